/*
 * Callable that runs the billing client's z routine with the stored callback and a null third
 * argument, and always returns null.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class BillingCallable implements Callable {
    public final com.android.billingclient.api.b billingClient;
    public final BillingResultListener callback;

    @Override
    public final Object call() {
        com.android.billingclient.api.b.z(this.billingClient, this.callback, null);
        return null;
    }

    /**
     * The tag argument is accepted but not stored.
     */
    public BillingCallable(com.android.billingclient.api.b billingClient, BillingResultListener callback, String tag) {
        this.billingClient = billingClient;
        this.callback = callback;
    }
}
