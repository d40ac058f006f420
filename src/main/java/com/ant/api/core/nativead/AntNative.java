/*
 * Wraps the library's native ad loader so callers never pass a placement id. The public
 * constructor looks the native id up in the app's cached ad config and forwards it, with the
 * context and load listener, to the parent. Most methods delegate unchanged to the parent, and the
 * listener setters narrow their parameter types to this package's interfaces. The looked-up id is
 * also kept in a static field that the static scenario methods read, so those calls depend on an
 * instance having been built first.
 */
package com.ant.api.core.nativead;

import android.content.Context;
import android.util.Log;

import com.ant.api.core.config.AntAdsCacheInfo;
import com.ant.api.core.config.AntAdxBidFloorInfo;
import com.ant.api.core.listen.AntAdMultipleLoadedListener;
import com.ant.api.core.listen.AntAdSourceStatusListener;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATShowConfig;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;

import java.util.List;
import java.util.Map;

public class AntNative extends ATNative {
    /**
     * Shared by every instance. It stays empty until a lookup returns a non-empty id, and a later
     * empty lookup leaves the earlier value in place.
     */
    private static String mPlacementId= "";
    /**
     * AntNative的构造方法，需要传入App运行时的上下文信息
     *
     * @param context 上下文
     */
    public AntNative(Context context, ATNativeNetworkListener networkListener) {
        // The id lookup runs while the argument is evaluated, before the private constructor, so
        // the static field is already set by the time the parent constructor runs.
        this(context, getValidAntNativeId(context), networkListener);
    }

    private AntNative(Context context, String placementId, ATNativeNetworkListener networkListener) {
        super(context, placementId, networkListener);
    }

    /**
     * 设置广告监听接口，监听广告各类事件回调
     *
     * @param listener AntNativeNetworkListener
     */
    public void setAdListener(AntNativeNetworkListener listener) {
        super.setAdListener(listener);
    }

    /**
     * 获取原生广告缓存的素材
     *
     * @return NativeAd
     */
    @Override
    public NativeAd getNativeAd() {
        return super.getNativeAd();
    }

    /**
     * 设置用户自定义数据
     *
     * @param map 用户自定义数据
     */
    @Override
    public void setLocalExtra(Map<String, Object> map) {
        super.setLocalExtra(map);
    }

    /**
     * 设置TK自定义数据
     *
     * @param map 自定义数据
     */
    @Override
    public void setTKExtra(Map<String, Object> map) {
        super.setTKExtra(map);
    }

    /**
     * 获取原生广告已缓存的素材对象
     *
     * @param atShowConfig 自定义展示信息
     * @return NativeAd
     */
    @Override
    public NativeAd getNativeAd(ATShowConfig atShowConfig) {
        return super.getNativeAd(atShowConfig);
    }

    /**
     * 获取原生广告已缓存的素材对象，场景值ID不会被使用
     *
     * @param scene 场景值ID
     * @return NativeAd
     */
    @Deprecated
    @Override
    public NativeAd getNativeAd(String scene) {
        return super.getNativeAd();
    }

    /**
     * 加载广告素材
     */
    @Override
    public void makeAdRequest(){
        super.makeAdRequest();
    }

    /**
     * 加载广告素材
     *
     * @param bidFloorInfo 广告竞价信息对象
     */
    public void makeAdRequest(AntAdxBidFloorInfo bidFloorInfo) {
        super.makeAdRequest(bidFloorInfo);
    }

    /**
     * 进入到原生广告场景中，辅助定向投放使用
     *
     * @param scene 场景值ID
     */
    public static void entryAdScenario(String scene){
        // Uses the static id from the last successful lookup. If none has happened yet, an empty
        // placement id is passed.
        ATNative.entryAdScenario(mPlacementId, scene);
    }

    /**
     * 进入到原生广告场景中，辅助定向投放使用
     *
     * @param customMap  自定义扩展数据
     * @param scene                场景值ID
     */
    public static void entryAdScenario(String scene, Map<String, Object> customMap) {
        ATNative.entryAdScenario(mPlacementId, scene, customMap);
    }

    /**
     * 检查当前广告素材的缓存状态
     *
     * @return 返回ATAdStatusInfo对象
     */
    @Override
    public ATAdStatusInfo checkAdStatus() {
        return super.checkAdStatus();
    }

    /**
     * 获取当前广告源下有效的缓存（已Ready）的对象列表
     *
     * @return 返回有效缓存的广告信息列表
     */
    @Override
    public List<ATAdInfo> checkValidAdCaches() {
        return super.checkValidAdCaches();
    }

    /**
     * 设置广告重复触发加载监听器（检测到重复加载请求触发，会调用此回调方式）
     *
     * @param multipleLoadedListener 重复加载方法广告对象的方法回调
     */
    public void setAdMultipleLoadedListener(AntAdMultipleLoadedListener multipleLoadedListener) {
        super.setAdMultipleLoadedListener(multipleLoadedListener);
    }

    /**
     * 设置广告级联源状态监听接口
     *
     * @param listener AntAdSourceStatusListener
     */
    public void setAdSourceStatusListener(AntAdSourceStatusListener listener) {
        super.setAdSourceStatusListener(listener);
    }

    private static String getValidAntNativeId(Context context) {
        String nativeId;
        nativeId = AntAdsCacheInfo.getInstance(context).getNativeId();
        // Null and empty both count as missing. In either case the error is logged, an empty id is
        // returned for the parent constructor, and the static field is left untouched.
        if(nativeId == null || nativeId.isEmpty()) {
            Log.e("AntNative","The native ID obtained from is empty！！！");
            return "";
        }

        // Recorded only on success, so the static scenario calls follow the id of the most
        // recently built instance that found one.
        mPlacementId = nativeId;
        return nativeId;
    }
}
