package unnamed

import com.lanretix.android.UtaPass.data.api.base.APIException
import kotlinx.coroutines.flow.Flow

/**
 * Missing everywhere, written from its user (IabSubscriptionRepository): the app server's side of
 * in-app billing. Every flow fails with an APIException when the server refuses the request.
 */
interface IabRemoteDataSource {
    /** Has the server check the store purchase [purchaseToken] of [subscriptionId] for the session [sid]. */
    @Throws(APIException::class)
    fun checkSubscription(sid: String, subscriptionId: String, purchaseToken: String): Flow<IabAcknowledgeInfo>

    /** The subscription products the server offers to the session [sid]. */
    @Throws(APIException::class)
    fun getSubscriptions(sid: String): Flow<List<SubscriptionsInfo>>
}
