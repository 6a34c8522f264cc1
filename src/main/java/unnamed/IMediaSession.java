/*
 * Binder-style interface, since it extends IInterface, whose calls may cross a process boundary
 * and so each declare RemoteException. Every method except getSession takes an i81 callback as its
 * first argument, and getSession returns one.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface IMediaSession extends IInterface {
    void unregisterCallback(i81 callback) throws RemoteException;

    void setMuted(i81 callback, boolean z) throws RemoteException;

    void setTitle(i81 callback, String title) throws RemoteException;

    void stop(i81 callback) throws RemoteException;

    void setRepeatMode(i81 callback, int i) throws RemoteException;

    i81 getSession() throws RemoteException;

    void setName(i81 callback, String name) throws RemoteException;

    void setVolume(i81 callback, int num) throws RemoteException;

    void setPosition(i81 callback, int num) throws RemoteException;

    void seekTo(i81 callback, int num) throws RemoteException;
}
