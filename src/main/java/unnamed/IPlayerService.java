/*
 * Declares player control calls as an IInterface: surface, mute, volume, prepare and release. Each
 * call can throw RemoteException when the binder call fails.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;
import android.view.Surface;

public interface IPlayerService extends IInterface {
    void setVideoSurface(int surfaceType, int width, Surface surface) throws RemoteException;

    void setMuted(boolean muted) throws RemoteException;

    void setVolume(int volume) throws RemoteException;

    void prepare() throws RemoteException;

    void release() throws RemoteException;

}
