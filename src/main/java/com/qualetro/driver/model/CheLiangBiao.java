/*
 * Gson model for a response whose result lists vehicle records with driver, plate, type and audit
 * status.
 */
package com.qualetro.driver.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheLiangBiao {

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

            @SerializedName("id")
            public String id;
            @SerializedName("avatar")
            public String avatar;
            @SerializedName("driverName")
            public String driverName;
            @SerializedName("phone")
            public String phone;
            @SerializedName("vehicleLicenseNumber")
            public String vehicleLicenseNumber;
            /**
             * Type is sent as both an id and a name; the two are stored independently and not
             * checked against each other.
             */
            @SerializedName("vehicleTypeId")
            public String vehicleTypeId;
            @SerializedName("vehicleTypeName")
            public String vehicleTypeName;
            /**
             * An int code; a missing key parses as 0, which cannot be told apart from a real 0.
             */
            @SerializedName("auditStatus")
            public int auditStatus;
            /**
             * Public and writable, so it can be flipped after parsing; it starts false when the
             * key isSelect is absent.
             */
            @SerializedName("isSelect")
            public boolean isSelect;
        }
    }
}
