package com.lanretix.android.UtaPass.domain.usecase.iab

import unnamed.SubscriptionProductDetail

/**
 * A billing flow that stopped before its end, reported to the log with the purchase it was
 * working on (may be unknown) and the error that stopped it (SettingViewModel logs a failed
 * receipt resend this way).
 */
class InAppBillingInterruptException(
    val reason: Reason,
    val productDetails: SubscriptionProductDetail?,
    cause: Throwable?
) : Exception("Billing interrupted: reason=$reason, productDetails=$productDetails", cause) {

    enum class Reason {
        /** Sending the receipt of an existing purchase to the server again failed. */
        RESEND_RECEIPT
    }
}
