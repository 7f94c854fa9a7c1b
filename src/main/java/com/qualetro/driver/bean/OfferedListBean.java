/*
 * Gson model for a response whose result lists bidding documents with route, dates, goods and
 * contract terms for each record.
 */
package com.qualetro.driver.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OfferedListBean {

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

            @SerializedName("id")
            public String id;
            @SerializedName("bidingDocumentId")
            public String bidingDocumentId;
            @SerializedName("loadingName")
            public String loadingName;
            @SerializedName("loadingAddress")
            public String loadingAddress;
            @SerializedName("unloadName")
            public String unloadName;
            @SerializedName("unloadAddress")
            public String unloadAddress;
            /**
             * Dates stay as the server's strings; nothing here parses or checks their format.
             */
            @SerializedName("loadingDate")
            public String loadingDate;
            /**
             * The key is spelled unloadingData, and the annotation must keep that spelling for the
             * value to be read.
             */
            @SerializedName("unloadingData")
            public String unloadingData;
            @SerializedName("goodsName")
            public String goodsName;
            /**
             * Weight stays a string; parse it before comparing or summing.
             */
            @SerializedName("goodsWeight")
            public String goodsWeight;
            @SerializedName("goodsUntis")
            public String goodsUntis;
            @SerializedName("remarks")
            public String remarks;
            /**
             * The int fields in this record parse to 0 when their key is absent, so absent and 0
             * cannot be told apart.
             */
            @SerializedName("contractLogistics")
            public int contractLogistics;
            /**
             * Also a raw string, unlike contractLogistics, which is numeric.
             */
            @SerializedName("contractDeadline")
            public String contractDeadline;
            @SerializedName("isSecondBidding")
            public int isSecondBidding;
            @SerializedName("radioValue")
            public int radioValue;
        }
    }
}
