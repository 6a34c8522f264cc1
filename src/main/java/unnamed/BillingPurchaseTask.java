/*
 * Defers one billing call to whoever runs this Callable: call() passes the stored client, listener
 * and params to a static method on the client class and always returns null, so the result carries
 * nothing.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class BillingPurchaseTask implements Callable {
    public final PurchaseResponseListener listener;
    public final com.android.billingclient.api.h params;
    public final com.android.billingclient.api.b billingClient;

    public BillingPurchaseTask(com.android.billingclient.api.b billingClient, PurchaseResponseListener listener, com.android.billingclient.api.h params) {
        this.billingClient = billingClient;
        this.listener = listener;
        this.params = params;
    }

    @Override
    public final Object call() {
        com.android.billingclient.api.b.y1(billingClient, listener, params);
        return null;
    }
}
