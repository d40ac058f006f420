// Stand-in for the AnyThink SDK class ATSDKGlobalSetting (not the real SDK).
package com.anythink.core.api;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.List;

public class ATSDKGlobalSetting {
    private static Drawable ctaButtonBgDrawable;
    private static String shakeIconString;
    private static View ctaButton, shakeButton;
    private static Boolean muteIconVisible;
    private static boolean denyGetRunningAppProcesses;

    /**
     * Clears nothing in this stub, unlike the AnyThink SDK, which drops the placement's cached
     * ads.
     */
    public static void clearCache(String placementId, int networkFirmId) {
    }

    public static void clearCache(String placementId, List<ATAdInfo> adInfoList) {
    }

    public static ATCustomContentResult customContentResultReviewByInfos(List<ATCustomContentInfo> infos) {
        return new ATCustomContentResult(infos);
    }

    public static ATCustomContentInfo customContentReviewResult(List<ATCustomContentInfo> infos) {
        return infos == null || infos.isEmpty() ? null : infos.get(0);
    }

    public static Drawable getDirectlySplashAdCTAButtongBgDrawable() { return ctaButtonBgDrawable; }
    public static void setDirectlySplashAdCTAButtongBgDrawable(Drawable d) { ctaButtonBgDrawable = d; }
    public static String getDirectlySplashAdShakeIconString() { return shakeIconString; }
    public static void setDirectlySplashAdShakeIconString(String s) { shakeIconString = s; }
    public static View getDirectlySplashCTAButton() { return ctaButton; }
    public static void setDirectlySplashCTAButton(View v) { ctaButton = v; }
    public static Boolean getDirectlySplashMuteIconVisible() { return muteIconVisible; }
    public static void setDirectlySplashMuteIconVisible(boolean visible) { muteIconVisible = visible; }
    public static View getDirectlySplashShakeButton() { return shakeButton; }
    public static void setDirectlySplashShakeButton(View v) { shakeButton = v; }
    public static boolean isDenyApi_getRunningAppProcesses() { return denyGetRunningAppProcesses; }
    public static void setDenyApi_getRunningAppProcesses(boolean deny) { denyGetRunningAppProcesses = deny; }

    public static void needTraminiInfo(Context context, boolean needOrNot) {
    }

    public static void setEnableGetDeviceInfoInBg(boolean enable) {
    }

    public static void setHideNavAndStatusBar(boolean hide) {
    }
}
