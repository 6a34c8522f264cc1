package unnamed;

import com.android.billingclient.api.BillingClient;

/**
 * Stands in for the app's missing in-app billing product kind (nothing in the tree declares it):
 * SUBS for subscriptions, INAPP for one-time products. It is what IabProductQueryParams,
 * BillingRepository and the billing data source are asked with; value is the Play Billing
 * product type string of the same kind.
 */
public enum ProductType {
    SUBS(BillingClient.ProductType.SUBS),
    INAPP(BillingClient.ProductType.INAPP);

    private final String value;

    ProductType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
