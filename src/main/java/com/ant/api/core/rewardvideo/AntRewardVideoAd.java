/*
 * Wraps the library's rewarded video ad so callers never pass a placement id. The public
 * constructor reads the reward video id from the app's cached ad config and hands it to the
 * parent. Loading, readiness checks, showing and listener setup all delegate unchanged to the
 * parent, and the listener parameters are narrowed to this package's types. A static field records
 * the looked-up id for the static scenario methods, so an instance must be built before those
 * calls target a real placement. Show only takes effect once an ad is cached, so load and
 * isAdReady come before it.
 */
package com.ant.api.core.rewardvideo;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.ant.api.core.config.AntAdsCacheInfo;
import com.ant.api.core.config.AntAdxBidFloorInfo;
import com.ant.api.core.config.AntEventInterface;
import com.ant.api.core.listen.AntAdMultipleLoadedListener;
import com.ant.api.core.listen.AntAdRevenueListener;
import com.ant.api.core.listen.AntAdSourceStatusListener;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATShowConfig;
import com.anythink.rewardvideo.api.ATRewardVideoAd;

import java.util.List;
import java.util.Map;

/**
 *
 * 激励视频广告位
 */
public class AntRewardVideoAd extends ATRewardVideoAd {

    /**
     * Per-instance tag taken from the runtime class name, so a subclass gets its own name.
     */
    final String TAG = getClass().getSimpleName();
    /**
     * Static, so it is shared by all instances and read by the static scenario methods. It is
     * empty until a lookup succeeds and is never cleared by a failed one.
     */
    private static String mPlacementId= "";

    public AntRewardVideoAd(Context context) {
        // The lookup runs while the argument is evaluated, so the static field is updated before
        // the parent constructor starts.
        this(context, getValidRewardVideoId(context));
    }

    private AntRewardVideoAd(Context context, String placementId) {
        super(context,placementId);
    }

    /**
     * 设置监听器
     *
     * @param rewardVideoListener 激励视频广告监听器
     */
    public void setAdListener(AntRewardVideoListener rewardVideoListener) {
        super.setAdListener(rewardVideoListener);
    }

    public void setAdDownloadListener(AntEventInterface antEventInterface) {
        // The parameter type is this package's event interface; the parent receives it as its own
        // download listener.
        super.setAdDownloadListener(antEventInterface);
    }

    /**
     * 实时检测广告状态，是否有缓存并且没有失效。
     * 此方法不保证一定可以展示广告。
     */
    @Override
    public boolean isAdReady() {
        return super.isAdReady();
    }

    /**
     * 仅仅加载广告内容，不做展示。
     */
    @Override
    public void load() {
        super.load();
    }

    /**
     * 仅仅加载广告内容，不做展示。
     */
    @Override
    public void load(Context context) {
        super.load(context);
    }

    /**
     * 仅仅加载广告内容，不做展示。
     *
     * @param context
     * @param bidFloorInfo 广告竞价信息对象
     */
    public void load(Context context, AntAdxBidFloorInfo bidFloorInfo) {
        super.load(context,bidFloorInfo);
    }

    /**
     * 仅仅加载广告内容，不做展示。
     *
     * @param bidFloorInfo 广告竞价信息对象
     */
    public void load(AntAdxBidFloorInfo bidFloorInfo) {
        super.load(bidFloorInfo);
    }

    /**
     * 进入到激励视频广告场景中，辅助定向投放使用
     *
     * @param scene 场景值ID
     */
    public static void entryAdScenario(String scene){
        // Reads the id from the most recent successful lookup, which may belong to another
        // instance. Before any lookup the placement id is empty.
        ATRewardVideoAd.entryAdScenario(mPlacementId, scene);
    }

    /**
     * 进入到激励视频广告场景中，辅助定向投放使用
     *
     * @param scene 场景值ID
     * @param customMap  自定义扩展数据
     */
    public static void entryAdScenario(String scene, Map<String, Object> customMap) {
        ATRewardVideoAd.entryAdScenario(mPlacementId, scene, customMap);
    }

    /**
     * 展示广告，需要在有缓存的情况下调用才有效。
     */
    @Override
    public void show(Activity activity) {
        super.show(activity);
    }

    /**
     * 展示广告，需要在有缓存的情况下调用才有效。
     *
     * @param activity
     * @param atShowConfig   展示广告的自定义信息
     */
    @Override
    public void show(Activity activity, ATShowConfig atShowConfig) {
        super.show(activity, atShowConfig);
    }

    /**
     * 展示广告，需要在有缓存的情况下调用才有效。
     *
     * @param activity
     * @param scene    进入广告场景值ID
     */
    @Deprecated
    @Override
    public void show(Activity activity, String scene) {
        // Unlike the native wrapper's deprecated getter, this one forwards the scene to the
        // parent.
        super.show(activity, scene);
    }

    /**
     * 设置用户自定义数据
     *
     * @param localMap 用户自定义数据
     */
    @Override
    public void setLocalExtra(Map<String, Object> localMap) {
        super.setLocalExtra(localMap);
    }

    /**
     * 设置TK自定义数据
     *
     * @param map 自定义数据
     */
    @Override
    public void setTKExtra(Map<String, Object> map) {
        super.setTKExtra(map);
    }

    /**
     * 设置广告级联源状态监听接口
     *
     * @param listener AntAdSourceStatusListener
     */
    public void setAdSourceStatusListener(AntAdSourceStatusListener listener) {
        super.setAdSourceStatusListener(listener);
    }

    /**
     * 获取当前广告源状态
     *
     * @return 返回ATAdStatusInfo对象
     */
    @Override
    public ATAdStatusInfo checkAdStatus() {
        return super.checkAdStatus();
    }

    /**
     * 获取当前有效广告信息
     *
     * @return 返回广告adInfo列表
     */
    @Override
    public List<ATAdInfo> checkValidAdCaches() {
        return super.checkValidAdCaches();
    }

    /**
     * 设置广告重复触发加载监听器（检测到重复加载请求触发，会调用此回调方式）
     *
     * @param multipleLoadedListener 重复加载方法广告对象的方法回调
     */
    public void setAdMultipleLoadedListener(AntAdMultipleLoadedListener multipleLoadedListener) {
        super.setAdMultipleLoadedListener(multipleLoadedListener);
    }

    /**
     * 设置广告收益回调接口，监听广告收益信息
     *
     * @param rewardVideoAdRevenueListener AntAdRevenueListener
     */
    public void setAdRevenueListener(AntAdRevenueListener rewardVideoAdRevenueListener) {
        super.setAdRevenueListener(rewardVideoAdRevenueListener);
    }

    private static String getValidRewardVideoId(Context context) {
        String rewardVideoId;
        rewardVideoId = AntAdsCacheInfo.getInstance(context).getRewardVideoId();
        // Null and empty are both treated as missing. The error is logged and an empty id is
        // returned, leaving the static field at its previous value.
        if(rewardVideoId == null || rewardVideoId.isEmpty()){
            Log.e("AntRewardVideoAd","The reward video ID obtained from is empty！！！");
            return "";
        }
        // Set only after the check passes.
        mPlacementId = rewardVideoId;
        return rewardVideoId;
    }
}
