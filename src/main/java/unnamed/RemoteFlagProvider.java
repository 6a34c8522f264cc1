/*
 * Binder client wrapper: obtainAndWriteInterfaceToken creates a request parcel carrying the fixed
 * interface token, and one of the transact methods sends it, rethrows any exception the remote
 * side wrote, and recycles the request parcel.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteFlagProvider implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public RemoteFlagProvider(IBinder binder, String descriptor) {
        this.binder = binder;
        // The passed descriptor is not used; the interface token is fixed.
        this.descriptor = "com.google.android.gms.flags.IFlagProvider";
    }

    /**
     * The caller owns and must recycle the returned reply; on a RuntimeException the reply is
     * recycled here before rethrowing.
     */
    public final Parcel transactAndReadException(int code, Parcel data) throws RemoteException {
        Parcel response = Parcel.obtain();
        try {
            // Flags 0 makes this a two-way call that waits for the reply.
            binder.transact(code, data, response, 0);
            response.readException();
            return response;
        } catch (RuntimeException e) {
            response.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }

    // Always sends transaction code 1, whatever code is passed.
    public final void transactAndReadExceptionReturnVoid(int code, Parcel data) throws RemoteException {
        // Both parcels are recycled, so no reply data reaches the caller.
        Parcel response = Parcel.obtain();
        try {
            binder.transact(1, data, response, 0);
            response.readException();
        } finally {
            data.recycle();
            response.recycle();
        }
    }

    public final Parcel obtainAndWriteInterfaceToken() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }
}
