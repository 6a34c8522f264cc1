package unnamed;

public interface BillingListener {
    void onBillingSetupFinished(@NonNull3 com.android.billingclient.api.d result);

    void onBillingServiceDisconnected();
}
