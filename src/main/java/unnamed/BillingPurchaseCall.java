/*
 * Wraps one static call, com.android.billingclient.api.b.A(billingClient, purchaseParams), in a
 * Callable so that it can be handed to an executor or any other Callable runner; call() always
 * returns null once that call has finished.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class BillingPurchaseCall implements Callable {

    public final com.android.billingclient.api.b billingClient;
    public final BillingResultListener2 purchaseParams;

    public BillingPurchaseCall(com.android.billingclient.api.b billingClient, BillingResultListener2 purchaseParams) {
        this.billingClient = billingClient;
        this.purchaseParams = purchaseParams;
    }

    @Override
    public final Object call() {

        com.android.billingclient.api.b.A(billingClient, purchaseParams);
        return null;
    }
}
