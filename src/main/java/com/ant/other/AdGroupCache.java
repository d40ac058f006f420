/*
 * Fetches an encrypted ad-group list, decrypts and parses it, then stores it three ways: the ads
 * JSON in the "AntSdkPreferences" store, AES-encrypted adc and ads blobs under files/ant, and a
 * JSON of per-type load indexes. fetchAdGroupList first restores the last saved lists and indexes,
 * then posts the credentials. On success the flow runs decryptAndParse, saveAdGroupData, saveAds,
 * writeCacheFiles and then updateLoadIndexes. Each refresh moves every ad type's index forward by
 * one and wraps to zero, so each run selects the next group in each list. The AntAdsCacheInfo
 * singleton is the shared state that updateCacheInfo fills in before it signals listeners.
 */
package com.ant.other;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ant.api.core.bean.AdGroupListBean;
import com.ant.api.core.bean.AdGroupListBean.DataBean;
import com.ant.api.core.bean.AdGroupListBean.DataBean.AdsBean;
import com.ant.api.core.bean.AdGroupLoadIndexBean;
import com.ant.api.core.config.AntAdsCacheInfo;
import com.ant.api.core.config.AntCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;

public abstract class AdGroupCache {
    /**
     * Preference keys for the serialized AdsBean and the serialized AdGroupLoadIndexBean, both
     * kept in the "AntSdkPreferences" store.
     */
    public static String adDataKey = "AD_Group_data";
    public static String adLoadIndexKey = "AD_Group_load_index";

    /** The ad-group server. */
    public static String adGroupHost = "http://203.0.113.10:17923/";


    /**
     * Each constant bundles the getter and setter for its index in AntAdsCacheInfo and the writer
     * for the matching AdGroupLoadIndexBean field. This lets updateLoadIndexes loop over values()
     * instead of repeating the same code five times.
     */
    public enum AdType {
        REWARD(AntAdsCacheInfo::setRewardVideoLoadIndex, AntAdsCacheInfo::getRewardVideoLoadIndex, (b, idx) -> b.reward = idx),
        INTERSTITIAL(AntAdsCacheInfo::setInterstitialLoadIndex, AntAdsCacheInfo::getInterstitialLoadIndex, (b, idx) -> b.interstitial = idx),
        SPLASH(AntAdsCacheInfo::setSplashLoadIndex, AntAdsCacheInfo::getSplashLoadIndex, (b, idx) -> b.splash = idx),
        NATIVE(AntAdsCacheInfo::setNativeLoadIndex, AntAdsCacheInfo::getNativeLoadIndex, (b, idx) -> b.nativeAds = idx),
        BANNER(AntAdsCacheInfo::setBannerLoadIndex, AntAdsCacheInfo::getBannerLoadIndex, (b, idx) -> b.banner = idx);

        public final BiConsumer<AntAdsCacheInfo, Integer> indexSetter;
        public final Function<AntAdsCacheInfo, Integer> indexGetter;
        public final BiConsumer<AdGroupLoadIndexBean, Integer> indexWriter;

        AdType(BiConsumer<AntAdsCacheInfo, Integer> indexSetter,
               Function<AntAdsCacheInfo, Integer> indexGetter,
               BiConsumer<AdGroupLoadIndexBean, Integer> indexWriter) {
            this.indexSetter = indexSetter;
            this.indexGetter = indexGetter;
            this.indexWriter = indexWriter;
        }
    }


    // 通用方法：根据广告类型获取对应的广告列表
    public static List getAdsByType(AdsBean adsBean, AdType type) {
        // Maps the type to the matching list field of adsBean. A null result means that field was
        // null, and callers treat it as having no ads of this type.
        switch (type) {
            case REWARD:
                return adsBean.reward;
            case INTERSTITIAL:
                return adsBean.interstitial;
            case SPLASH:
                return adsBean.splash;
            case NATIVE:
                return adsBean.nativeAds;
            case BANNER:
                return adsBean.banner;
            default:
                return null;
        }
    }

