/*
 * Gson target for the gas-station list query: the common envelope wraps a result whose searchList
 * holds one entry per station. Prices and distance arrive as strings, so callers must parse them
 * before any arithmetic. The entry class is also reused as the single result of YouZhanXiangQing,
 * so a list item and a detail response share one shape.
 */
package com.qualetro.driver.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class YouZhanLieBiao {

    @SerializedName("success")
    public boolean success;
    @SerializedName("message")
    public String message;
    @SerializedName("code")
    public int code;
    @SerializedName("result")
    public ResultBean result;
    @SerializedName("timestamp")
    public long timestamp;

    public static class ResultBean {

        @SerializedName("searchList")
        public List<SearchListBean> searchList;

        public static class SearchListBean {

            @SerializedName("id")
            public String id;
            @SerializedName("gasName")
            public String gasName;
            @SerializedName("gasAddress")
            public String gasAddress;
            @SerializedName("oilNo")
            public String oilNo;
            @SerializedName("priceYfq")
            public String priceYfq;
            @SerializedName("priceOfficial")
            public String priceOfficial;
            @SerializedName("distance")
            public String distance;
        }
    }
}
