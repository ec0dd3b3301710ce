/*
 * A Binder proxy with two calls of identical layout: ctx, a string, an int and a second O9.b_2,
 * written to the Parcel from D() and passed to C. They differ only in transaction code, 2 or 3;
 * each converts the returned strong binder with O9.b_2.F and recycles the reply.
 */
package app.ui.compose2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ModuleLoaderProxyV1 extends W9.a_2 {
    public ModuleLoaderProxyV1(IBinder binder, String descriptor, int version) {
        super(binder, descriptor, version);
    }

    public final O9.a_2 createModuleContextRemote(O9.b_2 ctx, String str, int i, O9.b_2 other) throws RemoteException {
        Parcel data = D();
        Z9.a_2.c(data, ctx);
        data.writeString(str);
        data.writeInt(i);
        Z9.a_2.c(data, other);
        Parcel reply = C(data, 2);
        O9.a_2 module = O9.b_2.F(reply.readStrongBinder());
        reply.recycle();
        return module;
    }

    public final O9.a_2 getModuleVersionRemote(O9.b_2 ctx, String str, int i, O9.b_2 other) throws RemoteException {
        Parcel data = D();
        Z9.a_2.c(data, ctx);
        data.writeString(str);
        data.writeInt(i);
        Z9.a_2.c(data, other);
        // Code 3 is the only thing that separates this call from createModuleContextRemote.
        Parcel reply = C(data, 3);
        O9.a_2 module = O9.b_2.F(reply.readStrongBinder());
        reply.recycle();
        return module;
    }
}
