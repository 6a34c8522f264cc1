/*
 * Declares a Binder interface with three remote queries, each able to throw RemoteException when
 * the remote call fails.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;
import androidx.annotation.Nullable;

public interface MediaSessionService extends IInterface {
  @Nullable
  i81 getObjectWrapper(String name) throws RemoteException;

  String getVersion() throws RemoteException;

  boolean isConnected() throws RemoteException;
}
