/*
 * Wraps the ATSDK ad platform behind a static facade whose public methods, apart from init, pass
 * their arguments straight to the ATSDK method of the same name. Initialization is the one path
 * with logic of its own. An InitConfig captures the application context, ids, optional network
 * config and listener; a finish observer is registered with the shared InitCallbackManager; then
 * AdGroupCache fetches the ad group list. A successful fetch leads to ATSDK.init with the caller's
 * own id and key, and the observer later reports success and unregisters itself. A failed fetch
 * unregisters the observer and reports the message through the listener's onFail.
 */
package com.ant.api.core;

import android.app.Activity;
import android.content.Context;
import android.location.Location;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.ant.api.core.config.AntAreaCallback;
import com.ant.api.core.config.AntCallBack;
import com.ant.api.core.config.AntDebuggerConfig;
import com.ant.api.core.config.AntNetworkConfig;
import com.ant.api.core.config.AntPrivacyConfig;
import com.ant.api.core.config.AntUserDeviceInfo;
import com.ant.api.core.config.IAntAdFilter;
import com.ant.api.core.listen.AntGDPRConsentDismissListener;
import com.ant.api.core.listen.AntSDKInitListener;
import com.ant.other.AdGroupCache;
import com.ant.other.InitCallbackManager;
import com.anythink.core.api.ATCustomAdapterConfig;
import com.anythink.core.api.ATGDPRAuthCallback;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.ATSharedPlacementConfig;
import com.anythink.core.api.DeviceInfoCallback;
import com.anythink.core.api.NetTrafficeCallback;

import java.util.List;
import java.util.Map;

public class AntSdk {

    /**
     * Private overload with no network config and no listener; like the other overloads it only
     * packs its arguments into an InitConfig and goes through init(InitConfig).
     */
    private static void init(Context context, String appId, String appKey) {
        InitConfig config = new InitConfig(context, appId, appKey);
        init(config);
    }

    /**
     * Same as the overload above but carries a network config; the listener stays null.
     */
    private static void init(Context context, String appId, String appKey, AntNetworkConfig networkConfig) {
        InitConfig config = new InitConfig(context, appId, appKey, networkConfig, null);
        init(config);
    }

    private static void init(Context context, String appId, String appKey, AntNetworkConfig networkConfig, AntSDKInitListener listener) {
        InitConfig config = new InitConfig(context, appId, appKey, networkConfig, listener);
        init(config);
    }

    /**
     * Returns the context itself when it already implements LifecycleOwner, such as an AndroidX
     * activity. For any other context, including an application context, each call creates a new
     * FallbackLifecycleOwner, so two calls never share one.
     */
    private static LifecycleOwner getLifecycleOwner(Context context) {
        if (context instanceof LifecycleOwner) {
            return (LifecycleOwner) context;
        }
        return new FallbackLifecycleOwner();
    }

    /**
     * Minimal owner for contexts without a lifecycle of their own. Its registry stays in CREATED
     * after construction and moves on only if a caller drives the public registry with further
     * events, so observers waiting for STARTED or RESUMED stay idle.
     */
    public static class FallbackLifecycleOwner implements LifecycleOwner {
        public final LifecycleRegistry registry;

