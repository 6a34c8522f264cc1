/*
 * Wraps a remote IBinder with the interface descriptor used as the token for every outgoing
 * request. Callers fill a parcel from obtainRequestParcel and pass it to transact, which takes
 * ownership of it.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base proxy for a binder interface.
 */
public class RemoteServiceProxy implements IInterface {

    public final IBinder remote;
    public final String descriptor;

    public RemoteServiceProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    public final void transact(int transactCode, Parcel parcel) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(transactCode, parcel, reply, 0);
            // readException throws if the remote side wrote an exception into the reply.
            reply.readException();
        } finally {
            // Both parcels are recycled even when the call throws, so the request parcel must not
            // be used afterward.
            parcel.recycle();
            reply.recycle();
        }
    }
    @Override
    public final IBinder asBinder() {
        return remote;
    }
    public final Parcel obtainRequestParcel() {
        Parcel parcel = Parcel.obtain();
        // The token must be written first so the receiver can check the descriptor.
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }
}
