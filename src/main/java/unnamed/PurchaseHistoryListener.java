package unnamed;

import com.android.billingclient.api.PurchaseHistoryRecord;

import java.util.List;

/**
 * Receives a billing result and history records; the list may be null.
 */
public interface PurchaseHistoryListener {
    void onPurchaseHistoryResponse(@NonNullValue com.android.billingclient.api.d billingResult, @NullableValue List<PurchaseHistoryRecord> list);
}
