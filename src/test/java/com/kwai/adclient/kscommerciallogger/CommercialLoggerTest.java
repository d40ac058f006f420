/*
 * Checks that the shared CommercialLogger forwards events only once configure has supplied a
 * DeviceInfo sink, and that the sink gets the event's name followed by a JSON body. The instance
 * comes from getInstance, so the first log must run before configure for the empty check to hold.
 */
package com.kwai.adclient.kscommerciallogger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.kwai.adclient.kscommerciallogger.agent.DeviceInfo;
import com.kwai.adclient.kscommerciallogger.model.LogEvent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommercialLoggerTest {

    @Test
    public void handsEachEventToTheConfiguredSinkOnly() throws Exception {
        List<String> sunk = new ArrayList<>();
        DeviceInfo sink = (tag, message) -> sunk.add(tag + " " + message);
        CommercialLogger logger = CommercialLogger.getInstance();
        LogEvent event = new LogEvent("ad_show", new LogEvent.Biz("splash"), new LogEvent.Theme("show"), "main",
                new JSONObject().put("id", 1), null);

        // The logger is not configured yet, so the event is dropped, not queued: the sink stays
        // empty here and later holds only one entry.
        logger.log(event);
        assertTrue(sunk.isEmpty());

        JSONObject extras = new JSONObject().put("k", "v");
        logger.configure(new com.kwai.adclient.kscommerciallogger.agent.NavigationBarInfo() {
        }, sink, extras, true, true);
        // A null event is skipped, so only the real event adds an entry.
        logger.log(null);
        logger.log(event);
        assertEquals(1, sunk.size());
        assertTrue(sunk.get(0).startsWith("ad_show {"));
        // substring(8) cuts off "ad_show " (7 letters and a space), which leaves the JSON; its biz
        // field carries the Biz value.
        assertEquals("splash", new JSONObject(sunk.get(0).substring(8)).getString("biz"));
        assertTrue(logger.isDebug() && logger.isEnabled());
        assertEquals(extras, logger.getExtras());
    }
}
