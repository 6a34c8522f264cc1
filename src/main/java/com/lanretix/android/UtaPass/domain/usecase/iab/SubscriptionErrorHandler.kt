package com.lanretix.android.UtaPass.domain.usecase.iab

class SubscriptionErrorHandler() {
    /**
     * Declared Nothing because every path throws, so it can end a catch or elvis branch.
     */
    fun handle(throwable: Throwable): Nothing {
        // Billing exceptions are rethrown as they are, anything else is wrapped.
        throw throwable as? InAppBillingException
            ?: InAppBillingException(
                InAppBillingException.ErrorCode.GET_SUBSCRIPTIONS_API_FAILED,
                throwable.message ?: "Unknown error occurred"
            )
    }
}
