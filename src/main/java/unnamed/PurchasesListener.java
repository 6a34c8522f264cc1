package unnamed;

import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * Receives a billing result and purchases; the list may be null.
 */
public interface PurchasesListener {
    void onPurchasesResponse(@NonNullValue com.android.billingclient.api.d billingResult, @NullableValue List<Purchase> list);
}
