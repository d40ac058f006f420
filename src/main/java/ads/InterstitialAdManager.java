package ads;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import app.util.AdConfig;
import app.util.PrefsStore;

import com.ant.api.core.interstitial.AntInterstitialAutoAd;
import com.ant.api.core.interstitial.AntInterstitialAutoEventListener;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATShowConfig;
import com.anythink.core.api.AdError;

/**
 * Shows the interstitial that AdManager auto-loads. AdConfig.interstitialShowing is true while one
 * shows; its show time is the start of AdBridge's cooldown; with AdConfig.singleShowInterAd set, only
 * one is ever shown.
 */
public class InterstitialAdManager {
    private static final String TAG_AD = "【InterstitialAd】";

    public static InterstitialAdManager instance;

    public boolean shownOnce = false;

    public static InterstitialAdManager getInstance() {
        if (instance == null) {
            synchronized (InterstitialAdManager.class) {
                if (instance == null) {
                    instance = new InterstitialAdManager();
                }
            }
        }
        return instance;
    }

    public void show(Activity activity) {
        if (AdConfig.singleShowInterAd && shownOnce) {
            Log.i(TAG_AD, "single show: an interstitial has already been shown");
            return;
        }
        if (!AntInterstitialAutoAd.isAdReady()) {
            Toast.makeText(activity, "插屏广告还未准备就绪，请稍后重试", Toast.LENGTH_LONG).show();
            return;
        }
        ATShowConfig.Builder builder = new ATShowConfig.Builder();
        builder.scenarioId("interstitial_ad_show_1");
        builder.showCustomExt("interstitial_ad_show_custom_ext");
        AdConfig.interstitialShowing = true;
        AntInterstitialAutoAd.show(activity, builder.build(), new AntInterstitialAutoEventListener() {
            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
                Log.i(TAG_AD, "onInterstitialAdShow auto ad :\n" + atAdInfo.toString());
                shownOnce = true;
                PrefsStore.getInstance(activity, "ad_interval_prefs")
                        .put("last_interstitial_ad_time", System.currentTimeMillis());
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
                Log.i(TAG_AD, "onInterstitialAdClicked auto ad :\n" + atAdInfo.toString());
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                Log.i(TAG_AD, "onInterstitialAdClose auto ad :\n" + atAdInfo.toString());
                AdConfig.interstitialShowing = false;
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
                Log.i(TAG_AD, "onInterstitialAdVideoStart auto ad :\n" + atAdInfo.toString());
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
                Log.i(TAG_AD, "onInterstitialAdVideoEnd auto ad :\n" + atAdInfo.toString());
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                Log.i(TAG_AD, "onInterstitialAdVideoError auto ad :\n" + adError.getFullErrorInfo());
                AdConfig.interstitialShowing = false;
            }
        });
    }
}
