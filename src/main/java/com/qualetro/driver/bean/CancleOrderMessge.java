/*
 * Gson reads a reply whose result holds a records list; each record inherits the fields
 * DictItemBean declares and adds one isChecked flag.
 */
package com.qualetro.driver.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CancleOrderMessge {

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

        public static class RecordsBean extends DictItemBean {

            public boolean isChecked;
        }
    }
}
