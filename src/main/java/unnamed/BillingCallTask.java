/*
 * Packs a client and a callback into a Callable; call hands both to the static method B on the
 * client's type and always returns null.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class BillingCallTask implements Callable {
   public final com.android.billingclient.api.b client;
   public final BillingCallback callback;

   public BillingCallTask(com.android.billingclient.api.b client, BillingCallback callback) {
      this.client = client;
      this.callback = callback;
   }

   @Override
   public final Object call() {
      com.android.billingclient.api.b.B(client, callback);
      return null;
   }
}
