/*
 * Process-wide registry of listeners waiting for the end of initialization. Callers add listeners,
 * and the code that finishes initialization calls dispatchInitFinish, which runs each listener in
 * the order it was added. Listeners stay registered after dispatch, so a second dispatch calls
 * them again until they are removed. All listeners sit in one list under the fixed key
 * "initFinish".
 */
package com.ant.other;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Initialization callback management tool class
 */
public class InitCallbackManager {
    public static volatile InitCallbackManager instance;
    public final Map<String, List<InitFinishListener>> callbacks = new ConcurrentHashMap<>();

    public interface InitFinishListener {
        void onInitFinish();
    }

    /**
     * Double-checked locking, which relies on the volatile field so that other threads never see a
     * half-built instance.
     */
    public static InitCallbackManager getInstance() {
        if (instance == null) {
            synchronized (InitCallbackManager.class) {
                if (instance == null) {
                    instance = new InitCallbackManager();
                }
            }
        }
        return instance;
    }

    public void addListener(InitFinishListener listener) {
        List<InitFinishListener> listeners = callbacks.computeIfAbsent("initFinish", k -> new CopyOnWriteArrayList<>());
        // A listener already present by equals() is not added a second time.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void dispatchInitFinish() {
        // If no listener was ever added, the key is absent and dispatch does nothing.
        List<InitFinishListener> listeners = callbacks.get("initFinish");
        if (listeners != null) {
            // CopyOnWriteArrayList iterates over a snapshot, so listeners added or removed during
            // the loop do not affect this pass. A listener that throws stops the listeners after
            // it.
            for (InitFinishListener l : listeners) {
                l.onInitFinish();
            }
        }
    }

    public void removeListener(InitFinishListener listener) {
        List<InitFinishListener> listeners = callbacks.get("initFinish");
        if (listeners != null) {
            listeners.remove(listener);
        }
    }
}
