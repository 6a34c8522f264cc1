/*
 * Turns each remote operation into one binder transaction. A method takes a fresh Parcel from
 * obtainData, writes its arguments in a fixed order and calls transact with a fixed numeric code.
 * The order and types of the writes must match what the receiving side reads for that code.
 * Methods without arguments send the Parcel from obtainData unchanged.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.cast.zzbq;

/**
 * Client-side proxy for the ICastDeviceController binder interface.
 */
public final class CastDeviceControllerProxy extends BinderProxy implements IInterface {

    public CastDeviceControllerProxy(final IBinder iBinder) {
        super(iBinder, "com.google.android.gms.cast.internal.ICastDeviceController");
    }

    /**
     * Writes the application id, the session id and then the options, under code 14. Reordering
     * these writes would shift every field the receiver reads.
     */
    public final void joinApplication(final String applicationId, final String sessionId, final zzbq options)
            throws RemoteException {
        final Parcel data = obtainData();
        data.writeString(applicationId);
        data.writeString(sessionId);
        // Options are written through ParcelUtils2 rather than directly; launchApplication uses
        // the same helper for LaunchOptions under code 13.
        ParcelUtils2.writeParcelable(data, options);
        transact(14, data);
    }

    public final void launchApplication(final String applicationId, final LaunchOptions launchOptions)
            throws RemoteException {
        final Parcel data = obtainData();
        data.writeString(applicationId);
        ParcelUtils2.writeParcelable(data, launchOptions);
        transact(13, data);
    }

    public final void disconnectDevice() throws RemoteException {
        transact(4, obtainData());
    }

    /**
     * Registers the listener under code 18. It is written as a strong binder interface, so the
     * remote side holds a live reference and can call back into this process. removeListener (code
     * 17) sends no arguments.
     */
    public final void registerListener(final CastControllerListener listener)
            throws RemoteException {
        final Parcel data = obtainData();
        ParcelUtils2.writeStrongInterface(data, listener);
        transact(18, data);
    }

    public final void stopApplication(final String sessionId) throws RemoteException {
        final Parcel data = obtainData();
        data.writeString(sessionId);
        transact(11, data);
    }

    public final void getApplicationStatus() throws RemoteException {
        transact(6, obtainData());
    }

    /**
     * The request id is written as a long after the two strings, under code 9, so the receiver can
     * pair replies with requests.
     */
    public final void sendCustomMessage(final String namespace, final String message, final long requestId)
            throws RemoteException {
        final Parcel data = obtainData();
        data.writeString(namespace);
        data.writeString(message);
        data.writeLong(requestId);
        transact(9, data);
    }

    /**
     * Argument layout for code 8 is boolean, double, boolean. Both booleans go through
     * ParcelUtils2.writeBoolean, so their encoding follows that helper.
     */
    public final void setVolume(final boolean mute, final double level, final boolean currentMute)
            throws RemoteException {
        final Parcel data = obtainData();
        ParcelUtils2.writeBoolean(data, mute);
        data.writeDouble(level);
        ParcelUtils2.writeBoolean(data, currentMute);
        transact(8, data);
    }

    public final void removeListener() throws RemoteException {
        transact(17, obtainData());
    }

    /**
     * Argument layout for code 7 is double, double, boolean. Same idea as setVolume, but the order
     * differs, so the two must not be swapped.
     */
    public final void setVolumeLevel(final double level, final double currentLevel, final boolean muted)
            throws RemoteException {
        final Parcel data = obtainData();
        data.writeDouble(level);
        data.writeDouble(currentLevel);
        ParcelUtils2.writeBoolean(data, muted);
        transact(7, data);
    }

    public final void leaveSession(final String sessionId) throws RemoteException {
        final Parcel data = obtainData();
        data.writeString(sessionId);
        transact(5, data);
    }

    public final void requestStatusUpdate() throws RemoteException {
        transact(19, obtainData());
    }

    public final void stopSession(final String sessionId) throws RemoteException {
        final Parcel data = obtainData();
        data.writeString(sessionId);
        transact(12, data);
    }

    public final void ping() throws RemoteException {
        transact(1, obtainData());
    }
}
