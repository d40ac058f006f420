/*
 * Stand-in for the app's backend (the real one can't be had here): h5-config with the host of a
 * plain page it serves, guest/register with users and expiring tokens and a blacklist,
 * apk-update with a file to download, and rewardCallback. It reads its data from stubs/data.
 */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Serves files under /h5/ and /download/ from the data folder, refusing paths that normalize
 * outside it, with downloads held back by downloadDelayMillis. Every other request is logged as a
 * Seen, whose status is filled in afterwards in a finally block, and then routed: a bad sign gets
 * 403, withoutCode drops the code, h5-config (503 while configDown) gives the app's page URL, and
 * guest/register reuses one user per android id with a fresh token lasting tokenTtlMillis (two
 * hours by default) and is_black taken from blacklist.txt. Both apk-update and rewardCallback need
 * an unexpired token in Authorization, otherwise 401; apk-update offers the release only when its
 * versionCode is above the client's.
 */
public class BackendServer {
    public final Path data;
    public final HttpServer server;
    public final JSONObject apps;
    public final JSONObject releases;
    public final Set<String> blacklist = ConcurrentHashMap.newKeySet();
    /** android id -> user */
    public final Map<String, Map<String, Object>> users = new ConcurrentHashMap<>();
    /** token -> expiry in epoch millis */
    public final Map<String, Long> tokens = new ConcurrentHashMap<>();
    public final List<String> log = new CopyOnWriteArrayList<>();
    public final List<Map<String, String>> rewardReports = new CopyOnWriteArrayList<>();
    public long tokenTtlMillis = 2 * 60 * 60 * 1000L;
    /** Each API request as read: decrypted params, the Authorization token and the status answered. */
    public final List<Seen> requests = new CopyOnWriteArrayList<>();
    /** While set, h5-config is down and answers 503. */
    public volatile boolean configDown;
    /** While set, API answers leave out their code. */
    public volatile boolean withoutCode;
    /** How long a download waits before it is answered. */
    public volatile long downloadDelayMillis;

    public static class Seen {
        public final String method;
        public final String path;
        public final String token;
        public volatile Map<String, String> params;
        public volatile int status;

        public Seen(String method, String path, String token) {
            this.method = method;
            this.path = path;
            this.token = token;
        }

        @Override
        public String toString() {
            return method + " " + path + " " + status + " " + token + " " + params;
        }
    }

    public BackendServer(Path data) throws Exception {
        this.data = data;
        apps = JSON.parseObject(Files.readString(data.resolve("apps.json")));
        releases = JSON.parseObject(Files.readString(data.resolve("releases.json")));
        for (String line : Files.readAllLines(data.resolve("blacklist.txt"))) {
            if (!line.isBlank() && !line.startsWith("#")) {
                blacklist.add(line.trim());
            }
        }
        server = Wire.serve("/", this::handle);
    }

    public String url() {
        return Wire.url(server);
    }

    public void handle(HttpExchange ex) {
        String path = ex.getRequestURI().getPath();
        log.add(ex.getRequestMethod() + " " + path);
        try {
            if (path.startsWith("/h5/") || path.startsWith("/download/")) {
                Path file = data.resolve(path.substring(path.indexOf('/', 1) + 1)).normalize();
                if (!file.startsWith(data) || !Files.isRegularFile(file)) {
                    Wire.sendText(ex, 404, "not found");
                    return;
                }
                if (path.startsWith("/download/") && downloadDelayMillis > 0) {
                    Thread.sleep(downloadDelayMillis);
                }
                Wire.send(ex, 200, path.startsWith("/h5/") ? "text/html; charset=utf-8" : "application/octet-stream", Files.readAllBytes(file));
                return;
            }
            Seen seen = new Seen(ex.getRequestMethod(), path, ex.getRequestHeaders().getFirst("Authorization"));
            requests.add(seen);
            Map<String, String> params = Wire.params(ex);
            seen.params = params;
            try {
                route(ex, path, params);
            } finally {
                seen.status = ex.getResponseCode();
            }
        } catch (Exception e) {
            try {
                Wire.sendText(ex, 400, "bad request: " + e);
            } catch (Exception ignored) {
                ex.close();
            }
        }
    }

