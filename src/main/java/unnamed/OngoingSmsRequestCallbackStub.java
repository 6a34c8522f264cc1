/*
 * Binder-side stub for a remote SMS-request callback. It registers under the interface descriptor
 * passed to its parent and turns incoming transaction code 1 into a call to onStatusResult, which
 * subclasses supply.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class OngoingSmsRequestCallbackStub extends RemoteStub implements StatusCallback4 {
    public OngoingSmsRequestCallbackStub() {
        super("com.google.android.gms.auth.api.phone.internal.IOngoingSmsRequestCallback");
    }

    @Override
    public final boolean handleTransaction(int code, Parcel parcel, Parcel parcel2, int flags) throws RemoteException {
        // Codes other than 1 are not handled here and return false.
        if (code != 1) return false;

        // Fields are read in the order they were written: the Status parcelable, then an int where
        // any non-zero value means true; ensureFullyRead runs before the callback.
        Status status = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
        boolean hasIntent = parcel.readInt() != 0;
        ParcelHelper.ensureFullyRead(parcel);

        onStatusResult(status, hasIntent);
        return true;
    }
}
