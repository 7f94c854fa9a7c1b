/*
 * Holds one trailer's record as public strings: its id, two licence photo URLs, plate number, type
 * id, two weights, plate colour id, and a road-transport permit number and photo. Each of the
 * three constructors fills a different set of fields. Any field a constructor does not set stays
 * null, so code that reads this object must expect nulls in that set.
 */
package com.qualetro.driver.bean;

public class TrailerInfoBean {

    public String id;//	方案/拖车ID
    public String drivingPermitImgUrl;//	行驶证信息照片（人像面）
    public String drivingFrontImgUrl;//	行驶证信息照片（国徽面）
    public String vehicleLicenseNumber;//	车牌号
    public String vehicleTypeId;//	车型id
    /**
     * Both weights are kept as text, so nothing here checks that they are numbers or carry units;
     * parse them before doing arithmetic.
     */
    public String vehicleTotalWeightKg;//	车身重量
    public String nuclearLoadWeightKg;//	核定载重

    public String vehicleLicenseColorId;//	车牌颜色
    public String transportPermitNumber;//	道路运输证号
    public String transportPermitImgUrl;//	道路运输证图片信息


    /**
     * Fills the eight licence and vehicle fields and leaves transportPermitNumber and
     * transportPermitImgUrl null.
     */
    public TrailerInfoBean(String id, String drivingPermitImgUrl, String drivingFrontImgUrl, String vehicleLicenseNumber, String vehicleTypeId, String vehicleTotalWeightKg, String nuclearLoadWeightKg, String vehicleLicenseColorId) {
        this.id = id;
        this.drivingPermitImgUrl = drivingPermitImgUrl;
        this.drivingFrontImgUrl = drivingFrontImgUrl;
        this.vehicleLicenseNumber = vehicleLicenseNumber;
        this.vehicleTypeId = vehicleTypeId;
        this.vehicleTotalWeightKg = vehicleTotalWeightKg;
        this.nuclearLoadWeightKg = nuclearLoadWeightKg;
        this.vehicleLicenseColorId = vehicleLicenseColorId;//	车牌颜色
    }

    /**
     * Takes the same eight values in the same order as the shorter form, then the two
     * transport-permit values, so all ten fields get set.
     */
    public TrailerInfoBean(String id, String drivingPermitImgUrl, String drivingFrontImgUrl, String vehicleLicenseNumber, String vehicleTypeId, String vehicleTotalWeightKg, String nuclearLoadWeightKg, String vehicleLicenseColorId, String transportPermitNumber, String transportPermitImgUrl) {
        this.id = id;
        this.drivingPermitImgUrl = drivingPermitImgUrl;
        this.drivingFrontImgUrl = drivingFrontImgUrl;
        this.vehicleLicenseNumber = vehicleLicenseNumber;
        this.vehicleTypeId = vehicleTypeId;
        this.vehicleTotalWeightKg = vehicleTotalWeightKg;
        this.nuclearLoadWeightKg = nuclearLoadWeightKg;
        this.vehicleLicenseColorId = vehicleLicenseColorId;//	车牌颜色
        this.transportPermitNumber = transportPermitNumber;//	道路运输证号
        this.transportPermitImgUrl = transportPermitImgUrl;//	道路运输证图片
    }


    /**
     * Sets only id and the two transport-permit fields; the other eight fields stay null.
     */
    public TrailerInfoBean(String id, String transportPermitNumber, String transportPermitImgUrl) {
        this.id = id;
        this.transportPermitNumber = transportPermitNumber;
        this.transportPermitImgUrl = transportPermitImgUrl;
    }
}
