// Stand-in for the AnyThink SDK class ATAdAppInfo (not the real SDK).
package com.anythink.core.api;

public abstract class ATAdAppInfo {
    public abstract String getPublisher();

    public abstract String getAppVersion();

    public abstract String getAppPrivacyUrl();

    public abstract String getAppPermissonUrl();

    public abstract String getAppName();

    public abstract String getAppPackageName();

    public abstract long getAppSize();

    public abstract String getDownloadCount();

    public boolean canHandleFunctionClick() {
        return false;
    }

    public String getFunctionUrl() {
        return null;
    }

    public void functionUrlClick() {
    }
}
