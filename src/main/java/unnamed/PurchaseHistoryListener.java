/*
 * Callback for a purchase-history query. It receives a non-null result object and a possibly null
 * list of PurchaseHistoryRecord entries.
 */
package unnamed;

import com.android.billingclient.api.PurchaseHistoryRecord;

import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PurchaseHistoryListener {
    void onPurchaseHistoryResponse(@NotNull com.android.billingclient.api.d billingResult, @Nullable List<PurchaseHistoryRecord> list);
}
