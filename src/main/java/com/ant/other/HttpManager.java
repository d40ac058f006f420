/*
 * Singleton wrapper around one OkHttpClient that sends asynchronous form POSTs. A request that
 * fails or gets a non-2xx response is retried up to five times. Success and final failure are
 * delivered on the main thread through mainHandler. Network failures back off exponentially, while
 * HTTP errors retry straight away. When authToken is set, it is added to every request as the
 * Authorization header.
 */
package com.ant.other;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpManager {
    /**
     * Created lazily by getInstance and shared by every caller.
     */
    public static HttpManager instance;
    public final OkHttpClient client;
    public final ConcurrentLinkedQueue<Call> pendingRequests = new ConcurrentLinkedQueue<>();
    public String authToken;
    /**
     * Bound to the main looper. Every callback and every retry runs through this handler.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface HttpCallback {
        void onSuccess(String response);
        /**
         * attempt is the number of retries already made. Final errors arrive with 5.
         */
        void onError(Exception e, int attempt);
    }

    public HttpManager() {
        client = createClient();
    }

    public static HttpManager getInstance() {
        if(instance == null) {
            synchronized(HttpManager.class) {
                instance = instance == null ?new HttpManager() : instance;
            }
        }
        return instance;
    }

    /**
     * Sets 15-second connect, read and write timeouts and enables OkHttp's retry on connection
     * failure. It returns null if the TLS setup throws.
     */
    public static OkHttpClient createClient() {
        try {
            final TrustManager[] trustAllCerts = new TrustManager[] {
                    new X509TrustManager() {
                        @Override
                        public void checkClientTrusted(X509Certificate[] chain, String authType) {}
                        @Override
                        public void checkServerTrusted(X509Certificate[] chain, String authType) {}
                        @Override
                        public X509Certificate[] getAcceptedIssuers() { return new X509Certificate[0]; }
                    }
            };

            final SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, trustAllCerts, new SecureRandom());
            sslContext.getSocketFactory();

            return new OkHttpClient.Builder()
                    .readTimeout(15000, TimeUnit.MILLISECONDS)
                    .connectTimeout(15000, TimeUnit.MILLISECONDS)
                    .writeTimeout(15000, TimeUnit.MILLISECONDS)
                    .retryOnConnectionFailure(true)
                    .build();
        } catch(NoSuchAlgorithmException | KeyManagementException e) {
            e.printStackTrace();
            return null;
        }
    }


    // POST请求入口
    public void post(Context context, String url, Map<String, String> params, HttpCallback callback) {
        // The first call is attempt 0. Up to five retries follow, for six calls in all.
        postWithRetry(context, url, params, callback, 0); // 初始重试次数为0
    }

    // 带重试的POST方法
    public final void postWithRetry(Context context,  String url,
                               Map<String, String> params,
                               HttpCallback callback,
                               int attempt) {
        // 构建请求体
        FormBody.Builder builder = new FormBody.Builder();
        if (params != null && !params.isEmpty()) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // A null parameter value throws NullPointerException synchronously from post,
                // before any request is sent.
                builder.add(entry.getKey(), Objects.requireNonNull(entry.getValue()));
            }
        }
        FormBody requestBody = builder.build();

        Request.Builder requestBuilder = new Request.Builder()
                .post(requestBody)
                .url(url);

        if (authToken != null) {
            requestBuilder.addHeader("Authorization", authToken);
        }
        Request request = requestBuilder.build();

        // 异步请求
        Call call = client.newCall(request);
        // OkHttp calls these methods on its worker threads, and each one hops to the main handler.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> {
                    if(attempt < 5) {
                        // 指数退避策略 (500ms, 1000ms, 2000ms...)
                        long delay = (long)(500 * Math.pow(2, attempt));

                        // 使用Handler进行延迟重试，避免阻塞当前线程
                        mainHandler.postDelayed(() -> {
                            postWithRetry(context, url, params, callback, attempt + 1);
                        }, delay);

                        Log.w("HttpManager", "POST Retry attempt " + (attempt + 1) + " after " + delay + "ms");
                    } else if (callback != null) {
                        callback.onError(e, attempt);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if(response.isSuccessful()) {
                    // The body is read on the worker thread, and string() consumes it. Only the
                    // resulting text is posted to the main thread.
                    String data = Objects.requireNonNull(response.body()).string();
                    if(callback != null) {
                        mainHandler.post(() -> callback.onSuccess(data));
                    }
                } else {
                    // Closed before the retry is scheduled. The status code read later comes from
                    // the Response object itself.
                    response.close();
                    mainHandler.post(() -> {
                        // 服务器错误时的重试
                        if(attempt < 5) {
                            postWithRetry(context, url, params, callback, attempt + 1);
                        } else if (callback != null) {
                            callback.onError(new IOException("HTTP " + response.code()), attempt);
                        }
                    });
                }
            }
        });
    }
}
