package unnamed

/**
 * Missing everywhere, written from its users (FirstPurchaseReceiptFlow builds it,
 * InAppBillingUseCaseImpl.restorePurchase checks userId against the logged-in encrypted MSNO and
 * sends productId and purchaseToken to the server): the receipt of one store purchase.
 */
data class PurchaseReceipt(
    val userId: String,
    val productId: String,
    val productType: ProductType,
    val purchaseToken: String
)
