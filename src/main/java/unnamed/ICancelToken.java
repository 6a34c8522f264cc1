package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ICancelToken extends IInterface {
    void cancel() throws RemoteException;
    public abstract static class Stub extends BinderStubBase implements ICancelToken {
        public Stub() {
            super("com.google.android.gms.common.internal.ICancelToken");
        }
        @NonNull2
        public static ICancelToken asInterface(@NonNull2 IBinder binder) {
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
        public final boolean dispatchTransaction(int i, @NonNull2 Parcel parcel, @NonNull2 Parcel parcel2, int i2) throws RemoteException {
            if (i != 2) {
                return false;
            }
            cancel();
            return true;
        }
    }
}
