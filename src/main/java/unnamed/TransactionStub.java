/*
 * Binder base that registers itself under the given descriptor and routes incoming transactions to
 * handleTransaction after the interface checks.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class TransactionStub extends Binder implements IInterface {
    @Override
    public final IBinder asBinder() {
            return this;
        }

    public boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        throw null;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above the last user transaction code are offered to Binder first.
        if (code > 16777215) {
            // When Binder does not handle the code, it reaches handleTransaction without a
            // descriptor check.
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // Checks that the caller wrote this interface's descriptor into data. A mismatch
            // throws SecurityException before handleTransaction runs.
            data.enforceInterface(this.getInterfaceDescriptor());
        }
        return this.handleTransaction(code, data, reply, flags);
    }

    public TransactionStub(String descriptor) {
        this.attachInterface(this, descriptor);
    }
}
