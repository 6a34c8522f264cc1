/*
 * Client-side Binder proxy that forwards account-transfer requests to a remote service. Each send
 * method takes a request parcel from the base class, writes the listener as a strong binder
 * followed by the request parcelable, then runs a void transaction with a fixed code. The remote
 * side reports results through the listener, not through the return value. Parcels are read by
 * position, so the listener-then-request write order must stay the same in every method.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.auth.zzaq;
import com.google.android.gms.internal.auth.zzav;
import com.google.android.gms.internal.auth.zzax;
import com.google.android.gms.internal.auth.zzaz;
import com.google.android.gms.internal.auth.zzbb;

public final class AccountTransferServiceProxy extends AidlProxy implements IInterface {
    public AccountTransferServiceProxy(IBinder binder) {
        // The descriptor names the remote AIDL interface that the base class uses for this proxy's
        // transactions.
        super(binder, "com.google.android.gms.auth.api.accounttransfer.internal.IAccountTransferService");
    }

    public final void sendAccountMetadata(AccountTransferListener listener, zzbb request) throws RemoteException {
        Parcel parcel = this.obtainRequestParcel();
        ParcelWriter.writeStrongInterface(parcel, listener);
        ParcelWriter.writeParcelable(parcel, request);
        // Each method uses its own transaction code (5 to 9 here), and the code picks the remote
        // method, so it must match the service's numbering.
        this.transactVoid(8, parcel);
    }

    public final void sendAccountKeys(AccountTransferListener listener, zzav request) throws RemoteException {
        Parcel parcel = this.obtainRequestParcel();
        ParcelWriter.writeStrongInterface(parcel, listener);
        ParcelWriter.writeParcelable(parcel, request);
        this.transactVoid(9, parcel);
    }

    public final void sendAccountStatus(AccountTransferListener listener, zzax request) throws RemoteException {
        Parcel parcel = this.obtainRequestParcel();
        ParcelWriter.writeStrongInterface(parcel, listener);
        ParcelWriter.writeParcelable(parcel, request);
        this.transactVoid(6, parcel);
    }

    public final void sendAccountPackage(AccountTransferListener listener, zzaz request) throws RemoteException {
        Parcel parcel = this.obtainRequestParcel();
        ParcelWriter.writeStrongInterface(parcel, listener);
        ParcelWriter.writeParcelable(parcel, request);
        this.transactVoid(5, parcel);
    }

    public final void sendAccountDetails(AccountTransferListener listener, zzaq request) throws RemoteException {
        Parcel parcel = this.obtainRequestParcel();
        ParcelWriter.writeStrongInterface(parcel, listener);
        ParcelWriter.writeParcelable(parcel, request);
        this.transactVoid(7, parcel);
    }
}
