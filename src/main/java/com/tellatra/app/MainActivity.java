/*
 * Hosts the main H5 page in an X5 WebView and ties it to the shared GlobalAppViewModel and the ad
 * managers. onCreate enables edge-to-edge drawing, starts the ad managers, registers the blacklist
 * observer, binds views, configures and loads the WebView, then checks for updates. bindViews must
 * come before setupWebView, because setupWebView dereferences webView, container and progressBar.
 * The page calls native code through the AdBridge interface, and the custom WebChromeClient swaps
 * the WebView for a full-screen video view inside container and back. A blacklist flag of 1 shows
 * a non-dismissable dialog whose confirm button finishes the activity.
 */
package com.tellatra.app;

import ads.AdManager;
import ads.RewardVideoManager;
import app.util.AdConfig;
import app.util.AppConfig;
import app.ads.bridge.AdBridge;
import app.ads.bridge.AdWebViewClient;
import app.popup.PopupBuilder;
import app.popup.listener.ConfirmListener;
import app.update.UpdateChecker;

import logging.AppLogger;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.tellatra.app.viewModel.GlobalAppViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.core.BasePopupView;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.io.File;

/**
 * 主 Activity
 * 使用腾讯 X5 WebView 加载 H5 页面，支持全屏视频、广告桥接、版本更新等
 */
public class MainActivity extends AppCompatActivity {

    public FrameLayout container;
    public WebView webView;
    public ProgressBar progressBar;
    public BasePopupView popupView;
    public GlobalAppViewModel viewModel;

    /**
     * 查找视图控件
     */
    private void bindViews() {
        container = findViewById(R.id.container);
        webView = findViewById(R.id.web_view);
        progressBar = findViewById(R.id.progress_bar);
    }

    /**
     * 设置封禁标记
     */
    public static void setBlackFlag(Integer flag) {
        // Writes the shared static flag that both this activity and SplashActivity compare against
        // 1.
        AdConfig.blackFlag = flag;
    }

    /**
     * 处理系统栏内边距
     */
    public static WindowInsetsCompat applyWindowInsets(View v, WindowInsetsCompat insets) {
        // With EdgeToEdge the layout draws under the status and navigation bars, so the root view
        // is padded by their insets; the insets are returned unconsumed so children can still read
        // them.
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return insets;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        System.out.println("=================================resultCode = " + resultCode + " requestCode = " + requestCode);
    }

