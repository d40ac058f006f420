package app.scheduler;

/**
 * How a task runs: its mode (NON_BLOCKING 0 or BLOCKING 1) and what follows it.
 */
public interface TaskContext {
    int getTaskMode();

    void afterTask();
}
