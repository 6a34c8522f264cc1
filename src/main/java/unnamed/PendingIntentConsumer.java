/*
 * Remote call that takes a ServiceClient and an Observable and submits the stored PendingIntent to
 * the client, with an ObservableCallback wrapping that Observable to receive the outcome.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.RemoteException;

public final class PendingIntentConsumer implements RemoteCall {
    public final PendingIntent pendingIntent;

    public PendingIntentConsumer(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        ((ServiceClient) obj).submitPendingIntent(this.pendingIntent, new ObservableCallback((Observable) obj2));
    }
}
