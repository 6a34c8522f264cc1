package unnamed;

@CallbackInterface
public interface BillingResultListener2 {
  /**
   * Reports a billing result; the details argument may be null, the result never.
   */
  void onBillingResult(@NonNull3 com.android.billingclient.api.d billingResult, @Nullable5 ResponseDetails artists);
}
