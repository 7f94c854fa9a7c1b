/*
 * Holds a reply envelope whose result is a JSON array of entries that each pair a code with a
 * cityName, in the same shape as Sheng. Fields are private behind get/set pairs with no
 * annotations, so keys bind by name alone.
 */
package com.qualetro.driver.model;

import java.util.List;

public class Shi {

    private boolean success;
    private String message;
    private int code;
    /**
     * A list rather than an object, so an empty JSON array gives size 0 while a missing key gives
     * null.
     */
    private List<ResultBean> result;
    private long timestamp;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public static class ResultBean {

        /**
         * A String code, separate from the int code of the outer envelope; compare it with equals,
         * not as a number.
         */
        private String code;
        private String cityName;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }
    }
}
