/*
 * Client-side binder proxy for the interface named in its constructor, sending FIDO2 register,
 * authenticate and response requests across a process boundary. Each method takes a fresh request
 * parcel from the base class, writes the callback as a strong binder so the remote side can call
 * back into this process, then writes any options parcelable, and sends the parcel with a fixed
 * transaction code. The codes and the order of writes must match what the remote service reads.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRequestOptions;

public final class Fido2AppServiceProxy extends RemoteServiceProxy implements IInterface {
    public Fido2AppServiceProxy(IBinder iBinder) {
        // This descriptor string is passed to the base class and must equal the interface name the
        // remote service checks.
        super(iBinder, "com.google.android.gms.fido.fido2.internal.regular.IFido2AppService");
    }

    public final void authenticate(Fido2Callback fido2Callback,
                                   PublicKeyCredentialRequestOptions publicKeyCredentialRequestOptions) throws RemoteException {

        Parcel obtainRequestParcel = obtainRequestParcel();
        int i = ParcelCodec.CLASS_INIT;
        // The callback is cast to IBinder, so it must be a binder object or this throws
        // ClassCastException before anything is sent.
        obtainRequestParcel.writeStrongBinder((IBinder) fido2Callback);
        ParcelCodec.writeParcelable(obtainRequestParcel, publicKeyCredentialRequestOptions);
        // Transaction code 2 selects authentication on the remote side.
        transact(2, obtainRequestParcel);
    }

    public final void register(Fido2Callback fido2Callback,
                               PublicKeyCredentialCreationOptions publicKeyCredentialCreationOptions) throws RemoteException {

        Parcel obtainRequestParcel = obtainRequestParcel();
        int i = ParcelCodec.CLASS_INIT;
        obtainRequestParcel.writeStrongBinder((IBinder) fido2Callback);
        ParcelCodec.writeParcelable(obtainRequestParcel, publicKeyCredentialCreationOptions);
        // Transaction code 1 selects registration, and the parcel layout is the same as for
        // authentication: binder first, then the options.
        transact(1, obtainRequestParcel);
    }

    public final void sendResponse(Fido2ResultCallback fido2ResultCallback) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        int i = ParcelCodec.CLASS_INIT;
        obtainRequestParcel.writeStrongBinder((IBinder) fido2ResultCallback);
        // Transaction code 3 carries only the result callback binder, with no options parcelable
        // after it.
        transact(3, obtainRequestParcel);
    }
}
