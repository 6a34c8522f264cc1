/*
 * Callback with one method, handed the non-null BillingResult of a billing call.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;
import androidx.annotation.NonNull;

@SingleMethodMarker
public interface BillingResultListener3 {
    void onBillingResult(@NonNull BillingResult billingResult);
}
