/*
 * Gson target for the ApiService.XingShiZheng response: the common envelope fields plus a result
 * carrying the plate number, owner and issue date, all as strings; missing keys stay null.
 */
package com.qualetro.driver.model;

import com.google.gson.annotations.SerializedName;

public class XingShiZheng {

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

        @SerializedName("mainPlateNum")
        public String mainPlateNum;
        @SerializedName("owner")
        public String owner;
        @SerializedName("issueDate")
        public String issueDate;
    }
}
