/*
 * Receiving end of the binder. It registers itself under RemoteInterface.DESCRIPTOR so in-process
 * lookups return it, unpacks transaction 1 as an int plus an optional Bundle, and calls
 * handleMessage on the RemoteHandle it was built for.
 */
package app.remote;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ServiceStub extends Binder implements RemoteInterface {

    public static final int version;

    public final RemoteHandle handle;

    static {
        version = 0;
    }

    public ServiceStub(RemoteHandle delegate) {
        this.handle = delegate;
        attachInterface(this, RemoteInterface.DESCRIPTOR);
    }

    @Override // android.os.Binder
    public final boolean onTransact(int i, Parcel data, Parcel reply, int i2) throws RemoteException {
        return dispatchTransaction(i, data, reply, i2);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    public final boolean dispatchTransaction(int i, Parcel data, Parcel reply, int i2) throws RemoteException {
        String str = RemoteInterface.DESCRIPTOR;
        // Calls in this range must begin with the interface token; enforceInterface throws if the
        // caller wrote a different descriptor.
        if (i >= 1 && i <= 16777215) {
            data.enforceInterface(str);
        }
        // This code is answered with the descriptor string alone, without reading any data.
        if (i == 1598968902) {
            reply.writeString(str);
            return true;
        } else if (i != 1) {
            // Any other code falls back to Binder's default handling.
            return super.onTransact(i, data, reply, i2);
        } else {
            int readInt = data.readInt();
            Bundle bundle = null;
            // A nonzero flag int comes before a Bundle; zero means the handler receives null.
            if (data.readInt() != 0) {
                bundle = Bundle.CREATOR.createFromParcel(data);
            }
            RemoteHandle remoteHandle = this.handle;
            remoteHandle.getClass();
            remoteHandle.handleMessage(readInt, bundle);
            return true;
        }
    }
}
