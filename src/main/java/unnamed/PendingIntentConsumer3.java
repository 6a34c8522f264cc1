/*
 * Adapts a stored PendingIntent to RemoteCall: accept casts its untyped arguments, sends the
 * intent through the service, then completes the callback with null.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.RemoteException;

public final class PendingIntentConsumer3 implements RemoteCall {
    public final PendingIntent pendingIntent;

    public PendingIntentConsumer3(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void accept(Object client, Object callback) throws RemoteException {
        PendingIntent pendingIntent = this.pendingIntent;
        RemoteService service = (RemoteService) client;
        ResultSource resultSource = (ResultSource) callback;

        service.sendPendingIntent(pendingIntent);
        // Skipped when sendPendingIntent throws, since the RemoteException propagates first.
        resultSource.setResult(null);
    }
}
