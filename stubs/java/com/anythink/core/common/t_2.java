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

import com.anythink.core.api.ATAdStatusInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;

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

    /**
     * The placements an ad keeps loaded: each loads when added (a hand-loaded ad adds its one
     * placement on each load), and an auto ad's again after each show; onLoad hears the placement
     * and the error, null when it loaded.
     */
    public static final class Placements {
        private final Set<String> placements = new HashSet<>(), loading = new HashSet<>(), ready = new HashSet<>();
        private final BiConsumer<String, AdError> onLoad;

        public Placements(BiConsumer<String, AdError> onLoad) {
            this.onLoad = onLoad;
        }

        public void add(String... placementIds) {
            for (String id : placementIds) {
                placements.add(id);
                load(id);
            }
        }

        public void remove(String... placementIds) {
            for (String id : placementIds) {
                placements.remove(id);
                ready.remove(id);
            }
        }

        public boolean isReady(String placementId) { return ready.contains(placementId); }
        public ATAdStatusInfo status(String placementId) { return new ATAdStatusInfo(loading.contains(placementId), isReady(placementId)); }
        public List<ATAdInfo> caches(String placementId) { return t_2.caches(isReady(placementId), placementId); }

        /** Takes the loaded ad for a show; false when none is ready. */
        public boolean take(String placementId) { return ready.remove(placementId); }

        /** After a show: loads again while the placement is kept. */
        public void reload(String placementId) {
            if (placements.contains(placementId)) load(placementId);
        }

        private void load(String placementId) {
            loading.add(placementId);
            post(0, () -> {
                loading.remove(placementId);
                AdError e = loadError(placementId);
                if (e == null) ready.add(placementId);
                onLoad.accept(placementId, e);
            });
        }
    }
}
