/*
 * Static facade over ATInterstitialAutoAd that ties its calls to one placement ID read from
 * AntAdsCacheInfo. init must run first: it reads the ID into a static field, initializes the
 * parent with the given load listener and registers the ID for automatic loading. The show,
 * readiness, cache, scenario, local-extra and stop calls all pass that stored ID, so calls made
 * before init use the empty string.
 */
package com.ant.api.core.interstitial;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.ant.api.core.config.AntAdsCacheInfo;
import com.ant.api.core.config.AntNativeAdCustomRender;
import com.ant.api.core.listen.AntAdRevenueListener;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATShowConfig;
import com.anythink.interstitial.api.ATInterstitialAutoAd;

import java.util.List;
import java.util.Map;

public class AntInterstitialAutoAd  extends ATInterstitialAutoAd {
    /**
     * placement id
     */
    private static String mPlacementId = "";


    /**
     * Initialization Method
     */
    public static void init(Context context,
                            AntInterstitialAutoLoadListener autoLoadListener) {
        getValidAntInterstitialId(context);
        // The lookup above must finish first, since addPlacementId on the next line registers
        // whatever mPlacementId holds; null is passed as the parent's second init argument.
        ATInterstitialAutoAd.init(context, null, autoLoadListener);
        ATInterstitialAutoAd.addPlacementId(mPlacementId);
    }

    public static void stopInterstitialAutoAd() {
        // Unregisters the ID stored by init; if init ran again with a different cached ID, only
        // the newest one is removed here.
        ATInterstitialAutoAd.removePlacementId(mPlacementId);
    }

    public static void entryAdScenario(String scenario) {
        ATInterstitialAutoAd.entryAdScenario(mPlacementId, scenario);
    }

    public static void entryAdScenario(String scenario, Map<String, Object> extraMap) {
        ATInterstitialAutoAd.entryAdScenario(mPlacementId, scenario, extraMap);
    }

    /**
     * 设置自动加载监听器
     */
    public static void setAutoLoadListener(AntInterstitialAutoLoadListener interstitialAutoLoadListener) {
        ATInterstitialAutoAd.setAutoLoadListener(interstitialAutoLoadListener);
    }

    /**
     * 设置插屏广告本地广告请求参数
     *
     * @param localParams localParams
     */
    public static void setLocalExtra(Map<String, Object> localParams) {
        // Applies the parameters to the stored ID only, so they take effect for whichever ID init
        // last read.
        ATInterstitialAutoAd.setLocalExtra(mPlacementId, localParams);

    }

    /**
     * 获取缓存配置的插屏广告位ID
     *
     * @param context Context
     */
    private static void getValidAntInterstitialId(Context context) {
        String placeID = AntAdsCacheInfo.getInstance(context).getInterstitialId();
        // An empty or missing cached ID is only logged; mPlacementId keeps its previous value,
        // which is "" if no earlier init found one, and init still registers it.
        if (placeID == null || placeID.isEmpty()) {
            Log.e("AntInterstitialAutoAd", "The auto interstitial ID obtained from is empty！！！");
        } else {
            mPlacementId = placeID;
        }
    }

    /**
     * Private constructor blocks outside instantiation; the class is used through its static
     * methods.
     */
    private AntInterstitialAutoAd() {
    }

    /**
     * 在合适的时机调用，视频开屏及插屏一般建议可以使用
     *
     * @param activity       Activity
     * @param eventInterface EventListener
     */
    public static void show(Activity activity
            , AntInterstitialAutoEventListener eventInterface) {
        ATInterstitialAutoAd.show(activity, mPlacementId, eventInterface);
    }

    public static void show(Activity activity, ATShowConfig atShowConfig, AntInterstitialAutoEventListener eventInterface) {
        ATInterstitialAutoAd.show(activity, mPlacementId, atShowConfig, eventInterface);
    }

    /**
     * Same as the three-argument show but also passes a revenue listener for this display.
     */
    public static void show(Activity activity, ATShowConfig atShowConfig, AntInterstitialAutoEventListener antInterstitialAutoEventListener,
                            AntAdRevenueListener interstitialAutoAdRevenueListener) {
        ATInterstitialAutoAd.show(activity, mPlacementId, atShowConfig, antInterstitialAutoEventListener, interstitialAutoAdRevenueListener);
    }

    @Deprecated
    public static void show(Activity activity, String scene, AntInterstitialAutoEventListener eventInterface) {
        ATInterstitialAutoAd.show(activity, mPlacementId, scene, eventInterface);

    }

    /**
     * 检查是否有可用缓存，需先加载
     *
     * @return true ：有可用缓存，可显示  false ：无可用缓存
     */
    public static boolean isAdReady() {
        return ATInterstitialAutoAd.isAdReady(mPlacementId);
    }

    /**
     * Check the current cached AdInfo status
     *
     * @return ATAdStatusInfo
     */
    public static ATAdStatusInfo checkAdStatus() {
        return ATInterstitialAutoAd.checkAdStatus(mPlacementId);
    }

    /**
     * 获取所有可用缓存数据
     *
     * @return List<ATAdInfo>
     */
    public static List<ATAdInfo> checkValidAdCaches() {
        return ATInterstitialAutoAd.checkValidAdCaches(mPlacementId);
    }

    /**
     * 设置混合信息流广告的自定义渲染
     *
     * @param mixNativeAdCustomRender 自定义渲染
     */
    public void setMixNativeAdListener(AntNativeAdCustomRender mixNativeAdCustomRender) {
        super.setMixNativeAdListener(mixNativeAdCustomRender);
    }

}
