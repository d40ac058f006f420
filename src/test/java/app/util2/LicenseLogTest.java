/*
 * Checks LicenseLog's static formatting and logging helpers, which write to the TTLicense tag only
 * while the static debugLogging flag is on. describeObject shows strings and numbers as text but
 * other objects as a short class name with a hash, so describing an object never calls its own
 * toString. tearDown turns debugLogging off again, because the flag is static and would otherwise
 * carry into later tests.
 */
package app.util2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LicenseLogTest {

    @After
    public void tearDown() {
        LicenseLog.debugLogging = false;
    }

    @Test
    public void describesObjectsWithoutCallingTheirToString() {
        Object anonymous = new Runnable() {
            @Override
            public void run() {
            }
        };
        assertEquals("null", LicenseLog.describeObject(null));
        assertEquals("s", LicenseLog.describeObject("s"));
        assertEquals("3", LicenseLog.describeObject(3));
        // An anonymous class has no simple name, so its name appears with the package removed but
        // the leading dot kept, such as .LicenseLogTest$1.
        assertTrue(LicenseLog.describeObject(anonymous).startsWith(".LicenseLogTest$"));
        Object list = new ArrayList<String>();
        // The hash is the object's own hashCode in hex; an empty ArrayList hashes to 1, so this
        // reads ArrayList@1.
        assertEquals("ArrayList@" + Integer.toHexString(list.hashCode()), LicenseLog.describeObject(list));
        // Parts are joined by " -> ", and a null argument is written as "null".
        assertEquals("A -> run -> 5 -> null", LicenseLog.formatMessage("A", "run", 5, null));
        // A null varargs array adds nothing after the method name.
        assertEquals("A -> run", LicenseLog.formatMessage("A", "run", (Object[]) null));
    }

    @Test
    public void logsAndShowsContentsOnlyWithDebugLogging() {
        // With debugging off, content is hidden as an empty string, but null still shows as
        // "null".
        assertEquals("", LicenseLog.toDebugString("secret"));
        assertEquals("null", LicenseLog.toDebugString(null));
        LicenseLog.logDebug("A", "quiet");
        LicenseLog.logError("A", "quiet");
        // Neither debug nor error lines are written while the flag is off.
        assertTrue(ShadowLog.getLogsForTag("TTLicense").isEmpty());

        LicenseLog.debugLogging = true;
        assertEquals("secret", LicenseLog.toDebugString("secret"));
        LicenseLog.logError("A", "run", 1);
        LicenseLog.logVerboseWithThrowable("A", "fail", new IllegalStateException("x"));
        // Only logError and logVerboseWithThrowable wrote after the flag was set, so the error
        // line comes first and the throwable is kept on the second entry.
        assertEquals("A -> run -> 1", ShadowLog.getLogsForTag("TTLicense").get(0).msg);
        assertEquals(2, ShadowLog.getLogsForTag("TTLicense").size());
        assertTrue(ShadowLog.getLogsForTag("TTLicense").get(1).throwable instanceof IllegalStateException);
    }
}
