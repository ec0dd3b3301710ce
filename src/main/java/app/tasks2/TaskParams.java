/*
 * Bundles a BackgroundTask with the variable arguments passed to it.
 */
package app.tasks2;

public final class TaskParams {
    public final BackgroundTask task;
    public final Object[] args;

    public TaskParams(final BackgroundTask t, final Object... args) {
        this.task = t;
        this.args = args;
    }
}
