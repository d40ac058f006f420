/*
 * Drives the app's update check end to end under Robolectric. Starting MainActivity sends a
 * request to /api/v1/apk-update on StubServers.backend, and each test then watches what follows:
 * the offer dialog, the install Intent, the AppLogger lines and the UpdateException values that
 * reach the failure listener. StubServers.backend is shared by all tests, so a test that changes
 * this app's release entry first saves it in release, and restoreRelease puts it back afterwards.
 * Settings such as debug, isGet and isWifiOnly go on the object UpdateChecker.get() returns before
 * the activity is built, so the check that the activity starts already sees them.
 */
package app.update;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import app.update.exception.UpdateException;
import app.update.listener.UpdateCallback;
import app.util.AppConfig;

import com.alibaba.fastjson.JSONObject;
import com.tellatra.app.AppTestBase;
import com.tellatra.app.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import stubserver.StubServers;

public class UpdateCheckerTest extends AppTestBase {
    /**
     * Key of this app's entry in StubServers.backend.releases; tests replace or remove that entry
     * to change how the check is answered.
     */
    static final String APP_KEY = "com.tellatra.app";

    /**
     * A concurrent list, because the failure listener may be called off the test thread while the
     * test polls this list.
     */
    final List<UpdateException> failures = new CopyOnWriteArrayList<>();
    /**
     * The backend entry as it was before a test changed it; it stays null when the test leaves the
     * entry alone, and then restoreRelease does nothing.
     */
    JSONObject release;

    /**
     * Runs after every test and puts the saved entry back, so later tests see the normal release
     * again.
     */
    @After
    public void restoreRelease() {
        if (release != null) {
            StubServers.backend.releases.put(APP_KEY, release);
        }
    }

    /** Records what reaches App's own failure listener, which still runs. */
    void recordFailures() {
        // The current listener is read before it is replaced, so the wrapper below can forward to
        // it; calling recordFailures twice would wrap the wrapper and record each failure twice.
        UpdateCallback appListener = UpdateChecker.get().failureListener;
        UpdateChecker.get().setOnUpdateFailureListener(e -> {
            failures.add(e);
            appListener.onFailure(e);
        });
    }

    /**
     * A substring match over every AppLogger line that ShadowLog captured, so the text may sit
     * inside a longer message.
     */
    static boolean logged(String text) {
        return ShadowLog.getLogsForTag("AppLogger").stream().anyMatch(l -> l.msg.contains(text));
    }

