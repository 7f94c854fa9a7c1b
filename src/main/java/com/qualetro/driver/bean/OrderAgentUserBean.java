/*
 * Gson model for a response whose result lists users, each with an id, realname and phone string.
 */
package com.qualetro.driver.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderAgentUserBean {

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

        /**
         * Static nested so Gson can instantiate it directly; each field is null for any key the
         * server omits.
         */
        public static class RecordsBean {

            @SerializedName("id")
            public String id;
            @SerializedName("realname")
            public String realname;
            @SerializedName("phone")
            public String phone;
        }
    }
}