    /**
     * Runs at the end of every updateCacheInfo, so listeners fire on cache restore, on refresh and
     * on fallback alike.
     */
    public static void notifyCacheChanged() {
        InitCallbackManager.getInstance().dispatchInitFinish();
    }

    public static void loadCachedAds(Context context) {
        String cachedData = (String) PrefsHelper.getInstance(context, "AntSdkPreferences").getValue(adDataKey, "");
        AdsBean adsBean = JSON.parseObject(cachedData, AdsBean.class);
        String cachedIndex = (String) PrefsHelper.getInstance(context, "AntSdkPreferences").getValue(adLoadIndexKey, "");
        AdGroupLoadIndexBean indexBean = JSON.parseObject(cachedIndex, AdGroupLoadIndexBean.class);
        // Both the ads and the indexes must parse to objects. Otherwise nothing is restored and
        // AntAdsCacheInfo keeps whatever it already held.
        if (adsBean != null && indexBean != null) {
            // 恢复上次保存的索引，本次启动只在请求结束后推进一次
            AntAdsCacheInfo cacheInfo = AntAdsCacheInfo.getInstance(context);
            // The saved indexes are applied as they are, with no advance. The group ids picked by
            // updateCacheInfo below therefore match the indexes persisted last time.
            cacheInfo.setRewardVideoLoadIndex(indexBean.reward);
            cacheInfo.setInterstitialLoadIndex(indexBean.interstitial);
            cacheInfo.setSplashLoadIndex(indexBean.splash);
            cacheInfo.setNativeLoadIndex(indexBean.nativeAds);
            cacheInfo.setBannerLoadIndex(indexBean.banner);
            updateCacheInfo(context, adsBean, indexBean);
        }
    }

    /**
     * Read back by loadCachedAds and restoreCachedAds. It is overwritten on every successful fetch
     * before the files are written.
     */
    public static void saveAds(Context context, AdsBean adsBean) {
        // 保存广告组
        PrefsHelper.getInstance(context, "AntSdkPreferences").putValue(adDataKey,
                JSON.toJSONString(adsBean));
    }


    /**
     * 更新广告索引
     * @param adsBean
     */
    public static void advanceLoadIndex(AdsBean adsBean, AntAdsCacheInfo cacheInfo, AdType type) {
        // Any exception is caught per type, so a failure for one type doesn't stop
        // updateLoadIndexes from handling the rest.
        try {
            List adList = getAdsByType(adsBean, type);

            // With a null or empty list the stored index is left unchanged.
            if (adList == null || adList.isEmpty()) return;

            // indexGetter returns an Integer that is unboxed here. A null index throws
            // NullPointerException, which is logged below and leaves the index as it was.
            int currentIndex = type.indexGetter.apply(cacheInfo);

            // Example with 3 ads: index 0 becomes 1, and index 2 becomes 0. An index already past
            // the end, such as 4 after the list shrank to 2, also resets to 0.
            int newIndex = (currentIndex < adList.size() - 1)
                    ? currentIndex + 1
                    : 0;

            // 更新对应索引值
            type.indexSetter.accept(cacheInfo, newIndex);
        } catch (Exception e) {
            Log.e("com.ant.sdk", "更新索引失败: " + type.name(), e);
        }
    }

    /**
     * 更新索引
     * @param context
     * @param adsBean
     */
    public static void updateLoadIndexes(Context context, AdsBean adsBean) {
        // Starts from a fresh bean and fills every field from cacheInfo after advancing. Types
        // that were skipped therefore still record their current index.
        AdGroupLoadIndexBean indexBean = new AdGroupLoadIndexBean();
        AntAdsCacheInfo cacheInfo = AntAdsCacheInfo.getInstance(context);

        // 自动遍历所有广告类型
        for (AdType type : AdType.values()) {
            advanceLoadIndex(adsBean, cacheInfo, type);
            int index = type.indexGetter.apply(cacheInfo);
            type.indexWriter.accept(indexBean, index);
        }

        // 保存数据
        PrefsHelper.getInstance(context, "AntSdkPreferences").putValue(
                adLoadIndexKey,
                JSON.toJSONString(indexBean)  // 序列化索引数据
        );

        // Passes the index bean just built, so the selected group ids follow the advanced indexes.
        updateCacheInfo(context, adsBean, indexBean);
    }

