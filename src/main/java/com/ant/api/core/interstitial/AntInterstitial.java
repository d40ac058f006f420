/*
 * Interstitial ad wrapper over ATInterstitial that takes its placement ID from AntAdsCacheInfo
 * instead of from the caller. The public constructor looks the ID up, records it in a static field
 * and passes it to the parent; the static entryAdScenario methods then reuse that static ID. Load,
 * show, status and listener methods forward to the parent, with the listener setters accepting the
 * Ant listener types.
 */
package com.ant.api.core.interstitial;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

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
import com.anythink.core.basead.adx.api.ATAdxBidFloorInfo;
import com.anythink.core.common.t_2;
import com.anythink.interstitial.api.ATInterstitial;

import java.util.List;
import java.util.Map;

public class AntInterstitial extends ATInterstitial {

    public static final String TAG = "AntInterstitial";
    //插屏广告位ID
    private static String mPlacementId = "";

    /**
     * 使用缓存配置中的插屏广告位ID创建
     *
     * @param context Context
     */
    public AntInterstitial(Context context) {
        // The ID lookup runs before the parent constructor because it is an argument expression of
        // this(...); when the cache has no ID, the parent is built with an empty string.
        this(context, getValidAntInterstitialId(context));
    }

    private AntInterstitial(Context context, String placementId) {
        super(context, placementId);
    }

    /**
     * Static, so it uses the static ID set by the most recent construction that found a non-empty
     * cached ID; before any such construction it passes the empty string.
     */
    public static void entryAdScenario(String scenario) {
        ATInterstitial.entryAdScenario(mPlacementId, scenario);
    }

    public static void entryAdScenario(String scenario, Map<String, Object> extraMap) {
        ATInterstitial.entryAdScenario(mPlacementId, scenario, extraMap);
    }

    @Override
    public void load() {
        super.load();
    }

    @Override
    public void load(Context context) {
        super.load(context);
    }

    /**
     * @param context Context
     * @param bidFloorInfo     ATAdxBidFloorInfo
     */
    @Override
    public void load(Context context, ATAdxBidFloorInfo bidFloorInfo) {
        super.load(context, bidFloorInfo);
    }

    /**
     * 在合适的时机调用，视频开屏及插屏一般建议可以使用
     */
    @Override
    public void show(Activity activity) {
        super.show(activity);
    }

    @Override
    @Deprecated
    public void show(Activity activity, String scene) {
        super.show(activity, scene);
    }

    @Override
    public void show(Activity activity, ATShowConfig showConfig) {
        super.show(activity, showConfig);
    }

    public void load(AntAdxBidFloorInfo antAdInfo) {
        super.load(antAdInfo);
    }


    /**
     * 内部使用，不对外开放
     */
    private static String getValidAntInterstitialId(Context context) {
        String placeID = AntAdsCacheInfo.getInstance(context).getInterstitialId();
        // A null or empty ID only logs an error and returns "", leaving the static ID untouched,
        // so an earlier valid ID stays in use for entryAdScenario while this instance gets "".
        if (placeID == null || placeID.isEmpty()) {
            Log.e(TAG, "The interstitial ID obtained from is empty！！！");
        } else {
            mPlacementId = placeID;
            return placeID;
        }
        return "";
    }

    /**
     * 设置插屏广告加载监听器(必选)
     *
     * @param interstitialListener 广告监听器
     */
    public void setAdListener(AntInterstitialListener interstitialListener) {
        // Accepts only AntInterstitialListener, which extends ATInterstitialListener, so Ant
        // callbacks receive the parent's load and show events.
        super.setAdListener(interstitialListener);
    }

    /**
     * 检查缓存状态
     * @return ATAdStatusInfo 加载状态信息
     */
    @Override
    public ATAdStatusInfo checkAdStatus() {
        return super.checkAdStatus();
    }

    /**
     * Get all valid cached data
     *
     * @return List<ATAdInfo>
     */
    @Override
    public List<ATAdInfo> checkValidAdCaches() {
        return super.checkValidAdCaches();
    }

    /**
     * 是否有可用缓存 <br/>
     * return true 视为广告已加载完毕，可调用show(Activity)显示
     * @return boolean
     */
    @Override
    public boolean isAdReady() {
        return super.isAdReady();
    }

    /**
     * 设置下载监听器
     *
     * @param eventInterface eventInterface
     */
    public void setAdDownloadListener(AntEventInterface eventInterface) {
        super.setAdDownloadListener(eventInterface);
    }

    /**
     * 设置多广告加载监听器
     */
    public void setAdMultipleLoadedListener(AntAdMultipleLoadedListener multipleLoadedListener) {
        super.setAdMultipleLoadedListener(multipleLoadedListener);
    }

    /**
     * 设置本地请求参数，按父类中的广告位ID保存
     */
    @Override
    public void setLocalExtra(Map<String, Object> localMap) {
        // Does not call super.setLocalExtra: it stores the map through t_2.a().a keyed by the
        // parent's instance field mPlacementId, which the static field of the same name here hides
        // and so must be reached through super.
        t_2.a().a(super.mPlacementId, localMap);
    }


    /**
     * 设置广告收益监听器
     *
     * @param adRevenueListener adRevenueListener
     */
    public void setAdRevenueListener(AntAdRevenueListener adRevenueListener) {
        super.setAdRevenueListener(adRevenueListener);
    }


    @Override
    public void setTKExtra(Map<String, Object> tkExtra) {
        super.setTKExtra(tkExtra);
    }

    /**
     * Set ATCustomNativeAdCustomRender
     *
     * @param nativeAdCustomRender nativeAdCustomRender
     */
    public void setNativeAdCustomRender(AntNativeAdCustomRender nativeAdCustomRender) {
        super.setNativeAdCustomRender(nativeAdCustomRender);
    }

    /**
     * 设置广告资源加载监听器
     *
     * @param isAdSourceStatusListener 广告资源加载监听器
     */
    public void setAdSourceStatusListener(AntAdSourceStatusListener isAdSourceStatusListener) {
        // Like the other listener setters, this narrows the accepted type to the Ant interface
        // before delegating.
        super.setAdSourceStatusListener(isAdSourceStatusListener);
    }

}
