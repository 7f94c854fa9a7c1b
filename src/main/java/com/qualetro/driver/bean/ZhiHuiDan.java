/*
 * Gson binding for a response envelope whose result is a single record: receiver name, phone,
 * location, street address, county and postal codes, a default flag, and owner and audit ids and
 * times.
 */
package com.qualetro.driver.bean;

import com.google.gson.annotations.SerializedName;

public class ZhiHuiDan {

    @SerializedName("result")
    public ResultBean result;
    @SerializedName("success")
    public boolean success;
    @SerializedName("message")
    public String message;
    @SerializedName("code")
    public int code;
    @SerializedName("timestamp")
    public int timestamp;

    public static class ResultBean {

        @SerializedName("countyCode")
        public String countyCode;
        @SerializedName("isDelete")
        public int isDelete;
        @SerializedName("streetAddress")
        public String streetAddress;
        /**
         * Read as an int, so a non-integer value makes the Gson parse fail.
         */
        @SerializedName("postalCode")
        public int postalCode;
        @SerializedName("createTime")
        public String createTime;
        @SerializedName("createBy")
        public String createBy;
        @SerializedName("updateTime")
        public String updateTime;
        @SerializedName("updateBy")
        public String updateBy;
        @SerializedName("id")
        public String id;
        @SerializedName("sysOrgCode")
        public String sysOrgCode;
        @SerializedName("receivingName")
        public String receivingName;
        @SerializedName("phone")
        public String phone;
        @SerializedName("location")
        public String location;
        /**
         * Kept as text, unlike the int isDelete, so compare it as a string.
         */
        @SerializedName("isDefault")
        public String isDefault;
        @SerializedName("shipperId")
        public String shipperId;
    }
}
