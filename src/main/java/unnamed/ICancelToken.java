/*
 * Binder interface with one cancel operation. Stub turns an IBinder into an ICancelToken,
 * preferring a local implementation over a CancelTokenProxy, and routes incoming transactions to
 * cancel.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import javax.annotation.Nonnull;

public interface ICancelToken extends IInterface {
    void cancel() throws RemoteException;
    public abstract static class Stub extends BinderStubBase implements ICancelToken {
        public Stub() {
            super("com.google.android.gms.common.internal.ICancelToken");
        }
        @Nonnull
        public static ICancelToken asInterface(@Nonnull IBinder binder) {
            // A null binder gives a null result.
            if (binder == null) {
                return null;
            }
            IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.ICancelToken");
            if (iInterface instanceof ICancelToken) {
                return (ICancelToken) iInterface;
            }
            return new CancelTokenProxy(binder);
        }
        @Override
        public final boolean dispatchTransaction(int i, @Nonnull Parcel parcel, @Nonnull Parcel parcel2, int i2) throws RemoteException {
            // Only transaction code 2 is handled: it calls cancel without reading either parcel
            // and returns true, while any other code returns false.
            if (i != 2) {
                return false;
            }
            cancel();
            return true;
        }
    }
}