    /**
     * The latest dialog may already be dismissed, so it is returned only while it still shows;
     * null means nothing is on screen.
     */
    static Dialog shownDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    @Test
    public void newerVersionIsOfferedThenDownloadedAndHandedToTheInstaller() throws Exception {
        waitForRegistration();
        UpdateChecker.get().debug(true); // the download progress is only logged in debug
        recordFailures();
        // The backend log length before the activity starts, so the search below only looks at
        // requests made by this test's check.
        int from = StubServers.backend.log.size();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // The check runs asynchronously, so the test waits until the offer dialog appears.
        waitFor(() -> shownDialog() != null);
        assertTrue(StubServers.backend.log.subList(from, StubServers.backend.log.size()).contains("GET /api/v1/apk-update"));
        AlertDialog dialog = (AlertDialog) shownDialog();
        assertEquals("修复已知问题", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The positive button starts the download; the test then waits for the install Intent and
        // compares the file's bytes with the served file.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // peek leaves the Intent queued, so getNextStartedActivity below can still take it.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        File apk = new File(main.getCacheDir(), "update/com.tellatra.app_2.apk");
        // The Intent must carry a content URI from the app's FileProvider authority for the
        // downloaded file, not a file path.
        assertEquals(FileProvider.getUriForFile(main, "com.tellatra.app.fileprovider", apk), install.getData());
        assertEquals("content", install.getData().getScheme());
        byte[] expected = Files.readAllBytes(Paths.get("stubs/data/update.apk"));
        assertArrayEquals(expected, Files.readAllBytes(apk.toPath()));
        // The last progress line names the full size, so a partial download fails this check as
        // well as the byte comparison above.
        assertTrue(logged("download progress 100% of " + expected.length));
        assertTrue(failures.isEmpty());
    }

    @Test
    public void noNewerVersionShowsNothing() {
        release = StubServers.backend.releases.getJSONObject(APP_KEY);
        JSONObject same = new JSONObject(release);
        // With versionCode 1 the release is not taken as newer, so the check must end without an
        // offer.
        same.put("versionCode", 1);
        StubServers.backend.releases.put(APP_KEY, same);
        waitForRegistration();
        UpdateChecker.get().debug(true);
        recordFailures();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // Waits for the debug line itself, because the dialog being absent could also mean the
        // check has not finished yet.
        waitFor(() -> logged("no newer version"));
        assertNull(shownDialog());
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(failures.isEmpty());
    }

    @Test
    public void serverDownOrNonOkAnswerReachesTheFailureListener() {
        waitForRegistration();
        recordFailures();
        // a release the server does not know: answered {code: 404}
        release = StubServers.backend.releases.getJSONObject(APP_KEY);
        StubServers.backend.releases.remove(APP_KEY);
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> !failures.isEmpty());
        // An answer that is not OK is reported as CHECK_RESPONSE_ERROR, which is distinct from the
        // network error tested below.
        assertEquals(UpdateException.CHECK_RESPONSE_ERROR, failures.get(0).getCode());
        assertTrue(logged("版本更新onFailure"));

        // nothing listening: the GET is retried after 0.5, 1, 2, 4 and 8 s, then fails
        first.destroy();
        // Clears the first failure, so the size check below counts only the second check's
        // failures.
        failures.clear();
        // Changing the shared host makes the next activity's check go to an address where
        // connections fail.
        AppConfig.apiHost = "http://127.0.0.1:1/";
        Robolectric.buildActivity(MainActivity.class).setup();
        // 200 rounds of advance(100) give 20 000 ms on the clock, more than the 15 500 ms that the
        // five back-off waits add up to; the short real sleep lets the request threads run between
        // rounds.
        for (int i = 0; i < 200 && failures.isEmpty(); i++) {
            waitFor(() -> true);
            advance(100);
            sleep(10);
        }
        // Exactly one failure: the retries must not each reach the listener.
        assertEquals(1, failures.size());
        assertEquals(UpdateException.CHECK_NET_ERROR, failures.get(0).getCode());
        assertNull(shownDialog());
    }

    @Test
    public void badDownloadReachesTheFailureListener() {
        release = StubServers.backend.releases.getJSONObject(APP_KEY);
        JSONObject missing = new JSONObject(release);
        // The check still offers the update, but downloading this file fails.
        missing.put("file", "missing.apk");
        StubServers.backend.releases.put(APP_KEY, missing);
        waitForRegistration();
        recordFailures();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> shownDialog() != null);
        ((AlertDialog) shownDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !failures.isEmpty());
        assertEquals(UpdateException.DOWNLOAD_ERROR, failures.get(0).getCode());
        // A failed download sends no install Intent.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void postSettingAsksThroughPost() {
        waitForRegistration();
        // isGet(false) switches the check to POST on the same path.
        UpdateChecker.get().isGet(false);
        int from = StubServers.backend.log.size();
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> shownDialog() != null);
        List<String> asked = StubServers.backend.log.subList(from, StubServers.backend.log.size());
        assertTrue(asked.contains("POST /api/v1/apk-update"));
        assertFalse(asked.contains("GET /api/v1/apk-update"));
    }

    @Test
    public void wifiOnlySkipsTheCheckOffWifiAndAutoModeDownloadsWithoutAsking() {
        waitForRegistration();
        UpdateChecker.get().debug(true).isWifiOnly(true);
        int from = StubServers.backend.log.size();
        // The active network here is not wifi, so the wifi-only check stops before making any
        // request.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(logged("not on wifi"));

        UpdateChecker.get().isWifiOnly(false).isAutoMode(true);
        // Starts a second check directly through the builder, without a new activity, using the
        // settings just changed.
        UpdateChecker.newBuild(main).updateUrl(AppConfig.apiHost + "api/v1/apk-update").update();
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        // Auto mode goes straight to download and install without showing the dialog.
        assertNull(shownDialog());
        // Only one GET in the whole test, which shows the wifi-only start made no request at all.
        assertEquals(1, StubServers.backend.log.subList(from, StubServers.backend.log.size()).stream()
                .filter("GET /api/v1/apk-update"::equals).count());
    }

    /**
     * Wraps InterruptedException in an AssertionError, so callers need no throws clause and an
     * interrupted wait fails the test.
     */
    static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