    /**
     * Copies all five lists into the singleton, then picks each type's group id from its list at
     * the index held in indexBean.
     */
    public static void updateCacheInfo(Context context, AdsBean adsBean, AdGroupLoadIndexBean indexBean) {
        // 获取并更新缓存实例
        AntAdsCacheInfo cacheInfo = AntAdsCacheInfo.getInstance(context);

        // 设置广告类型列表
        cacheInfo.setRewardVideoList(adsBean.reward);
        cacheInfo.setInterstitialList(adsBean.interstitial);
        cacheInfo.setSplashList(adsBean.splash);
        cacheInfo.setNativeList(adsBean.nativeAds);
        cacheInfo.setBannerList(adsBean.banner);

        // For any type where the list or index is null, or the index is not below the list size,
        // the previous id stays in cacheInfo.
        acceptGroupId(adsBean.reward, indexBean.reward, cacheInfo::setRewardVideoId);
        acceptGroupId(adsBean.interstitial, indexBean.interstitial, cacheInfo::setInterstitialId);
        acceptGroupId(adsBean.splash, indexBean.splash, cacheInfo::setSplashId);
        acceptGroupId(adsBean.nativeAds, indexBean.nativeAds, cacheInfo::setNativeId);
        acceptGroupId(adsBean.banner, indexBean.banner, cacheInfo::setBannerId);

        // 通知监听者
        notifyCacheChanged();
    }


    /**
     * 快速赋值
     * @param list
     * @param index
     * @param consumer
     */
    public static void acceptGroupId(List list, Integer index, Consumer<String> consumer) {
        if (list != null && index != null && index < list.size()) {
            Object item = list.get(index);

            // Each list item is cast to AdsBean.BaseAdBean. Its groupId is passed on even when it
            // is null.
            String groupId = ((AdsBean.BaseAdBean) item).groupId;
            consumer.accept(groupId);
        }
    }



    /**
     * Writes the adc and ads parts of the decrypted JSON as two encrypted files, passing cipherKey
     * for both key arguments of encryptAes. Each handled path ends in dispatchAdcResult, which
     * reads init.kvb back. When the write succeeds, the callback therefore sees the adc just
     * stored.
     */
    public static void writeCacheFiles(Context context, DataBean data, String decryptedStr, AntCallBack antCallBack) {
        // 创建目标目录
        File dir = new File(context.getFilesDir(), "ant");
        // If the directory can't be created, the callback still runs, using whatever init.kvb was
        // already there.
        if (!dir.exists() && !dir.mkdirs()) {
            Log.e("com.ant.sdk", "目录创建失败: " + dir.getAbsolutePath());
            // 回调： 校验广告序列的合法性
            dispatchAdcResult(context, data.adc.appId, data.adc.appKey, antCallBack);
            return;
        }

        // 创建文件
        File initFile = new File(dir, "init.kvb");
        File adsFile = new File(dir, "ads.kvb");

        try {
            // 解析数据
            HashMap<String, Object> dataMap = JSON.parseObject(decryptedStr, HashMap.class);
            JSONObject dataJson = (JSONObject) dataMap.get("data");
            Object adcObj = dataJson.get("adc");
            Object adsObj = dataJson.get("ads");

            // 写入文件
            try (FileOutputStream initOut = new FileOutputStream(initFile);
                 FileOutputStream adsOut = new FileOutputStream(adsFile)) {

                // 加密处理
                byte[] encryptedAdc = AesGzipUtil.encryptAes(
                        JSON.toJSONBytes(adcObj),
                        cipherKey,
                        cipherKey
                );

                byte[] encryptedAds = AesGzipUtil.encryptAes(
                        JSON.toJSONBytes(adsObj),
                        cipherKey,
                        cipherKey
                );

                // 写入加密数据
                initOut.write(encryptedAdc);
                adsOut.write(encryptedAds);

                // 回调： 校验广告序列的合法性
                dispatchAdcResult(context, data.adc.appId, data.adc.appKey, antCallBack);

            }

        } catch (IOException e) {
            Log.e("com.ant.sdk", "文件写入失败", e);

            // 回调： 校验广告序列的合法性
            dispatchAdcResult(context, data.adc.appId, data.adc.appKey, antCallBack);
        }
    }


