/*
 * Client-side binder proxy for the remote FIDO2 privileged service named by the descriptor passed
 * to the superclass. Each send method obtains a request parcel, writes the callback as a strong
 * binder, then its argument if it has one, and calls transact with a fixed code. The codes are 1
 * for register, 2 for sign, 3 for cancel and 4 for the id request. The remote side reads arguments
 * in the order written, so the order and the codes must stay as they are.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.fido.fido2.api.common.BrowserPublicKeyCredentialCreationOptions;
import com.google.android.gms.fido.fido2.api.common.BrowserPublicKeyCredentialRequestOptions;

public final class Fido2PrivilegedServiceProxy extends RemoteServiceProxy implements IInterface {
    public Fido2PrivilegedServiceProxy(final IBinder binder) {
        // This descriptor must match the interface descriptor of the remote service.
        super(binder, "com.google.android.gms.fido.fido2.internal.privileged.IFido2PrivilegedService");
    }

    public final void sendCallbackWithId(final IdCallback callback, final String s) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        int n = ParcelCodec.INIT_MARKER;
        // The cast needs the callback to also be an IBinder; otherwise a ClassCastException is
        // thrown before anything is sent.
        obtainRequestParcel.writeStrongBinder((IBinder) callback);
        obtainRequestParcel.writeString(s);
        transact(4, obtainRequestParcel);
    }

    public final void sendCancelRequest(final Fido2ResultCallback fido2ResultCallback) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        int n = ParcelCodec.INIT_MARKER;
        obtainRequestParcel.writeStrongBinder((IBinder) fido2ResultCallback);
        transact(3, obtainRequestParcel);
    }

    public final void sendRegisterRequest(final Fido2RequestCallback callback, final BrowserPublicKeyCredentialCreationOptions browserPublicKeyCredentialCreationOptions) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        int n = ParcelCodec.INIT_MARKER;
        obtainRequestParcel.writeStrongBinder((IBinder) callback);
        // The options are Parcelable, so they are written through ParcelCodec after the callback
        // binder.
        ParcelCodec.writeParcelable(obtainRequestParcel, browserPublicKeyCredentialCreationOptions);
        transact(1, obtainRequestParcel);
    }

    public final void sendSignRequest(final Fido2RequestCallback callback, final BrowserPublicKeyCredentialRequestOptions browserPublicKeyCredentialRequestOptions) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        int n = ParcelCodec.INIT_MARKER;
        obtainRequestParcel.writeStrongBinder((IBinder) callback);
        ParcelCodec.writeParcelable(obtainRequestParcel, browserPublicKeyCredentialRequestOptions);
        transact(2, obtainRequestParcel);
    }
}
