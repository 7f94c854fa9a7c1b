/*
 * Gson model whose result carries three strings (name, idNo and address), each null if the server
 * omits it.
 */
package com.qualetro.driver.bean;

import com.google.gson.annotations.SerializedName;

public class IdCard {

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

        @SerializedName("name")
        public String name;
        /**
         * Kept as a String so leading zeros and any non-digit characters survive parsing.
         */
        @SerializedName("idNo")
        public String idNo;
        @SerializedName("address")
        public String address;
    }
}