    /**
     * 保存广告组
     * @param context
     * @param adGroupBean
     * @param decryptedStr
     * @param antCallBack
     */
    public static void saveAdGroupData(Context context, AdGroupListBean adGroupBean, String decryptedStr, AntCallBack antCallBack) {
        // The order here means the callback fires from writeCacheFiles before updateLoadIndexes
        // advances the indexes and triggers notifyCacheChanged.
        DataBean data = adGroupBean.data;
        AdsBean adsBean = data.ads;
        // 保存广告组
        saveAds(context, adsBean);

        // 持久化缓存  写本地文件
        writeCacheFiles(context, data, decryptedStr, antCallBack);

        // 更新索引，并通知更新缓存信息
        updateLoadIndexes(context, adsBean);
    }

    /**
     * 通知回调  校验广告序列的合法性
     * @param context
     * @param defaultId
     * @param defaultKey
     * @param antCallBack
     */
    public static void dispatchAdcResult(Context context,
                                          String defaultId,
                                          String defaultKey,
                                          AntCallBack antCallBack) {
        // There are three outcomes. With no cached adc, onResponse gets the passed defaults and
        // onError follows. With a cached adc whose id or key is empty, only onError is called.
        // With a valid cached adc, only onResponse is called, with the cached values.
        String errorMsg = null;
        DataBean.AdcBean adcBean = readCachedAdc(context);

        // 校验数据有效性
        if (adcBean == null) {
            // 无缓存时先回调传入的默认值
            antCallBack.onResponse(defaultId, defaultKey);
            errorMsg = "无缓存广告列表";
        } else if (TextUtils.isEmpty(adcBean.appId) || TextUtils.isEmpty(adcBean.appKey)) {
            errorMsg = "adc id或key为空";
        } else {
            // 有效数据 回调成功结果
            antCallBack.onResponse(adcBean.appId, adcBean.appKey);
            return;
        }

        // 统一回调失败结果
        antCallBack.onError(errorMsg);
    }

    /**
     * 退化加载
     * @param context
     */
    public static void restoreCachedAds(Context context) {
        // Unlike loadCachedAds, this path advances the indexes. A failed fetch therefore still
        // rotates to the next group, and it needs only the stored ads, not a saved index bean.
        String cachedData = (String) PrefsHelper.getInstance(context, "AntSdkPreferences").getValue(adDataKey, "");
        if (cachedData.isEmpty()) return;

        AdsBean adsBean = JSON.parseObject(cachedData, AdsBean.class);
        updateLoadIndexes(context, adsBean);
    }


    /**
     * 解码广告并解析
     * @param context
     * @param encryptedData
     * @param antCallBack
     */
    public static void decryptAndParse(Context context, String encryptedData, AntCallBack antCallBack) {
        // 解密处理
        byte[] decryptedBytes = AesGzipUtil.decryptAes(encryptedData, cipherKey, cipherKey);
        // The response is AES-decrypted with cipherKey and gunzipped into JSON text. The same text
        // is later reused by writeCacheFiles.
        String decryptedStr = AesGzipUtil.gunzipToString(decryptedBytes);
        Log.d("com.ant.sdk", "数据解密完成");

        // 解析广告组列表的数据
        AdGroupListBean adGroupBean = JSON.parseObject(decryptedStr, AdGroupListBean.class);

        // The exception thrown below is caught in onSuccess, which falls back to
        // dispatchAdcResult.
        if (adGroupBean != null && adGroupBean.data != null) {
            saveAdGroupData(context, adGroupBean, decryptedStr, antCallBack);
        } else {
            // 无广告组数据：交给调用方按失败处理
            throw new IllegalStateException("广告组数据为空");
        }
    }


