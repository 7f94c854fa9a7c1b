/*
 * Gson maps a reply whose result holds agreementAppName and userAgreementName strings; both stay
 * null when result or the key is missing.
 */
package com.qualetro.driver.model;

import com.google.gson.annotations.SerializedName;

public class PlatformInfoBean {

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

        @SerializedName("agreementAppName")
        public String agreementAppName;
        @SerializedName("userAgreementName")
        public String userAgreementName;
    }
}
