/*
 * Binder service interface with four calls, each carrying a callback binder through which its
 * result returns. init takes a string and answers on IInitCallback, whose result includes a
 * RecaptchaHandle. execute and close take such a handle and answer on IExecuteCallback and
 * ICloseCallback. verifyWithRecaptchaV2Internal takes two strings and answers on IExecuteCallback.
 * The Proxy numbers the calls 1 to 4, and the Stub's dispatchTransaction switches on the same
 * numbers, so both sides must agree on codes and argument order.
 */
package com.google.android.gms.recaptcha.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.recaptcha.zza;
import com.google.android.gms.internal.recaptcha.zzb;
import com.google.android.gms.internal.recaptcha.zzd;
import com.google.android.gms.recaptcha.RecaptchaAction;
import com.google.android.gms.recaptcha.RecaptchaHandle;

public interface IRecaptchaService extends IInterface {
    void verifyWithRecaptchaV2Internal(IExecuteCallback callback, String str, String str2)
            throws RemoteException;

    void init(IInitCallback callback, String str) throws RemoteException;

    void execute(IExecuteCallback callback, RecaptchaHandle handle, RecaptchaAction action)
            throws RemoteException;

    void close(ICloseCallback callback, RecaptchaHandle handle) throws RemoteException;

    abstract class Stub extends zza implements IRecaptchaService {
        public Stub() {
            super("com.google.android.gms.recaptcha.internal.IRecaptchaService");
        }

        /**
         * For a null binder it returns null. A same-process implementation found by
         * queryLocalInterface is returned as is; any other binder is wrapped in a Proxy.
         */
        public static IRecaptchaService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }

            IInterface interfaceBinder = binder
                    .queryLocalInterface("com.google.android.gms.recaptcha.internal.IRecaptchaService");
            if (interfaceBinder instanceof IRecaptchaService) {
                return (IRecaptchaService) interfaceBinder;
            }

            return new Proxy(binder);
        }

        @Override
        protected boolean dispatchTransaction(int code, Parcel in, Parcel out, int flags)
                throws RemoteException {
            // Each case reads the callback binder first and wraps it with that callback's
            // asInterface, so the implementation receives an object it can call results back on.
            // The remaining arguments are then read in the order the Proxy wrote them.
            switch (code) {
                case 1:
                    verifyWithRecaptchaV2Internal(IExecuteCallback.Stub.asInterface(in.readStrongBinder()),
                            in.readString(), in.readString());
                    break;
                case 2:
                    init(IInitCallback.Stub.asInterface(in.readStrongBinder()), in.readString());
                    break;
                case 3:
                    execute(IExecuteCallback.Stub.asInterface(in.readStrongBinder()),
                            zzd.zza(in, RecaptchaHandle.CREATOR),
                            zzd.zza(in, RecaptchaAction.CREATOR));
                    break;
                case 4:
                    close(ICloseCallback.Stub.asInterface(in.readStrongBinder()),
                            zzd.zza(in, RecaptchaHandle.CREATOR));
                    break;
                // Unknown codes return false before anything is written to the reply parcel.
                default:
                    return false;
            }

            // Only the four handled codes reach this point. Parcel.writeNoException marks the
            // reply as carrying no exception.
            out.writeNoException();
            return true;
        }

        public static class Proxy extends zzb implements IRecaptchaService {
            Proxy(IBinder binder) {
                super(binder, "com.google.android.gms.recaptcha.internal.IRecaptchaService");
            }

            @Override
            public void verifyWithRecaptchaV2Internal(IExecuteCallback callback, String siteKey, String ackToken)
                    throws RemoteException {
                Parcel out = zza();
                // The callback goes first because the Stub starts each case with readStrongBinder.
                zzd.zza(out, callback);
                out.writeString(siteKey);
                out.writeString(ackToken);
                // Code 1 selects verifyWithRecaptchaV2Internal in the Stub's switch. Init, execute
                // and close below use codes 2, 3 and 4.
                zza(1, out);
            }

            @Override
            public void init(IInitCallback callback, String siteKey) throws RemoteException {
                Parcel out = zza();
                zzd.zza(out, callback);
                out.writeString(siteKey);
                zza(2, out);
            }

            @Override
            public void execute(IExecuteCallback callback, RecaptchaHandle handle, RecaptchaAction action)
                    throws RemoteException {
                Parcel out = zza();
                zzd.zza(out, callback);
                // The handle precedes the action, matching the Stub's case 3, which reads
                // RecaptchaHandle before RecaptchaAction.
                zzd.zza(out, handle);
                zzd.zza(out, action);
                this.zza(3, out);
            }

            @Override
            public void close(ICloseCallback callback, RecaptchaHandle handle) throws RemoteException {
                Parcel out = zza();
                zzd.zza(out, callback);
                zzd.zza(out, handle);
                zza(4, out);
            }
        }
    }
}
