/*
 * Lifecycle observer that removes one stored listener from the shared listeners list when its
 * owner is destroyed; both public fields must be set before ON_DESTROY arrives.
 */
package com.ant.other;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

class AdIdObserver implements LifecycleEventObserver {
    public List listeners;
    public Object listener;

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, Lifecycle.Event event) {
        // Only ON_DESTROY acts; every other lifecycle event leaves listeners untouched.
        if(event == Lifecycle.Event.ON_DESTROY) {
            this.listeners.remove(this.listener);
        }
    }
}
