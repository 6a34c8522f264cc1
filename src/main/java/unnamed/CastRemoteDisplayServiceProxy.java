/*
 * Sends requests to a remote display service over a Binder. Each method writes its arguments into
 * a fresh request parcel in a fixed order. It then hands the parcel to the base class along with a
 * transaction code of its own. The argument order and the codes must match what the service reads,
 * or the service will misread the call.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class CastRemoteDisplayServiceProxy extends BinderProxy implements IInterface {
    public CastRemoteDisplayServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.cast.remote_display.ICastRemoteDisplayService");
    }

    public final void notifyCode(IPlayerService iPlayerService, int i) throws RemoteException {
        Parcel parcel = newRequestParcel();
        ParcelUtils2.writeStrongInterface(parcel, iPlayerService);
        parcel.writeInt(i);
        transactRequest(5, parcel);
    }

    /**
     * The callback is written as a binder interface object alongside the player service. The two
     * strings and the bundle follow in that order.
     */
    public final void startRemoteDisplay(IPlayerService iPlayerService, IDisplayCallback displayCallback, String str, String str2, Bundle bundle) throws RemoteException {
        Parcel parcel = newRequestParcel();
        ParcelUtils2.writeStrongInterface(parcel, iPlayerService);
        ParcelUtils2.writeStrongInterface(parcel, displayCallback);
        parcel.writeString(str);
        parcel.writeString(str2);
        ParcelUtils2.writeParcelable(parcel, bundle);
        transactRequest(7, parcel);
    }

    /**
     * Uses the same layout as startRemoteDisplay, except that a PendingIntent takes the callback's
     * place and is written as a parcelable.
     */
    public final void startRemoteDisplayWithIntent(IPlayerService iPlayerService, PendingIntent pendingIntent, String str, String str2, Bundle bundle) throws RemoteException {
        Parcel parcel = newRequestParcel();
        ParcelUtils2.writeStrongInterface(parcel, iPlayerService);
        ParcelUtils2.writeParcelable(parcel, pendingIntent);
        parcel.writeString(str);
        parcel.writeString(str2);
        ParcelUtils2.writeParcelable(parcel, bundle);
        transactRequest(8, parcel);
    }

    public final void stopRemoteDisplay(IPlayerService iPlayerService) throws RemoteException {
        Parcel parcel = newRequestParcel();
        ParcelUtils2.writeStrongInterface(parcel, iPlayerService);
        transactRequest(6, parcel);
    }

    /**
     * Carries no arguments, so the request holds only what newRequestParcel writes into it.
     */
    public final void disconnect() throws RemoteException {
        transactRequest(3, newRequestParcel());
    }
}
