package app.internal;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * A lock-free queue of tasks; singleConsumer tells whether only one thread takes from it.
 */
public class TaskQueue extends ConcurrentLinkedQueue<Runnable> {
    public final boolean singleConsumer;

    public TaskQueue(boolean singleConsumer) {
        this.singleConsumer = singleConsumer;
    }
}
