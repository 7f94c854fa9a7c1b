/*
 * Gson model for a vehicle dictionary response: one result holds nine lists of option entries.
 * Seven of the entry classes share the id plus itemText shape, while GrossMassBean and
 * ZaizhongBean hold only itemText.
 */
package com.qualetro.driver.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 车辆字典
 */
public class CheLiangInfo {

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
     * Each list is null if its key is missing, so check every list on its own before reading it.
     */
    public static class ResultBean {

        /**
         * The static nested classes below let Gson build entries directly; each list keeps the
         * server's order.
         */
        @SerializedName("carTypes")
        public List<CarTypesBean> carTypes;
        @SerializedName("carLength")
        public List<CarLengthBean> carLength;
        @SerializedName("vehicleColor")
        public List<VehicleColorBean> vehicleColor;
        @SerializedName("nengyuanleixing")
        public List<NengyuanleixingBean> nengyuanleixing;
        @SerializedName("axlenum")
        public List<AxlenumBean> axlenum;
        @SerializedName("trailerCarTypes")
        public List<TrailerCarTypesBean> trailerCarTypes;
        @SerializedName("volume")
        public List<VolumeBean> volume;
        @SerializedName("grossMass")
        public List<GrossMassBean> grossMass;
        @SerializedName("zaizhong")
        public List<ZaizhongBean> zaizhong;

        /**
         * Same shape as DictItemBean yet a distinct class, so converting between them needs
         * field-by-field copying.
         */
        public static class CarTypesBean {

            @SerializedName("id")
            public String id;
            @SerializedName("itemText")
            public String itemText;
        }

        public static class CarLengthBean {

            @SerializedName("id")
            public String id;
            @SerializedName("itemText")
            public String itemText;
        }

        public static class VehicleColorBean {

            @SerializedName("id")
            public String id;
            @SerializedName("itemText")
            public String itemText;
        }

        public static class NengyuanleixingBean {

            @SerializedName("id")
            public String id;
            @SerializedName("itemText")
            public String itemText;
        }

        public static class AxlenumBean {

            @SerializedName("id")
            public String id;
            @SerializedName("itemText")
            public String itemText;
        }

        /**
         * Kept apart from CarTypesBean even though both carry id and itemText, so the two lists
         * cannot share one typed list.
         */
        public static class TrailerCarTypesBean {

            @SerializedName("id")
            public String id;
            @SerializedName("itemText")
            public String itemText;
        }

        public static class VolumeBean {

            @SerializedName("id")
            public String id;
            @SerializedName("itemText")
            public String itemText;
        }

        /**
         * Carries no id, so a chosen entry can be identified only by its itemText.
         */
        public static class GrossMassBean {

            @SerializedName("itemText")
            public String itemText;
        }

        /**
         * Like GrossMassBean it holds text only, so two entries with equal text cannot be told
         * apart.
         */
        public static class ZaizhongBean {

            @SerializedName("itemText")
            public String itemText;
        }
    }
}
