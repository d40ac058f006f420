package ads;

import android.util.Log;

import com.ant.api.core.interstitial.AntInterstitialAutoAd;
import com.ant.api.core.interstitial.AntInterstitialAutoLoadListener;
import com.anythink.core.api.AdError;
import com.tellatra.app.App;

/**
 * Starts the app's interstitial auto-loading, as RewardVideoManager.loadAutoAd does for reward
 * videos. InterstitialAdManager shows what it loads.
 */
public class AdManager {
    private static final String TAG_AD = "【InterstitialAd】";

    public static AdManager instance;

    public static AdManager getInstance() {
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new AdManager();
                }
            }
        }
        return instance;
    }

    public void init() {
        AntInterstitialAutoAd.init(App.instance, new AntInterstitialAutoLoadListener() {
            @Override
            public void onInterstitialAutoLoaded(String placementId) {
                Log.i(TAG_AD, "onInterstitialAutoLoaded auto ad PlacementId:" + placementId);
            }

            @Override
            public void onInterstitialAutoLoadFail(String placementId, AdError adError) {
                Log.i(TAG_AD, "onInterstitialAutoLoadFail auto ad PlacementId:" + placementId + ":\n" + adError.getFullErrorInfo());
            }
        });
    }
}
