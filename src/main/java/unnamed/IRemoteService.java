/*
 * Declares a Binder-style remote interface with setters for volume, mode, position, index, name
 * and enabled state. It also has getters for version, status, id, title, count and a set of
 * boolean flags. Every call can throw RemoteException when the remote side fails.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface IRemoteService extends IInterface {
    void setVolume(int volume) throws RemoteException;

    void setMode(int mode) throws RemoteException;

    void setPosition(int position) throws RemoteException;

    void setIndex(int index) throws RemoteException;

    void setName(String name) throws RemoteException;

    void setEnabled(boolean enabled) throws RemoteException;

    int getVersion() throws RemoteException;

    /**
     * Status comes back wrapped in an IObjectWrapper rather than as a plain value.
     */
    IObjectWrapper getStatus() throws RemoteException;

    String getId() throws RemoteException;

    String getTitle() throws RemoteException;

    boolean isActive() throws RemoteException;

    boolean isLocked() throws RemoteException;

    boolean isPaused() throws RemoteException;

    boolean isReady() throws RemoteException;

    boolean isRepeating() throws RemoteException;

    boolean isShuffled() throws RemoteException;

    int getCount() throws RemoteException;
}
