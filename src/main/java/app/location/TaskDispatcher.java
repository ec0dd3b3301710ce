/*
 * Runs one of several small completions, chosen by kind, over a shared holder object. As an
 * executor job, a() with kind 0 completes the LocationCallbackImpl's task source with null. With
 * kind 2 it takes the newest location from a LocationResult, completes a ListenerTaskHolder's task
 * and then calls its listener again. As a Continuation, then() copies a Task's outcome into the
 * TaskCompletionSource held in holder.
 */
package app.location;

import android.location.Location;
import android.os.RemoteException;

import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.List;
import java.util.Objects;

public final class TaskDispatcher implements com.google.android.gms.common.api.internal.j_2, Continuation {
    public final int kind;
    public final Object holder;

    /**
     * What holder must be depends on kind: a LocationCallbackImpl for 0, a LocationResult for 2
     * (with obj a ListenerTaskHolder). Kind 1 and unknown kinds do nothing.
     */
    public final void a(Object obj) {
        Location location;
        switch (this.kind) {
            case 0:
                ((TaskCompletionSource) ((LocationCallbackImpl) this.holder).clientHolder.b).trySetResult(null);
                return;
            case 1:
            default:
                return;
            case 2:
                ListenerTaskHolder listenerTaskHolder = (ListenerTaskHolder) obj;
                List list = ((LocationResult) this.holder).a;
                int size = list.size();
                // The last list entry is taken as the newest, so for three locations index 2 is
                // used; an empty list yields a null result.
                if (size == 0) {
                    location = null;
                } else {
                    location = (Location) list.get(size - 1);
                }
                // trySetResult leaves a task that is already complete unchanged instead of
                // throwing.
                listenerTaskHolder.taskSource.trySetResult(location);
                try {
                    ServiceInterface serviceInterface = listenerTaskHolder.listener;
                    d9.a_2.f0("Listener type must not be empty", "GetCurrentLocation");
                    // The follow-up call gets a fresh task source of its own. A RemoteException is
                    // dropped because the caller's task was already completed above.
                    serviceInterface.requestLocation(new com.google.android.gms.common.api.internal.i_2(listenerTaskHolder), false, new TaskCompletionSource());
                    return;
                } catch (RemoteException unused) {
                    return;
                }
        }
    }

    public TaskDispatcher(Object holder, int i) {
        this.kind = i;
        this.holder = holder;
    }

    public TaskDispatcher(J9.a_2 safeParcelable, int i) {
        this.kind = i;
        this.holder = safeParcelable;
    }

    @Override
    public final Object then(Task task) {
        // Used as a Continuation, holder must be a TaskCompletionSource, and a successful result
        // must be a Location.
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.holder;
        if (task.isSuccessful()) {
            taskCompletionSource.trySetResult((Location) task.getResult());
        } else {
            Exception exception = task.getException();
            // requireNonNull throws if a failed task reports no exception.
            Objects.requireNonNull(exception);
            taskCompletionSource.trySetException(exception);
        }
        return null;
    }
}
