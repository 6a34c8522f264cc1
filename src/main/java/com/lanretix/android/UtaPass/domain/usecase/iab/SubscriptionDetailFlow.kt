package com.lanretix.android.UtaPass.domain.usecase.iab

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.SubscriptionProductDetail
import unnamed.SubscriptionsInfo

/**
 * The first subscription product the server offers, for the user of [sidAndMsno] (sid, encrypted
 * MSNO). Throws GET_SUBSCRIPTIONS_API_FAILED when the server offers none. The server's list carries
 * no obfuscated store ids, so accountId and profileId stay null.
 */
class SubscriptionDetailFlow(
    subscriptions: Flow<List<SubscriptionsInfo>>,
    sidAndMsno: Pair<String, String>
) : Flow<SubscriptionProductDetail> by subscriptions.map({ list ->
    val info = list.firstOrNull() ?: throw InAppBillingException(
        InAppBillingException.ErrorCode.GET_SUBSCRIPTIONS_API_FAILED,
        "No available subscription products"
    )
    SubscriptionProductDetail(info.id, sidAndMsno.second, null, null)
})
