/*
 * Runs HttpManager against the stub backend, which records each request with its path, method,
 * status, decoded params and token. The tests check that params sent encrypted and signed arrive
 * intact and that answers come back on the main thread. They also cover error statuses, an expired
 * token, bodies that do not decrypt, and downloads that report progress and can be cancelled by
 * tag. Most tests first wait for guest registration so a token exists.
 */
package app.http;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import app.util.AdConfig;
import app.util.CryptoUtil;
import app.util.GzipUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tellatra.app.App;
import com.tellatra.app.AppTestBase;

import org.junit.Test;

import java.io.File;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ConnectionPool;
import okhttp3.Request;
import okhttp3.Response;
import stubserver.BackendServer;
import stubserver.StubServers;

public class HttpManagerTest extends AppTestBase {

    /** Collects one answer and the thread it came on. */
    static class Answer implements HttpManager.StringCallback {
        String response;
        Exception failure;
        Thread thread;

        @Override
        public void onResponse(String response) {
            this.response = response;
            thread = Thread.currentThread();
        }

        @Override
        public void onFailure(Exception e, int errorCode) {
            failure = e;
            thread = Thread.currentThread();
        }

        /**
         * Both callbacks set the thread, so this returns on success and on failure alike.
         */
        Answer await() {
            waitFor(() -> thread != null);
            return this;
        }
    }

