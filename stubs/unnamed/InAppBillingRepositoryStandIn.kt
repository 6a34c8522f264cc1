// Stand-in for the store's billing client behind unnamed.InAppBillingRepository (Google Play
// Billing through BillingClientRepository and its data sources, which the tree lacks). Plain
// stand-in that answers unpaid: the store holds no purchases and knows no products, and a
// purchase screen or manage page cannot be opened (BILLING_UNAVAILABLE). Only a test's own call
// to setPurchases may make it report purchases.
package unnamed

import com.android.billingclient.api.Purchase
import com.lanretix.android.UtaPass.data.iab.data.IabBillingClientException
import com.lanretix.android.UtaPass.data.iab.data.IabException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlin.Unit

class InAppBillingRepositoryStandIn @Inject constructor() : InAppBillingRepository {

    private val connectionState = MutableStateFlow<ConnectionState>(ConnectionState.Idle)

    @Volatile
    private var purchases: List<Purchase> = emptyList()

    /** For tests only: the purchases queryPurchases reports from now on. */
    fun setPurchases(purchases: List<Purchase>) {
        this.purchases = purchases
    }

    /** Stays Idle: no purchase flow ever runs. */
    override fun getConnectionState(): StateFlow<ConnectionState> = connectionState

    override fun launchBillingFlow(iabPurchaseParams: IabPurchaseParams): Flow<Unit> = unavailable()

    override fun getSubscriptionsManagePageUrl(productId: String, packageName: String): Flow<String> = unavailable()

    override fun queryPurchases(productType: ProductType): Flow<PurchasedInfo> = flow { emit(PurchasedInfo(purchases)) }

    override fun queryProductDetails(queryInfos: List<IabProductQueryParams>): Flow<List<IabProductDetailsWrapper>> =
        flowOf(emptyList())

    private fun <T> unavailable(): Flow<T> = flow {
        throw IabException(
            MESSAGE,
            IabBillingClientException(IabBillingClientException.ErrorCode.BILLING_UNAVAILABLE, MESSAGE)
        )
    }

    companion object {
        private const val MESSAGE = "The store's billing service is not available"
    }
}
