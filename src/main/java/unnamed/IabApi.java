/*
 * Declares purchase operations as Kotlin Flows: loading products and purchases, consuming,
 * restoring, launching a purchase for a SKU, querying SKU details, and verifying and acknowledging
 * purchases. It also declares flows for checking subscriptions and for reading the last error,
 * public key and package name. The methods typed Flow<KotlinUnit> emit no data, so a collector
 * learns only whether the step emitted or threw.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlinx.coroutines.flow.Flow;

public interface IabApi {
    @NonNull
    Flow<KotlinUnit> loadProducts();

    @NonNull
    Flow<KotlinUnit> loadPurchases();

    @NonNull
    Flow<KotlinUnit> consumePurchase();

    @NonNull
    Flow<KotlinUnit> restorePurchases();

    @NonNull
    Flow<String> getLastError();

    @NonNull
    Flow<KotlinUnit> startSetup();

    @NonNull
    Flow<String> getPublicKey();

    @NonNull
    Flow<String> getPackageName();

    @NonNull
    Flow<KotlinUnit> launchPurchaseFlow(@NonNull String sku);

    @NonNull
    Flow<ProductDetails> getSkuDetailsList();

    @NonNull
    Flow<KotlinUnit> querySkuDetails(@NonNull String packageName);

    @NonNull
    Flow<Triple<String, String, String>> getPurchaseHistory();

    @NonNull
    Flow<KotlinUnit> verifyPurchase(@NonNull String packageName, @NonNull String sku, @NonNull String purchaseToken);

    @NonNull
    Flow<KotlinUnit> acknowledgePurchase(@NonNull ProductDetails productDetails);

    @NonNull
    Flow<KotlinUnit> checkSubscription(@NonNull String packageName);
}
