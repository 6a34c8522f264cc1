/*
 * Contract for in-app billing: one stream of purchase updates plus purchase, verification,
 * consumption and product queries. Every method except getPurchaseUpdates takes a Continuation and
 * returns Object, the Kotlin suspend-function calling form, so Java callers must supply the
 * continuation that receives the result. Failures of the order, purchase and product operations
 * surface as IabException.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.iab.data.IabException;

import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.coroutines.Continuation;

public interface BillingRepository {
    /**
     * The only non-suspending member; it hands back a StateStream of ConnectionState values rather
     * than a single result.
     */
    @NonNull
    StateStream<ConnectionState> getPurchaseUpdates();

    /**
     * Resumes with KotlinUnit, so a caller learns only that the restore finished or failed, not
     * what was restored.
     */
    @Nullable
    Object restorePurchases(@NonNull Continuation<? super KotlinUnit> continuation);

    @Nullable
    Object fetchOrderId(@NonNull String str, @NonNull String str2, @NonNull Continuation<? super String> continuation) throws IabException;

    @Nullable
    Object consumePurchase(@NonNull IabPurchaseParams iabPurchaseParams, @NonNull Continuation<? super KotlinUnit> continuation) throws IabException;

    @Nullable
    Object verifyPurchase(@NonNull IabPurchaseParams iabPurchaseParams, @NonNull Continuation<? super PurchasedInfo> continuation) throws IabException;

    @Nullable
    Object queryPurchase(@NonNull ProductType productType, @NonNull Continuation<? super PurchasedInfo> continuation) throws IabException;

    @Nullable
    Object queryProductDetails(@NonNull List<IabProductQueryParams> list, @NonNull Continuation<? super List<IabProductDetailsWrapper>> continuation) throws IabException;
}
