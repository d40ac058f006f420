/*
 * Stand-in for the ad-group server (the real one can't be had here): for a known app id and key
 * it answers the app's ad groups as AdGroupCache reads them: JSON, gzip, then AES under the SDK's
 * cipher key, Base64. Apps and ad groups come from stubs/data.
 */
package stubserver;

import app.util.GzipUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ant.other.AdGroupCache;
import com.ant.other.AesGzipUtil;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Reads the POSTed form, looks up appid in apps.json and checks appkey, then answers that app's
 * entry from adgroups.json, or code 403 in the body when the app, key or groups are missing; the
 * JSON is gzipped and encrypted with AdGroupCache.cipherKey as both key arguments, under HTTP 200.
 */
public class AdGroupServer {
    public final HttpServer server;
    public final JSONObject apps;
    public final JSONObject adGroups;
    public final List<String> log = new CopyOnWriteArrayList<>();

    public AdGroupServer(Path data) throws Exception {
        apps = JSON.parseObject(Files.readString(data.resolve("apps.json")));
        adGroups = JSON.parseObject(Files.readString(data.resolve("adgroups.json")));
        server = Wire.serve("/antApi/v1/android/getAdgroupList", this::handle);
    }

    public String url() {
        return Wire.url(server);
    }

    public void handle(HttpExchange ex) {
        try {
            Map<String, String> form = new HashMap<>();
            for (String pair : Wire.body(ex).split("&")) {
                String[] kv = pair.split("=", 2);
                form.put(java.net.URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? java.net.URLDecoder.decode(kv[1], "UTF-8") : "");
            }
            String appId = form.get("appid");
            log.add("POST getAdgroupList " + appId);
            JSONObject app = apps.getJSONObject(String.valueOf(appId));
            Map<String, Object> answer = new HashMap<>();
            if (app == null || !app.getString("appKey").equals(form.get("appkey")) || adGroups.get(appId) == null) {
                answer.put("code", 403);
                answer.put("msg", "unknown app id or key");
            } else {
                Map<String, Object> adc = new HashMap<>();
                adc.put("appId", appId);
                adc.put("appKey", app.getString("appKey"));
                Map<String, Object> data = new HashMap<>();
                data.put("adc", adc);
                data.put("ads", adGroups.get(appId));
                answer.put("code", 200);
                answer.put("msg", "ok");
                answer.put("data", data);
            }
            byte[] gz = GzipUtil.compress(JSON.toJSONBytes(answer));
            Wire.send(ex, 200, "text/plain", AesGzipUtil.encryptAes(gz, AdGroupCache.cipherKey, AdGroupCache.cipherKey));
        } catch (Exception e) {
            try {
                Wire.sendText(ex, 400, "bad request: " + e);
            } catch (Exception ignored) {
                ex.close();
            }
        }
    }
}
