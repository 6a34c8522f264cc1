/*
 * Player callback stub that refuses every operation: release, setMuted, setVolume, prepare and
 * setVideoSurface each throw UnsupportedOperationException whatever the arguments are. The
 * constructor accepts an owner but does not store it.
 */
package unnamed;

import android.os.RemoteException;
import android.view.Surface;

public class UnsupportedPlayerStub extends CastRemoteDisplayCallbacksStub {

    public UnsupportedPlayerStub(PlayerOwner owner) {
    }

    @Override
    public void release() throws RemoteException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setMuted(boolean b) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setVolume(int a) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void prepare() throws RemoteException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setVideoSurface(int unused, int a, Surface surface) throws RemoteException {
        throw new UnsupportedOperationException();
    }

}
