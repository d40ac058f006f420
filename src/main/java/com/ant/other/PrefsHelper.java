/*
 * Keeps one wrapper per SharedPreferences file name and reads or writes values, choosing the
 * method from the runtime class of the value or default. getInstance is the cached entry point,
 * but the constructor is public, so building one directly bypasses the cache. Each wrapper holds a
 * single Editor for its whole life, and putValue reuses it and applies after every write.
 */
package com.ant.other;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

/**
 * SharedPreferences 操作工具类
 * 支持多种类型读写，根据默认值类型选择读取方法
 * 可以通过任何传入新的SP文件名来隔离对应SP存储
 */
public class PrefsHelper {
    public final SharedPreferences preferences;
    /**
     * Created once and shared by every putValue call on this instance, so edits from different
     * threads go through the same editor.
     */
    public final SharedPreferences.Editor editor;

    /**
     * 构造函数
     *
     * @param context SharedPreferences 来源的 Context
     * @param sharedPreferencesName 指定 SharedPreferences 的文件名
     */
    public PrefsHelper(Context context, String sharedPreferencesName) {
        this.preferences = context.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE);
        this.editor = preferences.edit();
    }

    // 存储多个 PrefsHelper 实例的映射表
    public static final Map<String, PrefsHelper> instances = new HashMap<>();

    /**
     * 获取对应文件名的 PrefsHelper 实例
     *
     * @param context 任意 Context（如 Activity、Service），内部会自动获取 ApplicationContext
     * @param sharedPreferencesName 指定 SharedPreferences 的文件名（不含扩展名）
     * @return PrefsHelper 实例
     */
    public static PrefsHelper getInstance(@NonNull Context context, @NonNull String sharedPreferencesName) {
        synchronized (PrefsHelper.class) {
            // Only the first call for a name creates the wrapper. Later calls return it no matter
            // which Context they pass.
            if (!instances.containsKey(sharedPreferencesName)) {
                instances.put(sharedPreferencesName, new PrefsHelper(context.getApplicationContext(), sharedPreferencesName));
            }
            return instances.get(sharedPreferencesName);
        }
    }

    /**
     * 获取值（根据默认值类型自动推断返回类型）
     *
     * @param key   存储的 key
     * @param defaultValue 默认值，同时用于推断数据类型
     * @return 存储的值或默认值
     */
    public Object getValue(@NonNull String key, @NonNull Object defaultValue) {
        // Types are checked in the order String, Integer, Boolean, Float, Long, and anything else,
        // such as a Double, throws. Example: getValue("n", 0) boxes 0 to Integer and calls getInt.
        // If "n" was stored as a long, SharedPreferences throws ClassCastException.
        if (defaultValue instanceof String) {
            return preferences.getString(key, (String) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return preferences.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return preferences.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return preferences.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return preferences.getLong(key, (Long) defaultValue);
        } else {
            throw new IllegalArgumentException("Unsupported default value type: " + defaultValue.getClass().getSimpleName());
        }
    }

    /**
     * 存储值
     *
     * @param key   存储的 key
     * @param value 要存储的值（自动根据类型选择存储方法）
     * @return PrefsHelper
     */
    public PrefsHelper putValue(@NonNull String key, @NonNull Object value) {
        // The stored type follows the argument's runtime class. putValue("n", 5L) stores a long,
        // which must then be read with a Long default such as 0L.
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // An unsupported type throws before apply, so nothing new is staged or written.
            throw new IllegalArgumentException("Unsupported value type: " + value.getClass().getSimpleName());
        }
        // apply updates the in-memory values at once and writes to disk in the background.
        // Returning this lets calls be chained.
        editor.apply(); // 异步提交，避免卡顿
        return this;
    }
}
