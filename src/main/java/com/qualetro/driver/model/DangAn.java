/*
 * Gson model for a response whose result lists records that link a waybill and a contract with
 * shipper, goods, company and price details, plus an agreement URL.
 */
package com.qualetro.driver.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DangAn {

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

            @SerializedName("shipperAvatar")
            public String shipperAvatar;
            @SerializedName("contractNo")
            public String contractNo;
            @SerializedName("createTime")
            public String createTime;
            @SerializedName("goodsTypeName")
            public String goodsTypeName;
            /**
             * operatorInfo is one string, not a structured object.
             */
            @SerializedName("operatorInfo")
            public String operatorInfo;
            @SerializedName("companyName")
            public String companyName;
            /**
             * waybillId and waybillNumber are two separate strings and must not be used in place
             * of each other.
             */
            @SerializedName("waybillId")
            public String waybillId;
            @SerializedName("waybillNumber")
            public String waybillNumber;
            /**
             * Price is a String; parse it before doing math.
             */
            @SerializedName("unitPrice")
            public String unitPrice;
            @SerializedName("electronicAgreementUrl")
            public String electronicAgreementUrl;
        }
    }
}
