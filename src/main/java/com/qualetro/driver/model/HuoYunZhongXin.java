/*
 * Gson model for a response whose result lists waybill records with route, loading and unloading
 * times, goods, a weight range, freight, shipper and count fields. The fields are private and
 * unannotated, so each JSON key binds to the field of the same name. The accessors only read and
 * write those fields and never convert or validate.
 */
package com.qualetro.driver.model;

import java.util.List;

public class HuoYunZhongXin {

    /**
     * Gson writes these private fields directly and bypasses the setters, so logic added to a
     * setter would not run during parsing.
     */
    private boolean success;
    private String message;
    private int code;
    /**
     * Null when the response carries no result key.
     */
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

    /**
     * Returns the field as is; check it for null before calling getRecords.
     */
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

    public static class ResultBean {

        /**
         * Null when records is missing and empty when the server sends an empty array; callers
         * must handle both.
         */
        private List<RecordsBean> records;

        /**
         * Returns the stored list, not a copy, so edits made by the caller change the bean.
         */
        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /**
         * Static nested so Gson can build each record without an outer instance.
         */
        public static class RecordsBean {

            private String id;
            /**
             * waybillType and isLongOrder are raw ints; a missing key gives 0, the same as an
             * explicit 0.
             */
            private int waybillType;
            private int isLongOrder;
            /**
             * The two line titles are independent strings; nothing here joins them.
             */
            private String lineTitleLeft;
            private String lineTitleRight;
            private String loadingName;
            /**
             * The date, day and time for loading come as three separate strings, so a caller that
             * needs them combined must combine them itself; no field holds a parsed date.
             */
            private String loadingDate;
            private String loadingDateDay;
            private String loadingTime;
            private String loadingAddress;
            private String unloadName;
            /**
             * The key is unloadingData, and the field must keep that spelling for Gson to fill it.
             */
            private String unloadingData;
            private String unloadingTime;
            private String unloadAddress;
            /**
             * goodsType is kept as the raw string sent.
             */
            private String goodsType;
            private String goodsName;
            /**
             * The field and key are spelled goodsUntis; renaming the field breaks binding.
             */
            private String goodsUntis;
            /**
             * The weight bounds are doubles, so absent keys give 0.0 and a reader cannot tell a
             * missing bound from a real 0.
             */
            private double weightMin;
            private double weightMax;
            /**
             * Freight values are Strings; Gson takes a quoted or bare number, and callers parse
             * before arithmetic.
             */
            private String freightHope;
            private String deliveryFreight;
            private String carTypeName;
            /**
             * remarks and serviceRequire are free strings and may be null.
             */
            private String remarks;
            private String serviceRequire;
            private String shipperName;
            /**
             * The phone number is kept as a String so leading zeros survive.
             */
            private String shipperPhone;
            /**
             * companyName and shipperName are separate, and either may be null on its own.
             */
            private String companyName;
            /**
             * The key is createrAvatar as spelled, and the field name is what binds it.
             */
            private String createrAvatar;
            /**
             * An int count; an absent key means 0.
             */
            private int transportCount;
            /**
             * Unlike transportCount, this is a String and needs parsing before numeric use.
             */
            private String praiseNumber;
            /**
             * daysAgo is text as sent and is not computed from any date field here.
             */
            private String daysAgo;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getWaybillType() {
                return waybillType;
            }

            public void setWaybillType(int waybillType) {
                this.waybillType = waybillType;
            }

            public int getIsLongOrder() {
                return isLongOrder;
            }

            public void setIsLongOrder(int isLongOrder) {
                this.isLongOrder = isLongOrder;
            }

            public String getLineTitleLeft() {
                return lineTitleLeft;
            }

            public void setLineTitleLeft(String lineTitleLeft) {
                this.lineTitleLeft = lineTitleLeft;
            }

            public String getLineTitleRight() {
                return lineTitleRight;
            }

            public void setLineTitleRight(String lineTitleRight) {
                this.lineTitleRight = lineTitleRight;
            }

            public String getLoadingName() {
                return loadingName;
            }

            public void setLoadingName(String loadingName) {
                this.loadingName = loadingName;
            }

            /**
             * Returns the date string as sent, which may be null.
             */
            public String getLoadingDate() {
                return loadingDate;
            }

