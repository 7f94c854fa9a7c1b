/*
 * Holds a response envelope (an int code, a message, a success flag and a long timestamp) that
 * wraps one ResultBean. The ResultBean carries a driver's profile, document images and expiry
 * dates, vehicle details, fleet membership, balances and many int-valued switches. Both classes
 * are plain mutable holders: each accessor reads or writes one field with no validation,
 * conversion or copying, so whatever is stored comes back unchanged. There are no serialization
 * annotations, so a reflection-based JSON mapper such as Gson would bind keys by the exact field
 * names, and renaming a field changes the key it expects.
 */
package com.qualetro.driver.model;

import com.qualetro.driver.bean.TrailerInfoBean;

/**
 * The five envelope fields are independent of each other, so nothing here keeps success and code
 * in agreement; a caller must check whichever one it relies on.
 */
public class LSSOwn {

    /**
     * Defaults to 0 when never set, so an absent code cannot be told apart from a stored 0.
     */
    private int code;
    private String message;
    /**
     * Null until set; every ResultBean value is reached through this reference, so callers must
     * null-check it before reading nested data.
     */
    private ResultBean result;
    private boolean success;
    /**
     * Stored as a raw long with no unit or conversion applied here, and it stays 0 when never set.
     */
    private long timestamp;

    /**
     * Returns false both when the flag was set false and when it was never set, so an absent value
     * reads the same as a failure.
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
     * Static nested, so instances exist without an enclosing LSSOwn and can be built, stored and
     * passed around on their own.
     */
    public static class ResultBean {

        /**
         * Kept as a String, so comparisons with another id must use equals rather than ==, and the
         * value is null until set.
         */
        private String id;
        /**
         * An int with no range check; 0 is both the default and a storable value, so an unset type
         * cannot be told apart from type 0.
         */
        private int type;
        /**
         * Several descriptive values here have a companion ...Id field. The pairs are stored
         * independently and nothing keeps them matching, so code that updates one must set the
         * other too.
         */
        private String allowDrivingType;
        private String allowDrivingTypeId;
        private String driverName;
        private String avatar;
        private String identificationNumber;
        /**
         * Image locations are plain Strings with no format check, and a null or empty value passes
         * through the accessors unchanged, so callers loading an image must handle both.
         */
        private String identificationFrontImgUrl;
        private String vehicleEnergyType;
        private String vehicleEnergyTypeId;
        private String identificationBackImgUrl;
        private String driverLicenseImgUrl;
        /**
         * This and the other ...ExpDate fields are Strings, so expiry checks need parsing first.
         * Plain string comparison orders them correctly only when every value uses one fixed-width
         * format, for example year-month-day with zero padding.
         */
        private String driverLicenseExpDate;
        private String dateOfCertification;
        private String certificationAuthority;
        private String fileNumber;
        private String driverLicenseFrontImgUrl;
        /**
         * Kept separate from auditStatus below; the two ints are set independently and neither is
         * derived from the other here.
         */
        private int attestationStatus;
        private String workCertificateImgUrl;
        private String workCertificateNumber;
        private String workCertificateExpDate;
        private String drivingPermitImgUrl;
        private String transportPermitImgUrl;
        private String vehicleImgUrl;
        private String transportPermitExpDate;
        private String drivingPermitExpDate;
        private String drivingPermitNumber;
        private String transportPermitNumber;
        /**
         * A count stored exactly as given; nothing prevents a negative value, and it reads 0 when
         * never set.
         */
        private int unreadNumber;
        private String vehicleLicenseNumber;
        private String vehicleTypeId;
        private String vehicleTypeName;
        private String vehicleLicenseColor;
        private String vehicleLicenseColorId;
        private int auditStatus;
        private String motorcadeName;
        private String motorcadeCaptainId;
        private String motorcadeCaptainName;
        private String businessLicenseImgUrl;
        /**
         * Balances are binary doubles, so a decimal amount such as 0.1 is held approximately;
         * format to a fixed number of decimals before display so the trailing digits left by
         * arithmetic do not show.
         */
        private double accountBalance;
        private double oilCardBalance;
        /**
         * The is... and ...Status switches are ints rather than booleans, so callers compare them
         * against specific values, and the default 0 applies to any switch that is never set.
         */
        private int isPayPassword;
        private String phone;
        /**
         * Load weights are Strings, so numeric use needs parsing, which throws on null or
         * non-numeric text; the Kg and Id variants are separate fields, not derived from this one.
         */
        private String nuclearLoadWeight;
        private String nuclearLoadWeightId;
        private int isOpenPayment;
        private String platformPhone;
        private int isPassword;
        private int withdrawFreeStatus;
        private int payFreeStatus;
        private int isShowName;
        private int isShowPhone;
        private int isShowVehicle;
        private int isUncertifiedOrders;
        private String driverAppRemark;
        private String address;
        private int isDriverBidding;
        private int isDeiverAgreement;
        private int isAgreement;
        private int isMerchant;
        private int isPayDeposit;
        private int isMotorcadeDriverReceiving;
        /**
         * Stored independently of nuclearLoadWeight; no unit conversion between the two happens
         * here, so each must be set on its own and they can disagree.
         */
        private String nuclearLoadWeightKg;
        private int isPayeeAgent;
        private String enterpriseSenderCode;
        /**
         * An int selector with no range check; this class attaches no meaning to any of its values
         * and passes them through as stored.
         */
        private int networkFreightEnvironment;
        private String networkFreightAppIdAndroid;
        private String networkFreightAppSecurityAndroid;
        private String vehicleOwner;
        private int uploadLocationPlatform;
        private int isFaceRecognition;
        private int isMultOrders;
        private String axlenumName;
        private int isNeedAuthorize;
        private int isNeedPerfect;
        private String drivingFrontImgUrl;
        private String roadTransportBusinessLicenseNo;
        /**
         * Separate from vehicleTotalWeight; setting one leaves the other untouched, so a reader
         * must pick the field it needs and null-check it.
         */
        private String vehicleTotalWeightKg;

