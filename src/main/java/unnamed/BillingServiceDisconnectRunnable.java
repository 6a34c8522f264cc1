/*
 * Wraps a call made through the listener's client so that any Throwable it throws is caught and
 * logged under the BillingClient tag instead of escaping run().
 */
package unnamed;

public final class BillingServiceDisconnectRunnable implements Runnable {
   public final BillingConnectionListener listener;

   public BillingServiceDisconnectRunnable(BillingConnectionListener listener) {
      this.listener = listener;
   }

   public final void run() {
      try {
         com.android.billingclient.api.b.n1(this.listener.client).c();
      } catch (Throwable t) {
         BillingLogger.logError("BillingClient", "Exception calling onBillingServiceDisconnected.", t);
      }
   }
}
