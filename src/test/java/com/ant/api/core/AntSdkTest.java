/*
 * Tests AntSdk.init, which fetches ad groups from AdGroupCache.adGroupHost, saves them, starts the
 * ad SDK and reports to the listener given with that call; ATSDK.initCount counts the SDK starts.
 * The saved copy lives in the AntSdkPreferences SharedPreferences and in files under files/ant,
 * and init uses it when a later fetch fails. Each start moves the saved group index on by one, so
 * lists of two groups alternate between their ids from one start to the next. closedHost gives an
 * address that refuses connections, and retryUntil pushes the clock through the fetch's back-off;
 * the last test checks HttpManager's retries of refused POSTs.
 */
package com.ant.api.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.util.AdConfig;

import com.alibaba.fastjson.JSON;
import com.ant.api.core.config.AntAdsCacheInfo;
import com.ant.api.core.listen.AntSDKInitListener;
import com.ant.other.AdGroupCache;
import com.ant.other.AesGzipUtil;
import com.ant.other.HttpManager;
import com.anythink.core.api.ATSDK;
import com.tellatra.app.AppTestBase;

import org.junit.Test;

import java.io.File;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.HashMap;
import java.util.function.BooleanSupplier;

import okhttp3.ConnectionPool;
import stubserver.StubServers;

public class AntSdkTest extends AppTestBase {

    /** Counts what one init call reports. */
    static class Init implements AntSDKInitListener {
        /**
         * Number of onSuccess calls, so a second report on the same listener shows as 2.
         */
        int successes;
        /**
         * Message of the last onFail; null while none has come.
         */
        String failure;

        @Override
        public void onSuccess() {
            successes++;
        }

        @Override
        public void onFail(String s) {
            failure = s;
        }
    }

