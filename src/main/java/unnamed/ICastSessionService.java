/*
 * Binder-style interface for driving a cast session: launching and stopping a receiver
 * application, sending namespaced messages and setting volume; every call may throw
 * RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.cast.LaunchOptions;

public interface ICastSessionService extends IInterface {
    void launchApplication(String applicationId, LaunchOptions launchOptions) throws RemoteException;

    void sendMessage(String namespace, String message) throws RemoteException;

    void setVolume(int volume) throws RemoteException;

    void stopApplication(String sessionId) throws RemoteException;
}
