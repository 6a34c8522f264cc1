package unnamed

/**
 * Missing everywhere, written from its users (IabRepository.getStoreInfo/startPurchase,
 * InAppBillingUseCaseImpl.createOrder, PricingViewModel): the subscription product the user may
 * buy, with the user's encrypted MSNO and the obfuscated ids the store purchase is tied to.
 */
data class SubscriptionProductDetail(
    val productId: String,
    val encryptedMsno: String,
    val accountId: String?,
    val profileId: String?
)
