/*
 * Application subclass that, on process start, builds one shared GlobalAppViewModel and a static
 * UserInfo, writes ad keys into AdConfig and starts the update checker. User registration is
 * chained: the view model's config request calls back into initDeviceInfo, which fills in the
 * Android ID and the saved user ID, then fetches the OAID asynchronously and only then asks the
 * view model to register. Activities reach the same view model through getViewModel, and other
 * code can use the static instance and userInfo fields once onCreate has run.
 */
package com.tellatra.app;

import app.util.PrefsStore;
import app.util.AdConfig;
import app.device.DeviceInfo;
import app.device.OaidHelper;
import app.device.OaidCallback;
import app.common.AppInfo;
import app.update.UpdateChecker;
import app.update.listener.UpdateCallback;
import app.update.exception.UpdateException;
import app.http.HttpClientAdapter;

import logging.AppLogger;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;

import com.tellatra.app.bean.UserInfo;
import com.tellatra.app.viewModel.GlobalAppViewModel;

/**
 * Application 入口
 * 初始化全局组件、ViewModel、设备信息、Token、更新检查等
 */
public class App extends Application {

    public static Application instance;
    public static UserInfo userInfo;
    public GlobalAppViewModel viewModel;

    public GlobalAppViewModel getViewModel() {
        return viewModel;
    }

    /**
     * 初始化设备信息，并在获取设备ID后注册用户
     */
    public final void initDeviceInfo() {
        String androidId = DeviceInfo.getAndroidId(this);
        userInfo.setAndroidId(androidId);

        // Reads the stored user ID from the "user" preferences, falling back to an empty string
        // when nothing has been saved yet.
        String userId = (String) PrefsStore.getInstance(App.this, "user").get("user_id", "");
        userInfo.setUserId(userId);

        // Both callbacks end in requestUserRegister, so registration happens once the OAID lookup
        // finishes, whether it succeeds or not; on failure the OAID is set to an empty string
        // rather than left unset.
        OaidHelper.fetchOaid(App.this, new OaidCallback() {
            @Override
            public void onSuccess(String oaid) {
                userInfo.setOaid(oaid);
                AppLogger.info("获取OAID/AAID成功: " + oaid);
                // 获取OAID成功后注册用户
                viewModel.requestUserRegister(null);
            }

            @Override
            public void onError(Exception e) {
                userInfo.setOaid("");
                AppLogger.error("获取OAID/AAID失败: " + e.getMessage());
                viewModel.requestUserRegister(null);
            }
        });
    }

    /**
     * 初始化自定义 SDK 版本更新检查
     */
    public final void initUpdateChecker() {
        UpdateChecker.get()
                .debug(false)
                .isWifiOnly(false)
                .isGet(true)
                .isAutoMode(false)
                .param("versionCode", AppInfo.getVersionCode(this))
                .param("appKey", getPackageName())
                .setOnUpdateFailureListener(new UpdateCallback() {
                    @Override
                    public void onFailure(UpdateException exception) {
                        AppLogger.error("版本更新onFailure: " + exception);
                        exception.getCode();
                    }
                })
                .supportSilentInstall(false)
                .setUpdateHttpService(new HttpClientAdapter())
                .init(this);
    }

    /**
     * 配置广告参数
     */
    public final void configAppKeys() {
        // These static values are read later when SplashActivity initializes the ad SDK, so they
        // are set here in Application.onCreate, which runs before any activity starts.
        AdConfig.agentId = 3;
        AdConfig.appId = "YOUR_APP_ID";
        AdConfig.appKey = "YOUR_APP_KEY";
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        // 初始化设备信息
        DeviceInfo.init(this);

        // 初始化 ViewModel
        viewModel = new ViewModelProvider.AndroidViewModelFactory(instance).create(GlobalAppViewModel.class);
        // userInfo is created before the config request below, because its callback runs
        // initDeviceInfo, which writes into it.
        userInfo = new UserInfo();

        // 配置广告
        configAppKeys();

        // 加载配置并注册用户
        viewModel.appConfigApi(new GlobalAppViewModel.ApiCallback() {
            @Override
            public void onConfigRes(boolean success) {
                // Runs regardless of the success flag, so a failed config request still leads to
                // device info collection and registration.
                initDeviceInfo();
            }
        });

        // 初始化版本更新检查
        initUpdateChecker();
    }
}
