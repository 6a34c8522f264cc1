/*
 * Binder interface that reports a current value against a maximum.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface RangeCallback extends IInterface {
    void notifyRange(long current, long max) throws RemoteException;

}
