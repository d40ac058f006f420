// Stand-in for the AnyThink SDK class ATCustomContentInfo (not the real SDK).
package com.anythink.core.api;

public class ATCustomContentInfo {
    private double customContentDouble;
    private String customContentString;
    private final Object customContentObject;
    private ATAdInfo adInfo;

    public ATCustomContentInfo(double contentDouble, Object contentObject) {
        customContentDouble = contentDouble;
        customContentObject = contentObject;
    }

    public ATCustomContentInfo(String contentString, Object contentObject) {
        customContentString = contentString;
        customContentObject = contentObject;
    }

    public ATAdInfo getAdInfo() {
        return adInfo;
    }

    public void setATAdInfo(ATAdInfo adInfo) {
        this.adInfo = adInfo;
    }

    public double getCustomContentDouble() {
        return customContentDouble;
    }

    public Object getCustomContentObject() {
        return customContentObject;
    }

    public String getCustomContentString() {
        return customContentString;
    }
}
