/*
 * Binder callback that carries an execute result, a Status and a RecaptchaResultData, between
 * processes. A caller gets an instance from Stub.asInterface: the local object when
 * queryLocalInterface finds one, otherwise a Proxy. Proxy.onExecuteResults parcels both values
 * under code 1. The Stub's dispatchTransaction unparcels them in the same order and calls the
 * receiving implementation's onExecuteResults.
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
import com.google.android.gms.recaptcha.RecaptchaResultData;

public interface IExecuteCallback extends IInterface {
    void onExecuteResults(Status status, RecaptchaResultData data) throws RemoteException;

    abstract class Stub extends zza implements IExecuteCallback {
        public Stub() {
            super("com.google.android.gms.recaptcha.internal.IExecuteCallback");
        }

        public static IExecuteCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }

            IInterface interfaceBinder = binder
                    .queryLocalInterface("com.google.android.gms.recaptcha.internal.IExecuteCallback");
            if (interfaceBinder instanceof IExecuteCallback) {
                return (IExecuteCallback) interfaceBinder;
            }

            return new Proxy(binder);
        }

        @Override
        protected boolean dispatchTransaction(int code, Parcel in, Parcel out, int flags) throws RemoteException {
            // Any code other than 1 returns false without touching either parcel.
            if (code != 1) {
                return false;
            }

            // Status is read before the result data, matching the Proxy, which writes status
            // first.
            onExecuteResults(zzd.zza(in, Status.CREATOR), zzd.zza(in, RecaptchaResultData.CREATOR));
            return true;
        }

        public static class Proxy extends zzb implements IExecuteCallback {
            Proxy(IBinder binder) {
                super(binder, "com.google.android.gms.recaptcha.internal.IExecuteCallback");
            }

            @Override
            public void onExecuteResults(Status status, RecaptchaResultData data)
                    throws RemoteException {
                Parcel out = zza();
                zzd.zza(out, status);
                zzd.zza(out, data);
                // Code 1 is the only code the Stub dispatches, so both sides must keep this value.
                zzb(1, out);
            }
        }
    }
}
