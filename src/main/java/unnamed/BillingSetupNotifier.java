/*
 * Runnable that hands the stored BillingResult to the object b.n1 returns for the listener's
 * billingClient, so the result can be delivered on whichever thread runs it.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.b;

public final class BillingSetupNotifier implements Runnable {
    public final BillingConnectionListener listener;
    public final BillingResult billingResult;

    public BillingSetupNotifier(BillingConnectionListener listener, BillingResult billingResult) {
        this.listener = listener;
        this.billingResult = billingResult;
    }

    @Override
    public final void run() {
        // Catching Throwable logs a failing callback instead of letting it escape into the running
        // thread.
        try {
            b.n1(this.listener.billingClient).b(this.billingResult);
        } catch (Throwable throwable) {
            BillingLogger.log("BillingClient", "Exception calling onBillingSetupFinished.", throwable);
        }
    }
}