        public FallbackLifecycleOwner() {
            registry = new LifecycleRegistry(this);
            registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE); // 立即进入创建状态
        }

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }

    /**
     * Public entry point that passes no network config, so ATSDK.init later receives null for it.
     * For example, init(activity, "a1", "k1", listener) stores the activity's application context,
     * registers a finish observer and starts the ad group fetch; on success it calls
     * ATSDK.init(appContext, "a1", "k1", null, listener).
     */
    public static void init(Context context, String appId, String appKey, AntSDKInitListener listener) {
        InitConfig config = new InitConfig(context, appId, appKey, null, listener);
        init(config);
    }

    /**
     * Arguments of one init call, captured once and read later by the asynchronous fetch callbacks
     * and the finish observer. The fields are public and non-final, so a change made before the
     * callbacks run alters what ATSDK.init and the listener calls use.
     */
    public static class InitConfig {

        public Context context;
        public String appId;
        public String appKey;
        public AntNetworkConfig networkConfig;
        public AntSDKInitListener listener;

        public InitConfig(Context context, String appId, String appKey) {
            this(context, appId, appKey, null, null);
        }

        public InitConfig(Context context, String appId, String appKey, AntNetworkConfig networkConfig,
            AntSDKInitListener listener
        ) {
            // Keeping the application context rather than the given one means a held config does
            // not pin an Activity while the fetch is pending. A null context throws here, before
            // any observer is registered.
            this.context = context.getApplicationContext();
            this.appId = appId;
            this.appKey = appKey;
            this.networkConfig = networkConfig;
            this.listener = listener;
        }

    }

    public static boolean isInitialized = false;

    /**
     * Deprecated, but still forwards to ATSDK like the other pass-through methods in this class.
     */
    @Deprecated
    public static void showGdprAuth(Context context) {
        ATSDK.showGdprAuth(context);
    }

    @Deprecated
    public static void showGdprAuth(Context context, ATGDPRAuthCallback callback) {
        ATSDK.showGdprAuth(context, callback);
    }

    public static void addCustomAdapterConfig(String adapterName, ATCustomAdapterConfig customAdapterConfig) {
        ATSDK.addCustomAdapterConfig(adapterName, customAdapterConfig);
    }

    public static void checkIsEuTraffic(Context context, NetTrafficeCallback netTrafficeCallback) {
        ATSDK.checkIsEuTraffic(context, netTrafficeCallback);
    }

    public static void deniedUploadDeviceInfo(String... fieldName) {
        ATSDK.deniedUploadDeviceInfo(fieldName);
    }

    /**
     * The callback receives either the ad group's app id and key or an error message from
     * AdGroupCache.
     */
    private static void getAdGroup(InitConfig config, AntCallBack antCallBack) {
        AdGroupCache.fetchAdGroupList(config.context, config.appId, config.appKey, antCallBack);
    }

    public static void getArea(AntAreaCallback areaCallback) {
        ATSDK.getArea(areaCallback);
    }

    public static int getGDPRDataLevel(Context context) {
        return ATSDK.getGDPRDataLevel(context);
    }

    public static int getPersionalizedAdStatus() {
        return ATSDK.getPersionalizedAdStatus();
    }

    public static String getSDKVersionName() {
        return ATSDK.getSDKVersionName();
    }

    public static void initCustomMap(Map<String, Object> customMap) {
        ATSDK.initCustomMap(customMap);
    }

    /**
     * The observer is registered before the fetch starts, so it is already in place by the time
     * onResponse can call ATSDK.init, even if the fetch answers at once.
     */
    private static void init(InitConfig config) {
        // Kept in a local so the error branch can remove this exact instance while observers from
        // other init calls stay registered.
        InitCallbackManager.InitFinishListener observer = initObserver(config);
        getAdGroup(config, new AntCallBack() {
            @Override
            public void onResponse(String appId, String appKey) {
                // ATSDK is initialized only after the ad group fetch succeeds. The ad group's app
                // id and key are not used here.
                ATSDK.init(config.context, config.appId, config.appKey, config.networkConfig, config.listener);
            }

            @Override
            public void onError(String message) {
                // On a fetch error ATSDK.init is never called, and only the failure message
                // reaches the caller. This call's finish observer is dropped with it.
                InitCallbackManager.getInstance().removeListener(observer);
                config.listener.onFail(message);
            }

        });
    }

    /**
     * Each call creates and registers a new observer in the InitCallbackManager singleton, so each
     * pending init call gets its own success report.
     */
    private static InitCallbackManager.InitFinishListener initObserver(InitConfig config) {
        InitCallbackManager.InitFinishListener observer = new InitCallbackManager.InitFinishListener() {
            @Override
            public void onInitFinish() {
                // Success is reported to the listener before the observer unregisters itself.
                config.listener.onSuccess();
                // Self-removal keeps a later finish signal from reaching this listener again and
                // lets the manager drop its reference to this call's config.
                InitCallbackManager.getInstance().removeListener(this);
            }
        };
        InitCallbackManager.getInstance().addListener(observer);
        return observer;
    }

    public static void initPlacementCustomMap(String placementId, Map<String, Object> customMap) {
        ATSDK.initPlacementCustomMap(placementId, customMap);
    }

    public static void integrationChecking(Context context) {
        ATSDK.integrationChecking(context);
    }

    public static boolean isCnSDK() {
        return ATSDK.isCnSDK();
    }

    public static boolean isEUTraffic(Context context) {
        return ATSDK.isEUTraffic(context);
    }

    public static boolean isNetworkLogDebug() {
        return ATSDK.isNetworkLogDebug();
    }

    public static void setATAdFilter(String[] ids, IAntAdFilter adFilter) {
        ATSDK.setATAdFilter(ids, adFilter);
    }

    @Deprecated
    public static void setATPrivacyConfig(AntPrivacyConfig privacyConfig) {
        ATSDK.setATPrivacyConfig(privacyConfig);
    }

    public static void setATUserDeviceInfo(AntUserDeviceInfo userDeviceInfo) {
        ATSDK.setATUserDeviceInfo(userDeviceInfo);
    }

    public static void setAdLogoVisible(boolean isShow) {
        ATSDK.setAdLogoVisible(isShow);
    }

    public static void setAllowedShowNetworkFimIdList(String adSourceId, List<String> networkFirmIdList) {
        ATSDK.setAllowedShowNetworkFimIdList(adSourceId, networkFirmIdList);
    }

    public static void setBundleName(String packageName) {
        ATSDK.setBundleName(packageName);
    }

    public static void setChannel(String channel) {
        ATSDK.setChannel(channel);
    }

    public static void setDebuggerConfig(Context context, String placementId, AntDebuggerConfig config) {
        ATSDK.setDebuggerConfig(context, placementId, config);
    }

    public static void setExcludePackageList(List<String> packageList) {
        ATSDK.setExcludePackageList(packageList);
    }

    public static void setFilterAdSourceIdList(String adSourceId, List<String> adSourceIdList) {
        ATSDK.setFilterAdSourceIdList(adSourceId, adSourceIdList);
    }

    public static void setFilterNetworkFirmIdList(String adSourceId, List<String> networkFirmIdList) {
        ATSDK.setFilterNetworkFirmIdList(adSourceId, networkFirmIdList);
    }

    public static void setForbidNetworkFirmIdList(List<String> networkFirmIdList) {
        ATSDK.setForbidNetworkFirmIdList(networkFirmIdList);
    }

    public static void setForbidShowNetworkFirmIdList(String placementId, List<String> networkFirmIdList) {
        ATSDK.setForbidShowNetworkFirmIdList(placementId, networkFirmIdList);
    }

    public static void setGDPRUploadDataLevel(Context context, int uploadLevel) {
        ATSDK.setGDPRUploadDataLevel(context, uploadLevel);
    }

    public static void setInitType(int initType) {
        ATSDK.setInitType(initType);
    }

    public static void setLocalStrategyAssetPath(Context context, String strategyAssetFullPath) {
        ATSDK.setLocalStrategyAssetPath(context, strategyAssetFullPath);
    }

    public static void setLocation(Location location) {
        ATSDK.setLocation(location);
    }

    public static void setNetworkLogDebug(boolean debug) {
        ATSDK.setNetworkLogDebug(debug);
    }

    public static void setPersonalizedAdStatus(int status) {
        ATSDK.setPersonalizedAdStatus(status);
    }

    public static void setSharedPlacementConfig(ATSharedPlacementConfig sharedPlacementConfig) {
        ATSDK.setSharedPlacementConfig(sharedPlacementConfig);
    }

    public static void setSubChannel(String subChannel) {
        ATSDK.setSubChannel(subChannel);
    }

    public static void setSupportDomainCountry(String... country) {
        ATSDK.setSupportDomainCountry(country);
    }

    public static void setSystemDevFragmentType(String show) {
        ATSDK.setSystemDevFragmentType(show);
    }

    public static void setUseHTTP(boolean use) {
        ATSDK.setUseHTTP(use);
    }

    public static void setWXAppId(String appId) {
        ATSDK.setWXAppId(appId);
    }

    public static void setWXStatus(boolean status) {
        ATSDK.setWXStatus(status);
    }

    public static void showGDPRConsentDialog(Activity activity, AntGDPRConsentDismissListener listener) {
        ATSDK.showGDPRConsentDialog(activity, listener);
    }

    public static void start() {
        ATSDK.start();
    }

    public static void testModeDeviceInfo(Context context, DeviceInfoCallback deviceInfoCallback) {
        ATSDK.testModeDeviceInfo(context, deviceInfoCallback);
    }

    /**
     * Private constructor: the class exposes only static members and is never instantiated.
     */
    private AntSdk() {

    }

}
