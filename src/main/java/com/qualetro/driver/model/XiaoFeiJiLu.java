/*
 * Gson maps a paged account-record response onto these public fields. A success flag, message,
 * code and timestamp wrap a result whose records list holds one entry per transaction. Each record
 * keeps its amount and balance as doubles and its type as an int, while times and text stay
 * strings. JSON keys absent from the response leave the Java defaults of null, zero or false.
 */
package com.qualetro.driver.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class XiaoFeiJiLu {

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

            @SerializedName("reasonsForChangeName")
            public String reasonsForChangeName;
            @SerializedName("driverInformation")
            public String driverInformation;
            @SerializedName("lineTitle")
            public String lineTitle;
            @SerializedName("consumptionTime")
            public String consumptionTime;
            @SerializedName("revenueAndExpenditureTypes")
            public int revenueAndExpenditureTypes;
            @SerializedName("transactionAmount")
            public double transactionAmount;
            @SerializedName("accountBalance")
            public double accountBalance;
        }
    }
}