    /**
     * 服务端获取广告组列表
     * @param context
     */
    public static void fetchAdGroupList(Context context, String appId, String appKey, AntCallBack antCallBack) {
        // A cache read failure reports onError but doesn't stop the request. The same callback can
        // then receive a later onResponse.
        try {
            // 加载本地的广告加载索引
            loadCachedAds(context);
        } catch (Exception e) {
            Log.e("com.ant.sdk", "读取缓存数据错误", e);
            antCallBack.onError("读取缓存数据错误：" + e);
        }

        // 准备Post参数
        Map<String, String> params = new HashMap<>();
        params.put("appid", appId);
        params.put("appkey", appKey);

        // HttpManager delivers both callbacks through its main-looper handler, so this code runs
        // on the main thread.
        HttpManager.getInstance().post(context, adGroupHost + "antApi/v1/android/getAdgroupList", params, new HttpManager.HttpCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    // 广告数据的加密解析
                    decryptAndParse(context, response, antCallBack);
                } catch (Exception e) {
                    Log.e("com.ant.sdk", "广告数据处理异常", e);
                    // 逻辑出错  失败结果
                    dispatchAdcResult(context, appId, appKey, antCallBack);
                }
            }

            @Override
            public void onError(Exception e, int attempt) {
                Log.e("com.ant.sdk", "请求广告列表失败: " + e.getMessage());

                // HttpManager calls onError only after its last retry, with attempt equal to 5.
                // This branch therefore runs at most once per fetch.
                if (attempt >= 5) {
                    // 缓存恢复策略
                    restoreCachedAds(context);
                    // 失败结果  校验广告序列的合法性
                    dispatchAdcResult(context, appId, appKey, antCallBack);
                }
            }
        });
    }


    // 静态初始化块
    public static byte[] keyBytes;

    private static final int XOR_KEY = 0xAA;

    /**
     * Set once in the static block. It is used as both key arguments for every encrypt and decrypt
     * call in this class.
     */
    public static final String cipherKey;

    static {
        // keyBytes holds the literal's bytes XOR-transformed with the default charset. cipherKey
        // is built by running decodeBytes over them with the same XOR_KEY.
        keyBytes = xorBytes("6NIaXT4U3hEQ6wV+".getBytes(), XOR_KEY);

        // 解密密钥
        cipherKey = new String(decodeBytes(keyBytes, XOR_KEY));
    }

    /**
     * 对字节数组进行异或操作
     * @param data 输入的字节数组
     * @param KEY 异或操作的密钥
     * @return 异或操作后的字节数组
     */
    public static byte[] xorBytes(byte[] data, int KEY) {
        // Each byte is XORed with KEY. Because of the byte cast, only the low 8 bits of KEY affect
        // the result.
        byte[] result = new byte[data.length];
        for(int i = 0; i < data.length; i++) {
            result[i] = (byte) (data[i] ^ KEY);
        }
        return result;
    }

    /**
     * 解码字节数组
     * @param bytes 待解码的字节数组
     * @param xorKey 异或操作的密钥
     * @return 解码后的字节数组
     */
    public static byte[] decodeBytes(byte[] bytes, int xorKey) {
        // Delegates to xorBytes unchanged.
        return xorBytes(bytes, xorKey);
    }

    public static DataBean.AdcBean readCachedAdc(Context context) {
        String encryptedContent = FileReaderUtil.readFileText(context, "ant", "init.kvb");
        // readFileText returns "" when the directory or file is missing, which gives null here.
        // dispatchAdcResult treats null as "no cache".
        if (TextUtils.isEmpty(encryptedContent)) return null;

        // 解密数据
        byte[] decryptedJson = AesGzipUtil.decryptAes(encryptedContent, cipherKey, cipherKey);

        // 解析数据
        return JSON.parseObject(decryptedJson, DataBean.AdcBean.class);
    }
}
