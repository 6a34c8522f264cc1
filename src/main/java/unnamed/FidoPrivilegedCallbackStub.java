/*
 * Binder stub for privileged FIDO2 callbacks. Transaction code 1 is unpacked into a Status and a
 * PendingIntent and handed to onResult; any other code is declined.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class FidoPrivilegedCallbackStub extends BinderStub implements Fido2PrivilegedCallbacks {
    public FidoPrivilegedCallbackStub() {
        super("com.google.android.gms.fido.fido2.internal.privileged.IFido2PrivilegedCallbacks");
    }

    @Override // unnamed.BinderStub
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Returning false reports the code as not handled by this stub.
        if (i != 1) {
            return false;
        }
        Status status = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
        PendingIntent intent = (PendingIntent) ParcelHelper.readParcelable(parcel, PendingIntent.CREATOR);
        ParcelHelper.enforceNoDataAvail(parcel);
        onResult(status, intent);
        return true;
    }
}
