package unnamed;

import com.android.billingclient.api.BillingResult;

@SingleMethodMarker
public interface BillingResultListener3 {
    void onBillingResult(@NonNull3 BillingResult billingResult);
}
