/*
 * Builds AnyThink splash ads without the caller passing a placement id. Each constructor looks up
 * the splash id in AntAdsCacheInfo and hands it to ATSplashAd. A valid id is also stored in a
 * static field, which the static entryAdScenario methods use. Those methods therefore target the
 * id from the last constructor that found one, or an empty string if none has. Every other method
 * forwards unchanged to the same-named ATSplashAd method, but the public ones take Ant-named
 * listener, render and skip-info types in place of the base ones.
 */
package com.ant.api.core.splash;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ant.api.core.config.AntAdsCacheInfo;
import com.ant.api.core.config.AntAdxBidFloorInfo;
import com.ant.api.core.config.AntEventInterface;
import com.ant.api.core.config.AntNativeAdCustomRender;
import com.ant.api.core.listen.AntAdMultipleLoadedListener;
import com.ant.api.core.listen.AntAdRevenueListener;
import com.ant.api.core.listen.AntAdSourceStatusListener;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATShowConfig;
import com.anythink.splashad.api.ATSplashAd;

import java.util.List;
import java.util.Map;

/**
 *  Ant splash Ad
 */

public class AntSplashAd extends ATSplashAd {

    private String TAG = "com.ant.sdk.splash";

    /**
     * Shared by every instance and by the static methods. It starts as "" and changes only when
     * getValidAntSplashId finds a non-empty id, so a later lookup that fails does not clear it.
     */
    private static String mPlacementId = "";


    /**
     * getValidAntSplashId is static, so it can run inside the super(...) argument before the
     * object exists. The id is fixed for this instance at construction.
     */
    public AntSplashAd(@NonNull Context context, @NonNull AntSplashAdListener splashAdShowListener) {
        super(context, getValidAntSplashId(context), splashAdShowListener);
    }

    /**
     * countdownTime reaches ATSplashAd unchanged; no range is checked here.
     */
    public AntSplashAd(@NonNull Context context, @NonNull AntSplashAdListener splashAdShowListener, int countdownTime) {
        super(context, getValidAntSplashId(context), splashAdShowListener, countdownTime);
    }

    /**
     * defaultAdSourceStatus is passed through as given, after the same id lookup as the other
     * constructors.
     */
    public AntSplashAd(@NonNull Context context, @NonNull AntSplashAdListener splashAdShowListener, int countdownTime, @NonNull String defaultAdSourceStatus) {
        super(context, getValidAntSplashId(context), splashAdShowListener, countdownTime, defaultAdSourceStatus);
    }

    /**
     * Uses the id from the most recent successful lookup, not one tied to a particular instance.
     * Before any AntSplashAd has been built with a valid id, the scenario is reported with "".
     */
    public static void entryAdScenario(@NonNull String scenario) {
        ATSplashAd.entryAdScenario(mPlacementId, scenario);
    }

    public static void entryAdScenario(@NonNull String scenario, Map<String, Object> customParams) {
        ATSplashAd.entryAdScenario(mPlacementId, scenario, customParams);
    }

    /**
     * Returns the cached splash id, or "" when it is null or empty. Example: a first construction
     * finds "s1" and sets mPlacementId to "s1". A later one finds null, so that instance gets ""
     * while entryAdScenario still uses "s1".
     */
    private static String getValidAntSplashId(Context context) {

        String valueId = AntAdsCacheInfo.getInstance(context).getSplashId();
        if (valueId == null || valueId.isEmpty()) {
            Log.e("AntSplashAd", "The splash ID obtained from is empty！！！");
            return "";
        }
        // Reached only on the valid path, so an empty result never overwrites an earlier good id.
        mPlacementId = valueId;
        return valueId;
    }

    public void setNativeAdCustomRender(AntNativeAdCustomRender customRender) {
        super.setNativeAdCustomRender(customRender);
    }

    public void setAdDownloadListener(AntEventInterface eventInterface) {
        super.setAdDownloadListener(eventInterface);
    }

    @Override
    public ATAdStatusInfo checkAdStatus() {
        return super.checkAdStatus();
    }

    /**
     * The misspelt name must stay as it is because it overrides the ATSplashAd method of that
     * name.
     */
    @Override
    @Deprecated
    public void onDestory() {
        super.onDestory();
    }

    @Override
    public void loadAd() {
        super.loadAd();
    }

    public void setAdSourceStatusListener(AntAdSourceStatusListener adSourceStatusListener) {
        super.setAdSourceStatusListener(adSourceStatusListener);
    }

    public void setAdRevenueListener(AntAdRevenueListener adRevenueListener) {
        super.setAdRevenueListener(adRevenueListener);
    }

    public void setAdMultipleLoadedListener(@Nullable AntAdMultipleLoadedListener multipleLoadedListener) {
        super.setAdMultipleLoadedListener(multipleLoadedListener);
    }

    /**
     * Same as loadAd() but hands an AntAdxBidFloorInfo to the superclass overload.
     */
    public void loadAd(AntAdxBidFloorInfo adxFloor) {
        super.loadAd(adxFloor);
    }

    @Override
    public List<ATAdInfo> checkValidAdCaches() {
        return super.checkValidAdCaches();
    }

    @Override
    public boolean isAdReady() {
        return super.isAdReady();
    }

    @Override
    public void show(@NonNull Activity activity, @NonNull ViewGroup container) {
        super.show(activity, container);
    }

    @Override
    @Deprecated
    public void show(@NonNull Activity activity, @NonNull ViewGroup container, String oldPlacementId) {
        super.show(activity, container, oldPlacementId);
    }

    /**
     * The skip-info overloads accept only AntSplashSkipInfo, which in turn requires an
     * AntSplashSkipAdListener.
     */
    public void show(@NonNull Activity activity, @NonNull ViewGroup container, @NonNull AntSplashSkipInfo splashSkipInfo) {
        super.show(activity, container, splashSkipInfo);
    }

    public void show(@NonNull Activity activity, @NonNull ViewGroup container, @NonNull AntSplashSkipInfo splashSkipInfo, @Nullable ATShowConfig showConfig) {
        super.show(activity, container, splashSkipInfo, showConfig);
    }

    @Deprecated
    public void show(@NonNull Activity activity, @NonNull ViewGroup container, @NonNull AntSplashSkipInfo splashSkipInfo, String oldPlacementId) {
        super.show(activity, container, splashSkipInfo, oldPlacementId);
    }

    @Override
    public void setTKExtra(Map<String, Object> userdata) {
        super.setTKExtra(userdata);
    }

    @Override
    public void setLocalExtra(Map<String, Object> map) {
        super.setLocalExtra(map);
    }

    /**
     * Narrows the listener type so that only AntSplashAdListener implementations can replace the
     * one given to the constructor.
     */
    public void setAdListener(AntSplashAdListener adListener) {
        super.setAdListener(adListener);
    }
}
