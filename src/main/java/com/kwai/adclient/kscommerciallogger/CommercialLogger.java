/*
 * Holds one shared logger that passes events to a configured receiver. getInstance creates the
 * single object lazily through InstanceHolder. configure stores the receiver, a config object,
 * optional extras and two flags. log then hands each non-null event to the receiver as its tag
 * plus its string form. Until configure runs, log writes nothing, because the receiver field is
 * still null.
 */
package com.kwai.adclient.kscommerciallogger;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwai.adclient.kscommerciallogger.agent.DeviceInfo;
import com.kwai.adclient.kscommerciallogger.agent.NavigationBarInfo;
import com.kwai.adclient.kscommerciallogger.model.LogEvent;

import org.json.JSONObject;

public final class CommercialLogger {

    private DeviceInfo sink;
    private NavigationBarInfo config;
    private boolean isDebug;
    private boolean enabled;
    private JSONObject extras;

    /**
     * Private, so instances come only from InstanceHolder; both flags start false until configure
     * sets them.
     */
    private CommercialLogger() {
        isDebug = false;
        enabled = false;
    }

    public static CommercialLogger getInstance() {
        return InstanceHolder.getInstance();
    }

    public void configure(
            @NonNull NavigationBarInfo config,
            @NonNull DeviceInfo sink,
            @Nullable JSONObject extras,
            boolean isDebug,
            boolean enabled) {
        // Every field is overwritten, so a second call replaces the whole earlier setup, including
        // extras, which may become null.
        this.config = config;
        this.sink = sink;
        this.extras = extras;
        this.isDebug = isDebug;
        this.enabled = enabled;
    }

    // Reads the event's fields; the values are not used further.
    private void prepareEvent(@NonNull LogEvent event) {
        // Without a config, the field reads below are skipped entirely.
        if (config == null) {
            return;
        }
        if (event.getBiz() != null) {
            String biz = event.getBiz().value;
        }
        if (event.getTheme() != null) {
            event.getTheme().getValue();
        }
        event.getPage();
        LoggerUtils.check(event.getMsgParam());
        LoggerUtils.check(event.getExtraParam());
    }

    public void log(LogEvent event) {
        if (event == null) {
            return;
        }
        prepareEvent(event);
        // The local copy makes the null check and the call use the same receiver, even if
        // configure replaces the field in between.
        DeviceInfo sink = this.sink;
        if (sink != null) {
            sink.log(event.getTag(), event.toString());
        }
    }

    public boolean isDebug() {
        return isDebug;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public JSONObject getExtras() {
        return extras;
    }

    public static final class InstanceHolder {
        private static CommercialLogger instance;

        public static CommercialLogger getInstance() {
            // The object is built on the first request, and every later call returns that same
            // object.
            if (instance == null) {
                instance = new CommercialLogger();
            }
            return instance;
        }
    }
}
