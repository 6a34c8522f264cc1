/*
 * Callback that receives a billing result plus response details, which may be null.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@CallbackInterface
public interface BillingResultListener2 {
  void onBillingResult(@NonNull com.android.billingclient.api.d billingResult, @Nullable ResponseDetails artists);
}
