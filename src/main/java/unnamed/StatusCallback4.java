/*
 * Binder interface that receives a Status with a boolean; each call may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public interface StatusCallback4 extends IInterface {
    void onStatusResult(Status status, boolean value) throws RemoteException;
}
