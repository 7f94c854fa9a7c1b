/*
 * Gson model for a list of cargo types that can nest: each entry's cargoTypeList holds more
 * entries of the same class.
 */
package com.qualetro.driver.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/*
 * <p>   货物类型（一级类型带二级 cargoTypeList）</p>
 */
public class HuoWuLeiXing {

    @SerializedName("success")
    public boolean success;
    @SerializedName("message")
    public String message;
    @SerializedName("code")
    public int code;
    @SerializedName("result")
    public List<ResultBean> result;
    @SerializedName("timestamp")
    public long timestamp;

    public static class ResultBean {

        @SerializedName("name")
        public String name;
        /**
         * Self-typed, so the depth is whatever the JSON sends; it is null when the key is missing.
         */
        @SerializedName("cargoTypeList")
        public List<ResultBean> cargoTypeList;
    }
}
