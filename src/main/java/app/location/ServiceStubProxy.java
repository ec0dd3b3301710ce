/*
 * Plain binder proxy; the base class keeps the binder, descriptor and code.
 */
package app.location;

import android.os.IBinder;

public final class ServiceStubProxy extends W9.a_2 {
    public ServiceStubProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
