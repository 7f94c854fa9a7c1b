/*
 * Describes a paged list of evaluation records as Gson-mapped public fields: an envelope with
 * code, message, success and timestamp wraps a page of records, and each record carries its own
 * list of dictionary items. Every field has an explicit @SerializedName equal to its Java name, so
 * Gson keeps binding that JSON key even if the field is renamed. Keys missing from the JSON leave
 * defaults of null, 0 or false, and a value of the wrong JSON type makes Gson fail the whole
 * parse.
 */
package com.qualetro.driver.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 发货方评价等级
 */

public class PingJia {

    @SerializedName("code")
    public int code;
    @SerializedName("message")
    public String message;
    @SerializedName("result")
    public ResultBean result;
    @SerializedName("success")
    public boolean success;
    @SerializedName("timestamp")
    public long timestamp;

    public static class ResultBean {

        /**
         * Paging counters are taken as delivered; nothing here derives pages from total and size,
         * so the values can disagree and callers should not assume they match.
         */
        @SerializedName("total")
        public int total;
        @SerializedName("current")
        public int current;
        @SerializedName("searchCount")
        public boolean searchCount;
        @SerializedName("pages")
        public int pages;
        @SerializedName("size")
        public int size;
        /**
         * With a wildcard element type Gson has no target class, so JSON objects in this list come
         * back as generic maps and numbers as Double.
         */
        @SerializedName("orders")
        public List<?> orders;
        @SerializedName("records")
        public List<RecordsBean> records;

        public static class RecordsBean {

            @SerializedName("id")
            public String id;
            @SerializedName("evaluateeId")
            public String evaluateeId;
            @SerializedName("driverAvatar")
            public String driverAvatar;
            @SerializedName("driverName")
            public String driverName;
            @SerializedName("shipperAvatar")
            public String shipperAvatar;
            @SerializedName("shipperName")
            public String shipperName;
            @SerializedName("grade")
            public int grade;
            @SerializedName("waybillId")
            public String waybillId;
            @SerializedName("waybillNumber")
            public String waybillNumber;
            @SerializedName("transportationDriver")
            public String transportationDriver;
            @SerializedName("lineName")
            public String lineName;
            @SerializedName("goodsName")
            public String goodsName;
            /**
             * createTime is a String here but a long in SysDictItemListBean, so each level expects
             * a different JSON type for the same key name.
             */
            @SerializedName("createTime")
            public String createTime;
            @SerializedName("orderId")
            public String orderId;
            @SerializedName("assessmentTagIds")
            public String assessmentTagIds;
            @SerializedName("otherTag")
            public String otherTag;
            @SerializedName("appraiserId")
            public String appraiserId;
            @SerializedName("sysDictItemList")
            public List<SysDictItemListBean> sysDictItemList;

            public static class SysDictItemListBean {

                @SerializedName("id")
                public String id;
                @SerializedName("dictId")
                public String dictId;
                @SerializedName("itemText")
                public String itemText;
                @SerializedName("itemValue")
                public String itemValue;
                @SerializedName("description")
                public String description;
                @SerializedName("sortOrder")
                public int sortOrder;
                @SerializedName("status")
                public int status;
                @SerializedName("createBy")
                public String createBy;
                @SerializedName("updateBy")
                public String updateBy;
                @SerializedName("createTime")
                public long createTime;
                @SerializedName("updateTime")
                public long updateTime;
            }
        }
    }
}
