/*
 * Pairs a service listener with the task completion source that receives its location result, so
 * both travel together into TaskDispatcher.
 */
package app.location;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ListenerTaskHolder {
    public final ServiceInterface listener;
    public final TaskCompletionSource taskSource;

    public ListenerTaskHolder(ServiceInterface serviceInterface, TaskCompletionSource taskCompletionSource) {
        this.taskSource = taskCompletionSource;
        this.listener = serviceInterface;
    }
}
