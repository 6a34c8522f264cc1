package unnamed;

import com.lanretix.android.UtaPass.data.iab.data.IabException;

import java.util.List;

/**
 * Methods take a Continuation as the last argument in Kotlin suspend form; the Object return is
 * either the result or a suspension marker. Every method except restorePurchases declares
 * IabException.
 */
public interface BillingRepository {
    @NonNull
    StateStream<ConnectionState> getPurchaseUpdates();

    @Nullable4
    Object restorePurchases(@NonNull Continuation<? super KotlinUnit> continuation);

    @Nullable4
    Object fetchOrderId(@NonNull String str, @NonNull String str2, @NonNull Continuation<? super String> continuation) throws IabException;

    @Nullable4
    Object consumePurchase(@NonNull IabPurchaseParams iabPurchaseParams, @NonNull Continuation<? super KotlinUnit> continuation) throws IabException;

    @Nullable4
    Object verifyPurchase(@NonNull IabPurchaseParams iabPurchaseParams, @NonNull Continuation<? super PurchasedInfo> continuation) throws IabException;

    @Nullable4
    Object queryPurchase(@NonNull ProductType productType, @NonNull Continuation<? super PurchasedInfo> continuation) throws IabException;

    @Nullable4
    Object queryProductDetails(@NonNull List<IabProductQueryParams> list, @NonNull Continuation<? super List<IabProductDetailsWrapper>> continuation) throws IabException;
}
