package com.lanretix.android.UtaPass.domain.usecase.iab

import com.lanretix.android.UtaPass.data.iab.data.IabException
import kotlinx.coroutines.flow.FlowCollector
import unnamed.PurchasedInfo

/**
 * A failed read of the store's purchases (billing config) ends the flow with an IabException, so
 * callers map it with handleError; nothing is emitted in place of the purchases.
 */
class BillingConfigErrorHandler(private val error: Throwable) {
    @Suppress("UNUSED_PARAMETER")
    fun invokeForCollector(collector: FlowCollector<PurchasedInfo>): Nothing {
        throw error as? IabException ?: IabException(error.message ?: "Unknown error occurred", error)
    }
}
