/*
 * Checks the app's start against StubServers. The h5-config answer sets AppConfig.baseUrl,
 * registration stores the device's user data and token, and later requests carry that token. It
 * also covers answers that lack a code field, which must still reach the callbacks, and an
 * h5-config outage, during which the device still registers and is flagged. The configDown rule
 * prepares the backend before the application is created.
 */
package com.tellatra.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.provider.Settings;

import app.http.HttpManager;
import app.util.AppConfig;

import com.tellatra.app.viewModel.GlobalAppViewModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runners.model.Statement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubserver.BackendServer;
import stubserver.StubServers;

public class AppStartTest extends AppTestBase {

    /** Takes h5-config down before App.onCreate runs, for the tests that ask for it. */
    @Rule
    public final TestRule configDown = (base, description) -> new Statement() {
        @Override
        public void evaluate() throws Throwable {
            // The test method's name is the switch: only names containing ConfigDown get the
            // outage.
            boolean down = description.getMethodName().contains("ConfigDown");
            // This runs before base.evaluate, which runs AppTestBase's @Before and so creates App.
            // Clearing requests here lets a test count only the calls made by its own start.
            StubServers.start();
            StubServers.backend.requests.clear();
            StubServers.backend.configDown = down;
            try {
                base.evaluate();
            } finally {
                // The flag is reset in finally so that a failing test cannot leave the outage on
                // for the next one.
                StubServers.backend.configDown = false;
            }
        }
    };

    @Test
    public void startTakesTheConfigHostAndRegistersTheDevice() {
        waitForRegistration();
        BackendServer backend = StubServers.backend;
        assertEquals(backend.url() + "h5/index.html", AppConfig.baseUrl);

        Map<String, Object> user = backend.users.get(DEVICE_ID);
        // The device registered with an empty oa_id.
        assertEquals("", user.get("oa_id"));
        assertEquals(user.get("user_id"), App.userInfo.getUserId());
        assertEquals(user.get("name"), App.userInfo.getUserName());
        assertEquals(user.get("invite_code"), App.userInfo.getInvitationCode());
        assertEquals(user.get("token"), App.userInfo.getToken());
        assertEquals(user.get("token_expires_at"), App.userInfo.getTokenExpiresAt());
        assertEquals(user.get("user_id"), app.getSharedPreferences("user", Context.MODE_PRIVATE).getString("user_id", null));
        // 0 for this device, against 1 for the flagged device in the outage test.
        assertEquals(Integer.valueOf(0), app.getViewModel().getIsBlackList().getValue());

        // the next request carries the token and is let in
        Map<String, String> params = new HashMap<>();
        params.put("versionCode", "1");
        params.put("appKey", "com.tellatra.app");
        // A one-slot array lets the anonymous callback store the answer. A failure fills it too,
        // so the wait always ends.
        String[] answer = new String[1];
        HttpManager.getInstance(app).get(app, backend.url() + "api/v1/apk-update", params, new HttpManager.StringCallback() {
            @Override
            public void onResponse(String response) {
                answer[0] = response;
            }

            @Override
            public void onFailure(Exception e, int errorCode) {
                answer[0] = "failed " + e;
            }
        });
        waitFor(() -> answer[0] != null);
        // The update call was the last request sent, so it is the last one recorded. A 200 status
        // with the stored token shows the token was accepted.
        BackendServer.Seen update = backend.requests.get(backend.requests.size() - 1);
        assertEquals(200, update.status);
        assertEquals(App.userInfo.getToken(), update.token);
    }

    @Test
    public void answersWithoutACodeStillReachTheCallbacks() {
        waitForRegistration();
        String baseUrl = AppConfig.baseUrl;
        // The backend answers without a code field until finally resets the flag.
        StubServers.backend.withoutCode = true;
        List<String> results = new ArrayList<>();
        try {
            app.getViewModel().appConfigApi(ok -> results.add("config " + ok));
            app.getViewModel().requestUserRegister(new GlobalAppViewModel.AuthCallback() {
                @Override
                public void onAuthSuccess(String token) {
                    results.add("registered");
                }

                @Override
                public void onAuthFailed() {
                    results.add("register failed");
                }
            });
            waitFor(() -> results.size() == 2);
        } finally {
            StubServers.backend.withoutCode = false;
        }
        // Config reports true but registration fails, and baseUrl is unchanged, so a config answer
        // without a code does not replace the host.
        assertTrue(results.containsAll(List.of("config true", "register failed")));
        assertEquals(baseUrl, AppConfig.baseUrl);
    }

    @Test
    public void whenConfigDownABlacklistedDeviceIsStillRegisteredAndFlagged() {
        String baseUrl = AppConfig.baseUrl;
        // Replaces the id set in startApp. It still counts, because the id is read only after the
        // config answers.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "black-device-0001");
        waitForRegistration();

        assertEquals(baseUrl, AppConfig.baseUrl);
        // Exactly six h5-config requests were answered with 503 before the start went on without
        // the config.
        assertEquals(6, StubServers.backend.requests.stream().filter(r -> r.path.endsWith("h5-config") && r.status == 503).count());
        assertTrue(StubServers.backend.users.containsKey("black-device-0001"));
        assertEquals(Integer.valueOf(1), app.getViewModel().getIsBlackList().getValue());
    }
}
