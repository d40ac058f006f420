/*
 * Starts the stand-in servers on 127.0.0.1 once per class loader and points the app's three server
 * settings at them; turns off the X5 SDK's own reporting, which would reach the SDK's hosts.
 */
package stubserver;

import app.util.AppConfig;

import com.ant.other.AdGroupCache;
import com.tellatra.app.viewModel.GlobalAppViewModel;
import com.tencent.smtt.sdk.QbSdk;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

/**
 * Servers are built on the first call only, from stubs/data or else the stubs.data property; every
 * call re-points the host fields.
 */
public final class StubServers {
    public static BackendServer backend;
    public static AdGroupServer adGroups;

    private StubServers() {
    }

    public static synchronized void start() throws Exception {
        if (backend == null) {
            Path data = Paths.get("stubs", "data").toAbsolutePath();
            if (!Files.isDirectory(data)) {
                data = Paths.get(System.getProperty("stubs.data", "stubs/data")).toAbsolutePath();
            }
            backend = new BackendServer(data);
            adGroups = new AdGroupServer(data);
        }
        GlobalAppViewModel.apiHost = backend.url();
        AppConfig.apiHost = backend.url();
        AdGroupCache.adGroupHost = adGroups.url();
        Map<String, Object> settings = new HashMap<>();
        settings.put(QbSdk.KEY_SET_SENDREQUEST_AND_UPLOAD, "false");
        QbSdk.initTbsSettings(settings);
    }
}
