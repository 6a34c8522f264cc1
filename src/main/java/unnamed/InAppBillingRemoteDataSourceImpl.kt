/*
 * Adapts a BillingRepository to the BillingDataSource interface by wrapping each repository call
 * in a cold flow that emits one value once that call returns. Nothing reaches the repository until
 * a flow is collected, and collecting it again repeats the call. The one exception is
 * purchaseState, which is read from the repository once, at construction.
 */
package unnamed

import javax.inject.Inject
import kotlinx.coroutines.flow.flow
import kotlin.Unit

internal class InAppBillingRemoteDataSourceImpl @Inject constructor(
    private val provider: BillingRepository,
) :BillingDataSource {
    override val purchaseState= provider.getPurchaseUpdates()

    /**
     * Emits Unit only after consumePurchase returns; if it throws, the exception reaches the
     * collector and nothing is emitted.
     */
    override fun launchProductPurchaseFlow(iabPurchaseParams: IabPurchaseParams)= flow{
        provider.consumePurchase(iabPurchaseParams)
        emit(Unit)
    }

    override fun getSubscriptionsManagePageUrl(productId :String ,packageName :String)= flow{
        emit(provider.fetchOrderId(productId, packageName))
    }

    override fun close()= flow{
        provider.restorePurchases()
        emit(Unit)
    }

    override fun queryPurchasedProduct(iabProductType: ProductType)= flow{
        emit(provider.queryPurchase(iabProductType))
    }
    override fun queryPurchasableProduct(queryInfos: List<IabProductQueryParams>)= flow{
        emit(provider.queryProductDetails(queryInfos))
    }

    override fun executeProductPurchase(iabPurchaseParams: IabPurchaseParams)= flow{
        emit(provider.verifyPurchase(iabPurchaseParams))
    }
}
