package unnamed

/**
 * Missing everywhere, written from its users (IabSubscriptionsInfoKt.toSubscriptionsInfo,
 * IabSubscriptionRepository.getSubscriptions): a subscription product the server offers, [id]
 * being the store's product id, with its base plans.
 */
data class SubscriptionsInfo(
    val id: String,
    val name: String,
    val basePlans: List<BasePlanInfo>,
    val description: String
)
