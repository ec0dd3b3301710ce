/*
 * Binder callback whose zzf schedules work rather than running it inline: it wraps a kind-0
 * TaskDispatcher in an L_2 task and hands it to the executor from the client wrapper. That
 * dispatcher later completes the wrapper's task source with a null result.
 */
package app.location;

import com.google.android.gms.common.api.internal.L_2;
import com.google.android.gms.internal.measurement.Z1_2;

public final class LocationCallbackImpl extends ea.i_2 {
    public final Z1_2 clientHolder;

    public LocationCallbackImpl(Z1_2 clientHolder) {
        super("com.google.android.gms.location.ILocationCallback", 3);
        this.clientHolder = clientHolder;
    }

    @Override
    public final void zzf() {
        Z1_2 clientWrapper = this.clientHolder;
        TaskDispatcher taskDispatcher = new TaskDispatcher(this, 0);
        // The wrapper's field a must hold the executor holder; its executor runs the wrapped
        // dispatcher.
        com.google.android.gms.common.api.internal.k_2 executorHolder = (com.google.android.gms.common.api.internal.k_2) clientWrapper.a;
        L_2 executorTask = new L_2(executorHolder, taskDispatcher);
        executorHolder.a.execute(executorTask);
    }
}
