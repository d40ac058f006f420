/*
 * Shows a splash ad and then hands over to MainActivity exactly once. initAdSdk initializes the ad
 * SDK with the keys App placed in AdConfig. Success loads the splash ad, while SDK failure, ad
 * failure or a missing ad cache all fall back to a 5-second timer. Every exit path funnels into
 * goToMain, which uses resumedOnce and mainLaunched so that navigation happens only in the
 * foreground and never twice. When the blacklist flag is 1, goToMain shows the blocking account
 * dialog instead of navigating.
 */
package com.tellatra.app;

import app.util.AdConfig;
import app.popup.PopupBuilder;
import app.popup.listener.ConfirmListener;

import ads.SplashAdManager;

import logging.AppLogger;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.ant.api.core.AntSdk;
import com.ant.api.core.listen.AntSDKInitListener;
import com.anythink.core.api.ATShowConfig;
import com.tellatra.app.viewModel.GlobalAppViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.core.BasePopupView;

public class SplashActivity extends AppCompatActivity {
    public Handler handler;
    public FrameLayout adContainer;
    public boolean resumedOnce;
    public BasePopupView popupView;
    public boolean isResumed;
    public boolean pendingAdShow;
    public GlobalAppViewModel viewModel;
    public final String tag = SplashActivity.class.getSimpleName();
    public boolean mainLaunched = false;

    public static void setBlackFlag(Integer flag) {
        AdConfig.blackFlag = flag;
    }

    /* ===================== 生命周期 ===================== */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        adContainer = findViewById(R.id.splash_ad_container);

        viewModel = ((App) getApplication()).getViewModel();

        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();

        initAdSdk();
        initBlackListCheck();
    }

    public final void initBlackListCheck() {
        // Here the observer only records the flag; the dialog is shown from goToMain when the
        // splash would otherwise move on.
        viewModel.getIsBlackList().observe(this, SplashActivity::setBlackFlag);

        popupView = new PopupBuilder.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asConfirm("账号异常", "检测到你账号异常，请联系客服处理！", "确定", null, new ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        finish();
                    }
                }, null, true);
    }

    @Override
    public void onDestroy() {
        // The ad views are removed before super.onDestroy, and pending timeout callbacks on the
        // stored handler are cancelled so goToMain does not fire after destruction.
        if (adContainer != null) {
            adContainer.removeAllViews();
        }
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isResumed = false;
        // Clearing resumedOnce means a goToMain that arrives while paused is deferred instead of
        // launching MainActivity from the background.
        resumedOnce = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
        // resumedOnce is true here only if goToMain ran while the activity was paused and marked
        // itself pending; this resume completes that navigation.
        if (resumedOnce) {
            goToMain();
        }
        resumedOnce = true;
        // An ad that finished loading while the activity was paused is shown now, or the timeout
        // starts if the ad is no longer ready.
        if (pendingAdShow) {
            pendingAdShow = false;
            if (SplashAdManager.getInstance().isAdReady()) {
                SplashAdManager.getInstance().show(this, adContainer);
            } else {
                startTimeout();
            }
        }
    }

    /* ===================== 超时兜底 ===================== */

    public final void startTimeout() {
        if (isDestroyed()) return;
        // Posts goToMain after 5000 ms on the main thread; the checks inside goToMain decide
        // whether it actually navigates.
        handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                goToMain();
            }
        }, 5000);
    }

    /* ===================== SDK + 广告 ===================== */

    public final void initAdSdk() {
        AntSdk.setNetworkLogDebug(true);
        AntSdk.integrationChecking(SplashActivity.this);
        AntSdk.setPersonalizedAdStatus(1);
        AntSdk.init(this, AdConfig.appId, AdConfig.appKey, new AntSDKInitListener() {
            @Override
            public void onFail(String s) {
                AppLogger.error("广告初始化失败：" + s);
                startTimeout();
            }

            @Override
            public void onSuccess() {
                AppLogger.debug("广告初始化成功");
                loadSplashAd();
            }
        });
    }

    public void goToMain() {
        if (1 == AdConfig.blackFlag) {
            popupView.show();
            return;
        }
        // While the activity is paused, resumedOnce is false, so this call only sets it and
        // returns, and the next onResume calls goToMain again. In the foreground resumedOnce is
        // already true, so navigation goes ahead.
        if (!resumedOnce) {
            resumedOnce = true;
            return;
        }
        // Guards against the timeout and the ad dismissal both reaching this point.
        if (mainLaunched) return;
        mainLaunched = true;
        startActivity(new Intent(SplashActivity.this, MainActivity.class));
        overridePendingTransition(0, 0);
        finish();
    }

    public final void loadSplashAd() {
        SplashAdManager.getInstance().loadAd(new SplashAdManager.SplashCallback() {
            @Override
            public void onAdLoaded() {
                // When the load completes in the background, showing is deferred to onResume
                // through pendingAdShow.
                if (!isResumed) {
                    pendingAdShow = true;
                    return;
                }
                if (!SplashAdManager.getInstance().isAdReady()) {
                    Log.e(tag, "onAdLoaded: no cache");
                    startTimeout();
                    return;
                }

                ATShowConfig.Builder showConfigBuilder = new ATShowConfig.Builder();
                showConfigBuilder.scenarioId("splash_ad_show_1");
                showConfigBuilder.showCustomExt("splash_ad_show_custom_ext");
                showConfigBuilder.build();
                SplashAdManager.getInstance().show(SplashActivity.this, adContainer);
            }

            @Override
            public void onAdFailed() {
                startTimeout();
            }

            @Override
            public void onAdDismiss() {
                goToMain();
            }
        });
    }
}
