/*
 * Intercepts every response of the OkHttp client and, on a 401, gets a new token once and replays
 * the request with it. The first thread to see a 401 wins the compareAndSet on refreshing, takes
 * refreshLock and blocks in fetchNewToken until the app view model's registration callback reports
 * back. Other threads poll refreshing every 100 ms until it turns false, then read the shared
 * static token. A null token means the refresh failed, so HttpManager's token is cleared and the
 * original 401 response is returned.
 */
package app.http;

import android.content.Context;
import android.util.Log;

import com.tellatra.app.App;
import com.tellatra.app.viewModel.GlobalAppViewModel;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AuthInterceptor implements Interceptor {

    public static final ReentrantLock refreshLock = new ReentrantLock();
    /**
     * Static, so it is shared by every interceptor instance and every thread; it is true only
     * while one refresh is in flight.
     */
    public static final AtomicBoolean refreshing = new AtomicBoolean(false);
    /**
     * Holds the last refreshed token for all waiting threads. It is volatile so that pollers see
     * the value written by the refreshing thread.
     */
    public static volatile String token = null;
    public Context context;
    public AuthInterceptor(Context context) {
        this.context = context;
    }
    public final void clearToken() {
        HttpManager.getInstance(context).clearToken();
    }
    /**
     * 阻塞同步获取新 Token
     */
    public final String fetchNewToken() {
        CountDownLatch latch = new CountDownLatch(1);
        // A one-element array lets the anonymous callback store the result. The latch's
        // countDown/await pair makes that write visible to this thread.
        final String[] result = {null};

        ((App) App.instance).getViewModel().requestUserRegister(new GlobalAppViewModel.AuthCallback() {
            @Override
            public void onAuthSuccess(String token) {
                result[0] = token;
                latch.countDown();
            }

            @Override
            public void onAuthFailed() {
                latch.countDown();
            }
        });

        try {
            // Waits with no timeout until one of the two callbacks counts down.
            latch.await();  // 阻塞等待 token 获取结果
        } catch (InterruptedException e) {
            // After an interrupt, result[0] may still be null, and intercept treats that as a
            // failed refresh.
            Thread.currentThread().interrupt();
        }

        // This also runs after an interrupt, so pollers never keep waiting on a stale true.
        refreshing.set(false);  // 刷新结束
        return result[0];
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The first attempt goes out with whatever headers the caller built. Only a 401 leads into
        // the refresh path.
        Response response = chain.proceed(request);

        if (response.code() == 401) {
            try {
                if (refreshing.compareAndSet(false, true)) {
                    refreshLock.lock();
                    try {
                        if (refreshing.get()) {
                            token = fetchNewToken();  // 阻塞执行
                        }
                    } finally {
                        refreshLock.unlock();
                    }
                } else {
                    // 等待其他线程完成 token 刷新
                    while (refreshing.get()) {
                        Thread.sleep(100);
                    }
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }

            // 等待 Token 完全刷新完成
            while (refreshing.get()) {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    Log.e("AuthInterceptor", "Token refresh interrupted", e);
                    // On interrupt, the unclosed 401 response goes back to the caller.
                    return response;
                }
            }

            // 重试请求
            if (token != null) {
                // Closes the 401 body before the second proceed, because the retried response
                // replaces it.
                response.close();
                // header() replaces any existing Authorization value, so the retry carries only
                // the refreshed token.
                Request retryRequest = request.newBuilder()
                        .header("Authorization", token)
                        .build();
                return chain.proceed(retryRequest);
            } else {
                //令牌失效
                clearToken();
                // token 刷新失败，不能执行重试请求
                Log.e("AuthInterceptor", "Token refresh failed, clearing token");
            }
        }

        return response;
    }
}
