/*
 * A Binder proxy whose four calls marshal their arguments into the Parcel returned by D(). Each
 * writes ctx through Z9.a_2.c, then a string and either an int or a boolean-as-int plus a long,
 * passes the parcel to C with its transaction code (2, 8, 4 or 7), converts the strong binder read
 * from the returned parcel with O9.b_2.F, and recycles that parcel.
 */
package app.ui.compose2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ModuleLoaderProxy extends W9.a_2 {
    public ModuleLoaderProxy(IBinder binder, String descriptor, int version) {
        super(binder, descriptor, version);
    }

    public final O9.a_2 createModuleContext(O9.b_2 ctx, String str, int i) throws RemoteException {
        Parcel data = D();
        Z9.a_2.c(data, ctx);
        data.writeString(str);
        data.writeInt(i);
        // Parcel fields are read back by position, so the write order and the code 2 must stay as
        // they are.
        Parcel reply = C(data, 2);
        O9.a_2 module = O9.b_2.F(reply.readStrongBinder());
        // The reply is recycled only after its binder has been read out of it.
        reply.recycle();
        return module;
    }

    public final O9.a_2 createModuleContextWithLocal(O9.b_2 ctx, String str, int i, O9.b_2 other) throws RemoteException {
        Parcel data = D();
        Z9.a_2.c(data, ctx);
        data.writeString(str);
        data.writeInt(i);
        // The same layout as the code 2 call, with a second O9.b_2 written last.
        Z9.a_2.c(data, other);
        Parcel reply = C(data, 8);
        O9.a_2 module = O9.b_2.F(reply.readStrongBinder());
        reply.recycle();
        return module;
    }

    public final O9.a_2 createModuleLoader(O9.b_2 ctx, String str, int i) throws RemoteException {
        Parcel data = D();
        Z9.a_2.c(data, ctx);
        data.writeString(str);
        data.writeInt(i);
        Parcel reply = C(data, 4);
        O9.a_2 module = O9.b_2.F(reply.readStrongBinder());
        reply.recycle();
        return module;
    }

    public final O9.a_2 createModuleLoaderWithFlag(O9.b_2 ctx, String str, boolean flag, long val) throws RemoteException {
        Parcel data = D();
        Z9.a_2.c(data, ctx);
        data.writeString(str);
        // The boolean travels as an int, 1 for true and 0 for false, followed by the long.
        data.writeInt(flag ? 1 : 0);
        data.writeLong(val);
        Parcel reply = C(data, 7);
        O9.a_2 module = O9.b_2.F(reply.readStrongBinder());
        reply.recycle();
        return module;
    }
}
