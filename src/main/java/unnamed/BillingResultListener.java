/*
 * Declares a callback that receives the non-null result of a billing operation.
 */
package unnamed;

import androidx.annotation.NonNull;

@DZ4
public interface BillingResultListener {
    void onBillingResult(@NonNull com.android.billingclient.api.d result);
}
