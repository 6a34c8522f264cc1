/*
 * Receives a Binder transaction for a callback interface and turns it into a call to
 * onAccountChangeEventsResult. The superclass gets the interface descriptor, and
 * dispatchTransaction unpacks a Status and an AccountChangeEventsResponse from the incoming parcel
 * and forwards both.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.AccountChangeEventsResponse;
import com.google.android.gms.common.api.Status;

public abstract class AccountChangeEventsCallbackStub extends InterfaceBinderStub implements AccountChangeEventsCallback {
    public AccountChangeEventsCallbackStub() {
        super("com.google.android.gms.auth.account.data.IGetAccountChangeEventsCallback");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only code 2 is handled; returning false tells the caller the transaction was not
        // consumed. The two values below are read in the order the sender wrote them.
        if (code != 2) {
            return false;
        }
        Status status = (Status) ParcelUtil.readParcelable(data, Status.CREATOR);
        AccountChangeEventsResponse accountChangeEventsResponse = (AccountChangeEventsResponse) ParcelUtil.readParcelable(data, AccountChangeEventsResponse.CREATOR);
        ParcelUtil.finishRead(data);
        onAccountChangeEventsResult(status, accountChangeEventsResponse);
        return true;
    }
}
