/*
 * Client-side binder proxy exposed as LocationCallbackInterface; all construction is left to the
 * base proxy.
 */
package app.location;

import android.os.IBinder;

public final class LocationServiceProxy extends W9.a_2 implements LocationCallbackInterface {
    public LocationServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
