package app.scheduler;

import java.util.concurrent.TimeUnit;

public abstract class SchedulerDefaults {
    public static final String SCHEDULER_NAME = "DefaultDispatcher";

    public static final int CORE_POOL_SIZE = Math.max(2, Runtime.getRuntime().availableProcessors());

    public static final int MAX_POOL_SIZE = CoroutineScheduler.MAX_SUPPORTED_POOL_SIZE;

    public static final long IDLE_WORKER_KEEP_ALIVE_NS = TimeUnit.SECONDS.toNanos(60);

    public static final int TASK_NON_BLOCKING = 0;

    public static final int TASK_PROBABLY_BLOCKING = 1;

    public static final TaskContext NON_BLOCKING = new TaskContextImpl(TASK_NON_BLOCKING);

    public static final TaskContext BLOCKING = new TaskContextImpl(TASK_PROBABLY_BLOCKING);
}
