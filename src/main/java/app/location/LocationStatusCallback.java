/*
 * Binder stub for the location status callback. Transaction code 1 carries a Status followed by a
 * Location; both are unpacked and handed, with the task source, to w9.e_2.m. Any other code
 * returns false.
 */
package app.location;

import android.location.Location;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class LocationStatusCallback extends W9.j_2 {
    public final TaskCompletionSource taskSource;

    public LocationStatusCallback(TaskCompletionSource taskCompletionSource) {
        super("com.google.android.gms.location.internal.ILocationStatusCallback", 3);
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final boolean E(int i, Parcel parcel, Parcel parcel2) {
        if (i != 1) {
            return false;
        }
        // Status has to be read before Location because the parcel is read in sequence.
        Status status = (Status) ParcelUtils.readParcelable(parcel, Status.CREATOR);
        Location location = (Location) ParcelUtils.readParcelable(parcel, Location.CREATOR);
        ParcelUtils.finish(parcel);
        w9.e_2.m(status, location, this.taskSource);
        return true;
    }
}
