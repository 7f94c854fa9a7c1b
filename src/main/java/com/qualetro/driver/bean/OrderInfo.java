/*
 * Gson maps a detail reply whose result groups four parts: tmsOrderDetailVO, with loading and
 * unloading contacts, addresses, goods and price terms; tmsTransportNoteDetailVO, with status
 * flags, drivers, payee, money amounts, load and unload records and document links; and the two
 * lists feeStatus and operations. Each JSON key is fixed by @SerializedName, so a field can be
 * renamed as long as its annotation stays. Absent keys leave strings and lists null and numbers 0;
 * depositProcessingType is the one boxed number and can stay null.
 */
package com.qualetro.driver.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/*
 * <p>   运单详情</p>
 */
public class OrderInfo {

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

    /**
     * Each of the four parts is filled on its own, so one part can be null while another is
     * present; check each before reading into it.
     */
    public static class ResultBean {

        @SerializedName("tmsOrderDetailVO")
        public TmsOrderDetailVOBean tmsOrderDetailVO;
        @SerializedName("tmsTransportNoteDetailVO")
        public TmsTransportNoteDetailVOBean tmsTransportNoteDetailVO;
        /**
         * Lists are null, not empty, when the key is missing; an empty JSON array gives a list of
         * size 0.
         */
        @SerializedName("feeStatus")
        public List<FeeStatusBean> feeStatus;
        /**
         * Each entry carries only a name string; any other keys per entry are skipped.
         */
        @SerializedName("operations")
        public List<OperationsBean> operations;

        /**
         * Order-level data; every value except the weights, prices and the two int fields is a raw
         * string.
         */
        public static class TmsOrderDetailVOBean {

            @SerializedName("carTypeName")
            public String carTypeName;
            @SerializedName("companyName")
            public String companyName;
            @SerializedName("createrAvatar")
            public String createrAvatar;
            @SerializedName("shipperName")
            public String shipperName;
            @SerializedName("shipperPhone")
            public String shipperPhone;
            @SerializedName("shipperId")
            public String shipperId;
            @SerializedName("lineTitleLeft")
            public String lineTitleLeft;
            @SerializedName("lineTitleRight")
            public String lineTitleRight;
            @SerializedName("loadingName")
            public String loadingName;
            @SerializedName("loadingPhone")
            public String loadingPhone;
            @SerializedName("loadingAddress")
            public String loadingAddress;
            @SerializedName("loadingAreaId")
            public String loadingAreaId;
            /**
             * Latitude and longitude arrive as strings and must be parsed before any numeric use;
             * Double.parseDouble throws on null or non-numeric text.
             */
            @SerializedName("loadingLatitude")
            public String loadingLatitude;
            @SerializedName("loadingLongitude")
            public String loadingLongitude;
            /**
             * Date and time are separate strings and nothing here joins or parses them.
             */
            @SerializedName("loadingDate")
            public String loadingDate;
            @SerializedName("loadingTime")
            public String loadingTime;
            @SerializedName("unloadName")
            public String unloadName;
            @SerializedName("unloadPhone")
            public String unloadPhone;
            @SerializedName("unloadAddress")
            public String unloadAddress;
            @SerializedName("unloadAreaId")
            public String unloadAreaId;
            @SerializedName("unloadLatitude")
            public String unloadLatitude;
            @SerializedName("unloadLongitude")
            public String unloadLongitude;
            /**
             * Paired with unloadingTime; the key text in the annotation is matched exactly, so it
             * must stay as written to keep binding.
             */
            @SerializedName("unloadingData")
            public String unloadingData;
            @SerializedName("unloadingTime")
            public String unloadingTime;
            @SerializedName("freighterName")
            public String freighterName;
            @SerializedName("dischargerName")
            public String dischargerName;
            @SerializedName("goodsType")
            public String goodsType;
            @SerializedName("goodsName")
            public String goodsName;
            @SerializedName("goodsUntis")
            public String goodsUntis;
            /**
             * A missing bound reads as 0, so a reply without weightMax looks the same here as one
             * that sends 0.
             */
            @SerializedName("weightMin")
            public double weightMin;
            @SerializedName("weightMax")
            public double weightMax;
            @SerializedName("freightHope")
            public double freightHope;
            @SerializedName("transportationUnitPrice")
            public double transportationUnitPrice;
            /**
             * Plain ints, not booleans or enums, so any test compares against the numbers the
             * server sends; waybillTypeName carries the matching text.
             */
            @SerializedName("isLongOrder")
            public int isLongOrder;
            @SerializedName("waybillType")
            public int waybillType;
            @SerializedName("waybillTypeName")
            public String waybillTypeName;
            @SerializedName("serviceRequire")
            public String serviceRequire;
            @SerializedName("remarks")
            public String remarks;
        }