        /**
         * Field declarations are scattered between methods in this class. Java resolves fields
         * anywhere in the class body, so this getter may refer to vehicleTotalWeightId, which is
         * declared just below.
         */
        public String getVehicleTotalWeightId() {
            return vehicleTotalWeightId;
        }

        public void setVehicleTotalWeightId(String vehicleTotalWeightId) {
            this.vehicleTotalWeightId = vehicleTotalWeightId;
        }

        private String vehicleTotalWeightId;

        /**
         * Returns the stored TrailerInfoBean reference itself, not a copy, so changes made through
         * it are seen by every other reader of this ResultBean; null until set.
         */
        public TrailerInfoBean getTmsTrailerInfo() {
            return tmsTrailerInfo;
        }

        /**
         * Keeps the passed reference as is, so later changes to that object by the caller also
         * show through this ResultBean.
         */
        public void setTmsTrailerInfo(TrailerInfoBean tmsTrailerInfo) {
            this.tmsTrailerInfo = tmsTrailerInfo;
        }

        /**
         * A nested object rather than a value; it stays null when never set, so trailer details
         * need a null check before any access.
         */
        private TrailerInfoBean tmsTrailerInfo;
        //车辆总载重
        private String vehicleTotalWeight;

        public String getDriverLicenseFrontImgUrl() {
            return driverLicenseFrontImgUrl;
        }

        public void setDriverLicenseFrontImgUrl(String driverLicenseFrontImgUrl) {
            this.driverLicenseFrontImgUrl = driverLicenseFrontImgUrl;
        }

        public String getVehicleOwner() {
            return vehicleOwner;
        }

        public void setVehicleOwner(String vehicleOwner) {
            this.vehicleOwner = vehicleOwner;
        }

        /**
         * Returns the raw int switch; 0 is both the default and a possible stored value, so
         * callers cannot detect whether it was ever set.
         */
        public int getIsMotorcadeDriverReceiving() {
            return isMotorcadeDriverReceiving;
        }

        public void setIsMotorcadeDriverReceiving(int isMotorcadeDriverReceiving) {
            this.isMotorcadeDriverReceiving = isMotorcadeDriverReceiving;
        }

        public String getNuclearLoadWeightKg() {
            return nuclearLoadWeightKg;
        }

