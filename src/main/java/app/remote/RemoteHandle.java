/*
 * Carries a binder-backed callback inside a Parcel. Writing a handle sends a binder, and reading
 * one rebuilds a RemoteInterface from that binder, so calls made through it on the receiving side
 * reach the handle that was written. handleMessage does nothing unless overridden.
 */
package app.remote;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public class RemoteHandle implements Parcelable {
    public static final Parcelable.Creator<RemoteHandle> CREATOR = new android.support.v4.media.a_2(4);

    public RemoteInterface remote;

    public RemoteHandle(Parcel parcel) {
        RemoteInterface remoteInterface;
        IBinder readStrongBinder = parcel.readStrongBinder();
        int i = ServiceStub.version;
        if (readStrongBinder == null) {
            remoteInterface = null;
        } else {
            // In the same process the binder's local object is used directly; otherwise calls go
            // through a RemoteProxy. A null binder leaves remote null.
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(RemoteInterface.DESCRIPTOR);
            if (queryLocalInterface != null && (queryLocalInterface instanceof RemoteInterface)) {
                remoteInterface = (RemoteInterface) queryLocalInterface;
            } else {
                remoteInterface = new RemoteProxy(readStrongBinder);
            }
        }
        this.remote = remoteInterface;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Locked so that concurrent writes create at most one stub. A handle read from a parcel
        // with a non-null binder reuses its existing remote and writes that binder back out.
        synchronized (this) {
            if (this.remote == null) {
                this.remote = new ServiceStub(this);
            }
            parcel.writeStrongBinder(this.remote.asBinder());
        }
    }

    public void handleMessage(int action, Bundle data) {
    }
}
