/*
 * Binder client proxy for the remote session manager interface named in the constructor. Each
 * method writes its arguments into a parcel from obtainParcel and sends it with a fixed
 * transaction code. getState, getSession and getMediaInfo use transactAndReadParcel, read their
 * one result and then recycle the reply.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class SessionManagerProxy extends BinderProxy implements PlaybackServiceBinder {
    public SessionManagerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.cast.framework.ISessionManager");
    }

    @Override
    public final void registerCallback(SessionCallback sessionCallback) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelUtils2.writeStrongInterface(parcel, sessionCallback);
        // Codes 1 to 9 each select one remote method, and the parcel carries no method name, so
        // each number must match the remote implementation.
        transact(4, parcel);
    }

    @Override
    public final void sendCommand(Bundle bundle) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelUtils2.writeParcelable(parcel, bundle);
        transact(9, parcel);
    }

    @Override
    public final void setFlags(boolean z, boolean z2) throws RemoteException {
        Parcel parcel = obtainParcel();
        // The two booleans are written in parameter order, and the remote side reads them back in
        // that order.
        ParcelUtils2.writeBoolean(parcel, z);
        ParcelUtils2.writeBoolean(parcel, z2);
        transact(6, parcel);
    }

    @Override
    public final void unregisterCallback(SessionCallback sessionCallback) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelUtils2.writeStrongInterface(parcel, sessionCallback);
        transact(5, parcel);
    }

    @Override
    public final int getState() throws RemoteException {
        // The int has to be read before the reply is recycled.
        Parcel parcel = transactAndReadParcel(8, obtainParcel());
        int state = parcel.readInt();
        parcel.recycle();
        return state;
    }

    @Override
    public final IObjectWrapper getSession() throws RemoteException {
        Parcel parcel = transactAndReadParcel(7, obtainParcel());
        // The returned binder is wrapped as an IObjectWrapper; asInterface gives null for a null
        // binder.
        IObjectWrapper session = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return session;
    }

    @Override
    public final void addListener(SessionListener sessionListener) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelUtils2.writeStrongInterface(parcel, sessionListener);
        transact(3, parcel);
    }

    @Override
    public final IObjectWrapper getMediaInfo() throws RemoteException {
        Parcel parcel = transactAndReadParcel(1, obtainParcel());
        IObjectWrapper mediaInfo = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return mediaInfo;
    }

    @Override
    public final void removeListener(SessionListener sessionListener) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelUtils2.writeStrongInterface(parcel, sessionListener);
        transact(2, parcel);
    }
}
