/*
 * Binder interface whose one callback delivers a Bundle and may throw RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface BundleCallback2 extends IInterface {

  void onBundle(Bundle bundle) throws RemoteException;
}
