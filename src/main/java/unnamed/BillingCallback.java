package unnamed;

public interface BillingCallback {
	/**
	 * Receives a billing result paired with a purchase token.
	 */
	void onBillingResult(@sm2 com.android.billingclient.api.d billingResult, @sm2 String purchaseToken);
}
