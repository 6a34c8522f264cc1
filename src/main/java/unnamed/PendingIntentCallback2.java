/*
 * Binder interface that delivers a Status together with a PendingIntent, where the call may throw
 * RemoteException.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public interface PendingIntentCallback2 extends IInterface {
    void onStatusWithIntent(Status status, PendingIntent pendingIntent) throws RemoteException;
}
