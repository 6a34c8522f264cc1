/*
 * Client-side binder proxy that sends each notifyEvent call as transaction 2 carrying one int,
 * under the interface descriptor given to the base class.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class NetworkTaskCallbackProxy extends SafeParcelProxy implements PlaybackCallback {
    public NetworkTaskCallbackProxy(IBinder base) {
        super(base, "com.google.android.gms.gcm.INetworkTaskCallback");
    }

    @Override
	public final void notifyEvent(int value) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeInt(value);
        sendTransaction(2, parcel);
    }
}
