/*
 * Stand-in for the commercial logger's parameter check: a JSON parameter set must be present.
 */
package com.kwai.adclient.kscommerciallogger;

import org.json.JSONObject;

public final class LoggerUtils {
    public static boolean check(JSONObject param) {
        return param != null;
    }
}
