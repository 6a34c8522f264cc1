package com.lanretix.android.UtaPass.domain.usecase.iab

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import unnamed.IabProductQueryParams
import unnamed.ProductType
import unnamed.SubscriptionProductDetail

/**
 * The store query for the subscription product of [detail]: emits its query params once.
 */
class ProductDetailLoader(detail: SubscriptionProductDetail) :
    Flow<IabProductQueryParams> by flowOf(IabProductQueryParams(detail.productId, ProductType.SUBS))
