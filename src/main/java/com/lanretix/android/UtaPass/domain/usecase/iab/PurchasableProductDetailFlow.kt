package com.lanretix.android.UtaPass.domain.usecase.iab

import com.lanretix.android.UtaPass.data.iab.data.IabBillingClientException
import com.lanretix.android.UtaPass.data.iab.data.IabException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.IabProductDetailsWrapper
import unnamed.PurchasableProductDetail
import unnamed.SubscriptionProductDetail

/**
 * The store's details of the product of [detail], with the first offer of its subscription, ready
 * to buy for the user and ids of [detail]. Throws an IabException (ITEM_UNAVAILABLE) when the store
 * does not know the product or offers it with no subscription offer.
 */
class PurchasableProductDetailFlow(
    productDetails: Flow<List<IabProductDetailsWrapper>>,
    detail: SubscriptionProductDetail
) : Flow<PurchasableProductDetail> by productDetails.map({ list ->
    val details = list.firstOrNull { it.productDetails.productId == detail.productId }?.productDetails
    val offerToken = details?.subscriptionOfferDetails?.firstOrNull()?.offerToken
    if (details == null || offerToken == null) {
        val message = "No purchasable product found for productId: ${detail.productId}"
        throw IabException(message, IabBillingClientException(IabBillingClientException.ErrorCode.ITEM_UNAVAILABLE, message))
    }
    PurchasableProductDetail(detail.encryptedMsno, details, offerToken, detail.accountId, detail.profileId)
})
