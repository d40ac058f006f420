/*
 * Debugger config for AnyThink: the class and its nested Builder override the base getters and
 * builder setters, each only delegating to ATDebuggerConfig. A config is made by creating a
 * Builder, calling setters and then build().
 */
package com.ant.api.core.config;

import com.anythink.core.api.ATDebuggerConfig;

import org.json.JSONObject;

public class AntDebuggerConfig extends ATDebuggerConfig {
    /**
     * Each getter here returns the base class value unchanged, so overriding one changes what the
     * SDK reads.
     */
    @Override
    public int getNetworkFirmId() {
        return super.getNetworkFirmId();
    }

    /**
     * The fields written into jsonObject are chosen by the base class; nothing is added here.
     */
    @Override
    public void fillRequestParam(JSONObject jsonObject) {
        super.fillRequestParam(jsonObject);
    }

    @Override
    public int getBannerType() {
        return super.getBannerType();
    }

    @Override
    public int getNativeType() {
        return super.getNativeType();
    }

    @Override
    public int getRewarderVideoType() {
        return super.getRewarderVideoType();
    }

    @Override
    public int getInterstitialType() {
        return super.getInterstitialType();
    }

    @Override
    public int getSplashType() {
        return super.getSplashType();
    }

    @Override
    public String getUMPTestDeviceId() {
        return super.getUMPTestDeviceId();
    }

    /**
     * Subclass of the base builder; every setter's declared return type is
     * ATDebuggerConfig.Builder, so calls chained after one of them go through the base type.
     */
    public static class Builder extends ATDebuggerConfig.Builder{
        /**
         * Fixes the network firm id at construction; setNetworkFirmId can change it later.
         */
        public Builder(int networkFirmId) {
            super(networkFirmId);
        }

        /**
         * Implicitly calls the base no-argument constructor, leaving the firm id to
         * setNetworkFirmId.
         */
        public Builder() {

        }

        /**
         * Declared to return ATDebuggerConfig, so callers get the base type, not
         * AntDebuggerConfig.
         */
        @Override
        public ATDebuggerConfig build() {
            return super.build();
        }

        @Override
        public ATDebuggerConfig.Builder setNetworkFirmId(int firmId) {
            return super.setNetworkFirmId(firmId);
        }

        /**
         * The parameter is named layout, but it is passed straight to the base interstitial
         * setting.
         */
        @Override
        public ATDebuggerConfig.Builder setInterstitial(int layout) {
            return super.setInterstitial(layout);
        }

        @Override
        public ATDebuggerConfig.Builder setNativeType(int nativeType) {
            return super.setNativeType(nativeType);
        }

        @Override
        public ATDebuggerConfig.Builder setSplashType(int layout) {
            return super.setSplashType(layout);
        }

        @Override
        public ATDebuggerConfig.Builder setRewardedVideoType(int rewardedVideoType) {
            return super.setRewardedVideoType(rewardedVideoType);
        }

        @Override
        public ATDebuggerConfig.Builder setBannerType(int bannerType) {
            return super.setBannerType(bannerType);
        }

        @Override
        public ATDebuggerConfig.Builder setUMPTestDeviceId(String deviceId) {
            return super.setUMPTestDeviceId(deviceId);
        }
    }
}
