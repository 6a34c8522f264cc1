/*
 * Wraps a zzav request in a tracking task that, when onResult receives an
 * AccountTransferServiceProxy, passes the stored request and the inherited listener to
 * sendAccountKeys.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.auth.zzav;

public final class RemoteAuthRequest extends BaseTrackingTask {
    public final zzav request;

    // The context and task type arguments are not used
    public RemoteAuthRequest(ClientContext clientContext, int taskType, zzav request) {
        super(1610);
        this.request = request;
    }

    @Override
    public final void onResult(AccountTransferServiceProxy serviceProxy) 
            throws RemoteException {
        serviceProxy.sendAccountKeys(listener, this.request);
    }
}