        public void setNuclearLoadWeightKg(String nuclearLoadWeightKg) {
            this.nuclearLoadWeightKg = nuclearLoadWeightKg;
        }

        public String getVehicleTotalWeightKg() {
            return vehicleTotalWeightKg;
        }

        public void setVehicleTotalWeightKg(String vehicleTotalWeightKg) {
            this.vehicleTotalWeightKg = vehicleTotalWeightKg;
        }

        public int getIsPayeeAgent() {
            return isPayeeAgent;
        }

        public void setIsPayeeAgent(int isPayeeAgent) {
            this.isPayeeAgent = isPayeeAgent;
        }

        public String getEnterpriseSenderCode() {
            return enterpriseSenderCode;
        }

        public void setEnterpriseSenderCode(String enterpriseSenderCode) {
            this.enterpriseSenderCode = enterpriseSenderCode;
        }

        /**
         * The value returned is exactly what was last stored, with no mapping to named
         * environments, so callers compare against their own expected ints.
         */
        public int getNetworkFreightEnvironment() {
            return networkFreightEnvironment;
        }

        public void setNetworkFreightEnvironment(int networkFreightEnvironment) {
            this.networkFreightEnvironment = networkFreightEnvironment;
        }

        public String getNetworkFreightAppIdAndroid() {
            return networkFreightAppIdAndroid;
        }

        public void setNetworkFreightAppIdAndroid(String networkFreightAppIdAndroid) {
            this.networkFreightAppIdAndroid = networkFreightAppIdAndroid;
        }

        public String getNetworkFreightAppSecurityAndroid() {
            return networkFreightAppSecurityAndroid;
        }

        /**
         * Stores the given String as is, including null, with no trimming or checks.
         */
        public void setNetworkFreightAppSecurityAndroid(String networkFreightAppSecurityAndroid) {
            this.networkFreightAppSecurityAndroid = networkFreightAppSecurityAndroid;
        }

        public String getVehicleTotalWeight() {
            return vehicleTotalWeight;
        }

        public void setVehicleTotalWeight(String vehicleTotalWeight) {
            this.vehicleTotalWeight = vehicleTotalWeight;
        }

        public int getUploadLocationPlatform() {
            return uploadLocationPlatform;
        }

        public void setUploadLocationPlatform(int uploadLocationPlatform) {
            this.uploadLocationPlatform = uploadLocationPlatform;
        }

        /**
         * Like the other switches, returns an int that callers must compare against a chosen value
         * rather than test as a boolean.
         */
        public int getIsFaceRecognition() {
            return isFaceRecognition;
        }

        public void setIsFaceRecognition(int isFaceRecognition) {
            this.isFaceRecognition = isFaceRecognition;
        }

        public int getIsNeedAuthorize() {
            return isNeedAuthorize;
        }

        public void setIsNeedAuthorize(int isNeedAuthorize) {
            this.isNeedAuthorize = isNeedAuthorize;
        }

        public int getIsNeedPerfect() {
            return isNeedPerfect;
        }

        public void setIsNeedPerfect(int isNeedPerfect) {
            this.isNeedPerfect = isNeedPerfect;
        }

        public String getRoadTransportBusinessLicenseNo() {
            return roadTransportBusinessLicenseNo;
        }

        public void setRoadTransportBusinessLicenseNo(String roadTransportBusinessLicenseNo) {
            this.roadTransportBusinessLicenseNo = roadTransportBusinessLicenseNo;
        }

        public String getDrivingFrontImgUrl() {
            return drivingFrontImgUrl;
        }

        public void setDrivingFrontImgUrl(String drivingFrontImgUrl) {
            this.drivingFrontImgUrl = drivingFrontImgUrl;
        }

        public String getAxlenumName() {
            return axlenumName;
        }

        public void setAxlenumName(String axlenumName) {
            this.axlenumName = axlenumName;
        }

        /**
         * Reads the int switch under its existing spelling; accessor names match field names, so a
         * mapper that binds by field name depends on this exact spelling.
         */
        public int getIsDeiverAgreement() {
            return isDeiverAgreement;
        }

        public void setIsDeiverAgreement(int isDeiverAgreement) {
            this.isDeiverAgreement = isDeiverAgreement;
        }

