/*
 * Concrete fused-location callback whose resultType tells LocationCallbackStub how to finish. Type
 * 1 reports Boolean TRUE as the result; type 0 reports null and forwards code 2 to the stored
 * LocationCallbackImpl.
 */
package app.location;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskResultCallback extends LocationCallbackStub {
    public final Object payload;
    public final int resultType;
    public final TaskCompletionSource taskSource;

    public TaskResultCallback(TaskCompletionSource taskCompletionSource) {
        Boolean bool = Boolean.TRUE;
        this.resultType = 1;
        this.payload = bool;
        this.taskSource = taskCompletionSource;
    }

    public TaskResultCallback(TaskCompletionSource taskCompletionSource, LocationCallbackImpl locationCallbackImpl) {
        this.resultType = 0;
        this.taskSource = taskCompletionSource;
        this.payload = locationCallbackImpl;
    }
}
