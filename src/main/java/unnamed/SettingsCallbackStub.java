/*
 * Binder stub for the settings callback interface. Transaction code 1 reads a
 * LocationSettingsResult from the data parcel and passes it to onResult; any other code returns
 * false and is left unhandled.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.location.LocationSettingsResult;

public abstract class SettingsCallbackStub extends BinderInterfaceStub implements SettingsCallbacks {
    public SettingsCallbackStub() {
        super("com.google.android.gms.location.internal.ISettingsCallbacks");
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        onResult(ParcelUtils.readParcelable(data, LocationSettingsResult.CREATOR));
        return true;
    }
}
