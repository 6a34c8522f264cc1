/*
 * Receives a result status and a PendingIntent, wraps the intent in a PendingIntentResolution, and
 * hands both to StatusHelper.deliver with the stored result holder.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class PendingIntentStatusCallback extends StatusCallbackStub {
   public final ResultHolder callback;

   public PendingIntentStatusCallback(ApiClient client, ResultHolder callback) {
      this.callback = callback;
   }

   @Override
   public final void onResult(Status status, PendingIntent intent) throws RemoteException {
      StatusHelper.deliver(status, new PendingIntentResolution(intent), this.callback);
   }
}
