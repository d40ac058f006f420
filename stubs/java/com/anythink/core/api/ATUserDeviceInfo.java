// Stand-in for the AnyThink SDK class ATUserDeviceInfo (not the real SDK).
package com.anythink.core.api;

public class ATUserDeviceInfo {
    private String devGaid, devImei, devOaid, devUID2Token;

    public String getDevGaid() { return devGaid; }
    public void setDevGaid(String v) { devGaid = v; }
    public String getDevImei() { return devImei; }
    public void setDevImei(String v) { devImei = v; }
    public String getDevOaid() { return devOaid; }
    public void setDevOaid(String v) { devOaid = v; }
    public String getDevUID2Token() { return devUID2Token; }
    public void setDevUID2Token(String v) { devUID2Token = v; }

    public void setATPrivacyConfig(ATPrivacyConfig privacyConfig) {
    }
}
