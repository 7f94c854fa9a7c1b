/*
 * Gson model for a response whose result lists routes, each with loading and unloading contacts,
 * addresses, area ids and a distance. Unlike the annotated beans, the fields are private and
 * unannotated, so Gson reads each JSON key into the field of the same name. The getters and
 * setters only expose those fields.
 */
package com.qualetro.driver.model;

import java.util.List;

public class ChangYongXianLu {

    /**
     * These field names are the JSON keys; renaming one silently leaves it at its default after
     * parsing.
     */
    private boolean success;
    private String message;
    private int code;
    private ResultBean result;
    private long timestamp;

    /**
     * The boolean getter uses the is- prefix; Gson ignores accessors and reads the field directly.
     */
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

    /**
     * Returns the raw status code; 0 also results when the key was missing.
     */
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns null when the JSON had no result key, so check before calling getRecords.
     */
    public ResultBean getResult() {
        return result;
    }

    /**
     * Stores the reference as given, with no null check.
     */
    public void setResult(ResultBean result) {
        this.result = result;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public static class ResultBean {

        private List<RecordsBean> records;

        /**
         * Returns the stored list itself, not a copy, so a caller that edits it changes this bean.
         */
        public List<RecordsBean> getRecords() {
            return records;
        }

        /**
         * Keeps the caller's list, so later changes to that list show through here.
         */
        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /**
         * Static nested so Gson can create it without an enclosing ResultBean.
         */
        public static class RecordsBean {

            private String id;
            private String loadingName;
            /**
             * Phone numbers stay Strings so leading zeros and symbols such as + survive.
             */
            private String loadingPhone;
            private String freighterName;
            private String loadingAddress;
            /**
             * Area ids are opaque strings; nothing here ties them to the address text.
             */
            private String loadingAreaId;
            private String unloadName;
            private String unloadPhone;
            private String dischargerName;
            private String unloadAddress;
            private String unloadAreaId;
            /**
             * Distance is a String; parse it before comparing or summing routes.
             */
            private String haulDistance;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getLoadingName() {
                return loadingName;
            }

            public void setLoadingName(String loadingName) {
                this.loadingName = loadingName;
            }

            public String getLoadingPhone() {
                return loadingPhone;
            }

            public void setLoadingPhone(String loadingPhone) {
                this.loadingPhone = loadingPhone;
            }

            public String getFreighterName() {
                return freighterName;
            }

            public void setFreighterName(String freighterName) {
                this.freighterName = freighterName;
            }

            public String getLoadingAddress() {
                return loadingAddress;
            }

            public void setLoadingAddress(String loadingAddress) {
                this.loadingAddress = loadingAddress;
            }

            public String getLoadingAreaId() {
                return loadingAreaId;
            }

            public void setLoadingAreaId(String loadingAreaId) {
                this.loadingAreaId = loadingAreaId;
            }

            public String getUnloadName() {
                return unloadName;
            }

            public void setUnloadName(String unloadName) {
                this.unloadName = unloadName;
            }

            public String getUnloadPhone() {
                return unloadPhone;
            }

            public void setUnloadPhone(String unloadPhone) {
                this.unloadPhone = unloadPhone;
            }

            public String getDischargerName() {
                return dischargerName;
            }

            public void setDischargerName(String dischargerName) {
                this.dischargerName = dischargerName;
            }

            public String getUnloadAddress() {
                return unloadAddress;
            }

            public void setUnloadAddress(String unloadAddress) {
                this.unloadAddress = unloadAddress;
            }

            public String getUnloadAreaId() {
                return unloadAreaId;
            }

            public void setUnloadAreaId(String unloadAreaId) {
                this.unloadAreaId = unloadAreaId;
            }

            public String getHaulDistance() {
                return haulDistance;
            }

            public void setHaulDistance(String haulDistance) {
                this.haulDistance = haulDistance;
            }
        }
    }
}
