/*
 * Caches one SharedPreferences wrapper per file name. It picks the typed getter or setter from the
 * runtime class of the default or the value. Every put goes through one shared editor and is
 * applied at once.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public class PrefsStore {
    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;
    /**
     * Only touched inside the synchronized getInstance, which keeps a single store per name.
     */
    public static final Map<String, PrefsStore> instances = new HashMap<>();

    public PrefsStore(Context context, String name) {
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    /**
     * The first call for a name creates the store with the application context, so no activity is
     * retained. Later calls return that store whatever context they pass.
     */
    public static synchronized PrefsStore getInstance(Context context, String name) {
        if (!instances.containsKey(name)) {
            instances.put(name, new PrefsStore(context.getApplicationContext(), name));
        }
        return instances.get(name);
    }

    /**
     * The default's type decides the getter: get(k, 10) returns an Integer and get(k, 10L) a Long.
     * A Double default reaches the else branch and throws IllegalArgumentException, and a null
     * default throws NullPointerException there. If the stored value has another type,
     * SharedPreferences throws ClassCastException.
     */
    public Object get(String key, Object defaultValue) {
        if (defaultValue instanceof String) {
            return prefs.getString(key, (String) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return prefs.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return prefs.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return prefs.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return prefs.getLong(key, (Long) defaultValue);
        } else {
            throw new IllegalArgumentException("Unsupported default value type: " +
                    defaultValue.getClass().getSimpleName());
        }
    }

    public PrefsStore put(String key, Object value) {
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
            throw new IllegalArgumentException("Unsupported value type: " +
                    value.getClass().getSimpleName());
        }
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // get right after a put sees the new value.
        editor.apply();
        return this;
    }
}
