package com.lanretix.android.UtaPass.domain.usecase.iab

/**
 * A failed step of an in-app billing flow (the login, account and purchase checks of
 * InAppBillingUseCaseImpl and its flows). errorCode tells which check failed; the message says
 * why, for the log.
 */
class InAppBillingException(
    val errorCode: ErrorCode,
    message: String
) : Exception(message) {

    enum class ErrorCode {
        /** No user is logged in. */
        NOT_LOGIN,
        /** The purchase belongs to another account than the logged-in user's. */
        NOT_MATCHED_MSNO,
        /** The store holds no (matching) purchase of the product. */
        NO_PURCHASED_INFO,
        /** Reading the subscriptions failed for another reason. */
        GET_SUBSCRIPTIONS_API_FAILED
    }

    override fun toString(): String = "InAppBillingException(errorCode=$errorCode, message=$message)"
}
