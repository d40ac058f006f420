// Stand-in for the AnyThink SDK class com.anythink.core.common.t_2 (not the real SDK).
// Keeps local extras per placement and the small helpers the other stand-in classes share.
package com.anythink.core.common;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class t_2 {
    private static final t_2 INSTANCE = new t_2();

    /** Local extras by placement id, as set through any ad type's setLocalExtra. */
    public final Map<String, Map<String, Object>> localExtras = new HashMap<>();

    public static t_2 a() {
        return INSTANCE;
    }

    public void a(String placementId, Map<String, Object> localExtra) {
        localExtras.put(placementId, localExtra);
    }

    /** Runs r on the main looper after delayMs. */
    public static void post(long delayMs, Runnable r) {
        new Handler(Looper.getMainLooper()).postDelayed(r, delayMs);
    }

    /** A load fails only for an empty or null placement id; returns null when it succeeds. */
    public static AdError loadError(String placementId) {
        return placementId == null || placementId.isEmpty() ? new AdError("4001", "Placement id is empty") : null;
    }

    public static List<ATAdInfo> caches(boolean ready, String placementId) {
        return ready ? List.of(new ATAdInfo(placementId, null)) : List.of();
    }

    /** Adds a blue "AD" view filling the container and returns it. */
    public static TextView placeholder(ViewGroup container) {
        TextView v = new TextView(container.getContext());
        v.setText("AD");
        v.setTextColor(Color.WHITE);
        v.setBackgroundColor(0xFF3F51B5);
        v.setGravity(Gravity.CENTER);
        container.addView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return v;
    }
}
