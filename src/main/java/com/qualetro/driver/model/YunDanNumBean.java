/*
 * Maps a JSON reply through Gson into an envelope whose result holds seven integer counters: a
 * total plus one count for each of six named states.
 */
package com.qualetro.driver.model;

import com.google.gson.annotations.SerializedName;

public class YunDanNumBean {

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

        /**
         * Gson leaves any counter missing from the reply at 0; total is read as sent and is not
         * checked against the sum of the other six.
         */
        @SerializedName("total")
        public int total;
        @SerializedName("toBeConfirmed")
        public int toBeConfirmed;
        @SerializedName("inTransit")
        public int inTransit;
        @SerializedName("toBePaid")
        public int toBePaid;
        @SerializedName("completed")
        public int completed;
        @SerializedName("cancelled")
        public int cancelled;
        @SerializedName("closed")
        public int closed;
    }
}
