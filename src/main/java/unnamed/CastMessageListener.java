/*
 * Binder interface of callbacks for a cast session; each method can throw RemoteException across
 * the process boundary. The callbacks cover application connect, disconnect and stop events, and
 * text and binary messages keyed by namespace. They also cover request send and completion tracked
 * by requestId, and volume, standby, input and status updates.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.internal.zza;
import com.google.android.gms.cast.internal.zzy;

public interface CastMessageListener extends IInterface {
    void onApplicationConnected(ApplicationMetadata metadata, String status, String sessionId, boolean launched) throws RemoteException;

    void onApplicationDisconnected(int reason) throws RemoteException;

    void onApplicationStopped(int reason) throws RemoteException;

    void onMessageReceived(String namespace, String message) throws RemoteException;

    void onVolumeUpdated(String status, double volume, boolean muted) throws RemoteException;

    void onBinaryMessage(String namespace, byte[] payload) throws RemoteException;

    /**
     * onRequestSent and onRequestCompleted both take a namespace and a requestId, so a completion
     * and its status code can be paired with the earlier send.
     */
    void onRequestSent(String namespace, long requestId) throws RemoteException;

    void onRequestCompleted(String namespace, long requestId, int statusCode) throws RemoteException;

    void onErrorStatus(int statusCode) throws RemoteException;

    void onActiveInputChanged(int state) throws RemoteException;

    void onStandbyChanged(int state) throws RemoteException;

    void onVolumeLevelChanged(int level) throws RemoteException;

    void onStatusUpdated(zzy status) throws RemoteException;

    void onStatusCodeReceived(int statusCode) throws RemoteException;

    void onDeviceStatusChanged(zza status) throws RemoteException;
}
