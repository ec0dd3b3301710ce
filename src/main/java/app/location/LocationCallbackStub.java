/*
 * Decodes incoming binder transactions for the fused-location callback and finishes work held by
 * the TaskResultCallback subclass. Code 1 carries a status that completes the task source, code 2
 * forwards a notification, and any other code returns false so the transaction counts as
 * unhandled.
 */
package app.location;

import android.os.Parcel;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class LocationCallbackStub extends W9.j_2 implements LocationCallbackInterface {
    public LocationCallbackStub() {
        super("com.google.android.gms.location.internal.IFusedLocationProviderCallback", 3);
    }

    @Override
    public final boolean E(int i, Parcel parcel, Parcel parcel2) {
        // Code 1: the status is passed to w9.e_2.m with null when resultType is 0, or with the
        // stored payload (Boolean TRUE from the one-argument constructor) otherwise.
        if (i == 1) {
            StatusParcel statusParcel = (StatusParcel) ParcelUtils.readParcelable(parcel, StatusParcel.CREATOR);
            ParcelUtils.finish(parcel);
            TaskResultCallback taskResultCallback = (TaskResultCallback) this;
            TaskCompletionSource taskSource = taskResultCallback.taskSource;
            switch (taskResultCallback.resultType) {
                case 0:
                    w9.e_2.m(statusParcel.status, null, taskSource);
                    return true;
                default:
                    w9.e_2.m(statusParcel.status, taskResultCallback.payload, taskSource);
                    return true;
            }
        }
        if (i != 2) {
            return false;
        }
        // The cast requires every concrete subclass to be TaskResultCallback. Type 0 calls zzf on
        // the stored payload; other types acknowledge code 2 without any action.
        TaskResultCallback taskResultCallback = (TaskResultCallback) this;
        switch (taskResultCallback.resultType) {
            case 0:
                ((ea.j_2) taskResultCallback.payload).zzf();
                return true;
            default:
                return true;
        }
    }
}
