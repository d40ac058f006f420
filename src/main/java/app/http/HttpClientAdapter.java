/*
 * Implements HttpClient by forwarding each call to the HttpManager singleton, always obtained with
 * App.instance, and relaying its callbacks one to one. Parameter maps become sorted string maps
 * before GET and POST. Downloads are tagged with their own URL, so cancel with that URL finds
 * them.
 */
package app.http;

import app.net.HttpClient;

import com.tellatra.app.App;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;

public class HttpClientAdapter implements HttpClient {

    public boolean enabled;


    public HttpClientAdapter(boolean enabled) {
        this.enabled = enabled;
    }

    public HttpClientAdapter() {
        this(false);
    }

    @Override
    public void download(String url, String filePath,String fileName, DownloadProgressCallback callback) {
        // The URL is also the request tag, so cancel(url) stops this download.
        HttpManager.getInstance(App.instance).download(url, filePath,fileName, url, new HttpManager.DownloadCallback() {
            @Override
            public void onProgress(float progress, long total) {
                callback.onProgress(progress, total);
            }

            @Override
            public void onComplete(File file) {
                callback.onComplete(file);
            }

            @Override
            public void onError(Exception e) {
                callback.onError(e);
            }
        });
    }

    @Override
    public void get(String url, Map params, ResponseCallback callback) {
        HttpManager.getInstance(App.instance).get(App.instance, url, toStringMap(params), new HttpManager.StringCallback() {
            @Override
            public void onResponse(String response) {
                callback.onSuccess(response);
            }

            @Override
            public void onFailure(Exception e, int errorCode) {
                // The numeric code from HttpManager is its retry count, and it is dropped here.
                callback.onError(e);

            }
        });
    }

    @Override
    public void post(String url, Map params, ResponseCallback callback) {
        HttpManager.getInstance(App.instance).post(App.instance, url, toStringMap(params), new HttpManager.StringCallback() {
            @Override
            public void onResponse(String response) {
                callback.onSuccess(response);
            }

            @Override
            public void onFailure(Exception e, int errorCode) {
                callback.onError(e);
            }
        });
    }

    @Override
    public void cancel(String tag) {
        HttpManager.getInstance(App.instance).cancelByTag(tag);
    }

    // 转换 Object -> String 的 Map
    public final Map<String, String> toStringMap(Map<String, Object> params) {
        Map<String, String> result = new TreeMap<>();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            result.put(entry.getKey(), entry.getValue().toString());
        }
        return result;
    }
}
