/*
 * Gson model for a response whose result is a single record of identity images, id number, bank
 * account and contact details.
 */
package com.qualetro.driver.bean;

import com.google.gson.annotations.SerializedName;

public class SettleInfoBean {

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

        @SerializedName("id")
        public String id;
        /**
         * The image fields hold strings only; no image data is parsed here.
         */
        @SerializedName("identificationFrontImgUrl")
        public String identificationFrontImgUrl;
        @SerializedName("identificationBackImgUrl")
        public String identificationBackImgUrl;
        @SerializedName("identificationNumber")
        public String identificationNumber;
        @SerializedName("driverName")
        public String driverName;
        /**
         * bankId and bankName arrive separately and are not checked against each other here.
         */
        @SerializedName("bankId")
        public String bankId;
        @SerializedName("bankName")
        public String bankName;
        /**
         * Card and id numbers are Strings, so leading zeros and digit runs too long for a long
         * keep every digit.
         */
        @SerializedName("bankCardNumber")
        public String bankCardNumber;
        @SerializedName("accountOwnerName")
        public String accountOwnerName;
        @SerializedName("bindingPhone")
        public String bindingPhone;
        @SerializedName("address")
        public String address;
    }
}
