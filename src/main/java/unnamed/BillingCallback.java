/*
 * Callback that receives a billing result object and a purchase token string, both non-null.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface BillingCallback {
	void onBillingResult(@NonNull com.android.billingclient.api.d billingResult, @NonNull String purchaseToken);
}
