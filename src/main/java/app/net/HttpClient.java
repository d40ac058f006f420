package app.net;

import java.io.File;
import java.util.Map;

/**
 * The HTTP service the update checker asks and downloads through.
 */
public interface HttpClient {

    void download(String url, String filePath, String fileName, DownloadProgressCallback callback);

    void get(String url, Map params, ResponseCallback callback);

    void post(String url, Map params, ResponseCallback callback);

    void cancel(String tag);

    interface ResponseCallback {
        void onSuccess(String response);

        void onError(Exception e);
    }

    interface DownloadProgressCallback {
        void onProgress(float progress, long total);

        void onComplete(File file);

        void onError(Exception e);
    }
}
