/*
 * A binder stub for an orientation listener interface. asInterface returns the in-process
 * implementation when the binder holds one for that descriptor; otherwise it wraps the binder in a
 * proxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class DeviceOrientationListenerStub extends BinderInterfaceStub implements IDeviceOrientationListener {
    public static IDeviceOrientationListener asInterface(IBinder binder) {
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.location.IDeviceOrientationListener");
        if (queryLocalInterface instanceof IDeviceOrientationListener) {
            return (IDeviceOrientationListener) queryLocalInterface;
        }
        // A binder with no matching local interface gets a new proxy object on each call.
        return new DeviceOrientationListenerProxy(binder);
    }

    @Override // unnamed.BinderInterfaceStub
    public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        throw null;
    }

    protected DeviceOrientationListenerStub() {
        super(null);
    }
}
