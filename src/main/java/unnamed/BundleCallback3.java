/*
 * Binder interface with one callback that hands over a Bundle and may throw RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface BundleCallback3 extends IInterface {
  public void onBundle(Bundle bundle) throws RemoteException;
}
