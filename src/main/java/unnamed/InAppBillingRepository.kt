package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlin.Unit

/**
 * Missing everywhere, written from its users (InAppBillingUseCaseImpl, DebugViewModel; the
 * overrides of BillingClientRepository): the store's billing client as flows. Every flow fails
 * with an IabException when the billing client cannot serve the request.
 */
interface InAppBillingRepository {
    /** The state of the store's purchase updates. */
    fun getConnectionState(): StateFlow<ConnectionState>

    /** Opens the store's purchase screen for the product and offer of [iabPurchaseParams]. */
    fun launchBillingFlow(iabPurchaseParams: IabPurchaseParams): Flow<Unit>

    /** The store's page where the user manages the subscription [productId] of [packageName]. */
    fun getSubscriptionsManagePageUrl(productId: String, packageName: String): Flow<String>

    /** The purchases the store holds for this user, of [productType]. */
    fun queryPurchases(productType: ProductType): Flow<PurchasedInfo>

    /** The store's details of the products of [queryInfos]. */
    fun queryProductDetails(queryInfos: List<IabProductQueryParams>): Flow<List<IabProductDetailsWrapper>>
}