        /**
         * Transport-note data: status codes, driver and payee details, amounts, and the load,
         * unload and receipt records.
         */
        public static class TmsTransportNoteDetailVOBean {

            @SerializedName("id")
            public String id;
            /**
             * The numeric status and its display text waybillStatusName arrive separately, and
             * nothing here keeps the two in step.
             */
            @SerializedName("waybillStatus")
            public int waybillStatus;
            @SerializedName("waybillStatusName")
            public String waybillStatusName;
            @SerializedName("protocolState")
            public int protocolState;
            /**
             * These four flags are ints; a missing key and an explicit 0 both read as 0.
             */
            @SerializedName("isOrder")
            public int isOrder;
            @SerializedName("isPaper")
            public int isPaper;
            @SerializedName("isUnload")
            public int isUnload;
            @SerializedName("isUpReceipt")
            public int isUpReceipt;
            @SerializedName("transportationNumber")
            public String transportationNumber;
            @SerializedName("transportationDriver")
            public String transportationDriver;
            @SerializedName("transportationDriverId")
            public String transportationDriverId;
            @SerializedName("transportationPhone")
            public String transportationPhone;
            @SerializedName("transportationPlate")
            public String transportationPlate;
            @SerializedName("transportationAvatar")
            public String transportationAvatar;
            /**
             * The appointDriver fields sit beside the transportationDriver fields; both sets are
             * filled independently and may differ.
             */
            @SerializedName("appointDriver")
            public String appointDriver;
            @SerializedName("appointDriverId")
            public String appointDriverId;
            @SerializedName("appointDriverPhone")
            public String appointDriverPhone;
            @SerializedName("appointDriverLicense")
            public String appointDriverLicense;
            @SerializedName("payeeId")
            public String payeeId;
            @SerializedName("payeeAgentUserName")
            public String payeeAgentUserName;
            @SerializedName("payeeAgentUserPhone")
            public String payeeAgentUserPhone;
            @SerializedName("radioValue")
            public int radioValue;
            /**
             * Amounts are binary doubles, so sums carry rounding: 0.1 + 0.2 gives
             * 0.30000000000000004, which shows through if printed without formatting.
             */
            @SerializedName("agreementWeight")
            public double agreementWeight;
            @SerializedName("univalentShould")
            public double univalentShould;
            @SerializedName("freightGross")
            public double freightGross;
            @SerializedName("freightAmount")
            public double freightAmount;
            @SerializedName("cashAdvance")
            public double cashAdvance;
            @SerializedName("latestPayment")
            public double latestPayment;
            @SerializedName("receiptPaymentAmount")
            public double receiptPaymentAmount;
            @SerializedName("solidOilCardId")
            public String solidOilCardId;
            @SerializedName("oilCardPlatform")
            public double oilCardPlatform;
            @SerializedName("oilCardOnline")
            public double oilCardOnline;
            @SerializedName("prepaymentOil")
            public double prepaymentOil;
            @SerializedName("earnestMoney")
            public double earnestMoney;
            /**
             * Boxed Integer, unlike the other numbers, so it stays null when the key is absent or
             * null; unboxing it into an int then throws NullPointerException.
             */
            @SerializedName("depositProcessingType")
            public Integer depositProcessingType;
            @SerializedName("surrenderValue")
            public double surrenderValue;
            @SerializedName("amountDeducted")
            public double amountDeducted;
            @SerializedName("reasonsRefusal")
            public String reasonsRefusal;
            @SerializedName("loadingNumber")
            public double loadingNumber;
            @SerializedName("loadingTime")
            public String loadingTime;
            /**
             * Image fields hold the strings exactly as sent; no splitting or URL handling happens
             * here.
             */
            @SerializedName("loadingImage")
            public String loadingImage;
            @SerializedName("unloadNumber")
            public double unloadNumber;
            @SerializedName("unloadTime")
            public String unloadTime;
            @SerializedName("unloadImage")
            public String unloadImage;
            @SerializedName("receiptImage")
            public String receiptImage;
            @SerializedName("paperReceiptTime")
            public String paperReceiptTime;
            @SerializedName("bulkTransportationAptitude")
            public String bulkTransportationAptitude;
            @SerializedName("driverElectronicAgreementUrl")
            public String driverElectronicAgreementUrl;
            @SerializedName("insuranceUrl")
            public String insuranceUrl;
        }

        /**
         * isPay is an int, so paid-or-not checks compare numbers; title and remark are free text.
         */
        public static class FeeStatusBean {

            @SerializedName("title")
            public String title;
            @SerializedName("isPay")
            public int isPay;
            @SerializedName("remark")
            public String remark;
        }

        public static class OperationsBean {

            @SerializedName("name")
            public String name;
        }
    }
}
