/*
 * Shows rewarded-video ads through the SDK's auto-loading API and turns playback events into
 * numbered results for the caller. loadAutoAd starts the loader, and each loaded placement gets
 * the user id and a custom string as local extras. show stores the caller's callback and plays the
 * ad with the shared autoEventListener if one is ready. That listener sends codes 1, 2, 3 or 0 to
 * the stored callback, and on reward it also posts the ad info to the app server through
 * sendRewardCallback. The rewarded flag links play start, reward and close, and loadAutoAd must
 * have run before show can find a ready ad.
 */
package ads;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.ant.api.core.listen.AntAdRevenueListener;
import com.ant.api.core.rewardvideo.AntRewardVideoAd;
import com.ant.api.core.rewardvideo.AntRewardVideoAutoAd;
import com.ant.api.core.rewardvideo.AntRewardVideoAutoEventListener;
import com.ant.api.core.rewardvideo.AntRewardVideoAutoLoadListener;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATShowConfig;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd;
import com.tellatra.app.App;
import com.tellatra.app.bean.AntRewardAdResult;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import logging.AppLogger;
import app.http.HttpManager;
import app.util.AppConfig;

/**
 * AntRewardVideoAd
 * 逻辑流程:
 * 1.初始化
 * 2.展示
 */
public class RewardVideoManager {
    /**
     * Prefix for every Log call in this class, so rewarded-ad lines can be filtered together.
     */
    private static final String TAG_AD = "【RewardVideoAd】";

    public boolean pendingReward = false;

    public static RewardVideoManager instance;
    /**
     * Set by each show call; the scenario id sent to the SDK is the fixed string built in show,
     * not this value.
     */
    public Integer sceneId;
    /**
     * Replaced by each show call, so listener events always go to the most recent caller; while
     * null, no results are delivered but the reward report is still posted.
     */
    public RewardCallback callback;
    /**
     * Lazy singleton: the first call creates the instance and the second null check inside the
     * lock stops two racing callers from both constructing one.
     */
    public static RewardVideoManager getInstance() {
        if (instance == null) {
            synchronized (RewardVideoManager.class) {
                if (instance == null) {
                    instance = new RewardVideoManager();
                }
            }
        }
        return instance;
    }
    /**
     *  自动广告位启动流程：AntRewardVideoAutoAd.init -> setLocalExtra -> AntRewardVideoAutoAd.show
     */

    public void loadAutoAd(){
        // Only logs failures and attaches extras; it never touches callback, so load problems
        // reach the caller only as a not-ready toast in show.
        AntRewardVideoAutoLoadListener rewardVideoAutoLoadListener = new AntRewardVideoAutoLoadListener() {
            //广告位广告对象加载失败回调
            @Override
            public void onRewardVideoAutoLoadFail(String placementId, AdError errorInfo) {
                Log.i(TAG_AD,"onRewardVideoAutoLoadFail auto ad PlacementId:"+placementId+":\n" + errorInfo.getFullErrorInfo());
            }
            //广告位广告对象加载成功回调
            @Override
            public void onRewardVideoAutoLoaded(String placementid) {
                //最佳广告加载完成后，再传入RewardVideo自动广告定制化参数
                String userID = App.userInfo.getUserId();
                // Joins a fixed prefix, the placement id and the current milliseconds, so each
                // load of a placement carries a different value.
                String userData = "ceshi_userdata_001_"+placementid+"_"+System.currentTimeMillis();
                Map<String, Object> customData = new HashMap<>();
                customData.put("user_id", userID); //添加用户 ID
                customData.put("user_custom_data", userData); //添加用户自定义数据
                Log.i(TAG_AD,"onRewardVideoAutoLoaded auto ad Set PlacementId:"+placementid+": UserId:userid| userdata:"+userData);
                // Extras are keyed by placement id, so each placement loaded by the auto loader
                // gets its own map.
                ATRewardVideoAutoAd.setLocalExtra(placementid, customData);
            }
        };
        // Passing the application object, not an Activity, lets loading run before any screen is
        // shown.
        AntRewardVideoAutoAd.init(App.instance, rewardVideoAutoLoadListener);
    }
    /**
     * Built when the singleton is constructed, so App.instance must already be set before
     * getInstance is first called.
     */
    public final AntRewardVideoAd rewardVideoAd = new AntRewardVideoAd(App.instance);

