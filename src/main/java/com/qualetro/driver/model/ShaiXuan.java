/*
 * Holds a reply envelope whose result bundles four option lists: carTypes, carLength, waybillTypes
 * and loadingDates. Every entry in each list is a name and label string pair, yet each list has
 * its own nested class, so entries of one list cannot be put into another without copying. No
 * annotations are present, so keys bind by field or property name, and carLength is singular in
 * both places. LSSCheXingCheChang extends this class to reuse the same shape.
 */
package com.qualetro.driver.model;

import java.util.List;

public class ShaiXuan {

    private boolean success;
    private String message;
    private int code;
    private ResultBean result;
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

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Each list is filled on its own; any one can be null when its key is missing while the others
     * are present.
     */
    public static class ResultBean {

        /**
         * These fields hold the list objects handed in, with no copying, so a caller that changes
         * a returned list changes the bean too.
         */
        private List<CarTypesBean> carTypes;
        private List<CarLengthBean> carLength;
        private List<WaybillTypesBean> waybillTypes;
        private List<LoadingDatesBean> loadingDates;

        /**
         * Returns the stored reference itself: null if never set or parsed, and the same instance
         * on every call.
         */
        public List<CarTypesBean> getCarTypes() {
            return carTypes;
        }

        public void setCarTypes(List<CarTypesBean> carTypes) {
            this.carTypes = carTypes;
        }

        public List<CarLengthBean> getCarLength() {
            return carLength;
        }

        public void setCarLength(List<CarLengthBean> carLength) {
            this.carLength = carLength;
        }

        public List<WaybillTypesBean> getWaybillTypes() {
            return waybillTypes;
        }

        public void setWaybillTypes(List<WaybillTypesBean> waybillTypes) {
            this.waybillTypes = waybillTypes;
        }

        public List<LoadingDatesBean> getLoadingDates() {
            return loadingDates;
        }

        public void setLoadingDates(List<LoadingDatesBean> loadingDates) {
            this.loadingDates = loadingDates;
        }

        /**
         * Just a name and label string pair; which one is displayed and which is sent back is up
         * to the caller.
         */
        public static class CarTypesBean {

            private String name;
            private String label;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }
        }

        /**
         * Same shape as CarTypesBean but a distinct type, so the two do not share code or
         * assignments.
         */
        public static class CarLengthBean {

            private String name;
            private String label;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }
        }

        /**
         * A third copy of the name and label pair; any change to the pair shape has to be made in
         * all four nested classes.
         */
        public static class WaybillTypesBean {

            private String name;
            private String label;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }
        }

        /**
         * Same name and label pair, used for the loadingDates list.
         */
        public static class LoadingDatesBean {

            private String name;
            private String label;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }
        }
    }
}
