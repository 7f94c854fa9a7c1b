/*
 * Gson binding for a paged list response: each @SerializedName ties a public field to one JSON
 * key, and the nesting YunDan, ResultBean, RecordsBean, OperationsBean follows the object nesting
 * of the payload. The envelope holds success, message, code and timestamp beside result, and
 * result holds the paging counters and the records list. Each record carries one waybill's goods,
 * parties, loading and unloading details, money amounts, status flags and a list of operation
 * entries. No type has methods or constructors, so Gson builds each one through its default
 * constructor, and any key the JSON lacks leaves its field at null, 0, 0.0 or false.
 */
package com.qualetro.driver.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/*
 * <p>   运单数据</p>
 */
public class YunDan {

    /**
     * Stays null when the response has no result key, so check it before reading the page.
     */
    @SerializedName("result")
    public ResultBean result;
    @SerializedName("success")
    public boolean success;
    @SerializedName("message")
    public String message;
    /**
     * Copied as sent; nothing here ties code to success, so callers decide which of the two to
     * trust.
     */
    @SerializedName("code")
    public int code;
    @SerializedName("timestamp")
    public long timestamp;

    /**
     * Static nested class, so Gson can create it without an enclosing YunDan instance; the same
     * holds for the classes nested below.
     */
    public static class ResultBean {

        /**
         * The paging counters are copied as sent; nothing checks that current lies within pages or
         * that records holds size entries.
         */
        @SerializedName("total")
        public int total;
        @SerializedName("size")
        public int size;
        @SerializedName("current")
        public int current;
        @SerializedName("searchCount")
        public boolean searchCount;
        @SerializedName("pages")
        public int pages;
        /**
         * Null when the key is absent and an empty list when it holds [], so loops over records
         * must handle both cases.
         */
        @SerializedName("records")
        public List<RecordsBean> records;
        /**
         * The wildcard element type makes Gson fill this with its default object forms: maps for
         * objects, lists for arrays, Double for numbers, and strings or booleans.
         */
        @SerializedName("orders")
        public List<?> orders;

        /**
         * One waybill row; the fields are public and mutable and have no validation, so values
         * reach callers exactly as Gson parsed them.
         */
        public static class RecordsBean {

