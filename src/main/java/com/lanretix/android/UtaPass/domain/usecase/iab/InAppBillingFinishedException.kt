package com.lanretix.android.UtaPass.domain.usecase.iab

import unnamed.SubscriptionProductDetail

/**
 * Not thrown: a record that a billing flow finished, reported to the log with the purchase it
 * ended with (SettingViewModel logs a successful receipt resend this way).
 */
class InAppBillingFinishedException(
    val reason: Reason,
    val productDetails: SubscriptionProductDetail?
) : Exception("Billing finished: reason=$reason, productDetails=$productDetails") {

    enum class Reason {
        /** The receipt of an existing purchase was sent to the server again. */
        RESEND_RECEIPT
    }
}
