/*
 * Drives the library's auto-loading rewarded video for a single placement, through static methods
 * only. init looks up the reward video id from the cached ad config, initialises auto loading with
 * the given listener and registers that id. Every later call (readiness checks, showing, scenario
 * entry, extras and status queries) passes the same static id to the matching static method of the
 * parent. stopRewardVideoAutoAd removes that id again. init must run first, because until a lookup
 * succeeds the id is empty and every call targets an empty placement.
 */
package com.ant.api.core.rewardvideo;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.ant.api.core.config.AntAdsCacheInfo;
import com.ant.api.core.listen.AntAdRevenueListener;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATShowConfig;
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd;

import java.util.List;
import java.util.Map;

/**
 * 激励视频广告位
 */
public class AntRewardVideoAutoAd extends ATRewardVideoAutoAd{

    /**
     * A single id for the whole process, set only by a successful lookup in init; a later failed
     * lookup keeps the previous id.
     */
    private static String mPlacementId= "";

    /**
     * 初始化并将当前广告位加入自动加载。
     *
     * @param rewardVideoAutoLoadListener 回调
     */
    public static void init(Context context, AntRewardVideoAutoLoadListener rewardVideoAutoLoadListener) {
        // Runs before the parent init so the id is known when it is registered. Its result is
        // delivered only through the static field.
        getValidAntRewardVideoId(context);
        // The second argument is passed as null; the listener given here receives the auto-load
        // success and failure callbacks.
        ATRewardVideoAutoAd.init(context,null,rewardVideoAutoLoadListener);
        // If the lookup failed, this registers whatever id is already stored, which is the empty
        // string on a first failed call.
        ATRewardVideoAutoAd.addPlacementId(mPlacementId);
    }

    /**
     * 实时检测广告状态，是否有缓存。
     * 此方法不保证一定可以展示广告。
     */
    public static boolean isAdReady() {
        return ATRewardVideoAutoAd.isAdReady(mPlacementId);
    }

    /**
     * 设置监听器
     *
     * @param rewardVideoAutoLoadListener 自动加载监听器
     */
    public static void setAutoLoadListener(AntRewardVideoAutoLoadListener rewardVideoAutoLoadListener) {
        ATRewardVideoAutoAd.setAutoLoadListener(rewardVideoAutoLoadListener);
    }

    /**
     * 进入到激励视频广告场景中，辅助定向投放使用
     *
     * @param scene 场景值ID
     */
    public static void entryAdScenario(String scene){
        ATRewardVideoAutoAd.entryAdScenario(mPlacementId, scene);
    }

    /**
     * 进入到激励视频广告场景中，辅助定向投放使用
     *
     * @param scene 场景值ID
     * @param customMap  自定义扩展数据
     */
    public static void entryAdScenario(String scene, Map<String, Object> customMap) {
        ATRewardVideoAutoAd.entryAdScenario(mPlacementId, scene, customMap);
    }

    /**
     * 展示广告，需要在有缓存的情况下调用才有效。
     *
     * @param activity
     * @param rewardVideoAutoEventListener 此回调为播放时回调。
     */
    public static void show(Activity activity, AntRewardVideoAutoEventListener rewardVideoAutoEventListener) {
        ATRewardVideoAutoAd.show(activity, mPlacementId, rewardVideoAutoEventListener);
    }

    /**
     * 展示广告，需要在有缓存的情况下调用才有效。
     *
     * @param activity
     * @param atShowConfig   展示广告的自定义信息
     * @param rewardVideoAutoEventListener 此回调为播放时回调。
     */
    public static void show(Activity activity, ATShowConfig atShowConfig, AntRewardVideoAutoEventListener rewardVideoAutoEventListener) {
        ATRewardVideoAutoAd.show(activity, mPlacementId, atShowConfig, rewardVideoAutoEventListener);
    }

    /**
     * 展示广告，需要在有缓存的情况下调用才有效。
     *
     * @param activity
     * @param atShowConfig   展示广告的自定义信息
     * @param rewardVideoAutoEventListener 此回调为播放时回调。
     * @param antAdRevenueListener         收益回调
     */
    public static void show(Activity activity, ATShowConfig atShowConfig, AntRewardVideoAutoEventListener rewardVideoAutoEventListener, final AntAdRevenueListener antAdRevenueListener) {
        ATRewardVideoAutoAd.show(activity, mPlacementId,atShowConfig, rewardVideoAutoEventListener, antAdRevenueListener);
    }

    /**
     * 展示广告，需要在有缓存的情况下调用才有效。
     *
     * @param activity
     * @param scene                  进入广告场景值ID
     * @param rewardVideoAutoEventListener            此回调为播放时回调。
     */
    @Deprecated
    public static void show(Activity activity, String scene, AntRewardVideoAutoEventListener rewardVideoAutoEventListener) {
        // Forwards the scene as well as the stored id, unlike the newer overloads, which take a
        // show config instead.
        ATRewardVideoAutoAd.show(activity, mPlacementId, scene, rewardVideoAutoEventListener);
    }

    /**
     * 设置用户自定义数据
     *
     * @param localMap 用户自定义数据
     */
    public static void setLocalExtra(Map<String, Object> localMap) {
        ATRewardVideoAutoAd.setLocalExtra(mPlacementId, localMap);
    }

    /**
     * 获取当前广告源状态
     *
     * @return 返回ATAdStatusInfo对象
     */
    public static ATAdStatusInfo checkAdStatus() {
        return ATRewardVideoAutoAd.checkAdStatus(mPlacementId);
    }

    /**
     * 获取当前有效广告信息
     *
     * @return 返回广告adInfo列表
     */
    public static List<ATAdInfo> checkValidAdCaches() {
        return ATRewardVideoAutoAd.checkValidAdCaches(mPlacementId);
    }

    private static void getValidAntRewardVideoId(Context context) {
        String rewardVideoId;
        rewardVideoId = AntAdsCacheInfo.getInstance(context).getRewardVideoId();
        // Null or empty ids are logged and ignored, with no value returned, so callers learn of
        // the failure only from the log.
        if(rewardVideoId == null || rewardVideoId.isEmpty()){
            Log.e("AntRewardVideoAutoAd","The auto reward video ID obtained from is empty！！！");
            return;
        }
        mPlacementId = rewardVideoId;
    }

    /*
     * 停止当前广告位的自动加载
     */
    public static void stopRewardVideoAutoAd(){
        // Removes the id currently stored; if init has not succeeded, this is the empty string.
        ATRewardVideoAutoAd.removePlacementId(mPlacementId);
    }
}
