/*
 * Status callback stub that holds a Boolean result and the task source it belongs to; both are
 * fixed at construction.
 */
package app.location;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class StatusTaskCallback extends F9.c_2 {
    public final Object status;
    public final TaskCompletionSource taskSource;

    public StatusTaskCallback(Boolean bool, TaskCompletionSource taskCompletionSource) {
        super("com.google.android.gms.common.api.internal.IStatusCallback", 1);
        this.status = bool;
        this.taskSource = taskCompletionSource;
    }
}
