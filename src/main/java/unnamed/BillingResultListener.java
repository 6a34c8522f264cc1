package unnamed;

@DZ4
public interface BillingResultListener {
    void onBillingResult(@sm2 com.android.billingclient.api.d result);
}
