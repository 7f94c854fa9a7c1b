/*
 * Gson model for a response whose result lists bidding records with price, status, route and goods
 * details.
 */
package com.qualetro.driver.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OfferedBean {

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

        @SerializedName("records")
        public List<RecordsBean> records;

        public static class RecordsBean {

            /**
             * A String field, so Gson accepts either a quoted or a bare number here; callers must
             * parse it before doing arithmetic.
             */
            @SerializedName("biddingPrice")
            public String biddingPrice;
            /**
             * Status stays a raw int code; a missing key parses as 0, the same as an explicit 0.
             */
            @SerializedName("biddingStatus")
            public int biddingStatus;
            @SerializedName("contractLogistics")
            public int contractLogistics;
            @SerializedName("radioValue")
            public int radioValue;
            @SerializedName("createByName")
            public String createByName;
            @SerializedName("createTime")
            public String createTime;
            @SerializedName("loadingName")
            public String loadingName;
            @SerializedName("loadingAddress")
            public String loadingAddress;
            @SerializedName("unloadName")
            public String unloadName;
            @SerializedName("unloadAddress")
            public String unloadAddress;
            @SerializedName("goodsName")
            public String goodsName;
            /**
             * Weight, unit and distance are strings too, so the same parse-before-math rule
             * applies to them.
             */
            @SerializedName("goodsWeight")
            public String goodsWeight;
            /**
             * The annotation must match the key exactly as spelled, or Gson leaves the field null.
             */
            @SerializedName("goodsUntis")
            public String goodsUntis;
            @SerializedName("haulDistance")
            public String haulDistance;
            @SerializedName("remarks")
            public String remarks;
        }
    }
}
