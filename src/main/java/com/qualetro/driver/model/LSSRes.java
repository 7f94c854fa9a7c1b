/*
 * Carries the same four envelope values as Res, but in private fields with get/set pairs and no
 * annotations, so keys bind by field or property name alone; it is not a Res subtype and cannot be
 * passed where Res is expected.
 */
package com.qualetro.driver.model;

public class LSSRes {

    private boolean success;
    private String message;
    private int code;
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

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
