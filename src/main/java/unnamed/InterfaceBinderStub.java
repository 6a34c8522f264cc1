/*
 * Base Binder that registers itself as the local IInterface for a descriptor and routes incoming
 * transactions to dispatchTransaction, which subclasses override.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InterfaceBinderStub extends Binder implements IInterface {
    public InterfaceBinderStub(String descriptor) {
        super();
        // attachInterface lets queryLocalInterface with this descriptor return this object to
        // in-process callers.
        attachInterface(this, descriptor);
    }

    // Subclasses handle their own transaction codes here.
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply,
            int flags) throws RemoteException {
        throw null;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        // Codes above the user range are offered to Binder first.
        if(code > 0xffffff) {
            if (super.onTransact(code, data, reply, flags))
                return true;
        } else {
            // User-range calls must begin with the matching interface token; enforceInterface
            // reads it, throws SecurityException on a mismatch, and leaves data positioned at the
            // arguments.
            data.enforceInterface(getInterfaceDescriptor());
        }
        return dispatchTransaction(code, data, reply, flags);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }
}
