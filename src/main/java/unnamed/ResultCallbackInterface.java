package unnamed;

import android.app.PendingIntent;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/**
 * As an IInterface it may sit behind a binder, which is why onResult can throw RemoteException.
 */
public interface ResultCallbackInterface extends IInterface {
    /**
     * Get result
     * @param connectionResult status result.
     * @param pendingIntent pending intent related to the action.
     * @throws RemoteException throw remote exception if unable to interact with remote objects.
     */
    void onResult(Status connectionResult, PendingIntent pendingIntent) throws RemoteException;
}
