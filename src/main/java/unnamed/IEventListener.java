/*
 * Remote callback that takes one event per call; calls can fail with RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzpe;

public interface IEventListener extends IInterface {
    void onEvent(zzpe event) throws RemoteException;
}