            public void setLoadingDate(String loadingDate) {
                this.loadingDate = loadingDate;
            }

            public String getLoadingDateDay() {
                return loadingDateDay;
            }

            /**
             * Stores the day string apart from loadingDate; setting one does not update the other.
             */
            public void setLoadingDateDay(String loadingDateDay) {
                this.loadingDateDay = loadingDateDay;
            }

            public String getLoadingTime() {
                return loadingTime;
            }

            public void setLoadingTime(String loadingTime) {
                this.loadingTime = loadingTime;
            }

            public String getLoadingAddress() {
                return loadingAddress;
            }

            public void setLoadingAddress(String loadingAddress) {
                this.loadingAddress = loadingAddress;
            }

            public String getUnloadName() {
                return unloadName;
            }

            public void setUnloadName(String unloadName) {
                this.unloadName = unloadName;
            }

            public String getUnloadingData() {
                return unloadingData;
            }

            public void setUnloadingData(String unloadingData) {
                this.unloadingData = unloadingData;
            }

            public String getUnloadingTime() {
                return unloadingTime;
            }

            /**
             * The same independence holds for unloadingTime and unloadingData.
             */
            public void setUnloadingTime(String unloadingTime) {
                this.unloadingTime = unloadingTime;
            }

            public String getUnloadAddress() {
                return unloadAddress;
            }

            public void setUnloadAddress(String unloadAddress) {
                this.unloadAddress = unloadAddress;
            }

            public String getGoodsType() {
                return goodsType;
            }

            public void setGoodsType(String goodsType) {
                this.goodsType = goodsType;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getGoodsUntis() {
                return goodsUntis;
            }

            public void setGoodsUntis(String goodsUntis) {
                this.goodsUntis = goodsUntis;
            }

            /**
             * Returns 0.0 when the key was missing, not NaN or null.
             */
            public double getWeightMin() {
                return weightMin;
            }

            /**
             * Accepts any double, including negatives and NaN, without checks.
             */
            public void setWeightMin(double weightMin) {
                this.weightMin = weightMin;
            }

            public double getWeightMax() {
                return weightMax;
            }

            public void setWeightMax(double weightMax) {
                this.weightMax = weightMax;
            }

            public String getFreightHope() {
                return freightHope;
            }

            /**
             * Stores the string as given; with no format check, any text reaches the bean.
             */
            public void setFreightHope(String freightHope) {
                this.freightHope = freightHope;
            }

            public String getDeliveryFreight() {
                return deliveryFreight;
            }

            public void setDeliveryFreight(String deliveryFreight) {
                this.deliveryFreight = deliveryFreight;
            }

            public String getCarTypeName() {
                return carTypeName;
            }

            public void setCarTypeName(String carTypeName) {
                this.carTypeName = carTypeName;
            }

            public String getRemarks() {
                return remarks;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            public String getServiceRequire() {
                return serviceRequire;
            }

            public void setServiceRequire(String serviceRequire) {
                this.serviceRequire = serviceRequire;
            }

            public String getShipperName() {
                return shipperName;
            }

            public void setShipperName(String shipperName) {
                this.shipperName = shipperName;
            }

            public String getShipperPhone() {
                return shipperPhone;
            }

            public void setShipperPhone(String shipperPhone) {
                this.shipperPhone = shipperPhone;
            }

            public String getCompanyName() {
                return companyName;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public String getCreaterAvatar() {
                return createrAvatar;
            }

            /**
             * Stores the reference with no checks; null is accepted.
             */
            public void setCreaterAvatar(String createrAvatar) {
                this.createrAvatar = createrAvatar;
            }

            public int getTransportCount() {
                return transportCount;
            }

            public void setTransportCount(int transportCount) {
                this.transportCount = transportCount;
            }

            /**
             * Returns the raw string; Integer.parseInt on it throws NumberFormatException if it is
             * null or not an integer.
             */
            public String getPraiseNumber() {
                return praiseNumber;
            }

            public void setPraiseNumber(String praiseNumber) {
                this.praiseNumber = praiseNumber;
            }

            public String getDaysAgo() {
                return daysAgo;
            }

            public void setDaysAgo(String daysAgo) {
                this.daysAgo = daysAgo;
            }
        }
    }
}
