/*
 * Cancellation hook: when its token is cancelled, it sends transaction 2 as a one-way call, using
 * the parcel from the proxy's D(), to the binder given at construction.
 */
package app.location;

import I9.T_2;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.tasks.OnTokenCanceledListener;

public final class ReleaseListener implements OnTokenCanceledListener {
    public final int kind;
    public final I9.m_2 binder;

    public ReleaseListener(I9.m_2 binder, int kind) {
        this.kind = kind;
        this.binder = binder;
    }

    @Override
    public final void onCanceled() {
        try {
            W9.a_2 proxy = (T_2) this.binder;
            Parcel obtainParcel = proxy.D();
            try {
                // Flag 1 makes the call one-way, so no reply parcel is passed.
                proxy.b.transact(2, obtainParcel, null, 1);
            } finally {
                // The request parcel is recycled even when transact throws.
                obtainParcel.recycle();
            }
        } catch (RemoteException unused) {
        }
    }
}
