/*
 * API call that hands its PendingIntent to the location client and then reports Status.R2 as the
 * result.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class PendingIntentCallback extends ApiMethodCall {
    public final PendingIntent pendingIntent;

    public PendingIntentCallback(CompletionSource taskCompletionSource, com.google.android.gms.common.api.c apiClient, PendingIntent pendingIntent) {
        super(apiClient);
        this.pendingIntent = pendingIntent;
    }

    /**
     * The client must be a LocationServicesClient, or the cast throws ClassCastException before
     * any result is set.
     */
    @Override
    public final void doExecute(com.google.android.gms.common.api.a.b providerClient) throws RemoteException{
        ((LocationServicesClient) providerClient).applyPendingIntent(this.pendingIntent);
        this.setResult(Status.R2);
    }
}
