/*
 * A TaskQueue created with its constructor flag set to false, with nothing else added.
 */
package app.scheduler;

import app.internal.TaskQueue;

public final class FallbackScheduler extends TaskQueue {
    public FallbackScheduler() {
        super(false);
    }
}
