/*
 * Status envelope with no result field, so Gson skips any result payload and keeps only these four
 * values.
 */
package com.qualetro.driver.bean;

import com.google.gson.annotations.SerializedName;

public class FaceSwipingResultBean {

    @SerializedName("success")
    public boolean success;
    @SerializedName("message")
    public String message;
    @SerializedName("code")
    public int code;
    @SerializedName("timestamp")
    public long timestamp;
}
