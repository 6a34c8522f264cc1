/*
 * A Binder interface through which callers read a remote service's version and report an event by
 * domain, name, a Bundle of parameters and a timestamp. Either call may throw RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteEventService extends IInterface {
	int getServiceVersion() throws RemoteException;

	void notifyEvent(String domain, String name, Bundle params, long timestamp) throws RemoteException;
}
