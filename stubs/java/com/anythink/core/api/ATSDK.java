// Stand-in for the AnyThink SDK class ATSDK (not the real SDK).
// init only records its arguments and calls nobody back; setters with a matching getter store the value.
package com.anythink.core.api;

import android.app.Activity;
import android.content.Context;
import android.location.Location;

import java.util.List;
import java.util.Map;

public class ATSDK {
    public static final String VERSION_NAME = "standin-1.0";

    /** Arguments of the last init call, and how many times init was called. */
    public static Context initContext;
    public static String initAppId;
    public static String initAppKey;
    public static ATNetworkConfig initNetworkConfig;
    public static ATSDKInitListener initListener;
    public static int initCount;

    private static int gdprDataLevel;
    private static int personalizedAdStatus;
    private static boolean networkLogDebug;

    public static void init(Context context, String appId, String appKey, ATNetworkConfig networkConfig, ATSDKInitListener listener) {
        initContext = context;
        initAppId = appId;
        initAppKey = appKey;
        initNetworkConfig = networkConfig;
        initListener = listener;
        initCount++;
    }

    public static String getSDKVersionName() { return VERSION_NAME; }
    public static int getGDPRDataLevel(Context context) { return gdprDataLevel; }
    public static void setGDPRUploadDataLevel(Context context, int level) { gdprDataLevel = level; }
    public static int getPersionalizedAdStatus() { return personalizedAdStatus; }
    public static void setPersonalizedAdStatus(int status) { personalizedAdStatus = status; }
    public static boolean isNetworkLogDebug() { return networkLogDebug; }
    public static void setNetworkLogDebug(boolean debug) { networkLogDebug = debug; }
    /**
     * Always false in this stub, whatever the build, unlike the AnyThink SDK, which reports
     * whether it is the China edition.
     */
    public static boolean isCnSDK() { return false; }
    /**
     * Always false in this stub, whatever the device's region, unlike the AnyThink SDK, which
     * judges the user's traffic.
     */
    public static boolean isEUTraffic(Context context) { return false; }

    public static void showGdprAuth(Context context) {}
    public static void showGdprAuth(Context context, ATGDPRAuthCallback callback) {}
    /**
     * Shows nothing and never calls the listener in this stub, unlike the AnyThink SDK, which
     * calls it when the consent dialog closes.
     */
    public static void showGDPRConsentDialog(Activity activity, ATGDPRConsentDismissListener listener) {}
    public static void addCustomAdapterConfig(String adapterName, ATCustomAdapterConfig config) {}
    public static void checkIsEuTraffic(Context context, NetTrafficeCallback callback) {}
    public static void deniedUploadDeviceInfo(String... fieldName) {}
    /**
     * Never calls the callback in this stub, unlike the AnyThink SDK, which answers through it.
     */
    public static void getArea(ATAreaCallback callback) {}
    public static void initCustomMap(Map<String, Object> customMap) {}
    public static void initPlacementCustomMap(String placementId, Map<String, Object> customMap) {}
    public static void integrationChecking(Context context) {}
    public static void setATAdFilter(String[] ids, IATAdFilter filter) {}
    public static void setATPrivacyConfig(ATPrivacyConfig config) {}
    public static void setATUserDeviceInfo(ATUserDeviceInfo info) {}
    public static void setAdLogoVisible(boolean show) {}
    public static void setAllowedShowNetworkFimIdList(String adSourceId, List<String> networkFirmIdList) {}
    public static void setBundleName(String packageName) {}
    public static void setChannel(String channel) {}
    public static void setDebuggerConfig(Context context, String placementId, ATDebuggerConfig config) {}
    public static void setExcludePackageList(List<String> packageList) {}
    public static void setFilterAdSourceIdList(String placementId, List<String> adSourceIdList) {}
    public static void setFilterNetworkFirmIdList(String placementId, List<String> networkFirmIdList) {}
    public static void setForbidNetworkFirmIdList(List<String> networkFirmIdList) {}
    public static void setForbidShowNetworkFirmIdList(String placementId, List<String> networkFirmIdList) {}
    public static void setInitType(int initType) {}
    public static void setLocalStrategyAssetPath(Context context, String path) {}
    public static void setLocation(Location location) {}
    public static void setSharedPlacementConfig(ATSharedPlacementConfig config) {}
    public static void setSubChannel(String subChannel) {}
    public static void setSupportDomainCountry(String... country) {}
    public static void setSystemDevFragmentType(String type) {}
    public static void setUseHTTP(boolean use) {}
    public static void setWXAppId(String appId) {}
    public static void setWXStatus(boolean status) {}
    public static void start() {}
    public static void testModeDeviceInfo(Context context, DeviceInfoCallback callback) {}
}
