/*
 * Holds one PendingIntent and, when accepted, passes it to Q0 on the first argument together with
 * a vG4 built around the second argument.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.RemoteException;

public final class PendingIntentConsumer2 implements k13 {
    public final PendingIntent pendingIntent;

    public PendingIntentConsumer2(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void accept(Object object1, Object object2) throws RemoteException {
        ((SH4) object1).Q0(pendingIntent, new vG4((IN3) object2));
    }
}
