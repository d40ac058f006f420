/*
 * Callback for the area lookup, taking either an error string or a result string; redeclaring both
 * ATAreaCallback methods adds no behaviour.
 */
package com.ant.api.core.config;

import com.anythink.core.api.ATAreaCallback;

public interface AntAreaCallback extends ATAreaCallback {
    @Override
    void onErrorCallback(String error);

    @Override
    void onResultCallback(String result);
}
