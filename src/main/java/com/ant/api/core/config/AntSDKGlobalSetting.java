package com.ant.api.core.config;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATCustomContentInfo;
import com.anythink.core.api.ATCustomContentResult;
import com.anythink.core.api.ATSDKGlobalSetting;

import java.util.List;

/**
 * SDK 全局配置类
 */
public class AntSDKGlobalSetting extends ATSDKGlobalSetting {
    /**
     * Clear Caches of the corresponding placement id and network(Ad Source) by specifying
     *
     * @param placementId pid
     * @param networkFirmId network firm id
     */
    public static void clearCache(String placementId, int networkFirmId) {
        // Every method here is a static pass-through to ATSDKGlobalSetting. Static methods are
        // hidden, not overridden, so calling through this class or through the parent reaches the
        // same global setting.
        ATSDKGlobalSetting.clearCache(placementId, networkFirmId);
    }

    /**
     * Clear the cache of specified AdInfo under the specified Placement ID
     *
     * @param placementId Placement id
     * @param adInfoList 要清除的 ATAdInfo 列表
     */
    public static void clearCache(String placementId, List<ATAdInfo> adInfoList) {
        // This overload is chosen by the list argument. It clears only the given ad infos under
        // the placement, while the int overload clears by network firm id.
        ATSDKGlobalSetting.clearCache(placementId, adInfoList);
    }

    /**
     * Reviews the given custom content infos and returns the result.
     */
    public static ATCustomContentResult customContentResultReviewByInfos(List<ATCustomContentInfo> infos) {
        return ATSDKGlobalSetting.customContentResultReviewByInfos(infos);
    }

    /**
     * Reviews the given custom content infos and returns the reviewed info.
     */
    public static ATCustomContentInfo customContentReviewResult(List<ATCustomContentInfo> infos) {
        return ATSDKGlobalSetting.customContentReviewResult(infos);
    }

    /**
     * 获取开屏合规CTA按钮背景Drawable
     */
    public static Drawable getDirectlySplashAdCTAButtongBgDrawable() {
        // The name matches the parent method exactly, character for character. Keep it in step
        // with the setter below if either is renamed.
        return ATSDKGlobalSetting.getDirectlySplashAdCTAButtongBgDrawable();
    }

    /**
     * 获取开屏摇一摇icon参数字符串
     */
    public static String getDirectlySplashAdShakeIconString() {
        return ATSDKGlobalSetting.getDirectlySplashAdShakeIconString();
    }

    /**
     * 获取合规CTA按钮View
     */
    public static View getDirectlySplashCTAButton() {
        return ATSDKGlobalSetting.getDirectlySplashCTAButton();
    }

    /**
     * 静音icon是否显示
     * <p>
     * Mute button isVisible or inVisible.
     */
    public static Boolean getDirectlySplashMuteIconVisible() {
        // The parent's boxed Boolean is returned unchanged. Assigning it to a plain boolean throws
        // if the value is null.
        return ATSDKGlobalSetting.getDirectlySplashMuteIconVisible();
    }

    /**
     * 获取合规摇一摇View
     */
    public static View getDirectlySplashShakeButton() {
        return ATSDKGlobalSetting.getDirectlySplashShakeButton();
    }

    /**
     * 是否拒绝获取运行中的进程列表
     */
    public static boolean isDenyApi_getRunningAppProcesses() {
        return ATSDKGlobalSetting.isDenyApi_getRunningAppProcesses();
    }

    /**
     * 是否需要接收Tramini配置
     */
    public static void needTraminiInfo(Context context, boolean needOrNot) {
        // The context is forwarded as given, together with the flag.
        ATSDKGlobalSetting.needTraminiInfo(context, needOrNot);
    }

    /**
     * 是否拒绝获取运行中的进程列表
     */
    public static void setDenyApi_getRunningAppProcesses(boolean denyOrNot) {
        ATSDKGlobalSetting.setDenyApi_getRunningAppProcesses(denyOrNot);
    }

    /**
     * 设置开屏合规CTA按钮背景Drawable
     */
    public static void setDirectlySplashAdCTAButtongBgDrawable(Drawable drawable) {
        ATSDKGlobalSetting.setDirectlySplashAdCTAButtongBgDrawable(drawable);
    }

    /**
     * 配置摇一摇icon参数字符串
     */
    public static void setDirectlySplashAdShakeIconString(String str) {
        ATSDKGlobalSetting.setDirectlySplashAdShakeIconString(str);
    }

    /**
     * 设置合规CTA按钮View
     */
    public static void setDirectlySplashCTAButton(View drawableView) {
        // The parameter name notwithstanding, any View is accepted and passed on.
        ATSDKGlobalSetting.setDirectlySplashCTAButton(drawableView);
    }

    /**
     * 静音icon是否显示
     * <p>
     * Mute button isVisible or inVisible.
     */
    public static void setDirectlySplashMuteIconVisible(boolean isVisible) {
        ATSDKGlobalSetting.setDirectlySplashMuteIconVisible(isVisible);
    }

    /**
     * 设置合规摇一摇View
     */
    public static void setDirectlySplashShakeButton(View drawableView) {
        ATSDKGlobalSetting.setDirectlySplashShakeButton(drawableView);
    }

    /**
     * 是否允许在后台线程获取设备信息
     */
    public static void setEnableGetDeviceInfoInBg(boolean denyOrNot) {
        // The flag is forwarded unchanged, and the parameter's name does not alter what true means
        // to the parent setter.
        ATSDKGlobalSetting.setEnableGetDeviceInfoInBg(denyOrNot);
    }

    /**
     * Set true to hide NavigationBar and StatusBar, false to show them
     * <p>
     * 设置为 true 隐藏 NavigationBar 和 StatusBar , false 来显示它们
     */
    public static void setHideNavAndStatusBar(boolean needOrNot) {
        ATSDKGlobalSetting.setHideNavAndStatusBar(needOrNot);
    }
}
