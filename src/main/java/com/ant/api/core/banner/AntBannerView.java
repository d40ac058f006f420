package com.ant.api.core.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.ant.api.core.config.AntAdsCacheInfo;
import com.ant.api.core.config.AntAdxBidFloorInfo;
import com.ant.api.core.config.AntEventInterface;
import com.ant.api.core.config.AntNativeAdCustomRender;
import com.ant.api.core.listen.AntAdMultipleLoadedListener;
import com.ant.api.core.listen.AntAdRevenueListener;
import com.ant.api.core.listen.AntAdSourceStatusListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATShowConfig;

import java.util.List;
import java.util.Map;

/**
 *  Class：AntBannerView
 *  Description：Extend your Banner View Class from ATBannerView
 */
public class AntBannerView extends ATBannerView {

    /**
     * Static, so one value is shared by every AntBannerView. The last constructed view with a
     * non-empty cached banner ID sets it. Until then it stays empty, and the static
     * entryAdScenario methods use that value.
     */
    private static String mPlacementId = "";

    public AntBannerView(Context context) {
        super(context);
        // Runs in every constructor, after super, so the placement is set as soon as the view
        // exists.
        getValidAntBannerViewId(context);
    }

    public AntBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getValidAntBannerViewId(context);
    }

    public AntBannerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        getValidAntBannerViewId(context);
    }

    /**
     * Reads the banner ID from AntAdsCacheInfo. If it is null or empty, it only logs: the
     * placement is not set on this view and the shared static ID keeps its previous value.
     */
    private void getValidAntBannerViewId(Context context){
        String bannerId = AntAdsCacheInfo.getInstance(context).getBannerId();
        if (bannerId == null || bannerId.isEmpty()){
            Log.e("AntBannerView", "The banner ID obtained from is empty！！！");
        }else {
            mPlacementId = bannerId;
            super.setPlacementId(mPlacementId);
        }
    }
    /**
     * you can use  entryAdScenario(String scenarioID, Map<String, Object> localMap)
     */
    public static void entryAdScenario(String scenarioID) {
        // Uses the shared static placement ID, not one from a particular view instance.
        ATBannerView.entryAdScenario(mPlacementId, scenarioID);
    }

    /**
     * Enters the ad scenario for the current banner placement.
     */
    public static void entryAdScenario(String scenarioID, Map<String, Object> localMap) {
        // Same shared placement ID as the single-argument form; localMap is passed along with it.
        ATBannerView.entryAdScenario(mPlacementId, scenarioID, localMap);
    }



    /**
     * This and the following overrides only call super, so the base banner behavior is unchanged.
     */
    @Override
    public void setShowConfig(ATShowConfig atShowConfig) {
        super.setShowConfig(atShowConfig);
    }



    /**
     * @deprecated
     */
    @Override
    @Deprecated
    public void setScenario(String scenarioID) {
        super.setScenario(scenarioID);
    }



    /**
     * Sets local extra data for the placement.
     */
    @Override
    public void setLocalExtra(Map<String, Object> localExtra) {
        super.setLocalExtra(localExtra);
    }

    /**
     * Overload, not override. An AntNativeAdCustomRender is passed to the base setter.
     */
    public void setNativeAdCustomRender(AntNativeAdCustomRender customRender) {
        super.setNativeAdCustomRender(customRender);
    }

    /**
     *  This function sets your banner ads listener.
     */
    public void setBannerAdListener(AntBannerListener listener) {
        // Overload, not override. An AntBannerListener is an ATBannerListener, so this reaches the
        // base setter, and callers can still pass a plain ATBannerListener to that setter.
        super.setBannerAdListener(listener);
    }


    /**
     *This function sets the listener for single ad multiple loading callback.
     */
    public void setAdMultipleLoadedListener(AntAdMultipleLoadedListener adMultipleLoadedListener) {
        // Overload taking the Ant listener type, forwarded to the base setter.
        super.setAdMultipleLoadedListener(adMultipleLoadedListener);
    }


    /**
     * Sets the listener for banner revenue notifications.
     */
    public void setAdRevenueListener(AntAdRevenueListener listener) {
        // Overload taking the Ant listener type, forwarded to the base setter.
        super.setAdRevenueListener(listener);
    }


    /**
     * Sets the listener for ad download events.
     */
    public void setAdDownloadListener(AntEventInterface listener) {
        // Overload taking the Ant event interface, forwarded to the base download-listener setter.
        super.setAdDownloadListener(listener);
    }


    /**
     * Sets the ADX bid floor info.
     */
    public void setAdxBidFloorInfo(AntAdxBidFloorInfo info) {
        // Overload taking the Ant bid floor type, forwarded to the base setter.
        super.setAdxBidFloorInfo(info);
    }


    /**
     * Sets the listener for ad source status events.
     */
    public void setAdSourceStatusListener(AntAdSourceStatusListener listener) {
        // Overload taking the Ant listener type, forwarded to the base setter.
        super.setAdSourceStatusListener(listener);
    }


    /**
     * This function is used to load and cache advertisements
     */
    @Override
    public void loadAd() {
        // Loads for whatever placement the constructor set. If the cached ID was empty, no
        // placement was set on this view.
        super.loadAd();
    }


    /**
     * Returns the ad status.
     */
    @Override
    public ATAdStatusInfo checkAdStatus() {
        return super.checkAdStatus();
    }


    /**
     * Returns the valid cached ads.
     */
    @Override
    public List<ATAdInfo> checkValidAdCaches() {
        return super.checkValidAdCaches();
    }


    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
    }


    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
    }

    @Override
    public void controlShow() {
        super.controlShow();
    }


    /**
     * Recycle Banner Ads
     */
    @Override
    public void destroy() {
        // Releases the banner through the base class. The shared static placement ID is not
        // cleared.
        super.destroy();
    }


    @Override
    public void timeUpRefreshView() {
        super.timeUpRefreshView();
    }



    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
