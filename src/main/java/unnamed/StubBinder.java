/*
 * Binder that is also its own IInterface, yet asBinder and onTransact both execute throw null,
 * raising NullPointerException on any call.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class StubBinder extends Binder implements IInterface {
    @Override public final IBinder asBinder() {
        throw null;
    }

    @Override public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        throw null;
    }
}