    /**
     * One listener object is shared by every show call and reads callback and rewarded at event
     * time, not at show time.
     */
    public AntRewardVideoAutoEventListener autoEventListener = new AntRewardVideoAutoEventListener() {
        @Override
        public void onAgainReward(ATAdInfo entity) {
            Log.i(TAG_AD,"onAgainReward auto ad :\n" + entity.toString());
        }

        @Override
        public void onAgainRewardFailed(ATAdInfo entity) {
            Log.i(TAG_AD,"onAgainRewardFailed auto ad :\n" + entity.toString());
        }

        @Override
        public void onDeeplinkCallback(ATAdInfo entity, boolean isSuccess) {
            Log.i(TAG_AD,"onDeeplinkCallback auto ad :\n" + entity.toString() + "| isSuccess:" + isSuccess);
        }

        @Override
        public void onReward(ATAdInfo entity) {
            Log.e(TAG_AD,"onReward auto ad :\n" + entity.toString());
            if (callback != null){
                // Set before the result is sent so the later close event sees it and skips the
                // code 3 result.
                rewarded = true;
                AntRewardAdResult adResult = new AntRewardAdResult();
                adResult.setCode(2);
                adResult.setTransId(entity.getShowId());
                adResult.setMsg("播放完毕奖励达成");
                AntRewardAdResult.AntRewardVerify antRewardVerify = new AntRewardAdResult.AntRewardVerify();
                antRewardVerify.setReward(true);
                adResult.setAntRewardVerify(antRewardVerify);
                callback.onResult(adResult);
            }
            // Runs outside the null check, so the server is told of every reward even when no
            // caller is listening.
            sendRewardCallback(entity);
        }

        @Override
        public void onRewardFailed(ATAdInfo entity) {
            Log.e(TAG_AD,"onRewardFailed auto ad :\n" + entity.toString());
        }

        @Override
        public void onRewardedVideoAdAgainPlayClicked(ATAdInfo entity) {
            Log.i(TAG_AD,"onRewardedVideoAdAgainPlayClicked auto ad :\n" + entity.toString());
        }

        @Override
        public void onRewardedVideoAdAgainPlayEnd(ATAdInfo entity) {
            Log.i(TAG_AD,"onRewardedVideoAdAgainPlayEnd auto ad :\n" + entity.toString());
        }

        @Override
        public void onRewardedVideoAdAgainPlayFailed(AdError errorInfo, ATAdInfo entity) {
            Log.i(TAG_AD,"onRewardedVideoAdAgainPlayFailed auto ad :\n" + entity.toString() + "｜error：" + errorInfo.getFullErrorInfo());
        }

        @Override
        public void onRewardedVideoAdAgainPlayStart(ATAdInfo entity) {
            Log.i(TAG_AD,"onRewardedVideoAdAgainPlayStart auto ad :\n" + entity.toString());
        }

        @Override
        public void onRewardedVideoAdClosed(ATAdInfo entity) {
            Log.i(TAG_AD,"onRewardedVideoAdClosed auto ad :\n" + entity.toString());
            // Code 3 is sent only when no reward has arrived since the last play start, so a
            // rewarded play ends with code 2 alone.
            if (callback != null && !rewarded){
                AntRewardAdResult adResult = new AntRewardAdResult();
                adResult.setCode(3);
                adResult.setTransId(entity.getShowId());
                adResult.setMsg("未获得奖励关闭广告");
                callback.onResult(adResult);
            }
        }

        @Override
        public void onRewardedVideoAdPlayClicked(ATAdInfo entity) {
            Log.i(TAG_AD,"onRewardedVideoAdPlayClicked auto ad :\n" + entity.toString());
        }

        @Override
        public void onRewardedVideoAdPlayEnd(ATAdInfo entity) {
            Log.i(TAG_AD,"onRewardedVideoAdPlayEnd auto ad :\n" + entity.toString());
        }

        @Override
        public void onRewardedVideoAdPlayFailed(AdError errorInfo, ATAdInfo entity) {
            Log.i(TAG_AD,"onRewardedVideoAdPlayFailed auto ad :" + errorInfo + "\n" + entity.toString());
            if (callback != null){
                AntRewardAdResult adResult = new AntRewardAdResult();
                // Code 0 carries the ad network's own message from the error, not a fixed text.
                adResult.setCode(0);
                adResult.setTransId(entity.getShowId());
                adResult.setMsg(errorInfo.getPlatformMSG());
                callback.onResult(adResult);
            }
        }

        @Override
        public void onRewardedVideoAdPlayStart(ATAdInfo entity) {
            Log.i(TAG_AD,"onRewardedVideoAdPlayStart auto ad :\n" + entity.toString());
            if (callback != null){
                // Clears the flag left by an earlier play; this happens only when a callback is
                // set, so a play with no callback keeps the old value.
                rewarded = false;
                AntRewardAdResult adResult = new AntRewardAdResult();
                adResult.setCode(1);
                adResult.setTransId(entity.getShowId());
                adResult.setMsg("加载成功并展现");
                callback.onResult(adResult);
            }
        }
    };