        public int getIsPayDeposit() {
            return isPayDeposit;
        }

        public void setIsPayDeposit(int isPayDeposit) {
            this.isPayDeposit = isPayDeposit;
        }

        public int getIsDriverBidding() {
            return isDriverBidding;
        }

        public void setIsDriverBidding(int isDriverBidding) {
            this.isDriverBidding = isDriverBidding;
        }

        public int getIsAgreement() {
            return isAgreement;
        }

        public void setIsAgreement(int isAgreement) {
            this.isAgreement = isAgreement;
        }

        public int getWithdrawFreeStatus() {
            return withdrawFreeStatus;
        }

        public void setWithdrawFreeStatus(int withdrawFreeStatus) {
            this.withdrawFreeStatus = withdrawFreeStatus;
        }

        public int getIsOpenPayment() {
            return isOpenPayment;
        }

        public void setIsOpenPayment(int isOpenPayment) {
            this.isOpenPayment = isOpenPayment;
        }

        public int getPayFreeStatus() {
            return payFreeStatus;
        }

        public void setPayFreeStatus(int payFreeStatus) {
            this.payFreeStatus = payFreeStatus;
        }

        public int getIsMerchant() {
            return isMerchant;
        }

        public void setIsMerchant(int isMerchant) {
            this.isMerchant = isMerchant;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getPlatformPhone() {
            return platformPhone;
        }

        public void setPlatformPhone(String platformPhone) {
            this.platformPhone = platformPhone;
        }

        public String getDriverAppRemark() {
            return driverAppRemark;
        }

        public void setDriverAppRemark(String driverAppRemark) {
            this.driverAppRemark = driverAppRemark;
        }

        /**
         * Returns null when no id was stored, so code that uses the id as a map key or request
         * parameter must handle that case.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDriverName() {
            return driverName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getVehicleLicenseNumber() {
            return vehicleLicenseNumber;
        }

        public void setVehicleLicenseNumber(String vehicleLicenseNumber) {
            this.vehicleLicenseNumber = vehicleLicenseNumber;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getAttestationStatus() {
            return attestationStatus;
        }

        public void setAttestationStatus(int attestationStatus) {
            this.attestationStatus = attestationStatus;
        }

        public int getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(int auditStatus) {
            this.auditStatus = auditStatus;
        }

        public int getUnreadNumber() {
            return unreadNumber;
        }

        public void setUnreadNumber(int unreadNumber) {
            this.unreadNumber = unreadNumber;
        }

        public int getIsShowName() {
            return isShowName;
        }

        public void setIsShowName(int isShowName) {
            this.isShowName = isShowName;
        }

        public int getIsShowPhone() {
            return isShowPhone;
        }

        public void setIsShowPhone(int isShowPhone) {
            this.isShowPhone = isShowPhone;
        }

        public int getIsShowVehicle() {
            return isShowVehicle;
        }

        public void setIsShowVehicle(int isShowVehicle) {
            this.isShowVehicle = isShowVehicle;
        }

        /**
         * Returns the double exactly as stored; any sum of balances built from these values
         * carries binary rounding and should be formatted before display.
         */
        public double getAccountBalance() {
            return accountBalance;
        }

        public void setAccountBalance(double accountBalance) {
            this.accountBalance = accountBalance;
        }

        public double getOilCardBalance() {
            return oilCardBalance;
        }

        public void setOilCardBalance(double oilCardBalance) {
            this.oilCardBalance = oilCardBalance;
        }

        public String getIdentificationNumber() {
            return identificationNumber;
        }

        public void setIdentificationNumber(String identificationNumber) {
            this.identificationNumber = identificationNumber;
        }

        public String getIdentificationFrontImgUrl() {
            return identificationFrontImgUrl;
        }

        public void setIdentificationFrontImgUrl(String identificationFrontImgUrl) {
            this.identificationFrontImgUrl = identificationFrontImgUrl;
        }

        public String getIdentificationBackImgUrl() {
            return identificationBackImgUrl;
        }

        public void setIdentificationBackImgUrl(String identificationBackImgUrl) {
            this.identificationBackImgUrl = identificationBackImgUrl;
        }

        public String getDriverLicenseImgUrl() {
            return driverLicenseImgUrl;
        }

        public void setDriverLicenseImgUrl(String driverLicenseImgUrl) {
            this.driverLicenseImgUrl = driverLicenseImgUrl;
        }

        public String getAllowDrivingType() {
            return allowDrivingType;
        }

        public void setAllowDrivingType(String allowDrivingType) {
            this.allowDrivingType = allowDrivingType;
        }

        public String getAllowDrivingTypeId() {
            return allowDrivingTypeId;
        }

        public void setAllowDrivingTypeId(String allowDrivingTypeId) {
            this.allowDrivingTypeId = allowDrivingTypeId;
        }

        public String getDriverLicenseFileId() {
            return driverLicenseFileId;
        }

        public void setDriverLicenseFileId(String driverLicenseFileId) {
            this.driverLicenseFileId = driverLicenseFileId;
        }

        /**
         * Declared between accessor pairs like vehicleTotalWeightId above; its position does not
         * affect initialization, and like any reference field it is null until set.
         */
        private String driverLicenseFileId;

        public String getDateOfCertification() {
            return dateOfCertification;
        }

        public void setDateOfCertification(String dateOfCertification) {
            this.dateOfCertification = dateOfCertification;
        }

        /**
         * Returns the raw date text; no parsing or expiry test is done here, so the caller decides
         * the format and the comparison.
         */
        public String getDriverLicenseExpDate() {
            return driverLicenseExpDate;
        }

        public void setDriverLicenseExpDate(String driverLicenseExpDate) {
            this.driverLicenseExpDate = driverLicenseExpDate;
        }

        public String getCertificationAuthority() {
            return certificationAuthority;
        }

        public void setCertificationAuthority(String certificationAuthority) {
            this.certificationAuthority = certificationAuthority;
        }

        public String getWorkCertificateImgUrl() {
            return workCertificateImgUrl;
        }

        public void setWorkCertificateImgUrl(String workCertificateImgUrl) {
            this.workCertificateImgUrl = workCertificateImgUrl;
        }

        public String getWorkCertificateNumber() {
            return workCertificateNumber;
        }

        public void setWorkCertificateNumber(String workCertificateNumber) {
            this.workCertificateNumber = workCertificateNumber;
        }

        public String getWorkCertificateExpDate() {
            return workCertificateExpDate;
        }

        public void setWorkCertificateExpDate(String workCertificateExpDate) {
            this.workCertificateExpDate = workCertificateExpDate;
        }

        public String getFileNumber() {
            return fileNumber;
        }

        public void setFileNumber(String fileNumber) {
            this.fileNumber = fileNumber;
        }

        public String getDrivingPermitImgUrl() {
            return drivingPermitImgUrl;
        }

        public void setDrivingPermitImgUrl(String drivingPermitImgUrl) {
            this.drivingPermitImgUrl = drivingPermitImgUrl;
        }

        public String getTransportPermitImgUrl() {
            return transportPermitImgUrl;
        }

        public void setTransportPermitImgUrl(String transportPermitImgUrl) {
            this.transportPermitImgUrl = transportPermitImgUrl;
        }

        public String getVehicleImgUrl() {
            return vehicleImgUrl;
        }

        public void setVehicleImgUrl(String vehicleImgUrl) {
            this.vehicleImgUrl = vehicleImgUrl;
        }

        public String getTransportPermitExpDate() {
            return transportPermitExpDate;
        }

        public void setTransportPermitExpDate(String transportPermitExpDate) {
            this.transportPermitExpDate = transportPermitExpDate;
        }

        public String getDrivingPermitExpDate() {
            return drivingPermitExpDate;
        }

        public void setDrivingPermitExpDate(String drivingPermitExpDate) {
            this.drivingPermitExpDate = drivingPermitExpDate;
        }

        public String getDrivingPermitNumber() {
            return drivingPermitNumber;
        }

        public void setDrivingPermitNumber(String drivingPermitNumber) {
            this.drivingPermitNumber = drivingPermitNumber;
        }

        public String getTransportPermitNumber() {
            return transportPermitNumber;
        }

        public void setTransportPermitNumber(String transportPermitNumber) {
            this.transportPermitNumber = transportPermitNumber;
        }

        public int getIsPassword() {
            return isPassword;
        }

        public void setIsPassword(int isPassword) {
            this.isPassword = isPassword;
        }

        public int getIsPayPassword() {
            return isPayPassword;
        }

        public void setIsPayPassword(int isPayPassword) {
            this.isPayPassword = isPayPassword;
        }

        /**
         * Another int switch declared mid-class; it defaults to 0 and carries no range check.
         */
        private int blacklistStatus;

        public int getBlacklistStatus() {
            return blacklistStatus;
        }

        public void setBlacklistStatus(int blacklistStatus) {
            this.blacklistStatus = blacklistStatus;
        }

        public String getNuclearLoadWeightId() {
            return nuclearLoadWeightId;
        }

        public void setNuclearLoadWeightId(String nuclearLoadWeightId) {
            this.nuclearLoadWeightId = nuclearLoadWeightId;
        }

        /**
         * Returns the raw weight text without parsing, so an empty or non-numeric value only fails
         * later where it is converted.
         */
        public String getNuclearLoadWeight() {
            return nuclearLoadWeight;
        }

        public void setNuclearLoadWeight(String nuclearLoadWeight) {
            this.nuclearLoadWeight = nuclearLoadWeight;
        }

        public String getVehicleTypeId() {
            return vehicleTypeId;
        }

        public void setVehicleTypeId(String vehicleTypeId) {
            this.vehicleTypeId = vehicleTypeId;
        }

        public String getVehicleTypeName() {
            return vehicleTypeName;
        }

        public void setVehicleTypeName(String vehicleTypeName) {
            this.vehicleTypeName = vehicleTypeName;
        }

        public String getMotorcadeName() {
            return motorcadeName;
        }

        public void setMotorcadeName(String motorcadeName) {
            this.motorcadeName = motorcadeName;
        }

        public String getBusinessLicenseImgUrl() {
            return businessLicenseImgUrl;
        }

        public void setBusinessLicenseImgUrl(String businessLicenseImgUrl) {
            this.businessLicenseImgUrl = businessLicenseImgUrl;
        }

        public String getMotorcadeCaptainId() {
            return motorcadeCaptainId;
        }

        public void setMotorcadeCaptainId(String motorcadeCaptainId) {
            this.motorcadeCaptainId = motorcadeCaptainId;
        }

        public String getMotorcadeCaptainName() {
            return motorcadeCaptainName;
        }

        public void setMotorcadeCaptainName(String motorcadeCaptainName) {
            this.motorcadeCaptainName = motorcadeCaptainName;
        }

        /**
         * Returns only the id half of the colour pair; the display text lives in
         * vehicleLicenseColor and is not updated when this changes.
         */
        public String getVehicleLicenseColorId() {
            return vehicleLicenseColorId;
        }

        public void setVehicleLicenseColorId(String vehicleLicenseColorId) {
            this.vehicleLicenseColorId = vehicleLicenseColorId;
        }

        public String getVehicleLicenseColor() {
            return vehicleLicenseColor;
        }

        public void setVehicleLicenseColor(String vehicleLicenseColor) {
            this.vehicleLicenseColor = vehicleLicenseColor;
        }

        public String getVehicleEnergyTypeId() {
            return vehicleEnergyTypeId;
        }

        public void setVehicleEnergyTypeId(String vehicleEnergyTypeId) {
            this.vehicleEnergyTypeId = vehicleEnergyTypeId;
        }

        public String getVehicleEnergyType() {
            return vehicleEnergyType;
        }

        public void setVehicleEnergyType(String vehicleEnergyType) {
            this.vehicleEnergyType = vehicleEnergyType;
        }

        public int getIsUncertifiedOrders() {
            return isUncertifiedOrders;
        }

        public void setIsUncertifiedOrders(int isUncertifiedOrders) {
            this.isUncertifiedOrders = isUncertifiedOrders;
        }

        /**
         * The last accessor pair follows the same pattern: a direct read of an int switch that
         * stays 0 when never set.
         */
        public int getIsMultOrders() {
            return isMultOrders;
        }

        public void setIsMultOrders(int isMultOrders) {
            this.isMultOrders = isMultOrders;
        }
    }
}
