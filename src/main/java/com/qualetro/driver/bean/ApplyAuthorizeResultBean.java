/*
 * Gson fills these public fields from a JSON reply by their @SerializedName keys: a success flag,
 * message, int code, long timestamp and a result object carrying backUrl and resultMsg strings.
 */
package com.qualetro.driver.bean;

import com.google.gson.annotations.SerializedName;

public class ApplyAuthorizeResultBean {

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

        @SerializedName("backUrl")
        public String backUrl;
        @SerializedName("resultMsg")
        public String resultMsg;
    }
}
