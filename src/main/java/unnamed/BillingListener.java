/*
 * Callback pair for billing setup completion and billing service disconnection.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface BillingListener {
    void onBillingSetupFinished(@NonNull com.android.billingclient.api.d result);

    void onBillingServiceDisconnected();
}
