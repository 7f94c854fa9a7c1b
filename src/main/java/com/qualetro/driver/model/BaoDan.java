/*
 * Gson model for a response whose result lists policy records, each tied to a waybill number with
 * amounts, status and a URL.
 */
package com.qualetro.driver.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BaoDan {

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
            @SerializedName("policyNo")
            public String policyNo;
            @SerializedName("waybillNumber")
            public String waybillNumber;
            @SerializedName("goodsName")
            public String goodsName;
            /**
             * Amounts are Strings, and Gson accepts either quoted or bare numbers for them; parse
             * them before any arithmetic.
             */
            @SerializedName("insuredAmount")
            public String insuredAmount;
            @SerializedName("premium")
            public String premium;
            /**
             * Status is a String here, not an int code, so compare it as text.
             */
            @SerializedName("status")
            public String status;
            @SerializedName("createTime")
            public String createTime;
            @SerializedName("insuranceUrl")
            public String insuranceUrl;
        }
    }
}