    public void route(HttpExchange ex, String path, Map<String, String> params) throws Exception {
        if (!Wire.signOk(ex, params)) {
            Wire.sendText(ex, 403, "wrong sign");
            return;
        }
        if (withoutCode) {
            Wire.sendText(ex, 200, Wire.encode(Map.of("msg", "ok")));
            return;
        }
        switch (path) {
            case "/api/v1/h5-config":
                if (configDown) {
                    Wire.sendText(ex, 503, "config down");
                    return;
                }
                config(ex, params);
                break;
            case "/api/v1/guest/register":
                register(ex, params);
                break;
            case "/api/v1/apk-update":
                if (authorized(ex)) {
                    update(ex, params);
                }
                break;
            case "/api/v1/android/rewardCallback":
                if (authorized(ex)) {
                    rewardReports.add(params);
                    Wire.answer(ex, 200, "ok", null);
                }
                break;
            default:
                Wire.sendText(ex, 404, "not found");
        }
    }

    /** An unknown or expired token gets 401. */
    public boolean authorized(HttpExchange ex) throws Exception {
        Long expiry = tokens.get(String.valueOf(ex.getRequestHeaders().getFirst("Authorization")));
        if (expiry == null || expiry < System.currentTimeMillis()) {
            Wire.sendText(ex, 401, "token invalid");
            return false;
        }
        return true;
    }

    public void config(HttpExchange ex, Map<String, String> params) throws Exception {
        JSONObject app = apps.getJSONObject(String.valueOf(params.get("apId")));
        if (app == null) {
            Wire.answer(ex, 404, "unknown app", null);
            return;
        }
        Map<String, Object> config = new HashMap<>();
        config.put("host", url() + "h5/" + app.getString("page"));
        Wire.answer(ex, 200, "ok", config);
    }

    public void register(HttpExchange ex, Map<String, String> params) throws Exception {
        String androidId = params.get("androidID");
        if (androidId == null || androidId.isEmpty()) {
            Wire.answer(ex, 422, "androidID missing", null);
            return;
        }
        Map<String, Object> user = users.computeIfAbsent(androidId, id -> {
            Map<String, Object> u = new HashMap<>();
            int n = users.size() + 1;
            u.put("id", n);
            u.put("user_id", "u" + (100000 + n));
            u.put("name", "游客" + (100000 + n));
            u.put("invite_code", Integer.toString(36 * 36 * 36 + n * 7919, 36).toUpperCase());
            u.put("android_id", id);
            u.put("created_at", now(System.currentTimeMillis()));
            return u;
        });
        String token = UUID.randomUUID().toString().replace("-", "");
        long expiry = System.currentTimeMillis() + tokenTtlMillis;
        tokens.put(token, expiry);
        user.put("oa_id", params.get("oaid"));
        user.put("token", token);
        user.put("token_expires_at", now(expiry));
        user.put("is_black", blacklist.contains(androidId) ? 1 : 0);
        Wire.answer(ex, 200, "ok", user);
    }

    public void update(HttpExchange ex, Map<String, String> params) throws Exception {
        JSONObject release = releases.getJSONObject(String.valueOf(params.get("appKey")));
        if (release == null) {
            Wire.answer(ex, 404, "unknown app", null);
            return;
        }
        int versionCode = Integer.parseInt(params.getOrDefault("versionCode", "0"));
        if (release.getIntValue("versionCode") <= versionCode) {
            Wire.answer(ex, 200, "no update", null);
            return;
        }
        Map<String, Object> answer = new HashMap<>(release);
        answer.put("downloadUrl", url() + "download/" + release.getString("file"));
        Wire.answer(ex, 200, "ok", answer);
    }

    public static String now(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }
}
