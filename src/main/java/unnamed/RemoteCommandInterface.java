/*
 * Binder interface with one no-argument execute call that can throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteCommandInterface extends IInterface
{
    void execute() throws RemoteException;
}