    @Override
    public void onBackPressed() {
        // Back walks the page history first and leaves the activity only when the WebView has
        // nothing to go back to.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_main);

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.rl_main), MainActivity::applyWindowInsets);

        viewModel = ((App) getApplication()).getViewModel();

        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();

        // 初始化广告
        AdManager.getInstance().init();
        RewardVideoManager.getInstance().loadAutoAd();

        // 检查封禁状态
        initBlackListCheck();

        // 初始化视图
        bindViews();

        // 配置 WebView
        setupWebView();

        // 检测版本更新
        checkAppUpdate();
    }

    @Override
    public void onPause() {
        super.onPause();
        webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
    }

    /**
     * 清除 WebView 缓存
     */
    public void clearWebCache() {
        try {
            webView.clearCache(true);
            webView.clearHistory();
            webView.clearFormData();
            webView.clearSslPreferences();
            webView.clearMatches();
            // 清除缓存目录
            clearCacheDir();
        } catch (Exception e) {
            Log.i("mainactivity", "clearCache error: " + e.getMessage());
        }
    }

    public final void clearCacheDir() {
        // Wipes the app's cache directory; the WebView app cache path set in setupWebView lies
        // under the files directory, so it is not removed here.
        deleteRecursively(getCacheDir().getAbsoluteFile());
    }

    public void deleteRecursively(File file) {
        if (!file.exists()) {
            return;
        }
        // Files are deleted directly; a directory is emptied depth-first so that the final delete
        // on the directory itself can succeed, because File.delete does not remove a non-empty
        // directory. For example, cache/a/b.txt is removed first, then a, then cache.
        if (file.isFile()) {
            file.delete();
        } else if (file.isDirectory()) {
            File[] children = file.listFiles();
            for (int i = 0; i < children.length; i++) {
                deleteRecursively(children[i]);
            }
        }
        file.delete(); // 切记最后还是要删除本身
    }

    /**
     * 初始化黑名单检查
     */
    public final void initBlackListCheck() {
        // 结果晚于 onCreate 到达时（首次启动）也要弹出
        viewModel.getIsBlackList().observe(this, flag -> {
            // LiveData delivers to this lifecycle-bound observer only once the activity is
            // started, so popupView, built just below, already exists when show is called; a value
            // set before onCreate is also delivered at that point.
            setBlackFlag(flag);
            if (1 == AdConfig.blackFlag) {
                popupView.show();
            }
        });

        popupView = new PopupBuilder.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asConfirm("账号异常", "检测到你账号异常，请联系客服处理！", "确定", null, new ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        finish();
                    }
                }, null, true);

        // Covers a flag already set to 1 in AdConfig, for example by SplashActivity, before this
        // activity was created.
        if (1 == AdConfig.blackFlag) {
            popupView.show();
        }
    }

    /**
     * 检测应用更新
     */
    public final void checkAppUpdate() {
        // The path is appended directly to AppConfig.apiHost, so apiHost must end with a slash.
        UpdateChecker.newBuild(this).updateUrl(AppConfig.apiHost + "api/v1/apk-update").update();
    }

    /**
     * 配置 WebView 参数
     */
    @SuppressWarnings("deprecation")
    public final void setupWebView() {
        WebSettings settings = webView.getSettings();
        settings.getUserAgentString();

        settings.setJavaScriptEnabled(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        // 自适应屏幕
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        // Fixes the text scale at 100 percent so the page layout ignores the system font size
        // setting.
        settings.setTextZoom(100);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");

        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setSaveFormData(false);
        settings.setAppCachePath(getFilesDir().getAbsolutePath() + "/Ant_SDK");

        // 允许图片、音视频等被动混合内容
        settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // 添加 JavaScript 接口
        webView.addJavascriptInterface(new AdBridge(webView, this, container), "android");

        // 设置 WebView 客户端
        webView.setWebViewClient(new AdWebViewClient(this));

        // 设置 WebChromeClient 处理视频全屏播放
        webView.setWebChromeClient(new WebChromeClient() {
            // These fields hold the state of one full-screen session: the video view, the callback
            // to notify on exit, and the orientation to restore.
            public View customView;
            public IX5WebChromeClient.CustomViewCallback customViewCallback;
            public int originalOrientation;
            public boolean isFullscreen = false;

            @Override
            public void onHideCustomView() {
                System.out.println("=================================onHideCustomView");
                // There is nothing to undo when no full-screen view is showing.
                if (customView == null) {
                    return;
                }
                // 退出全屏
                getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_VISIBLE
                );
                // Restores the orientation saved in onShowCustomView, removes the video view from
                // container and shows the WebView again before telling X5 the custom view is
                // hidden.
                setRequestedOrientation(originalOrientation);
                customView.setVisibility(View.GONE);
                container.removeView(customView);

                webView.setVisibility(View.VISIBLE);
                customViewCallback.onCustomViewHidden();
                customView = null;
                customViewCallback = null;
                isFullscreen = false;
            }

            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                AppLogger.debug("main webview chrome client  onProgressChanged：" + newProgress);
                // The WebView reports progress from 0 to 100, and this value drives the progress
                // bar directly.
                progressBar.setProgress(newProgress);
            }

            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
                System.out.println("=================================onShowCustomView");
                // Only one full-screen view is allowed at a time; a second request is rejected by
                // reporting it hidden immediately.
                if (customView != null) {
                    callback.onCustomViewHidden();
                    return;
                }
                // 进入全屏
                originalOrientation = getRequestedOrientation();
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_FULLSCREEN
                );
                webView.setVisibility(View.GONE);
                container.addView(view, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                ));
                customView = view;
                customViewCallback = callback;
                isFullscreen = true;
            }

            @Override
            public Bitmap getDefaultVideoPoster() {
                // Returns a blank, transparent 10x10 bitmap as the poster shown before a video
                // plays, in place of the WebView default.
                return Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
            }
        });

        // Cache, history, form data and the app cache directory are cleared before every load, so
        // the page is fetched fresh each time setupWebView runs.
        clearWebCache();

        // 加载网页
        webView.loadUrl(AppConfig.baseUrl);
    }
}
