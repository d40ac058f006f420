/*
 * Exposes ad controls to the page loaded in the WebView. The page calls the @JavascriptInterface
 * methods on a bridge thread, and every answer goes back through callH5, which posts
 * evaluateJavascript to the main looper. Interstitial and reward requests first pass a cooldown
 * check that reads an interval and a last-shown timestamp from the "ad_interval_prefs" PrefsStore.
 * While time remains, a code-4 AntRewardAdResult is sent to the named page function instead of
 * showing an ad. A reward result with code 2 stores the current time, which starts the next reward
 * cooldown, and splash ads are loaded first and shown into adContainer once loaded.
 */
package app.ads.bridge;

import ads.InterstitialAdManager;
import ads.RewardVideoManager;
import ads.SplashAdManager;

import app.util.AdConfig;
import app.util.PrefsStore;

import logging.AppLogger;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSON;
import com.tellatra.app.bean.AntRewardAdResult;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;

public class AdBridge {

    public WebView webView;

    public Activity activity;

    public FrameLayout adContainer;

    /**插屏广告多次调用时间间隔*/
    public int interstitialIntervalSec = 10;


    /**激励广告多次调用时间间隔*/
    public int rewardIntervalSec = 10;

    /**
     * Bound to the main looper so that work posted from bridge-thread calls runs where the WebView
     * and views may be touched.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    public AdBridge(WebView webView, Activity activity, FrameLayout adContainer) {
        this.webView = webView;
        this.activity = activity;
        this.adContainer = adContainer;
    }

    /**
     * 清理缓存（页面在 JS 桥线程调用，WebView 只能在主线程操作）
     */
    @JavascriptInterface
    public void clearCache(){
        mainHandler.post(() -> {
            try{
                webView.clearCache(true); // 清除缓存
                webView.clearHistory(); // 清除历史记录
                webView.clearFormData(); // 清除表单数据
                webView.clearSslPreferences(); // 清除SSL首选项
                webView.clearMatches(); // 清除查找匹配
            }catch (Exception e){
                // A failure while clearing is only logged, and the page gets no callback either
                // way.
                Log.i("mainactivity", "clearCache error: " + e.getMessage());
            }
        });
    }

