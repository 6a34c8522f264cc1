/*
 * Makes synchronous binder calls through a wrapped IBinder tagged with an interface descriptor. A
 * caller gets a request Parcel headed by the descriptor, writes arguments into it, then hands it
 * to one of the transact methods. Both transact methods always recycle that request parcel, so it
 * must not be touched afterwards.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class AidlProxy implements IInterface {

    public final IBinder binder;

    public final String descriptor;

    public AidlProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    public final Parcel obtainAndWriteInterfaceToken() {
        Parcel parcelObtain = Parcel.obtain();
        parcelObtain.writeInterfaceToken(this.descriptor);
        return parcelObtain;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    /**
     * The reply is recycled too; a remote-side exception written into the reply is rethrown by
     * readException.
     */
    public final void transactAndReadExceptionReturnVoid(int code, Parcel parcel) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        try {
            this.binder.transact(code, parcel, parcelObtain, 0);
            parcelObtain.readException();
        } finally {
            parcel.recycle();
            parcelObtain.recycle();
        }
    }

    /**
     * The caller owns the returned reply and must recycle it; it is recycled here only when a
     * RuntimeException escapes.
     */
    public final Parcel transactAndReadException(int code, Parcel parcel) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        try {
            this.binder.transact(code, parcel, parcelObtain, 0);
            parcelObtain.readException();
            return parcelObtain;
        } catch (RuntimeException e) {
            parcelObtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }
}
