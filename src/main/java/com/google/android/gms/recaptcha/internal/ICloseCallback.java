/*
 * Binder interface that carries one close result, a Status and a boolean, across process
 * boundaries. Stub.asInterface returns either the local implementation or a Proxy. The Proxy
 * writes the status and then the boolean under transaction code 1. The Stub's dispatchTransaction
 * reads them back in that order and calls onCloseResults.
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

public interface ICloseCallback extends IInterface {
    void onCloseResults(Status status, boolean success) throws RemoteException;

    abstract class Stub extends zza implements ICloseCallback {
        public Stub() {
            super("com.google.android.gms.recaptcha.internal.ICloseCallback");
        }

        /**
         * A null binder gives null. If queryLocalInterface finds an implementation in this
         * process, that object is returned and calls skip parceling. Otherwise a new Proxy wraps
         * the binder.
         */
        public static ICloseCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }

            IInterface interfaceBinder = binder
                    .queryLocalInterface("com.google.android.gms.recaptcha.internal.ICloseCallback");
            if (interfaceBinder instanceof ICloseCallback) {
                return (ICloseCallback) interfaceBinder;
            }

            return new Proxy(binder);
        }

        @Override
        protected boolean dispatchTransaction(int code, Parcel in, Parcel out, int flags) throws RemoteException {
            // Only code 1 is handled; any other code returns false before the parcel is read.
            if (code != 1) {
                return false;
            }

            // Reads must follow the Proxy's write order, status first and then the boolean, or the
            // parcel is misread.
            onCloseResults(zzd.zza(in, Status.CREATOR), zzd.zza(in));
            return true;
        }

        public static class Proxy extends zzb implements ICloseCallback {
            Proxy(IBinder binder) {
                super(binder, "com.google.android.gms.recaptcha.internal.ICloseCallback");
            }

            @Override
            public void onCloseResults(Status status, boolean result)
                    throws RemoteException {
                Parcel out = zza();
                zzd.zza(out, status);
                zzd.zza(out, result);
                zzb(1, out);
            }
        }
    }
}
