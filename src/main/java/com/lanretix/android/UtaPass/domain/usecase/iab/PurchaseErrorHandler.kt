/*
 * Maps a billing failure to one of two results and emits exactly one of them into the given
 * collector.
 */
package com.lanretix.android.UtaPass.domain.usecase.iab

import com.lanretix.android.UtaPass.data.iab.data.IabBillingClientException
import com.lanretix.android.UtaPass.data.iab.data.IabException
import kotlinx.coroutines.flow.FlowCollector

class PurchaseErrorHandler(private val exception: IabException) {
    suspend operator fun invoke(collector: FlowCollector<IabRepository.IabResult>) {
        val cause = exception.cause
        // Only an IabBillingClientException cause is inspected. Any other cause, including null,
        // yields IabFailureUnavailable.
        if (cause is IabBillingClientException) {
            when (cause.errorCode) {
                // User cancellation and developer error become IabFailureOther, and every other
                // code is treated as unavailable.
                IabBillingClientException.ErrorCode.USER_CANCELED,
                IabBillingClientException.ErrorCode.DEVELOPER_ERROR -> {
                    collector.emit(IabRepository.IabResult.IabFailureOther.INSTANCE)
                }

                else -> {
                    collector.emit(IabRepository.IabResult.IabFailureUnavailable.INSTANCE)
                }
            }
        } else {
            collector.emit(IabRepository.IabResult.IabFailureUnavailable.INSTANCE)
        }
    }
}
