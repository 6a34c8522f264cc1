/*
 * A client-side binder proxy for the interface descriptor passed to the superclass.
 * getDiscoveryInfo sends transaction code 5 with no added arguments and unwraps the returned
 * binder as an IObjectWrapper.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class DiscoveryManagerProxy extends BinderProxy implements RemoteBinder {
    public DiscoveryManagerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.cast.framework.IDiscoveryManager");
    }

    @Override
    public final IObjectWrapper getDiscoveryInfo() throws RemoteException {
        Parcel transactAndRead = transactAndRead(5, obtainRequestParcel());
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(transactAndRead.readStrongBinder());
        // The binder is read out before recycling, because the reply parcel must not be used once
        // it is recycled.
        transactAndRead.recycle();
        return asInterface;
    }
}
