/*
 * Stand-in for the device: runs the app the way Android would, with Robolectric as the device.
 * Starts the stand-in servers on 127.0.0.1 (and turns off the X5 SDK's reporting) before
 * App.onCreate, creates App, launches the manifest's launcher activity, runs the main looper and
 * its clock until the splash ad has shown and gone and MainActivity is open, then makes the bridge
 * calls given as arguments through the page's registered "android" interface, printing the log and
 * every script the app evaluates back into the page. Writes target/start-splash.png and
 * target/start-main.png. Exits non-zero if the app threw.
 *
 * Not a *Test class, so surefire skips it; main() runs it with JUnitCore (see README, "Start").
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import com.tellatra.app.App;
import com.tellatra.app.MainActivity;
import com.tellatra.app.R;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServers;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    /** The bridge calls, one per line; a system property, since the sandbox reloads classes. */
    public static final String CALLS = "appstart.calls";
    public static final String DEVICE_ID = "a1b2c3d4e5f60718";
    /** Virtual time the clock moves on in one step once the main looper has nothing due. */
    static final long STEP_MS = 100;
    /** Real time each step leaves the network threads to answer. */
    static final long REAL_MS = 20;
    /** Steps with nothing due on the main looper before the app counts as settled. */
    static final int QUIET_STEPS = 25;
    /** How far ahead a scheduled task is still waited for when settling. */
    static final long HORIZON_MS = 6000;
    /** At most this much virtual time passes in one settle (a task that keeps rescheduling). */
    static final long MAX_SETTLE_MS = 30000;

    static final List<Throwable> thrown = new ArrayList<>();
    ShadowWebView page;
    String lastScript;

    public static void main(String[] args) {
        System.setProperty(CALLS, String.join("\n", args));
        Result result = new JUnitCore().run(AppStart.class);
        for (Failure f : result.getFailures()) {
            System.out.println("== the start failed:");
            f.getException().printStackTrace(System.out);
        }
        System.out.flush();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        // background threads (network answers) that throw end the run with a failure
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
            synchronized (thrown) {
                thrown.add(e);
            }
            System.out.println("== uncaught in " + t.getName() + ": " + e);
        });
        // the log as it comes, less the framework's lifecycle chatter
        ShadowLog.stream = new PrintStream(new OutputStream() {
            final ByteArrayOutputStream line = new ByteArrayOutputStream();

            @Override
            public void write(int b) {
                if (b != '\n') {
                    line.write(b);
                    return;
                }
                String l = line.toString(StandardCharsets.UTF_8);
                line.reset();
                if (!noise(l)) {
                    System.out.println(l);
                }
            }
        }, true, StandardCharsets.UTF_8);

        System.out.println("== starting the stand-in servers");
        StubServers.start();
        System.out.println("   backend " + StubServers.backend.url() + ", ad groups " + StubServers.adGroups.url());

        System.out.println("== creating App");
        App app = (App) RuntimeEnvironment.getApplication();
        // On a device ANDROID_ID is set by the system and differs between devices; here the
        // harness writes it, so every run reports the same DEVICE_ID.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE_ID);

        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(launch, 0);
        if (launcher == null) {
            throw new AssertionError("the manifest names no launcher activity");
        }
        launch.setComponent(new ComponentName(launcher.activityInfo.packageName, launcher.activityInfo.name));
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        System.out.println("== launching " + launcher.activityInfo.name);
        Activity splash = Robolectric.buildActivity(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), launch).setup().get();

        ViewGroup adContainer = splash.findViewById(R.id.splash_ad_container);
        runUntil(() -> adContainer.getChildCount() > 0 || shadowOf(splash).peekNextStartedActivity() != null, 30000, "the splash ad to show");
        if (adContainer.getChildCount() > 0) {
            screenshot(splash, "start-splash.png");
        } else {
            System.out.println("== no splash ad showed");
        }
        runUntil(() -> shadowOf(splash).peekNextStartedActivity() != null, 30000, "the splash to open the next activity");
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("== " + splash.getClass().getSimpleName() + " started " + next.getComponent().getClassName()
                + (splash.isFinishing() ? " and finished" : ""));
        // Unlike a device, Robolectric only records the intent the splash starts and never
        // launches the activity, so the harness builds and sets up the recorded intent itself.
        Activity nextActivity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        if (!(nextActivity instanceof MainActivity)) {
            throw new AssertionError("expected MainActivity, got " + nextActivity);
        }
        MainActivity main = (MainActivity) nextActivity;
        page = shadowOf((android.webkit.WebView) main.webView.getView());
        settle();
        System.out.println("== main screen url: " + page.getLastLoadedUrl());
        screenshot(main, "start-main.png");

        String calls = System.getProperty(CALLS, "").trim();
        Object bridge = page.getJavascriptInterface("android");
        if (bridge == null) {
            throw new AssertionError("the main screen registered no \"android\" interface");
        }
        for (String call : calls.isEmpty() ? new String[0] : calls.split("\\s+")) {
            // On a device, page script calls a JavascriptInterface method on a WebView background
            // thread with values from JavaScript. Here the method is invoked directly on the
            // test's own thread, with the command-line strings converted by convert.
            call(bridge, call);
            settle();
        }
        settle();
        System.out.println("== done, the app is idle");
        synchronized (thrown) {
            if (!thrown.isEmpty()) {
                AssertionError e = new AssertionError("the app threw on a background thread");
                thrown.forEach(e::addSuppressed);
                throw e;
            }
        }
    }

    /** Makes one bridge call "name:arg,arg" with the args converted to the method's parameter types. */
    void call(Object bridge, String call) throws Exception {
        int colon = call.indexOf(':');
        String name = colon < 0 ? call : call.substring(0, colon);
        String[] args = colon < 0 || colon == call.length() - 1 ? new String[0] : call.substring(colon + 1).split(",", -1);
        Method method = null;
        for (Method m : bridge.getClass().getMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == args.length
                    && m.isAnnotationPresent(android.webkit.JavascriptInterface.class)) {
                method = m;
            }
        }
        if (method == null) {
            throw new IllegalArgumentException("the bridge has no method " + name + " taking " + args.length + " argument(s)");
        }
        Class<?>[] types = method.getParameterTypes();
        Object[] values = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            values[i] = convert(args[i], types[i]);
        }
        System.out.println("== page calls android." + name + "(" + String.join(", ", args) + ")");
        try {
            method.invoke(bridge, values);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
        }
    }

    static Object convert(String s, Class<?> type) {
        if (type == String.class) return s;
        if (type == int.class || type == Integer.class) return Integer.parseInt(s);
        if (type == long.class || type == Long.class) return Long.parseLong(s);
        if (type == boolean.class || type == Boolean.class) return Boolean.parseBoolean(s);
        if (type == double.class || type == Double.class) return Double.parseDouble(s);
        if (type == float.class || type == Float.class) return Float.parseFloat(s);
        throw new IllegalArgumentException("can't pass \"" + s + "\" as " + type.getName());
    }

    /** Runs the due main-looper tasks one at a time, printing each script evaluated into the page. */
    void runDue() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        while (!looper.isIdle()) {
            looper.runOneTask();
            printScript();
        }
        printScript();
    }

    void printScript() {
        if (page == null) return;
        // ShadowWebView only records the last script given to evaluateJavascript and runs none of
        // it, so unlike a device the page never reacts to these scripts; they are only printed.
        String s = page.getLastEvaluatedJavascript();
        // each evaluation is a newly built string, so two equal scripts in a row are both printed
        if (s != null && s != lastScript) {
            System.out.println("== page gets: " + s);
        }
        lastScript = s;
    }

    /** One step: due tasks, a little real time for the network threads, then the clock moves on. */
    void step() {
        runDue();
        sleep(REAL_MS);
        runDue();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        Duration next = looper.getNextScheduledTaskTime();
        long now = android.os.SystemClock.uptimeMillis();
        // On a device the uptime clock moves with real time. Here each step lets only REAL_MS of
        // real time pass, but moves the clock by up to STEP_MS, or only as far as the next
        // scheduled task if that is sooner. For example, a task 30 ms ahead moves the clock by
        // min(100, max(1, 30)) = 30, and an empty queue moves it by 100. App timeouts therefore
        // run up to five times faster than the network threads get to answer.
        long by = next.isZero() ? STEP_MS : Math.min(STEP_MS, Math.max(1, next.toMillis() - now));
        looper.idleFor(Duration.ofMillis(by));
        printScript();
    }

    void runUntil(BooleanSupplier cond, long virtualMs, String what) {
        long start = android.os.SystemClock.uptimeMillis();
        long realEnd = System.nanoTime() + 60_000_000_000L;
        runDue();
        while (!cond.getAsBoolean()) {
            if (android.os.SystemClock.uptimeMillis() - start > virtualMs || System.nanoTime() > realEnd) {
                throw new AssertionError("timed out waiting for " + what);
            }
            step();
        }
    }

    /**
     * Lets the app settle: runs what is due and lets the network answer until the main looper has
     * had nothing due for a quiet spell of real time; then, if a task is scheduled within
     * HORIZON_MS (an ad's countdown, a timeout), moves the clock to it and goes on.
     */
    void settle() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long start = android.os.SystemClock.uptimeMillis();
        int quiet = 0;
        while (true) {
            boolean busy = !looper.isIdle();
            runDue();
            sleep(REAL_MS);
            if (busy || !looper.isIdle()) {
                quiet = 0;
                continue;
            }
            if (++quiet < QUIET_STEPS) {
                continue;
            }
            Duration next = looper.getNextScheduledTaskTime();
            long now = android.os.SystemClock.uptimeMillis();
            if (next.isZero() || next.toMillis() - now > HORIZON_MS || now - start > MAX_SETTLE_MS) {
                return;
            }
            // A device would wait in real time for a task up to HORIZON_MS ahead; here runOneTask
            // jumps the clock straight to it.
            looper.runOneTask(); // moves the clock to the task's time
            printScript();
            quiet = 0;
        }
    }

    static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Draws the activity's window into target/file (a step first, so that a frame is laid out). */
    void screenshot(Activity activity, String file) throws Exception {
        step();
        View decor = activity.getWindow().getDecorView();
        int w = decor.getWidth(), h = decor.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        Path out = Paths.get("target", file).toAbsolutePath();
        Files.createDirectories(out.getParent());
        try (FileOutputStream os = new FileOutputStream(out.toFile())) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("== screenshot of " + activity.getClass().getSimpleName() + ": " + out + " (" + w + "x" + h + ")");
    }

    /** Robolectric's own chatter, not the app's. */
    static boolean noise(String line) {
        return line.startsWith("D/LifecycleMonitor:") || line.startsWith("D/AppCompatDelegate:")
                || line.startsWith("W/OverlayConfig:");
    }
}
