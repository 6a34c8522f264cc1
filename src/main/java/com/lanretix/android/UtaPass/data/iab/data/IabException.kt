package com.lanretix.android.UtaPass.data.iab.data

/**
 * A failure of the store's billing service while buying or reading purchases. The cause tells
 * why: an [IabBillingClientException] when the billing client answered with an error code,
 * anything else otherwise (PurchaseErrorHandler maps the cause to the result the screen shows).
 */
open class IabException @JvmOverloads constructor(
    message: String?,
    cause: Throwable? = null
) : Exception(message, cause)
