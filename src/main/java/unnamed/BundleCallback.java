/*
 * Binder interface with one callback that receives a Bundle result and may fail with
 * RemoteException across processes.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface BundleCallback extends IInterface {
	void onResult(Bundle bundle) throws RemoteException;
}
