/*
 * Process-wide, lazily created store for the current app id and key, one selected unit id per ad
 * format, the unit lists parsed from AdGroupListBean, and a load position per format. Callers
 * fetch the one instance through getInstance and then read and write through plain getters and
 * setters. The store runs no logic of its own, so it never links a list to its index or id.
 * Whoever advances an index must keep it inside the matching list.
 */
package com.ant.api.core.config;

import android.content.Context;

import com.ant.api.core.bean.AdGroupListBean;

import java.util.List;

public class AntAdsCacheInfo {
    /**
     * volatile so that a thread passing the unsynchronized null check in getInstance sees a fully
     * built object.
     */
    private static volatile AntAdsCacheInfo instance = null;
    /**
     * The id and key strings start as "" rather than null, so they can be read before any setter
     * runs.
     */
    private String mAppId = "";
    private String mAppKey = "";
    private String mRewardVideoId = "";
    private String mInterstitialId = "";
    private String mBannerId = "";
    private String mSplashId = "";
    private String mNativeId = "";
    /**
     * The lists start null until a setter runs; the setters keep the caller's list reference, so
     * later changes to that list show up here.
     */
    private List<AdGroupListBean.DataBean.AdsBean.RewardBean> mRewardVideoList;
    private List<AdGroupListBean.DataBean.AdsBean.InterstitialBean> mInterstitialList;
    private List<AdGroupListBean.DataBean.AdsBean.SplashBean> mSplashList;
    private List<AdGroupListBean.DataBean.AdsBean.NativeBean> mNativeList;
    private List<AdGroupListBean.DataBean.AdsBean.BannerBean> mBannerList;
    /**
     * Indices start at 0. No setter checks them against list size, so a value at or past size()
     * fails only when used with get().
     */
    private int mRewardVideoLoadIndex = 0;
    private int mInterstitialLoadIndex = 0;
    private int mSplashLoadIndex = 0;
    private int mNativeLoadIndex = 0;
    private int mBannerLoadIndex = 0;
    /**
     * Plain int, set from outside; nothing in this class reads it.
     */
    private int mIsDebug = 0;


    /**
     * The context argument is not kept; the constructor body is empty.
     */
    private AntAdsCacheInfo(final Context context) {
    }

    /**
     * Double-checked locking: the outer check avoids locking once built, and the inner check stops
     * two racing threads from both building. Only the first successful call uses context, and it
     * must be non-null then or getApplicationContext throws. Once the instance exists, context is
     * never touched.
     */
    public static AntAdsCacheInfo getInstance(Context context) {
        if (instance == null) {
            synchronized (AntAdsCacheInfo.class) {
                if (instance == null) {
                    instance = new AntAdsCacheInfo(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public String getAppId() {
        return mAppId;
    }

    public void setAppId(final String mAppId) {
        this.mAppId = mAppId;
    }

    public String getAppKey() {
        return mAppKey;
    }

    public void setAppKey(final String mAppKey) {
        this.mAppKey = mAppKey;
    }

    public String getBannerId() {
        return mBannerId;
    }

    public void setBannerId(final String mBannerId) {
        this.mBannerId = mBannerId;
    }

    public List<AdGroupListBean.DataBean.AdsBean.BannerBean> getBannerList() {
        return mBannerList;
    }

    /**
     * Replaces the list without resetting mBannerLoadIndex, so set the index too if it may now be
     * past the new list's end; the other four formats behave the same.
     */
    public void setBannerList(final List<AdGroupListBean.DataBean.AdsBean.BannerBean> mBannerList) {
        this.mBannerList = mBannerList;
    }

    public int getBannerLoadIndex() {
        return mBannerLoadIndex;
    }

    /**
     * Stored as given, negatives included; for example, an index of 3 with a two-entry list is
     * accepted here.
     */
    public void setBannerLoadIndex(final int mBannerLoadIndex) {
        this.mBannerLoadIndex = mBannerLoadIndex;
    }

    public String getInterstitialId() {
        return mInterstitialId;
    }

    public void setInterstitialId(final String mInterstitialId) {
        this.mInterstitialId = mInterstitialId;
    }

    public List<AdGroupListBean.DataBean.AdsBean.InterstitialBean> getInterstitialList() {
        return mInterstitialList;
    }

    public void setInterstitialList(final List<AdGroupListBean.DataBean.AdsBean.InterstitialBean> mInterstitialList) {
        this.mInterstitialList = mInterstitialList;
    }

    public int getInterstitialLoadIndex() {
        return mInterstitialLoadIndex;
    }

    public void setInterstitialLoadIndex(final int mInterstitialLoadIndex) {
        this.mInterstitialLoadIndex = mInterstitialLoadIndex;
    }

    public int getIsDebug() {
        return mIsDebug;
    }

    public void setIsDebug(final int mIsDebug) {
        this.mIsDebug = mIsDebug;
    }

    public String getNativeId() {
        return mNativeId;
    }

    public void setNativeId(final String mNativeId) {
        this.mNativeId = mNativeId;
    }

    public List<AdGroupListBean.DataBean.AdsBean.NativeBean> getNativeList() {
        return mNativeList;
    }

    public void setNativeList(final List<AdGroupListBean.DataBean.AdsBean.NativeBean> mNativeList) {
        this.mNativeList = mNativeList;
    }

    public int getNativeLoadIndex() {
        return mNativeLoadIndex;
    }

    public void setNativeLoadIndex(final int mNativeLoadIndex) {
        this.mNativeLoadIndex = mNativeLoadIndex;
    }

    public String getRewardVideoId() {
        return mRewardVideoId;
    }

    public void setRewardVideoId(final String mRewardVideoId) {
        this.mRewardVideoId = mRewardVideoId;
    }

    public List<AdGroupListBean.DataBean.AdsBean.RewardBean> getRewardVideoList() {
        return mRewardVideoList;
    }

    public void setRewardVideoList(final List<AdGroupListBean.DataBean.AdsBean.RewardBean> mRewardVideoList) {
        this.mRewardVideoList = mRewardVideoList;
    }

    public int getRewardVideoLoadIndex() {
        return mRewardVideoLoadIndex;
    }

    public void setRewardVideoLoadIndex(final int mRewardVideoLoadIndex) {
        this.mRewardVideoLoadIndex = mRewardVideoLoadIndex;
    }

    public String getSplashId() {
        return mSplashId;
    }

    public void setSplashId(final String mSplashId) {
        this.mSplashId = mSplashId;
    }

    public List<AdGroupListBean.DataBean.AdsBean.SplashBean> getSplashList() {
        return mSplashList;
    }

    public void setSplashList(final List<AdGroupListBean.DataBean.AdsBean.SplashBean> mSplashList) {
        this.mSplashList = mSplashList;
    }

    public int getSplashLoadIndex() {
        return mSplashLoadIndex;
    }

    public void setSplashLoadIndex(final int mSplashLoadIndex) {
        this.mSplashLoadIndex = mSplashLoadIndex;
    }

}