            @SerializedName("id")
            public String id;
            @SerializedName("orderId")
            public String orderId;
            /**
             * Numeric status; its text label arrives separately in waybillStatusName, and nothing
             * here keeps the two in step.
             */
            @SerializedName("waybillStatus")
            public int waybillStatus;
            @SerializedName("waybillType")
            public String waybillType;
            @SerializedName("serviceRequireId")
            public String serviceRequireId;
            @SerializedName("orderTime")
            public String orderTime;
            @SerializedName("initiationTime")
            public String initiationTime;
            @SerializedName("lineName")
            public String lineName;
            @SerializedName("lineNameId")
            public String lineNameId;
            @SerializedName("companyName")
            public String companyName;
            @SerializedName("createCompanyId")
            public String createCompanyId;
            @SerializedName("remark")
            public String remark;
            @SerializedName("goodsName")
            public String goodsName;
            @SerializedName("goodsNameId")
            public String goodsNameId;
            @SerializedName("goodsType")
            public String goodsType;
            @SerializedName("goodsTypeId")
            public String goodsTypeId;
            /**
             * The JSON key really is goodsUntis, and the field is found through this annotation
             * value; renaming the Java field is harmless, but changing the annotation stops the
             * value being read.
             */
            @SerializedName("goodsUntis")
            public String goodsUntis;
            @SerializedName("goodsUntisId")
            public String goodsUntisId;
            /**
             * With the key absent, this field and weightMax both default to 0.0, and no check
             * ensures weightMin is not above weightMax.
             */
            @SerializedName("weightMin")
            public double weightMin;
            @SerializedName("weightMax")
            public double weightMax;
            @SerializedName("univalentShould")
            public double univalentShould;
            @SerializedName("remarks")
            public String remarks;
            /**
             * These three amounts are strings while freightGross and similar values are doubles,
             * so arithmetic that mixes them needs explicit parsing first.
             */
            @SerializedName("freightHope")
            public String freightHope;
            @SerializedName("freightReceivable")
            public String freightReceivable;
            @SerializedName("surrenderValue")
            public String surrenderValue;
            @SerializedName("shipperName")
            public String shipperName;
            @SerializedName("shipperPhone")
            public String shipperPhone;
            @SerializedName("shipperId")
            public String shipperId;
            /**
             * The flags from here on mix String and int types, and Gson needs the JSON value to
             * fit each one: a JSON true in an int field makes the parse fail, while a number or
             * boolean in a String field is read as text.
             */
            @SerializedName("isUrge")
            public String isUrge;
            @SerializedName("isCapital")
            public String isCapital;
            @SerializedName("isApplyAdvance")
            public int isApplyAdvance;
            @SerializedName("isElectronicFrom")
            public String isElectronicFrom;
            @SerializedName("isInsurance")
            public String isInsurance;
            @SerializedName("isInvoice")
            public String isInvoice;
            @SerializedName("agreementWeight")
            public double agreementWeight;
            @SerializedName("isRevocation")
            public int isRevocation;
            @SerializedName("latestPayment")
            public int latestPayment;
            @SerializedName("avatars")
            public String avatars;
            @SerializedName("transportationName")
            public String transportationName;
            @SerializedName("transportationNumber")
            public String transportationNumber;
            @SerializedName("transportationPlate")
            public String transportationPlate;
            @SerializedName("transportationDriver")
            public String transportationDriver;
            @SerializedName("transportationPhone")
            public String transportationPhone;
            /**
             * Money held as double uses binary floating point, so for example 0.1 + 0.2 gives
             * 0.30000000000000004; round before showing sums to users.
             */
            @SerializedName("prepaidAmount")
            public double prepaidAmount;
            @SerializedName("transportationDriverId")
            public String transportationDriverId;
            @SerializedName("avatar")
            public String avatar;
            @SerializedName("driverLicenseImgUrl")
            public String driverLicenseImgUrl;
            @SerializedName("payeeId")
            public String payeeId;
            @SerializedName("payeeAgentUserName")
            public String payeeAgentUserName;
            @SerializedName("payeeAgentUserPhone")
            public String payeeAgentUserPhone;
            @SerializedName("isPayAdvance")
            public int isPayAdvance;
            @SerializedName("isPayOfflineRefueling")
            public int isPayOfflineRefueling;
            @SerializedName("isPayPlatformRefueling")
            public int isPayPlatformRefueling;
            @SerializedName("isPayOfflineCard")
            public int isPayOfflineCard;
            @SerializedName("confirmDischargerId")
            public String confirmDischargerId;
            @SerializedName("confirmLoaderId")
            public String confirmLoaderId;
            @SerializedName("receiptUserId")
            public String receiptUserId;
            @SerializedName("upstreamCustomersName")
            public String upstreamCustomersName;
            @SerializedName("updateTime")
            public String updateTime;
            @SerializedName("isCloseWaybill")
            public int isCloseWaybill;
            @SerializedName("isEvaluateDriver")
            public String isEvaluateDriver;
            /**
             * Read from its own key, separate from the is_evaluate_consigner field further down,
             * so the two may hold different values.
             */
            @SerializedName("isEvaluateConsigner")
            public int isEvaluateConsigner;
            @SerializedName("isDelete")
            public int isDelete;
            @SerializedName("createTime")
            public String createTime;
            @SerializedName("createBy")
            public String createBy;
            @SerializedName("updateBy")
            public String updateBy;
            /**
             * Filled only from the snake_case key; if the JSON sends just isEvaluateConsigner,
             * this field stays 0, and the reverse also holds.
             */
            @SerializedName("is_evaluate_consigner")
            public int is_evaluate_consigner;
            /**
             * amountDeducted and deductedAmount are two distinct keys whose words are swapped;
             * each field is filled only from its own key.
             */
            @SerializedName("amountDeducted")
            public String amountDeducted;
            @SerializedName("deductedAmount")
            public String deductedAmount;
            @SerializedName("sysOrgCode")
            public String sysOrgCode;
            @SerializedName("reasonsRefusal")
            public String reasonsRefusal;
            @SerializedName("depositProcessingType")
            public String depositProcessingType;
            @SerializedName("loadingUnit")
            public String loadingUnit;
            @SerializedName("loadingName")
            public String loadingName;
            @SerializedName("loadingPhone")
            public String loadingPhone;
            @SerializedName("loadingDate")
            public String loadingDate;
            @SerializedName("loadingTime")
            public String loadingTime;
            @SerializedName("loadingAddress")
            public String loadingAddress;
            @SerializedName("loadingAreaId")
            public String loadingAreaId;
            @SerializedName("loadingImage")
            public String loadingImage;
            /**
             * Coordinates arrive as text; Double.parseDouble throws NullPointerException when the
             * key was absent and NumberFormatException on empty text.
             */
            @SerializedName("loadingLongitude")
            public String loadingLongitude;
            @SerializedName("loadingLatitude")
            public String loadingLatitude;
            @SerializedName("unloadUnit")
            public String unloadUnit;
            @SerializedName("unloadName")
            public String unloadName;
            @SerializedName("unloadPhone")
            public String unloadPhone;
            /**
             * Filled from the key unloadingData, not from a key ending in Date, so the annotation
             * must keep that exact spelling.
             */
            @SerializedName("unloadingData")
            public String unloadingData;
            @SerializedName("unloadingTime")
            public String unloadingTime;
            @SerializedName("unloadAddress")
            public String unloadAddress;
            @SerializedName("unloadAreaId")
            public String unloadAreaId;
            @SerializedName("unloadImage")
            public String unloadImage;
            @SerializedName("unloadLongitude")
            public String unloadLongitude;
            @SerializedName("unloadLatitude")
            public String unloadLatitude;
            @SerializedName("dischargerId")
            public String dischargerId;
            @SerializedName("receiptImage")
            public String receiptImage;
            @SerializedName("loaderId")
            public String loaderId;
            @SerializedName("confirmReceiptId")
            public String confirmReceiptId;
            @SerializedName("repealerId")
            public String repealerId;
            @SerializedName("isPaper")
            public int isPaper;
            @SerializedName("isOrder")
            public int isOrder;
            /**
             * The loading and unloading quantities below are doubles that default to 0.0, so 0.0
             * cannot tell "no value sent" apart from a real zero.
             */
            @SerializedName("loadingNumber")
            public double loadingNumber;
            @SerializedName("transportationUnitPrice")
            public double transportationUnitPrice;
            @SerializedName("freightGross")
            public double freightGross;
            @SerializedName("oilCardOnline")
            public double oilCardOnline;
            @SerializedName("unloadNumber")
            public double unloadNumber;
            @SerializedName("freightGrossShipper")
            public double freightGrossShipper;
            @SerializedName("isLongOrder")
            public int isLongOrder;
            /**
             * Declared Object, so Gson keeps the raw JSON shape: a number becomes a Double, text
             * becomes a String, an object becomes a map, and JSON null gives null. Check the type
             * before casting.
             */
            @SerializedName("loadTime")
            public Object loadTime;
            @SerializedName("isUnnatural")
            public Object isUnnatural;
            @SerializedName("advanceTime")
            public String advanceTime;
            @SerializedName("freightAmount")
            public double freightAmount;
            @SerializedName("invoiceId")
            public String invoiceId;
            @SerializedName("isUpReceipt")
            public int isUpReceipt;
            @SerializedName("profitMonth")
            public String profitMonth;
            @SerializedName("isLoading")
            public int isLoading;
            @SerializedName("paperReceiptTime")
            public String paperReceiptTime;
            @SerializedName("receiptPaymentAmount")
            public double receiptPaymentAmount;
            @SerializedName("isFreight")
            public int isFreight;
            @SerializedName("insuranceTime")
            public String insuranceTime;
            @SerializedName("insuredId")
            public String insuredId;
            @SerializedName("insuranceId")
            public String insuranceId;
            @SerializedName("oilCardPlatform")
            public double oilCardPlatform;
            @SerializedName("confirmLoadingTime")
            public String confirmLoadingTime;
            @SerializedName("confirmReceiptTime")
            public String confirmReceiptTime;
            @SerializedName("payTime")
            public String payTime;
            @SerializedName("lineTitleLeft")
            public String lineTitleLeft;
            @SerializedName("transportationCarId")
            public String transportationCarId;
            /**
             * earnestMoney is a double while depositAmount further down is a String, so the two
             * need different handling.
             */
            @SerializedName("earnestMoney")
            public double earnestMoney;
            @SerializedName("evaluateDriverTime")
            public String evaluateDriverTime;
            @SerializedName("confirmUnloadTime")
            public String confirmUnloadTime;
            @SerializedName("prepaymentOil")
            public double prepaymentOil;
            @SerializedName("evaluateConsignerTime")
            public String evaluateConsignerTime;
            @SerializedName("refund")
            public String refund;
            @SerializedName("serviceCharge")
            public double serviceCharge;
            @SerializedName("cashAdvance")
            public double cashAdvance;
            @SerializedName("transferAmount")
            public double transferAmount;
            @SerializedName("transferTime")
            public String transferTime;
            @SerializedName("urgeTime")
            public String urgeTime;
            @SerializedName("receiptTime")
            public String receiptTime;
            @SerializedName("profit")
            public String profit;
            @SerializedName("specialExpenses")
            public double specialExpenses;
            @SerializedName("repealerType")
            public String repealerType;
            @SerializedName("revocationTime")
            public String revocationTime;
            @SerializedName("isApplyRemit")
            public int isApplyRemit;
            @SerializedName("depositAmount")
            public String depositAmount;
            @SerializedName("solidOilCardId")
            public String solidOilCardId;
            @SerializedName("electronicFromError")
            public String electronicFromError;
            @SerializedName("capitalUploadError")
            public String capitalUploadError;
            @SerializedName("waybillCloseTime")
            public String waybillCloseTime;
            @SerializedName("waybillCloseId")
            public String waybillCloseId;
            @SerializedName("allowDrivingType")
            public String allowDrivingType;
            @SerializedName("bulkTransportationAptitude")
            public String bulkTransportationAptitude;
            /**
             * Text label sent by the server; a missing key leaves it null and does not fall back
             * to waybillStatus.
             */
            @SerializedName("waybillStatusName")
            public String waybillStatusName;
            @SerializedName("phone")
            public String phone;
            @SerializedName("appointDriver")
            public String appointDriver;
            @SerializedName("appointDriverPhone")
            public String appointDriverPhone;
            @SerializedName("appointDriverLicense")
            public String appointDriverLicense;
            @SerializedName("realname")
            public String realname;
            @SerializedName("motorcadeName")
            public String motorcadeName;
            @SerializedName("motorcadeUsername")
            public String motorcadeUsername;
            @SerializedName("motorcadeUserPhone")
            public String motorcadeUserPhone;
            @SerializedName("freighterName")
            public String freighterName;
            @SerializedName("isConfirmLoading")
            public int isConfirmLoading;
            @SerializedName("isConfirmReceipt")
            public int isConfirmReceipt;
            @SerializedName("carTypeName")
            public String carTypeName;
            @SerializedName("lineTitleRight")
            public String lineTitleRight;
            /**
             * An int read from the key waybillTypeeee, separate from the String waybillType above;
             * nothing links the two.
             */
            @SerializedName("waybillTypeeee")
            public int waybillTypeeee;
            @SerializedName("capitalUploadTime")
            public String capitalUploadTime;
            @SerializedName("capitalUploaderId")
            public String capitalUploaderId;
            @SerializedName("confirmAgreementTime")
            public String confirmAgreementTime;
            @SerializedName("consignNumber")
            public String consignNumber;
            @SerializedName("dischargerName")
            public String dischargerName;
            @SerializedName("electronicFromTime")
            public String electronicFromTime;
            @SerializedName("fromUserId")
            public String fromUserId;
            @SerializedName("isConfirmUnload")
            public int isConfirmUnload;
            @SerializedName("isUnload")
            public int isUnload;
            /**
             * Null when the key is absent; each element is turned into an OperationsBean.
             */
            @SerializedName("operations")
            public List<OperationsBean> operations;
            @SerializedName("protocolState")
            public int protocolState;
            @SerializedName("radioValue")
            public int radioValue;
            @SerializedName("totalFreightStatus")
            public int totalFreightStatus;
            /**
             * Separate key from unloadingTime and unloadingData above; each is read on its own.
             */
            @SerializedName("unloadTime")
            public String unloadTime;

            /**
             * One operation entry with a name, an image name, and separate Android and iOS URL
             * strings, all copied as sent.
             */
            public static class OperationsBean {
                @SerializedName("id")
                public String id;
                @SerializedName("name")
                public String name;
                @SerializedName("imgName")
                public String imgName;
                @SerializedName("androidUrl")
                public String androidUrl;
                @SerializedName("iosUrl")
                public String iosUrl;
            }
        }
    }
}
