/*
 * Binder client for the IU2fAppService interface. Each call gets a request parcel, writes the
 * callback's binder and then the request params, and sends a transaction, using code 2 for sign
 * and 1 for register.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.fido.u2f.api.common.RegisterRequestParams;
import com.google.android.gms.fido.u2f.api.common.SignRequestParams;

public final class U2fAppServiceProxy
        extends RemoteServiceProxy
        implements IInterface {
    public U2fAppServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.fido.u2f.internal.regular.IU2fAppService");
    }
    public final void sign(ResultCallbackInterface callback, SignRequestParams params) throws RemoteException {
        Parcel data = obtainRequestParcel();
        int flags = ParcelHelper.FLAGS;
        // The callback must itself be an IBinder, or this cast throws ClassCastException.
        data.writeStrongBinder((IBinder) callback);
        ParcelHelper.writeParcelable(data, params);
        transact(2, data);
    }
    public final void register(ResultCallbackInterface callback, RegisterRequestParams params) throws RemoteException {
        Parcel data = obtainRequestParcel();
        int flags = ParcelHelper.FLAGS;
        data.writeStrongBinder((IBinder) callback);
        ParcelHelper.writeParcelable(data, params);
        transact(1, data);
    }
}
