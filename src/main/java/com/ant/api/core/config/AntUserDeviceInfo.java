/*
 * Subclass of ATUserDeviceInfo whose getters and setters for GAID, IMEI, OAID and the UID2 token
 * each forward straight to the parent, so values are stored and read exactly as the parent does.
 */
package com.ant.api.core.config;

import com.anythink.core.api.ATUserDeviceInfo;

public class AntUserDeviceInfo extends ATUserDeviceInfo {
    @Override
    public String getDevGaid() {
        return super.getDevGaid();
    }

    @Override
    public String getDevImei() {
        return super.getDevImei();
    }

    @Override
    public String getDevOaid() {
        return super.getDevOaid();
    }

    @Override
    public String getDevUID2Token() {
        return super.getDevUID2Token();
    }

    /**
     * Not an override: it accepts the AntPrivacyConfig type and hands it to the inherited
     * setATPrivacyConfig.
     */
    public void setATPrivacyConfig(AntPrivacyConfig privacyConfig) {
        super.setATPrivacyConfig(privacyConfig);
    }

    @Override
    public void setDevGaid(String devGaid) {
        super.setDevGaid(devGaid);
    }

    @Override
    public void setDevImei(String devImei) {
        super.setDevImei(devImei);
    }

    @Override
    public void setDevOaid(String devOaid) {
        super.setDevOaid(devOaid);
    }

    @Override
    public void setDevUID2Token(String devUID2Token) {
        super.setDevUID2Token(devUID2Token);
    }

}
