/*
 * Forwards only the failure of a completed task into another task source; a successful task leaves
 * the source untouched. trySetException leaves a source that is already complete unchanged.
 */
package app.location;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Objects;

public final class TaskFailureListener implements OnCompleteListener {
    public final TaskCompletionSource taskSource;

    public TaskFailureListener(TaskCompletionSource taskCompletionSource) {
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final void onComplete(Task task) {
        if (!task.isSuccessful()) {
            Exception exception = task.getException();
            Objects.requireNonNull(exception);
            this.taskSource.trySetException(exception);
        }
    }
}
