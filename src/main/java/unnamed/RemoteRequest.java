/*
 * Task that passes 1609 to its superclass and ignores its context and int arguments. When given
 * the service proxy, it sends the stored request with the inherited listener through
 * sendAccountMetadata.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.auth.zzbb;

public final class RemoteRequest extends BaseTrackingTask {
    public final zzbb request;

    public RemoteRequest(ClientContext clientContext, int unused, zzbb request) {
        super(1609);
        this.request = request;
    }

    @Override
    public final void onResult(AccountTransferServiceProxy serviceProxy) throws RemoteException {
        serviceProxy.sendAccountMetadata(listener, request);
    }
}
