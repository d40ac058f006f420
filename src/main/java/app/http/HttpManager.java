/*
 * Sends GET, POST and download requests through one shared OkHttpClient and delivers every result
 * on the main thread through a main-looper Handler. Each GET or POST carries the stored token as
 * Authorization, plus signed headers computed from the URL path, the parameters, a random string
 * and a timestamp. When AdConfig.version is 1, parameters travel as one Base64 string of
 * gzip-compressed, AES-encrypted JSON, and decrypt reverses this on response bodies. Otherwise
 * they go as a plain query string or form body. Failed GETs and POSTs are rebuilt and resent up to
 * five times before onFailure is called.
 */
package app.http;

import app.util.AdConfig;
import app.util.CryptoUtil;
import app.util.GzipUtil;
import app.util.SignUtil;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.fastjson.JSON;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.HashMap;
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
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class HttpManager {

    public static HttpManager instance;
    public final OkHttpClient client;
    public final ConcurrentLinkedQueue<Call> pendingCalls = new ConcurrentLinkedQueue<>();
    /**
     * Posts callbacks to the main looper, so every StringCallback and DownloadCallback method runs
     * on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Sent by get and post and mixed into the sign. It is separate from AuthInterceptor.token,
     * which only the interceptor's retried request carries.
     */
    public String token;
    /**
     * Overwritten by each download call. cancelByTag matches against the tags on the requests, not
     * this field.
     */
    public Object tag;

    public HttpManager(Context context) {
        client = createClient(context);
    }

    /**
     * Lazily creates one instance under a class lock. The first caller's context builds the
     * client, and later contexts are ignored.
     */
    public static HttpManager getInstance(Context context) {
        if (instance == null) {
            synchronized (HttpManager.class) {
                if (instance == null) {
                    instance = new HttpManager(context);
                }
            }
        }
        return instance;
    }

    public static OkHttpClient createClient(Context context) {
        OkHttpClient client = null;
        try {
            TrustManager[] trustAllCertificates = new TrustManager[]{
                    new X509TrustManager() {
                        @Override
                        public void checkClientTrusted(X509Certificate[] chain, String authType) {}

                        @Override
                        public void checkServerTrusted(X509Certificate[] chain, String authType) {}

                        @Override
                        public X509Certificate[] getAcceptedIssuers() {
                            return new X509Certificate[]{};
                        }
                    }
            };

            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, trustAllCertificates, new java.security.SecureRandom());

            sslContext.getSocketFactory();
            // Uses 15-second connect, read and write timeouts and adds AuthInterceptor as an
            // application interceptor, so its 401 handling wraps every call.
            client = new OkHttpClient.Builder()
                    .readTimeout(15000, TimeUnit.MILLISECONDS)
                    .connectTimeout(15000, TimeUnit.MILLISECONDS)
                    .writeTimeout(15000, TimeUnit.MILLISECONDS)
                    .retryOnConnectionFailure(true) // 启用重试
                    .addInterceptor(new AuthInterceptor(context))
                    .build();
        } catch (NoSuchAlgorithmException | KeyManagementException e) {
            // If either exception is thrown, null is returned and the instance's client stays
            // null.
            e.printStackTrace();
        }
        return client;
    }

    /**
     * Checks both queued and running calls, since a call may have started before cancel is asked.
     * tag must not be null, because equals is called on it.
     */
    public void cancelByTag(Object tag) {
        for (Call call : client.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : client.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    public void clearToken() {
        this.token = null;
    }
    public void get(Context context, String url, Map<String, String> params, StringCallback callback) {
        doGet(context, url, params, callback, 0);
    }

    /**
     * retryCount counts resends already made. Each resend reparses the original url and rebuilds
     * the query, so its sign gets a fresh rs and timestamp.
     */
    public final void doGet(Context context, String url, Map<String, String> params, StringCallback callback, int retryCount) {
        URI uri = null;
        try {
            uri = new URI(url);
        } catch (URISyntaxException e) {
            // A malformed url fails at once with an unchecked exception, before anything is sent
            // or retried.
            throw new RuntimeException(e);
        }
        String path = uri.getPath();
        String nurl = url;
        if (params != null && !params.isEmpty()) {
            StringBuilder urlBuilder = new StringBuilder(url);
            // Appends to any query that url already has.
            if (!url.contains("?")) {
                urlBuilder.append("?");
            } else {
                urlBuilder.append("&");
            }

            if(AdConfig.version==1){
                String encry = "";
                try {
                    // Params become JSON, then gzip, then AES with CryptoUtil.secretKey, then
                    // Base64.
                    byte[] compressed = GzipUtil.compress(JSON.toJSONBytes(params));
                    byte[] encrypted = CryptoUtil.encryptAes(compressed, CryptoUtil.secretKey);
                    encry = Base64.getEncoder().encodeToString(encrypted);
                } catch (Exception e) {
                    // On failure encry stays empty, so the request still goes out with an empty s
                    // parameter.
                    e.printStackTrace();
                }
                try {
                    // URL encoding is needed because Base64 output can contain +, / and =.
                    urlBuilder.append("s=" + URLEncoder.encode(encry, "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    throw new RuntimeException(e);
                }
            }else{
                // Keys and values are URL encoded, leaving a trailing '&'; e.g. {a=1, b=x y} on
                // "/x" gives "/x?a=1&b=x+y&".
                try {
                    for (Map.Entry<String, String> entry : params.entrySet()) {
                        urlBuilder.append(URLEncoder.encode(entry.getKey(), "UTF-8"))
                                .append("=")
                                .append(URLEncoder.encode(entry.getValue(), "UTF-8"))
                                .append("&");
                    }
                } catch (UnsupportedEncodingException e) {
                    throw new RuntimeException(e);
                }
            }
            nurl = urlBuilder.toString();
        }

        Request.Builder builder = new Request.Builder()
                .get()
                .url(nurl);

        if (token != null) {
            builder.addHeader("Authorization", token);
        }
        // Signs the raw params map, not the encoded query, so the sign input is the same whichever
        // branch built the URL.
        addSignedHeaders(builder,path,params);
        Request request = builder.build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(() -> {
                    if (retryCount < 5) {
                        // Backoff doubles from 500 ms: retries 1 to 5 wait 500, 1000, 2000, 4000
                        // and 8000 ms. After the fifth retry fails, onFailure receives retryCount
                        // 5.
                        long delay = (long) (500 * Math.pow(2, retryCount));
                        handler.postDelayed(() -> doGet(context, url, params, callback, retryCount + 1), delay);
                        Log.w("HttpManager", "GET Retry attempt " + (retryCount + 1) + " after " + delay + "ms");
                    } else {
                        callback.onFailure(e, retryCount);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    // The body is read here on the OkHttp thread. decrypt runs later on the main
                    // thread, inside the posted lambda.
                    String body = Objects.requireNonNull(response.body()).string();
                    if (callback != null) {
                        handler.post(() -> callback.onResponse(decrypt(body)));
                    }
                } else {
                    // Non-2xx responses, including a 401 the interceptor could not recover, are
                    // resent at once with no backoff delay.
                    response.close();
                    handler.post(() -> {
                        if (retryCount < 5) {
                            doGet(context, url, params, callback, retryCount + 1);
                        } else {
                            callback.onFailure(new IOException("HTTP " + response), retryCount);
                        }
                    });
                }
            }
        });
    }

    public void post(Context context, String url, Map<String, String> params, StringCallback callback) {
        doPost(context, url, params, callback, 0);
    }

    /**
     * Same retry rules as doGet, but the parameters go in the body, and the sign uses the path of
     * url.
     */
    public final void doPost(Context context, String url, Map<String, String> params, StringCallback callback, int retryCount) {
        RequestBody requestBody;
        if(AdConfig.version==1){
            String basenc = "";
            try {
                byte[] compressed = GzipUtil.compress(JSON.toJSONBytes(params));

                byte[] encrypted = CryptoUtil.encryptAes(compressed, CryptoUtil.secretKey);
                basenc=Base64.getEncoder().encodeToString(encrypted);
            }catch (Exception e){
                e.printStackTrace();
            }
            // The body is the bare Base64 string with a JSON media type. If encryption failed, it
            // is an empty string.
            requestBody=RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"),basenc);
        }else{
            FormBody.Builder formBuilder = new FormBody.Builder();
            if (params != null && !params.isEmpty()) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    // A null parameter value throws NullPointerException here instead of being
                    // sent as empty.
                    formBuilder.add(entry.getKey(), Objects.requireNonNull(entry.getValue()));
                }
            }
            requestBody = formBuilder.build();

        }

        Request.Builder builder = new Request.Builder()
                .post(requestBody)
                .url(url);

        if (token != null) {
            builder.addHeader("Authorization", token);
        }
        URI uri = null;
        try {
            uri = new URI(url);
        } catch (URISyntaxException e) {
            throw new RuntimeException(e);
        }
        String path = uri.getPath();
        addSignedHeaders(builder,path,params);
        Request request = builder.build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(() -> {
                    if (retryCount < 5) {
                        long delay = (long) (500 * Math.pow(2, retryCount));
                        // retry adds one to retryCount, matching the direct doPost call in
                        // onResponse.
                        handler.postDelayed(() -> retry(context, url, params, callback, retryCount), delay);
                        Log.w("HttpManager", "POST Retry attempt " + (retryCount + 1) + " after " + delay + "ms");
                    } else {
                        callback.onFailure(e, retryCount);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    String body = Objects.requireNonNull(response.body()).string();
                    if (callback != null) {
                        handler.post(() -> callback.onResponse(decrypt(body)));
                    }
                } else {
                    response.close();
                    handler.post(() -> {
                        if (retryCount < 5) {
                            doPost(context, url, params, callback, retryCount + 1);
                        } else {
                            callback.onFailure(new IOException("HTTP " + response), retryCount);
                        }
                    });
                }
            }

            private void retry(Context context, String url, Map<String, String> params, StringCallback callback, int retryCount) {
                doPost(context, url, params, callback, retryCount + 1);
            }
        });
    }
    /**
     * Downloads are not retried, and each failure goes straight to onError. The request tag lets
     * cancelByTag find this call.
     */
    public void download(String url, String saveDir,String fileName,Object tag ,DownloadCallback callback){
        this.tag = tag;
        Request request = new Request.Builder()
                .url(url)
                .tag(tag)
                .get().build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(() -> callback.onError(e));
            }
            @Override
            public void onResponse(Call call, Response response) {
                if (!response.isSuccessful()){
                    response.close();
                    handler.post(() ->
                            callback.onError(new IOException("Unexpected code " + response)));
                    return;
                }
                ResponseBody body = response.body();
                if (body==null){
                    handler.post(() -> callback.onError(new IOException("Empty response body")));
                    return;
                }
                // 创建存储目录
                File dir = new File(saveDir);
                // mkdirs is tried only when the directory is missing. If it fails, the body is
                // closed before the error is reported.
                if (!dir.exists() && !dir.mkdirs()) {
                    body.close();
                    handler.post(() ->
                            callback.onError(new IOException("Failed to create directory")));
                    return;
                }
                // 创建目标文件
                File saveFile = new File(dir, fileName);
                // 写入文件（处理下载进度）
                try (ResponseBody b = body; OutputStream os = new FileOutputStream(saveFile)) {
                    byte[] buffer = new byte[8192];
                    long total = body.contentLength();
                    long current = 0;
                    int bytesRead;
                    InputStream is = body.byteStream();
                    while ((bytesRead = is.read(buffer)) != -1) {
                        os.write(buffer, 0, bytesRead);
                        current += bytesRead;
                        // Progress is the fraction received so far: 8192 of 32768 bytes gives
                        // 0.25. Each read makes one main-thread post.
                        float progress = (float) current / total;
                        handler.post(() ->
                                callback.onProgress(progress, total));
                    }
                    // 完成回调
                    handler.post(() -> callback.onComplete(saveFile));
                } catch (IOException e) {
                    handler.post(() -> callback.onError(e));
                }
            }
        });

    }

    /**
     * Every request gets package, agentId, appId, a random rs and a millisecond timestamp.
     */
    public final void addSignedHeaders(Request.Builder builder, String url, Map<String, String> params) {
        builder.addHeader("package", "com.tellatra.app");
        builder.addHeader("agentId", String.valueOf(AdConfig.agentId));
        builder.addHeader("appId", AdConfig.appId);

        String rs = SignUtil.randomString();
        builder.addHeader("rs", rs);
        String timestamp = System.currentTimeMillis() + "";
        builder.addHeader("timestamp", timestamp);
        // The signed string is path + buildSign(params) + timestamp + a constant salt + rs + the
        // package name, plus the token when one is set, hashed with SHA-256.
        String bstr = SignUtil.buildSign(params, false);
        if(token!=null){
            bstr=bstr+timestamp+"SIGN_SALT_PLACEHOLDER"+rs+"com.tellatra.app"+token;
        }else{
            bstr=bstr+timestamp+"SIGN_SALT_PLACEHOLDER"+rs+"com.tellatra.app";
        }
        String sign = SignUtil.sha256(url + bstr);
        builder.addHeader("sign", sign);
    }

    public void setToken(String token) {
        this.token = token;
    }
    public interface DownloadCallback {
        void onProgress(float progress, long total);
        void onComplete(File file);
        void onError(Exception e);
    }
    public interface StringCallback {
        void onResponse(String response);
        void onFailure(Exception e, int errorCode);
    }
    /**
     * For version 1, treats the body as AES ciphertext, gunzips it and decodes it as UTF-8. Other
     * versions return the body unchanged.
     */
    public final String decrypt(String body){
        if(AdConfig.version==1){
            try {
                byte[] decrypted = CryptoUtil.decryptAes(body, CryptoUtil.secretKey);
                byte[] decompressed = GzipUtil.decompress(decrypted);
                body = new String(decompressed, StandardCharsets.UTF_8);
            } catch (Exception e) {
                e.printStackTrace();
                // Any decryption failure becomes a JSON object with code 400 and the exception
                // message under data.errMsg. Callers then parse an error instead of getting an
                // exception.
                Map<String,Object> err = new HashMap<>();
                err.put("code",400);
                err.put("msg","解密数据失败");
                Map<String,Object> data = new HashMap<>();
                data.put("errMsg",e.getMessage());
                err.put("data",data);
                return JSON.toJSONString(err);
            }
        }
        return body;
    }
}
