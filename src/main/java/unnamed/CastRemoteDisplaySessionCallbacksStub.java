/*
 * Binder stub that turns incoming transactions into calls on CastRemoteDisplaySessionCallbacks,
 * and dispatches only transaction code 1.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class CastRemoteDisplaySessionCallbacksStub extends Binder2 implements CastRemoteDisplaySessionCallbacks
{
    public CastRemoteDisplaySessionCallbacksStub() {
        super("com.google.android.gms.cast.remote_display.ICastRemoteDisplaySessionCallbacks");
    }
    
    @Override
    public final boolean dispatchTransaction(final int n, final Parcel parcel, final Parcel parcel2, final int n2) throws RemoteException {
        if (n == 1) {
            this.onStatusReceived(parcel.readInt());
            return true;
        }
        return false;
    }
}
