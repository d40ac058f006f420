/*
 * Base that an app extends to describe itself (publisher, version, privacy and permission links,
 * name, package, size, download count) to the AnyThink SDK. The eight descriptive getters are
 * abstract, so every subclass must supply them. Of the rest, canHandleFunctionClick is fixed to
 * false and the function-URL methods pass through to ATAdAppInfo. toString builds a single-line
 * summary from the getters.
 */
package com.ant.api.core.config;

import android.text.TextUtils;

import com.anythink.core.api.ATAdAppInfo;

public abstract class AntAdAppInfo extends ATAdAppInfo  {
    @Override
    public abstract String getPublisher();

    @Override
    public abstract String getAppVersion();

    @Override
    public abstract String getAppPrivacyUrl();

    @Override
    public abstract String getAppPermissonUrl();

    @Override
    public abstract String getAppName();

    @Override
    public abstract String getAppPackageName();

    @Override
    public abstract long getAppSize();

    @Override
    public abstract String getDownloadCount();


    /**
     * Returns false without consulting any subclass value; a subclass that needs true must
     * override this again.
     */
    @Deprecated
    @Override
    public boolean canHandleFunctionClick() {
        return false;
    }

    /**
     * Pass-through to ATAdAppInfo, kept overridable so a subclass can supply its own link.
     */
    @Override
    public String getFunctionUrl() {
        return super.getFunctionUrl();
    }

    @Deprecated
    @Override
    public void functionUrlClick() {
        super.functionUrlClick();
    }

    /**
     * An empty or null value from the first six getters prints as an empty string. AppSize,
     * DownloadCount and DescriptionUrl are appended raw, so a null there prints as "null". Each
     * getter may be called twice, once for the check and once for the value.
     */
    @Override
    public String toString() {
        return "Publisher: " + (TextUtils.isEmpty(getPublisher()) ? "" : getPublisher())
                + " | AppVersion: " + (TextUtils.isEmpty(getAppVersion()) ? "" : getAppVersion())
                + " | AppPrivacyUrl: " + (TextUtils.isEmpty(getAppPrivacyUrl()) ? "" : getAppPrivacyUrl())
                + " | AppPermissonUrl: " + (TextUtils.isEmpty(getAppPermissonUrl()) ? "" : getAppPermissonUrl())
                + " | AppName: " + (TextUtils.isEmpty(getAppName()) ? "" : getAppName())
                + " | AppPackageName: " + (!TextUtils.isEmpty(getAppPackageName()) ? getAppPackageName() : "")
                + " | AppSize: " + getAppSize()
                + " | DownloadCount: " + getDownloadCount()
                + " | DescriptionUrl: " + getFunctionUrl();
    }
}