    /**
     * 调用h5回调
     */
    public final void callH5(final WebView bWebView, final String function, final String json) {
        // Builds and runs "javascript:function(json)" on the main thread, and the value the script
        // returns is ignored.
        AppLogger.info("回调callBackH5："+function+"  json: "+json);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // A null or empty json calls the function with no argument. Otherwise json is
                // pasted in verbatim and must be a valid JavaScript expression: function "onAd"
                // with {"code":4} runs onAd({"code":4}).
                if(TextUtils.isEmpty(json)){
                    bWebView.evaluateJavascript("javascript:"+function+"()", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                        }
                    });
                }else {
                    bWebView.evaluateJavascript("javascript:"+function+"("+json+")", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                        }
                    });
                }
            }
        });
    }

    /**
     * 显示插屏广告
     */
    @JavascriptInterface
    public void showInterstitial(String callBack) {
        // When AdConfig.interstitialShowing is true nothing is sent back, so a request made while
        // an interstitial is up gets no answer.
        AppLogger.info("显示插屏广告  "+callBack+"  isSingleShowInterAd: "+ AdConfig.singleShowInterAd+"  isShowInterAd："+AdConfig.interstitialShowing);
        //还在显示插屏中不用重复显示
        if (!AdConfig.interstitialShowing){
            //冷却未完成
            long remaining = getInterstitialRemaining();
            // With an interval of 10 s and a last show 3.5 s ago this is 7, so the page receives
            // code 4 with "7" in the message and an empty transId.
            if (remaining > 0) {
                AntRewardAdResult antRewardAdResult = new AntRewardAdResult();
                antRewardAdResult.setCode(4);
                antRewardAdResult.setMsg("广告正在冷却，请【"+remaining+"】秒后重试");
                antRewardAdResult.setTransId("");
                String json = JSON.toJSONString(antRewardAdResult);
                callH5(webView,callBack,json);
                return;
            }
            playInterstitial(callBack);
        }

    }

    /**
     * 获取插屏广告剩余时间
     */
    public final long getInterstitialRemaining(){
        // The Integer default makes PrefsStore call getInt, so the cast holds as long as the value
        // was stored as an int, as setInterAdInterval does.
        int intervalSec = (int) PrefsStore.getInstance(activity, "ad_interval_prefs")
                .get("interstitial_ad_interval", 10);
        AppLogger.debug("获取插屏广告剩余时间，间隔时间："+intervalSec+"秒");

        // A zero or negative interval turns the cooldown off.
        if (intervalSec <= 0) return 0; // 间隔设为0秒，不生效

        long lastTime = (long) PrefsStore.getInstance(activity, "ad_interval_prefs")
                .get("last_interstitial_ad_time", 0L);

        // With no stored timestamp lastTime is 0, so the elapsed time is the whole epoch and the
        // result is 0. A show 3500 ms ago gives passedSec 3 by integer division, so remaining is
        // 10 - 3 = 7.
        long passedSec = (System.currentTimeMillis() - lastTime) / 1000;
        long remaining = intervalSec - passedSec;
        AppLogger.debug("获取插屏广告剩余时间，已过时间："+passedSec+"秒，剩余时间："+remaining+"秒");
        // Clamps to 0 once the interval has passed, so callers only test for > 0.
        return remaining > 0 ? remaining : 0;
    }

    /**
     * 获取激励广告剩余时间
     */
    public final long getRewardRemaining(){
        // Same computation as getInterstitialRemaining but with the reward keys; the timestamp
        // read here is written by saveRewardTime.
        int intervalSec = (int) PrefsStore.getInstance(activity, "ad_interval_prefs")
                .get("reward_ad_interval", 10);
        AppLogger.debug("获取激励广告剩余时间，间隔时间："+intervalSec+"秒");

        if (intervalSec <= 0) return 0; // 间隔设为0秒，不生效

        long lastTime = (long) PrefsStore.getInstance(activity, "ad_interval_prefs")
                .get("last_reward_ad_time", 0L);

        long passedSec = (System.currentTimeMillis() - lastTime) / 1000;
        long remaining = intervalSec - passedSec;
        AppLogger.debug("获取激励广告剩余时间，已过时间："+passedSec+"秒，剩余时间："+remaining+"秒");
        return remaining > 0 ? remaining : 0;
    }


    /**
     * 设置插屏广告显示间隔
     */
    @JavascriptInterface
    public void setInterAdInterval(int sec) {
        AppLogger.info("setInterInterVal: " + sec);
        // The int argument is stored as an Integer, which matches the Integer default the
        // remaining-time getter reads it with.
        PrefsStore.getInstance(activity, "ad_interval_prefs")
                .put("interstitial_ad_interval", sec);
    }

    /**
     * 设置激励广告显示间隔（全局）
     */
    @JavascriptInterface
    public void setRewardAdInterval(int sec) {
        AppLogger.info("setRewardAdInterval: " + sec);
        PrefsStore.getInstance(activity, "ad_interval_prefs")
                .put("reward_ad_interval", sec);
    }

    /**
     * 设置单次展示插屏广告
     */
    @JavascriptInterface
    public void setSingleShowInterAd(boolean isSingleShow) {
        AppLogger.info("setSingleShowInterAd: " + isSingleShow);
        AdConfig.singleShowInterAd = isSingleShow;
    }

    /**
     * 播放插屏广告
     */
    public final void playInterstitial(String callBack) {
        // Only the activity is handed on and the callback name is not used, so this path never
        // answers the page.
        InterstitialAdManager.getInstance().show(activity);
    }


    /**显示激励广告*/
    @JavascriptInterface
    public void showRewardVideo(String userId,String callExtraData,String callBack) {

        AppLogger.info("显示激励广告  userId："+userId+"  callExtraData:"+callExtraData+"  callBack："+callBack);

        //冷却未完成
        long remaining = getRewardRemaining();
        // Same cooldown rule as for interstitials, using the reward interval and the last reward
        // time.
        if (remaining > 0) {
            AntRewardAdResult antRewardAdResult = new AntRewardAdResult();
            antRewardAdResult.setCode(4);
            antRewardAdResult.setMsg("广告正在冷却，请【"+remaining+"】秒后重试");
            antRewardAdResult.setTransId("");
            String json = JSON.toJSONString(antRewardAdResult);
            callH5(webView,callBack,json);
            return;
        }
        showRewardAd(userId,callExtraData,callBack);
    }

    /**播放激励广告*/
    public final void showRewardAd(String userId,String callExtraData,String callBack) {
        // Only a code-2 result starts a new cooldown, and every result, failures included, is
        // forwarded as JSON to the page function.
        RewardVideoManager.getInstance().show(activity, null, new RewardVideoManager.RewardCallback() {
            @Override
            public void onResult(AntRewardAdResult result) {
                //广告播放成功
                if (result.getCode() == 2){
                    saveRewardTime();
                }
                String json = JSON.toJSONString(result);
                callH5(webView, callBack, json);
            }
        });
    }

    @JavascriptInterface
    public void showSplash(String callBack) {
        AppLogger.info("显示开屏广告："+callBack);
        showSplashAd(callBack);
    }


    /**显示开屏广告*/
    public final void showSplashAd(String callBack) {
        // onAdLoaded triggers the actual show into adContainer, while a failure is only logged and
        // the page is not called back.
        SplashAdManager.getInstance().loadAd(new SplashAdManager.SplashCallback() {
            @Override
            public void onAdFailed() {
                AppLogger.error("onNoAdError: 没有开屏广告");
            }

            @Override
            public void onAdDismiss() {
                AppLogger.info("onAdDismiss: 开屏广告关闭");
                // Empties the container so the splash view does not stay over the page after it is
                // dismissed.
                adContainer.removeAllViews();
            }

            @Override
            public void onAdLoaded() {
                SplashAdManager.getInstance().show(activity, adContainer);
            }
        });
    }


    /**
     * 保存激励广告显示时间
     */
    public final void saveRewardTime() {
        // Stored as a Long through autoboxing, which matches the 0L default getRewardRemaining
        // reads with. The logged time is a second clock reading and may differ slightly.
        PrefsStore.getInstance(activity, "ad_interval_prefs")
                .put("last_reward_ad_time", System.currentTimeMillis());
        AppLogger.debug("更新激励视频最后显示时间："+System.currentTimeMillis());
    }

}
