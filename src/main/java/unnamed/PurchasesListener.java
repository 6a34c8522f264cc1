/*
 * Callback for a purchases query. It receives a non-null result object and a possibly null list of
 * Purchase entries.
 */
package unnamed;

import com.android.billingclient.api.Purchase;

import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PurchasesListener {
    void onPurchasesResponse(@NotNull com.android.billingclient.api.d billingResult, @Nullable List<Purchase> list);
}
