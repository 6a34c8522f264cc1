/*
 * ApiOperation that removes the updates identified by a request id and a PendingIntent.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class RemoveUpdatesOperation extends ApiOperation {

    public final PendingIntent pendingIntent;
    public final long requestId;

    public RemoveUpdatesOperation(UpdatesApi api, com.google.android.gms.common.api.c client, long requestId, PendingIntent intent) {
        super(client);
        this.requestId = requestId;
        this.pendingIntent = intent;
    }

    /**
     * Casts the client to LocationServicesClient, which throws ClassCastException for any other
     * client type; setResult runs only if removeUpdates returns, so a RemoteException skips it.
     */
    @Override
    public final void doExecute(com.google.android.gms.common.api.a.b client) throws RemoteException {
        ((LocationServicesClient) client).removeUpdates(this.requestId, this.pendingIntent);
        setResult(Status.R2);
    }
}
