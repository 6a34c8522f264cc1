/*
 * Wraps a client, a callback and a listener in a Callable whose call() hands all three to one
 * static method.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class PurchaseTask implements Callable {
    public final com.android.billingclient.api.b billingClient;
    public final BillingCallback callback;
    public final PurchaseListener listener;

    public PurchaseTask(com.android.billingclient.api.b billingClient, BillingCallback callback, PurchaseListener listener) {
        this.billingClient = billingClient;
        this.callback = callback;
        this.listener = listener;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // The three final fields go in declaration order; call() always returns null, so nothing
        // comes back through the Callable's result.
        com.android.billingclient.api.b.x1(this.billingClient, this.callback, this.listener);
        return null;
    }
}