    /**
     * Shared between onPlayStart, onReward and onClosed on the listener; the initial false means a
     * close before any play start sends code 3.
     */
    public boolean rewarded = false;

    public void show(Activity activity,Integer sceneId, RewardCallback callback){
        this.sceneId = sceneId;

        // 创建ATShowConfig对象，设置广告场景id
        ATShowConfig.Builder builder = new ATShowConfig.Builder();
        builder.scenarioId("reward_video_ad_show_1");
        builder.showCustomExt("reward_video_ad_show_custom_ext");
        // Stored before the readiness check, so even a not-ready attempt replaces the previous
        // callback.
        this.callback = callback;
        final ATShowConfig atShowConfig = builder.build();

        // 判断自动激励视频广告是否已经准备好
        if(AntRewardVideoAutoAd.isAdReady()){
            AntRewardVideoAutoAd.show(activity, atShowConfig, autoEventListener, new AntAdRevenueListener() {
                @Override
                public void onAdRevenuePaid(ATAdInfo entity) {
                    Log.i(TAG_AD,"auto reward ad onAdRevenuePaid: " + entity.toString());
                }
            });
        }else {
            Toast.makeText(activity, "激励广告还未准备就绪，请稍后重试", Toast.LENGTH_LONG).show();
        }
    }

    // 上报激励回调参数
    public final void sendRewardCallback(ATAdInfo entityAT) {
        // Reads the ad info's string form as JSON into a raw map; a missing "id" key turns into
        // the text "null" through the string concatenation.
        Gson gson = new Gson();
        String jsonStr = entityAT.toString();
        HashMap entity = gson.fromJson(jsonStr, HashMap.class);
        Map<String, String> params = new HashMap<>();
        params.put("user_id", App.userInfo.getUserId());
        params.put("trans_id", entity.get("id")+"");
        params.put("reward_amount", "");
        params.put("reward_name", "");
        params.put("placement_id", entityAT.getNetworkPlacementId());
        params.put("network_firm_id", entityAT.getNetworkFirmId()+"");
        params.put("adsource_id", entityAT.getAdsourceId());
        params.put("scenario_id", entityAT.getScenarioId());
        params.put("sign", "");
        // The whole parsed map is serialized again with fastjson, so the server gets every field
        // of the ad info, not only the named ones.
        params.put("ilrd", JSON.toJSONString(entity));
        AppLogger.debug("激励广告url回调请求参数：" + params);
        // POST请求
        String url = AppConfig.apiHost + "api/v1/android/rewardCallback";
        // Asynchronous and fire-and-forget: success and failure are only logged, with no retry and
        // no effect on the result already sent to the callback.
        HttpManager.getInstance(App.instance).post(App.instance,url,params, new HttpManager.StringCallback(){
            @Override
            public void onResponse(String response) {
                AppLogger.info("激励广告url回调请求成功:"+response);
            }
            @Override
            public void onFailure(Exception e, int errorType) {
                AppLogger.error("激励广告url回调请求失败：" + e);
            }
        });
    }

    /**
     * Results reach the UI only through this single method; the code field tells which event
     * produced it.
     */
    public interface RewardCallback {
        // code 回调类型：0失败，1加载成功并展现，2播放完毕奖励达成，3未获得奖励关闭广告
        void onResult(AntRewardAdResult adResult);
    }

}
