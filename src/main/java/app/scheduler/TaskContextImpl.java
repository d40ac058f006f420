/*
 * TaskContext with a fixed task mode. afterTask does nothing, so tasks using it have no cleanup
 * step.
 */
package app.scheduler;

public final class TaskContextImpl implements TaskContext {
    public final int taskMode;

    public TaskContextImpl(int taskMode) {
        this.taskMode = taskMode;
    }

    @Override
    public int getTaskMode() {
        return this.taskMode;
    }

    @Override
    public void afterTask() {
    }
}
