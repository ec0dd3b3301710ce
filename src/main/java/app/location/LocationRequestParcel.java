/*
 * Parcelable request carrying a version code, two binders, a pending intent and a tag.
 * writeToParcel writes each one as a numbered field between a header opened by m0 and closed by
 * n0.
 */
package app.location;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class LocationRequestParcel extends J9.a_2 {
    public static final Parcelable.Creator<LocationRequestParcel> CREATOR = new T9.D_2(28);
    public final IBinder callbackBinder;
    public final PendingIntent pendingIntent;
    public final IBinder serviceBinder;
    public final String tag;
    public final int versionCode;

    public LocationRequestParcel(int i, IBinder iBinder, IBinder iBinder2, PendingIntent pendingIntent, String str) {
        this.versionCode = i;
        this.callbackBinder = iBinder;
        this.serviceBinder = iBinder2;
        this.pendingIntent = pendingIntent;
        this.tag = str;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginHeader = N9.a_2.m0(parcel, 20293);
        // Field 1 is written by hand: o0 writes its header with size 4, and the raw int follows.
        N9.a_2.o0(parcel, 1, 4);
        parcel.writeInt(this.versionCode);
        N9.a_2.b0(parcel, 2, this.callbackBinder);
        N9.a_2.b0(parcel, 3, this.serviceBinder);
        N9.a_2.c0(parcel, 4, this.pendingIntent, i);
        // Field ids 1 to 4 and 6 must match whatever reads this parcel; id 5 is not written.
        N9.a_2.d0(parcel, 6, this.tag);
        // Closes the header opened at beginHeader, so it has to run after every field is written.
        N9.a_2.n0(parcel, beginHeader);
    }
}
