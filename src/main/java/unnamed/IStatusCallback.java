/*
 * Binder interface whose single callback delivers a Status together with an integer.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public interface IStatusCallback extends IInterface {
    void onStatusResult(Status status, int i) throws RemoteException;
}
