/*
 * Binder interface to a remote playback service, and any call on it can fail with RemoteException
 * across the process boundary. Callers add and remove media-session listeners, register and
 * unregister session-manager callbacks, read state, media info and session wrappers, and send
 * bundled commands.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface PlaybackServiceBinder extends IInterface {

	void addListener(IMediaSession session) throws RemoteException;

	void registerCallback(SessionManagerListener listener) throws RemoteException;

	void unregisterCallback(SessionManagerListener listener) throws RemoteException;

	void removeListener(IMediaSession session) throws RemoteException;

	IObjectWrapper getMediaInfo() throws RemoteException;

	int getState() throws RemoteException;

	IObjectWrapper getSession() throws RemoteException;

	void setFlags(boolean flag, boolean otherFlag) throws RemoteException;

	void sendCommand(Bundle bundle) throws RemoteException;
}
