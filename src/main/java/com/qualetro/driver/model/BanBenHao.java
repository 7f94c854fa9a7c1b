/*
 * Gson model for a version response: a version string, an int update value, an update address and
 * update text.
 */
package com.qualetro.driver.model;

import com.google.gson.annotations.SerializedName;

public class BanBenHao {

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

        /**
         * A String, so comparing versions needs parsing; plain string order puts "1.10" before
         * "1.9".
         */
        @SerializedName("androidDriverVersion")
        public String androidDriverVersion;
        @SerializedName("androidDriverUpdate")
        public int androidDriverUpdate;
        @SerializedName("androidDriverUpdateAddress")
        public String androidDriverUpdateAddress;
        @SerializedName("androidDriverUpdateContent")
        public String androidDriverUpdateContent;
    }
}
