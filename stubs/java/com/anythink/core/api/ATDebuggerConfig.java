// Stand-in for the AnyThink SDK class ATDebuggerConfig (not the real SDK).
package com.anythink.core.api;

import org.json.JSONObject;

public class ATDebuggerConfig {
    private int networkFirmId, bannerType, nativeType, rewardedVideoType, interstitialType, splashType;
    private String umpTestDeviceId;

    public int getNetworkFirmId() { return networkFirmId; }
    public int getBannerType() { return bannerType; }
    public int getNativeType() { return nativeType; }
    public int getRewarderVideoType() { return rewardedVideoType; }
    public int getInterstitialType() { return interstitialType; }
    public int getSplashType() { return splashType; }
    public String getUMPTestDeviceId() { return umpTestDeviceId; }

    public void fillRequestParam(JSONObject jsonObject) {
    }

    public static class Builder {
        private final ATDebuggerConfig c = new ATDebuggerConfig();

        public Builder() {
        }

        public Builder(int networkFirmId) {
            c.networkFirmId = networkFirmId;
        }

        public Builder setNetworkFirmId(int v) { c.networkFirmId = v; return this; }
        public Builder setInterstitial(int v) { c.interstitialType = v; return this; }
        public Builder setNativeType(int v) { c.nativeType = v; return this; }
        public Builder setSplashType(int v) { c.splashType = v; return this; }
        public Builder setRewardedVideoType(int v) { c.rewardedVideoType = v; return this; }
        public Builder setBannerType(int v) { c.bannerType = v; return this; }
        public Builder setUMPTestDeviceId(String v) { c.umpTestDeviceId = v; return this; }

        public ATDebuggerConfig build() {
            return c;
        }
    }
}
