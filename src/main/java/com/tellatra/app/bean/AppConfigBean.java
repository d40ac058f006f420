/*
 * Describes the envelope of the configuration response: a code, a message, and a data block of
 * host, interval, flag and counter values plus a free-form sdkSet map.
 * GlobalAppViewModel.appConfigApi parses a response into this class, and when code is 200 it
 * copies data.host into AppConfig.baseUrl; the other data fields are not read in the code shown.
 */
package com.tellatra.app.bean;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class AppConfigBean {

    /**
     * Boxed, so a missing key leaves null; callers test for null before comparing with 200, which
     * avoids an unboxing NullPointerException.
     */
    @SerializedName("code")
    public Integer code;
    @SerializedName("msg")
    public String msg;
    @SerializedName("data")
    public DataBean data;

    public static class DataBean {

        @SerializedName("host")
        public String host;
        @SerializedName("interval")
        public Integer interval;
        @SerializedName("iszip")
        public Integer iszip;
        @SerializedName("isaesen")
        public Integer isaesen;
        @SerializedName("isdebug")
        public Integer isdebug;
        @SerializedName("app_id")
        public String appId;
        @SerializedName("unlock_num")
        public Integer unlockNum;
        @SerializedName("unlock_coin_ad_interval")
        public Integer unlockCoinAdInterval;
        @SerializedName("unlock_coin_num")
        public Integer unlockCoinNum;
        @SerializedName("unlock_djx_num")
        public Integer unlockDjxNum;
        @SerializedName("task_ad_interval")
        public Integer taskAdInterval;
        @SerializedName("task_box_status")
        public Integer taskBoxStatus;
        @SerializedName("unlock_coin_count")
        public Integer unlockCoinCount;
        @SerializedName("watch_ad_duration")
        public Integer watchAdDuration;
        @SerializedName("watch_playet_duration")
        public Integer watchPlayetDuration;
        /**
         * Values are untyped Object, so a reader must cast each entry to whatever shape the parser
         * built for it.
         */
        @SerializedName("sdkSet")
        public HashMap<String, Object> sdkSet;
    }
}
