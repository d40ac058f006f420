/*
 * Drives the WebView's page lifecycle for MainActivity. The progress bar is shown when a page
 * starts and hidden when it finishes or fails. Links outside http and https are handed to other
 * apps through ACTION_VIEW intents. The activity is held weakly and read with get() in each
 * callback, so the callbacks assume it is still alive while pages load.
 */
package app.ads.bridge;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.tellatra.app.MainActivity;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import logging.AppLogger;

import java.lang.ref.WeakReference;

public class AdWebViewClient extends WebViewClient {
    /**
     * Held weakly so the client does not keep the activity in memory after it is gone.
     */
    public final WeakReference<MainActivity> activityRef;

    public AdWebViewClient(MainActivity activity) {
        this.activityRef = new WeakReference<>(activity);

    }


    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        AppLogger.debug( "webview client onPageFinished");
        //进度条隐藏
        MainActivity activity = activityRef.get();
        activity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        AppLogger.debug( "webview client onPageStarted");
        MainActivity activity = activityRef.get();
        //进度条显示
        activity.progressBar.setVisibility(View.VISIBLE);
        try {
            // For this URL prefix an external app is started, but the WebView still goes on with
            // the load because super is called afterwards. A missing handler is only logged.
            if (url.startsWith("weixin://wap/pay?")) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                activity.startActivity(intent);
            }
        } catch (Exception e) {
            Log.e("MyWebViewClient","onPageStarted_Exception="+e);
        }
        super.onPageStarted(view,url,favicon);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Cancelling aborts any load whose certificate fails validation instead of proceeding with
        // it.
        handler.cancel();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        MainActivity activity = activityRef.get();
        // Non-http(s) schemes are always consumed by returning true, so the WebView never tries to
        // load them, even when no app can open them.
        if (!url.startsWith("http:") && !url.startsWith("https:")) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                activity.startActivity(intent);
            } catch (Exception e) {
                Log.e("MyWebViewClient","shouldOverrideUrlLoading_Exception="+e);
            }
            return true;
        }
        else if (url.startsWith("https://qm.qq.com")){
            // The intent is restricted to one package. If that package is not installed,
            // ActivityNotFoundException falls back to loading the URL in the WebView.
            Intent intent = new Intent();
            intent.setData(Uri.parse(url));//Url 就是你要打开的网址
            intent.setAction(Intent.ACTION_VIEW);
            intent.setPackage("com.tencent.mobileqq");
            try {
                view.getContext().startActivity(intent);
                return true;
            } catch (ActivityNotFoundException ex) {
                // 没有安装QQ
                view.loadUrl(url);
                return false;
            }
        }
        else {
            // All other http and https URLs load in the WebView itself.
            return false;
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        MainActivity activity = activityRef.get();
        activity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Unlike the older overload above, this one does not hide the progress bar.
        super.onReceivedError(view, request, error);
    }
}