    /** A port on 127.0.0.1 nothing listens on. */
    static String closedHost() throws Exception {
        // Binding port 0 takes a free port from the system; closing the socket when the try block
        // ends leaves that port with no listener, so connections to it are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            return "http://127.0.0.1:" + socket.getLocalPort() + "/";
        }
    }

    /** Moves the clock through the retries' back-off (500 ms to 8 s) until cond holds. */
    static void retryUntil(BooleanSupplier cond) {
        // Each poll adds 250 ms, so the 15.5 s of back-off (0.5 + 1 + 2 + 4 + 8 s) passes in about
        // 62 polls.
        waitFor(() -> {
            advance(250);
            return cond.getAsBoolean();
        });
    }

    @Test
    public void initFetchesSavesRotatesAndReportsSuccessOnceThenFallsBackOnTheCache() throws Exception {
        // initCount is static and shared, so it is zeroed here and the counts below belong to this
        // test.
        ATSDK.initCount = 0;
        Init first = new Init();
        AntSdk.init(app, AdConfig.appId, AdConfig.appKey, first);
        waitFor(() -> first.successes > 0);
        // Extra clock time; successes still being 1 afterwards shows no late second onSuccess
        // arrived.
        advance(1000);
        assertEquals(1, first.successes);
        assertNull(first.failure);
        assertEquals(1, ATSDK.initCount);
        assertEquals("YOUR_APP_ID", ATSDK.initAppId);
        assertEquals("YOUR_APP_KEY", ATSDK.initAppKey);

        String saved = app.getSharedPreferences("AntSdkPreferences", Context.MODE_PRIVATE).getString(AdGroupCache.adDataKey, "");
        // The saved JSON under AdGroupCache.adDataKey holds both splash groups.
        assertEquals(2, JSON.parseObject(saved).getJSONArray("splash").size());
        File ant = new File(app.getFilesDir(), "ant");
        // Init also writes these two files under files/ant; only that they are not empty is
        // checked.
        assertTrue(new File(ant, "init.kvb").length() > 0);
        assertTrue(new File(ant, "ads.kvb").length() > 0);
        assertEquals("YOUR_APP_ID", AdGroupCache.readCachedAdc(app).appId);

        // indexes start at 0 and move one on: lists of two go to their second group
        AntAdsCacheInfo cache = AntAdsCacheInfo.getInstance(app);
        assertEquals("b_splash_2", cache.getSplashId());
        assertEquals("b_reward_2", cache.getRewardVideoId());
        assertEquals("b_inter_1", cache.getInterstitialId());
        assertEquals("b_banner_1", cache.getBannerId());
        assertEquals("b_native_1", cache.getNativeId());

        // a later start with the server down: the saved list comes back and the SDK still starts
        Field instance = AntAdsCacheInfo.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // Fetches now fail, so the second init must fall back on the saved list.
        AdGroupCache.adGroupHost = closedHost();
        Init second = new Init();
        AntSdk.init(app, AdConfig.appId, AdConfig.appKey, second);
        // The fallback only happens after the fetch's retries give up, which needs the clock moved
        // on.
        retryUntil(() -> ATSDK.initCount == 2);
        assertEquals(1, second.successes);
        assertNull(second.failure);
        // The first listener heard nothing from the second start.
        assertEquals(1, first.successes);
        cache = AntAdsCacheInfo.getInstance(app);
        assertEquals(2, cache.getSplashList().size());
        assertEquals("b_native_1", cache.getNativeId());
        // each start moves the saved index on once: the second start took the first group
        assertEquals("b_splash_1", cache.getSplashId());

        // a third start with the server back goes on to the second group again
        instance.set(null, null);
        AdGroupCache.adGroupHost = StubServers.adGroups.url();
        Init third = new Init();
        AntSdk.init(app, AdConfig.appId, AdConfig.appKey, third);
        // With the server reachable again, init needs no clock moves.
        waitFor(() -> ATSDK.initCount == 3);
        // The index moved on once more, back to the second group.
        assertEquals("b_splash_2", AntAdsCacheInfo.getInstance(app).getSplashId());
        assertEquals("b_reward_2", AntAdsCacheInfo.getInstance(app).getRewardVideoId());
    }

    @Test
    public void withTheServerDownAndNoCacheTheListenerHearsOnFail() throws Exception {
        AdGroupCache.adGroupHost = closedHost();
        Init init = new Init();
        AntSdk.init(app, AdConfig.appId, AdConfig.appKey, init);
        retryUntil(() -> init.failure != null);
        // This failure message is reported when no saved list exists, and the cache then gives an
        // empty splash id.
        assertEquals("无缓存广告列表", init.failure);
        assertEquals(0, init.successes);
        assertEquals("", AntAdsCacheInfo.getInstance(app).getSplashId());

        // a later init that succeeds reports to its own listener only
        AdGroupCache.adGroupHost = StubServers.adGroups.url();
        Init retry = new Init();
        AntSdk.init(app, AdConfig.appId, AdConfig.appKey, retry);
        waitFor(() -> retry.successes > 0);
        assertEquals(0, init.successes);
    }

    @Test
    public void aRefusedAppKeyReportsFailure() {
        Init init = new Init();
        // The backend refuses this key, and with no saved list the same failure as with a down
        // server is reported.
        AntSdk.init(app, AdConfig.appId, "WRONG_KEY", init);
        waitFor(() -> init.failure != null);
        assertEquals("无缓存广告列表", init.failure);
        assertEquals(0, init.successes);
        // Empty input gives null rather than an empty string.
        assertNull(AesGzipUtil.gunzipToString(new byte[0]));
    }

    @Test
    public void refusedRequestsAreRetriedWithoutACallbackAndGiveTheirConnectionsBack() throws Exception {
        HttpManager http = HttpManager.getInstance();
        // The pool of HttpManager's own client is checked directly, to see that connections are
        // released after each refusal.
        ConnectionPool pool = http.client.connectionPool();
        StubServers.backend.log.clear();
        // A null callback: the refusals and retries must be handled without one.
        http.post(app, StubServers.backend.url() + "h5/missing.html", new HashMap<>(), null);
        // all six answers refused, and each one's connection back in the pool
        waitFor(() -> StubServers.backend.log.stream().filter("POST /h5/missing.html"::equals).count() == 6
                && pool.idleConnectionCount() > 0 && pool.connectionCount() == pool.idleConnectionCount());
        // the last refusal reaches no callback
        Thread.sleep(200);
        // Real and clock time after the sixth refusal, so that any further work the last refusal
        // schedules runs before the test ends.
        advance(1000);
    }
}
