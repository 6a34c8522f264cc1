/*
 * Binder interface that reports a playback event code to a remote listener.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface PlaybackCallback extends IInterface
{
    void notifyEvent(int event) throws RemoteException;
}