    /**
     * Pairs the arguments as key then value: params("a", "1", "b", "2") gives {a=1, b=2}. A later
     * duplicate key replaces the earlier one, and an odd count throws on the missing value.
     */
    static Map<String, String> params(String... kv) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put(kv[i], kv[i + 1]);
        }
        return map;
    }

    /**
     * Walks a copy of the recorded requests from newest to oldest, so it finds the latest request
     * to the path; it fails the test if there is none.
     */
    BackendServer.Seen last(String path) {
        List<BackendServer.Seen> seen = new ArrayList<>(StubServers.backend.requests);
        for (int i = seen.size() - 1; i >= 0; i--) {
            if (seen.get(i).path.equals(path)) {
                return seen.get(i);
            }
        }
        throw new AssertionError("no request to " + path);
    }

    @Test
    public void getAndPostArriveDecryptedAndSignedAndAnswerOnTheMainThread() {
        waitForRegistration();
        HttpManager http = HttpManager.getInstance(app);
        String host = StubServers.backend.url();

        Answer config = new Answer();
        http.get(app, host + "api/v1/h5-config", params("apId", "YOUR_APP_ID"), config);
        config.await();
        // The answer is delivered on the main looper's thread.
        assertEquals(Looper.getMainLooper().getThread(), config.thread);
        assertEquals(host + "h5/index.html", JSON.parseObject(config.response).getJSONObject("data").getString("host"));
        BackendServer.Seen get = last("/api/v1/h5-config");
        assertEquals(200, get.status);
        // The server decodes the params back to exactly what was sent, so encryption and signing
        // round-trip.
        assertEquals(params("apId", "YOUR_APP_ID"), get.params);

        Answer reward = new Answer();
        http.post(app, host + "api/v1/android/rewardCallback", params("user_id", App.userInfo.getUserId(), "trans_id", "t-1"), reward);
        reward.await();
        assertEquals(Looper.getMainLooper().getThread(), reward.thread);
        assertEquals(200, JSON.parseObject(reward.response).getIntValue("code"));
        BackendServer.Seen post = last("/api/v1/android/rewardCallback");
        assertEquals("POST", post.method);
        assertEquals(200, post.status);
        assertEquals(params("user_id", App.userInfo.getUserId(), "trans_id", "t-1"), post.params);
    }

    @Test
    public void withoutEncryptionGetParamsArriveWhole() {
        waitForRegistration();
        Map<String, String> sent = params("apId", "YOUR_APP_ID", "q", "a b&c=中");
        Answer config = new Answer();
        // Version 0 turns off params encryption for this call; the finally puts back version 1 so
        // later tests keep the encrypted path.
        AdConfig.version = 0;
        try {
            HttpManager.getInstance(app).get(app, StubServers.backend.url() + "api/v1/h5-config", sent, config);
            config.await();
        } finally {
            AdConfig.version = 1;
        }
        BackendServer.Seen get = last("/api/v1/h5-config");
        assertEquals(200, get.status);
        // A space, an ampersand, an equals sign and non-ASCII text all arrive whole, so plain
        // query params are encoded rather than joined raw.
        assertEquals(sent, get.params);
    }

    @Test
    public void errorStatusesAreRetriedThenFailAndGiveTheirConnectionsBack() {
        waitForRegistration();
        HttpManager http = HttpManager.getInstance(app);
        Answer get = new Answer();
        Answer post = new Answer();
        http.get(app, StubServers.backend.url() + "h5/missing.html", params("a", "1"), get);
        http.post(app, StubServers.backend.url() + "h5/missing.html", params("a", "1"), post);
        get.await();
        post.await();
        // Both GET and POST end in onFailure, with the 404 status in the message.
        assertTrue(get.failure.getMessage().contains("code=404"));
        assertTrue(post.failure.getMessage().contains("code=404"));
        ConnectionPool pool = http.client.connectionPool();
        // Every pooled connection is idle afterwards, so each failed response, retries included,
        // was closed and its connection given back.
        assertEquals(pool.connectionCount(), pool.idleConnectionCount());
    }

    @Test
    public void aTamperedParamBreaksTheSign() throws Exception {
        waitForRegistration();
        HttpManager http = HttpManager.getInstance(app);
        String path = "/api/v1/h5-config";
        // Params for another app are gzipped, AES-encrypted with the shared key and sent in the s
        // query param, while the headers are signed over the real params.
        byte[] sent = CryptoUtil.encryptAes(GzipUtil.compress(JSON.toJSONBytes(params("apId", "OTHER_APP"))), CryptoUtil.secretKey);
        Request.Builder builder = new Request.Builder()
                .url(StubServers.backend.url() + path.substring(1) + "?s=" + URLEncoder.encode(Base64.getEncoder().encodeToString(sent), "UTF-8"));
        http.addSignedHeaders(builder, path, params("apId", "YOUR_APP_ID"));
        try (Response response = http.client.newCall(builder.build()).execute()) {
            // The server refuses the mismatch with 403, so the sign covers the params and not only
            // the path.
            assertEquals(403, response.code());
        }
    }

    @Test
    public void an401RegistersAgainAndRetriesWithTheNewToken() {
        waitForRegistration();
        String oldToken = App.userInfo.getToken();
        // Sets the old token's entry on the stub to 0 so it is refused with 401, and clears the
        // log so only this test's requests are listed.
        StubServers.backend.tokens.put(oldToken, 0L);
        StubServers.backend.requests.clear();

        Answer update = new Answer();
        HttpManager.getInstance(app).get(app, StubServers.backend.url() + "api/v1/apk-update",
                params("versionCode", "1", "appKey", "com.tellatra.app"), update);
        update.await();

        // The new token replaces the old one in the user info, the auth interceptor and the
        // manager alike.
        String newToken = App.userInfo.getToken();
        assertNotEquals(oldToken, newToken);
        assertEquals(newToken, AuthInterceptor.token);
        assertEquals(newToken, HttpManager.getInstance(app).token);
        assertEquals(200, JSON.parseObject(update.response).getIntValue("code"));
        List<String> seen = new ArrayList<>();
        for (BackendServer.Seen s : StubServers.backend.requests) {
            // Each request is summarized as its path, its status, and which token it carried.
            seen.add(s.path + " " + s.status + " " + (oldToken.equals(s.token) ? "old" : newToken.equals(s.token) ? "new" : s.token));
        }
        // the expired token is refused, the device registers again, the request is retried with
        // the new token and let in
        assertEquals(List.of("/api/v1/apk-update 401 old", "/api/v1/guest/register 200 old"), seen.subList(0, 2));
        assertTrue(seen.get(2).startsWith("/api/v1/apk-update") && seen.get(2).endsWith(" new"));
        assertEquals("/api/v1/apk-update 200 new", seen.get(seen.size() - 1));
    }

    @Test
    public void anAnswerThatDoesNotDecryptGivesCode400() {
        waitForRegistration();
        Answer page = new Answer();
        HttpManager.getInstance(app).get(app, StubServers.backend.url() + "h5/index.html", new HashMap<>(), page);
        page.await();
        JSONObject answer = JSON.parseObject(page.response);
        // A body that cannot be decrypted still arrives through onResponse, turned into a code 400
        // answer with an errMsg in its data.
        assertEquals(400, answer.getIntValue("code"));
        assertTrue(answer.getJSONObject("data").containsKey("errMsg"));
    }

    /** Collects a download's progress and end. */
    static class Download implements HttpManager.DownloadCallback {
        /**
         * Progress fractions in the order reported; the last one is 1 when a download completes.
         */
        final List<Float> progress = new ArrayList<>();
        File file;
        Exception error;

        @Override
        public void onProgress(float p, long total) {
            progress.add(p);
        }

        @Override
        public void onComplete(File f) {
            file = f;
        }

        @Override
        public void onError(Exception e) {
            error = e;
        }
    }

    @Test
    public void downloadWritesTheFileWithProgressAndCancelByTagStopsOnlyThatOne() throws Exception {
        HttpManager http = HttpManager.getInstance(app);
        String url = StubServers.backend.url() + "download/update.apk";
        File dir = new File(app.getCacheDir(), "dl");
        Download kept = new Download();
        Download cancelled = new Download();
        // The stub slows the downloads so the second one is still pending when it is cancelled;
        // the finally resets the delay for other tests.
        StubServers.backend.downloadDelayMillis = 300;
        try {
            http.download(url, dir.getPath(), "kept.apk", "kept", kept);
            http.download(url, dir.getPath(), "cancelled.apk", "cancelled", cancelled);
            http.cancelByTag("cancelled");
            waitFor(() -> kept.file != null && cancelled.error != null);
        } finally {
            StubServers.backend.downloadDelayMillis = 0;
        }
        // The kept file matches the served file byte for byte and ends at full progress.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/data/update.apk")), Files.readAllBytes(kept.file.toPath()));
        assertEquals(1f, kept.progress.get(kept.progress.size() - 1), 0f);
        assertNull(kept.error);
        assertNull(cancelled.file);
        // The cancelled download ends in onError before any progress is reported and leaves no
        // file.
        assertTrue(cancelled.progress.isEmpty());
    }
}
