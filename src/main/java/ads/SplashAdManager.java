/*
 * Wraps one splash ad object and shows it full screen inside a caller-supplied FrameLayout. The
 * constructor creates the ad. loadAd installs revenue and event listeners, attaches user extras
 * and starts loading. show displays the ad only if it is ready. Load, no-ad and dismiss events go
 * to a SplashCallback, and each paid-revenue event is posted by notifyRevenue in the same field
 * layout as the rewarded-ad report. loadAd must come before show.
 */
package ads;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.ant.api.core.listen.AntAdRevenueListener;
import com.ant.api.core.splash.AntSplashAd;
import com.ant.api.core.splash.AntSplashAdListener;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATShowConfig;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.tellatra.app.App;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import logging.AppLogger;
import app.http.HttpManager;
import app.util.AppConfig;

public class SplashAdManager {
    private static final String TAG_AD = "【splash】";

    /**
     * One ad object per manager; each loadAd call replaces its listeners, so only the latest
     * callback receives events.
     */
    public final AntSplashAd splashAd;

    public static SplashAdManager instance;

    /**
     * Same lazy double-checked singleton as the rewarded manager; App.instance must exist before
     * the first call because the constructor uses it.
     */
    public static SplashAdManager getInstance() {
        if (instance == null) {
            synchronized (SplashAdManager.class) {
                if (instance == null) {
                    instance = new SplashAdManager();
                }
            }
        }
        return instance;
    }

    public SplashAdManager() {
        splashAd = new AntSplashAd(App.instance, null, 5000);
    }

    /**
     * Builds a new config on each call with fixed scenario and extension strings.
     */
    public final ATShowConfig buildShowConfig() {
        ATShowConfig.Builder builder = new ATShowConfig.Builder();
        builder.scenarioId("splash_ad_show_1");
        builder.showCustomExt("splash_ad_show_custom_ext");
        return builder.build();
    }

    public boolean isAdReady() {
        return splashAd.isAdReady();
    }

    /**
     * The only channel from load and display back to the screen; a timed-out load still arrives as
     * onAdLoaded.
     */
    public interface SplashCallback {
        void onAdLoaded();

        void onAdFailed();

        void onAdDismiss();
    }

    public void loadAd(SplashCallback callback) {
        // >>> 准备数据
        // 设置收益信息监听
        splashAd.setAdRevenueListener(new AntAdRevenueListener() {
            @Override
            public void onAdRevenuePaid(ATAdInfo entity) {
                Log.i(TAG_AD, "splash onAdRevenuePaid() >>> " + entity.toString());
                notifyRevenue(entity); // 收益日志上报
            }
        });
        splashAd.setAdListener(new AntSplashAdListener() {
            @Override
            public void onAdLoaded(boolean isTimeout) {
                // isTimeout is only logged; the callback gets onAdLoaded in both cases and cannot
                // tell them apart.
                Log.i(TAG_AD, "onAdLoaded---------isTimeout:"+isTimeout);
                if (callback != null) {
                    callback.onAdLoaded();
                }
            }

            @Override
            public void onNoAdError(AdError error) {
                Log.i(TAG_AD, "onNoAdError---------:" + error.getFullErrorInfo());
                // A null callback is allowed; events are then only logged.
                if (callback != null) {
                    callback.onAdFailed();
                }
            }

            @Override
            public void onAdShow(ATAdInfo entity) {
                Log.i(TAG_AD, "onAdShow:\n" + entity.toString());
            }

            @Override
            public void onAdClick(ATAdInfo entity) {
                Log.i(TAG_AD, "onAdClick:\n" + entity.toString());
            }

            @Override
            public void onAdDismiss(ATAdInfo entity, ATSplashAdExtraInfo splashAdExtraInfo) {
                // The dismiss type is logged but not passed on, so every kind of dismissal looks
                // the same to the callback.
                Log.i(TAG_AD, "onAdDismiss type:" + splashAdExtraInfo.getDismissType() + "\n" + entity.toString());
                if (callback != null) {
                    callback.onAdDismiss();
                }
            }

            @Override
            public void onAdLoadTimeout() {
                // No callback here; the caller learns about the outcome from the later onAdLoaded
                // or onNoAdError.
                Log.i(TAG_AD, "onAdLoadTimeout---------");
            }
        });

        // >>> 定制化参数
        String userID = App.userInfo.getUserId();
        // Fixed text, unlike the rewarded manager, which builds a new value on every load.
        String userData = "ceshi_userdata_001";
        Map<String, Object> customData = new HashMap<>();
        // 添加用户 ID 类型:String
        customData.put("user_id", userID);
        // 添加用户自定义数据
        customData.put("user_custom_data", userData);
        // Set before loadAd so the extras go with this request.
        splashAd.setLocalExtra(customData);

        // >>> 开始加载
        splashAd.loadAd();

    }

    // 展示开屏广告
    public void show(Activity activity, FrameLayout frameLayout) {
        ATShowConfig.Builder builder = new ATShowConfig.Builder();
        builder.scenarioId("splash_ad_show_1");
        builder.showCustomExt("splash_ad_show_custom_ext");
        builder.build();
        // If the ad is not ready, only a toast appears and no SplashCallback method is called.
        if (isAdReady()) {
            splashAd.show(activity, frameLayout, null, buildShowConfig());
        } else {
            Toast.makeText(activity, "开屏广告还未准备就绪，请稍后重试", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Called from the revenue listener for each paid impression. It builds the same field set as
     * the rewarded report and posts it to the same endpoint path.
     */
    public final void notifyRevenue(ATAdInfo entity) {
        Gson gson = new Gson();
        String jsonStr = entity.toString();
        // A missing "id" in the parsed info becomes the text "null" in trans_id.
        HashMap infoMap = gson.fromJson(jsonStr, HashMap.class);
        Map<String, String> params = new HashMap<>();
        params.put("user_id", App.userInfo.getUserId());
        params.put("trans_id", infoMap.get("id") + "");
        params.put("reward_amount", "");
        params.put("reward_name", "");
        params.put("placement_id", entity.getNetworkPlacementId());
        params.put("network_firm_id", entity.getNetworkFirmId() + "");
        params.put("adsource_id", entity.getAdsourceId());
        params.put("scenario_id", entity.getScenarioId());
        params.put("sign", "");
        params.put("ilrd", JSON.toJSONString(infoMap));
        AppLogger.debug("开屏广告url回调请求参数：" + params);
        // POST请求
        String url = AppConfig.apiHost + "api/v1/android/rewardCallback";
        // Asynchronous; both outcomes are only logged and do not affect the splash flow.
        HttpManager.getInstance(App.instance).post(App.instance, url, params, new HttpManager.StringCallback() {
            @Override
            public void onResponse(String response) {
                AppLogger.info("开屏广告url回调请求成功:" + response);
            }

            @Override
            public void onFailure(Exception e, int errorType) {
                AppLogger.error("开屏广告url回调请求失败：" + e);
            }
        });
    }
}
