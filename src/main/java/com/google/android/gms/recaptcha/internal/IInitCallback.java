/*
 * Binder callback that returns an init result, a Status and a RecaptchaHandle, from one process to
 * another. Stub.asInterface picks a local implementation if queryLocalInterface finds one,
 * otherwise it wraps the binder in a Proxy. The Proxy parcels status and handle under code 1. The
 * Stub's dispatchTransaction reads both back and calls onInitResults.
 */
package com.google.android.gms.recaptcha.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.recaptcha.zza;
import com.google.android.gms.internal.recaptcha.zzb;
import com.google.android.gms.internal.recaptcha.zzd;
import com.google.android.gms.recaptcha.RecaptchaHandle;

public interface IInitCallback extends IInterface {
    void onInitResults(Status status, RecaptchaHandle handle) throws RemoteException;

    abstract class Stub extends zza implements IInitCallback {
        public Stub() {
            super("com.google.android.gms.recaptcha.internal.IInitCallback");
        }

        /**
         * Returns null for a null binder. The same-process object is returned directly so no
         * parceling happens; remote binders get a Proxy.
         */
        public static IInitCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }

            IInterface interfaceBinder = binder
                    .queryLocalInterface("com.google.android.gms.recaptcha.internal.IInitCallback");
            if (interfaceBinder instanceof IInitCallback) {
                return (IInitCallback) interfaceBinder;
            }

            return new Proxy(binder);
        }

        @Override
        protected boolean dispatchTransaction(int code, Parcel in, Parcel out, int flags) throws RemoteException {
            if (code != 1) {
                return false;
            }

            // Each value is rebuilt through its CREATOR in write order, status then handle.
            // Reordering either side breaks the other.
            onInitResults(zzd.zza(in, Status.CREATOR),
                    zzd.zza(in, RecaptchaHandle.CREATOR));
            return true;
        }

        public static class Proxy extends zzb implements IInitCallback {
            Proxy(IBinder binder) {
                super(binder, "com.google.android.gms.recaptcha.internal.IInitCallback");
            }

            @Override
            public void onInitResults(Status status, RecaptchaHandle handle)
                    throws RemoteException {
                Parcel out = zza();
                zzd.zza(out, status);
                zzd.zza(out, handle);
                // The code must stay 1 to match the only case the Stub's dispatchTransaction
                // accepts.
                zzb(1, out);
            }
        }
    }
}
