/*
 * Holds the result object and the possibly null purchase-history list from one query, in final
 * fields. The constructor stores both as given without copying the list, and the getters return
 * them.
 */
package unnamed;

import java.util.List;
import org.jetbrains.annotations.Nullable;

public final class PurchaseHistoryResult {
    public final com.android.billingclient.api.d billingResult;
    @Nullable
    public final List purchaseHistory;

    public PurchaseHistoryResult(com.android.billingclient.api.d billingResult, @Nullable List list) {
        this.purchaseHistory = list;
        this.billingResult = billingResult;
    }

    public final com.android.billingclient.api.d getBillingResult() {
        return this.billingResult;
    }

    @Nullable
    public final List getPurchaseHistory() {
        return this.purchaseHistory;
    }
}
