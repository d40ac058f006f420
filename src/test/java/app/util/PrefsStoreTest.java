/*
 * Checks two typed SharedPreferences wrappers, PrefsStore and PrefsHelper. Each keeps one instance
 * per preferences name and picks the stored type from the value or default passed in. Both accept
 * String, Integer, Boolean, Float and Long, and throw IllegalArgumentException for other types
 * such as Double, on put as well as on get. setUp empties each class's instances cache, so every
 * test starts with a fresh instance rather than one made by an earlier test.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Application;

import com.ant.other.PrefsHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrefsStoreTest {
    private Application context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        PrefsStore.instances.clear();
        PrefsHelper.instances.clear();
    }

    @Test
    public void prefsStoreKeepsEachTypeUnderItsDefaultsTypeAndRejectsOthers() {
        PrefsStore store = PrefsStore.getInstance(context, "user");
        // The same name gives back the same object while the cache holds it.
        assertSame(store, PrefsStore.getInstance(context, "user"));
        store.put("s", "v").put("i", 7).put("b", true).put("f", 1.5f).put("l", 9L);
        assertEquals("v", store.get("s", ""));
        assertEquals(7, store.get("i", 0));
        assertEquals(true, store.get("b", false));
        assertEquals(1.5f, store.get("f", 0f));
        assertEquals(9L, store.get("l", 0L));
        assertEquals("d", store.get("missing", "d"));
        // Values land in the platform SharedPreferences file of the same name, so code that reads
        // "user" directly sees them.
        assertEquals("v", context.getSharedPreferences("user", 0).getString("s", null));
        assertThrows(IllegalArgumentException.class, () -> store.put("d", 1.0));
        assertThrows(IllegalArgumentException.class, () -> store.get("d", 1.0));
        // A stored String read with an Integer default fails with ClassCastException instead of
        // returning the default.
        assertThrows(ClassCastException.class, () -> store.get("s", 0));
    }

    @Test
    public void prefsHelperKeepsEachTypeUnderItsDefaultsTypeAndRejectsOthers() {
        PrefsHelper helper = PrefsHelper.getInstance(context, "AntSdkPreferences");
        assertSame(helper, PrefsHelper.getInstance(context, "AntSdkPreferences"));
        helper.putValue("s", "v").putValue("i", 7).putValue("b", true).putValue("f", 1.5f).putValue("l", 9L);
        assertEquals("v", helper.getValue("s", ""));
        assertEquals(7, helper.getValue("i", 0));
        assertEquals(true, helper.getValue("b", false));
        assertEquals(1.5f, helper.getValue("f", 0f));
        assertEquals(9L, helper.getValue("l", 0L));
        // A missing key returns the given default, here a Long.
        assertEquals(5L, helper.getValue("missing", 5L));
        assertThrows(IllegalArgumentException.class, () -> helper.putValue("d", 1.0));
        assertThrows(IllegalArgumentException.class, () -> helper.getValue("d", 1.0));
    }
}
