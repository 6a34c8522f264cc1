package com.lanretix.android.UtaPass.data.iab.data

import com.android.billingclient.api.BillingClient

/**
 * The billing client answered a request with an error response code; [errorCode] names it.
 */
class IabBillingClientException(
    val errorCode: ErrorCode,
    message: String?
) : Exception(message) {

    /** The response codes of BillingClient.BillingResponseCode. */
    enum class ErrorCode(val responseCode: Int) {
        SERVICE_TIMEOUT(BillingClient.BillingResponseCode.SERVICE_TIMEOUT),
        FEATURE_NOT_SUPPORTED(BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED),
        SERVICE_DISCONNECTED(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED),
        USER_CANCELED(BillingClient.BillingResponseCode.USER_CANCELED),
        SERVICE_UNAVAILABLE(BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE),
        BILLING_UNAVAILABLE(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE),
        ITEM_UNAVAILABLE(BillingClient.BillingResponseCode.ITEM_UNAVAILABLE),
        DEVELOPER_ERROR(BillingClient.BillingResponseCode.DEVELOPER_ERROR),
        ERROR(BillingClient.BillingResponseCode.ERROR),
        ITEM_ALREADY_OWNED(BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED),
        ITEM_NOT_OWNED(BillingClient.BillingResponseCode.ITEM_NOT_OWNED),
        NETWORK_ERROR(BillingClient.BillingResponseCode.NETWORK_ERROR);

        companion object {
            /** The code of a billing response code; an unknown one is [ERROR]. */
            @JvmStatic
            fun of(responseCode: Int): ErrorCode = values().firstOrNull { it.responseCode == responseCode } ?: ERROR
        }
    }
}
