/*
 * Gson model for a response whose result holds a list of driver records, each field bound to the
 * key named in its @SerializedName.
 */
package com.qualetro.driver.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChangYongSiJi {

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

    /**
     * Static nested so Gson can build it without an enclosing instance; records stays null if the
     * key is absent.
     */
    public static class ResultBean {

        @SerializedName("records")
        public List<RecordsBean> records;

        public static class RecordsBean {

            @SerializedName("driverId")
            public String driverId;
            @SerializedName("avatar")
            public String avatar;
            @SerializedName("driverName")
            public String driverName;
            @SerializedName("phone")
            public String phone;
            @SerializedName("vehicleLicenseNumber")
            public String vehicleLicenseNumber;
            @SerializedName("manageState")
            public int manageState;
            /**
             * Has no annotation, so Gson matches the key "isChecked" itself; when that key is
             * absent the field stays false.
             */
            public boolean isChecked;
        }
    }
}
