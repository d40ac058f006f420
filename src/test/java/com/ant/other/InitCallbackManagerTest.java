/*
 * Exercises two small lifecycle helpers on fresh instances: InitCallbackManager, which calls its
 * listeners once for each dispatchInitFinish call, and AdIdObserver, which removes its own entry
 * from a shared listener list when its owner is destroyed.
 */
package com.ant.other;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class InitCallbackManagerTest {

    @Test
    public void notifiesEachListenerOnceADispatchAndLetsOneRemoveItself() {
        InitCallbackManager manager = new InitCallbackManager();
        // A dispatch before any listener is added reaches nobody, so it adds nothing to the
        // expected list.
        manager.dispatchInitFinish();
        List<String> calls = new ArrayList<>();
        InitCallbackManager.InitFinishListener stays = () -> calls.add("stays");
        InitCallbackManager.InitFinishListener once = new InitCallbackManager.InitFinishListener() {
            @Override
            public void onInitFinish() {
                calls.add("once");
                manager.removeListener(this);
            }
        };
        manager.addListener(stays);
        // Adding stays twice still gives one "stays" per dispatch in the expected list, so a
        // duplicate add is dropped.
        manager.addListener(stays);
        manager.addListener(once);
        manager.dispatchInitFinish();
        manager.dispatchInitFinish();
        // The first dispatch gives stays then once, and once removes itself in the middle of the
        // dispatch without breaking it. The second dispatch gives only stays.
        assertEquals(List.of("stays", "once", "stays"), calls);
    }

    @Test
    public void adIdObserverDropsItsListenerWhenTheOwnerIsDestroyed() {
        AdIdObserver observer = new AdIdObserver();
        Object listener = new Object();
        Object other = new Object();
        observer.listeners = new ArrayList<>(List.of(listener, other));
        observer.listener = listener;
        // ON_STOP leaves both entries in place; only ON_DESTROY removes the observer's own
        // listener, which leaves other.
        observer.onStateChanged(() -> null, Lifecycle.Event.ON_STOP);
        assertEquals(2, observer.listeners.size());
        observer.onStateChanged(() -> null, Lifecycle.Event.ON_DESTROY);
        assertEquals(List.of(other), observer.listeners);
    }
}
