/*
 * Callable that captures a billing client and a listener, so that a later call() passes both to
 * the static b.B1 method on whichever thread runs it.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class BillingPurchaseTask2 implements Callable
{
    public final com.android.billingclient.api.b billingClient;
    public final BillingListener listener;

    public BillingPurchaseTask2(final com.android.billingclient.api.b billingClient, final BillingListener listener) {
        this.billingClient = billingClient;
        this.listener = listener;
    }

    @Override
    public final Object call() {
        com.android.billingclient.api.b.B1(this.billingClient, this.listener);
        // Always yields null, so callers learn only that the call finished or threw.
        return null;
    }
}
