/*
 * Base task that carries a submission time and a TaskContext for the scheduler. The no-argument
 * form uses time 0 and NON_BLOCKING.
 */
package app.scheduler;

public abstract class SchedulerTask implements Runnable {
    public TaskContext taskContext;
    public long submissionTime;

    public SchedulerTask(long submissionTime, TaskContext taskContext) {
        this.submissionTime = submissionTime;
        this.taskContext = taskContext;
    }

    public SchedulerTask() {
        this(0, SchedulerDefaults.NON_BLOCKING);
    }
}
