// Stand-in for the app server's in-app billing endpoints behind unnamed.IabRemoteDataSource (the
// tree has no API client for them). Plain stand-in that answers unpaid: the server offers no
// subscription products and acknowledges no purchase (every check fails with an APIException).
package unnamed

import com.lanretix.android.UtaPass.data.api.base.APIException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

class IabRemoteDataSourceStandIn @Inject constructor() : IabRemoteDataSource {

    override fun checkSubscription(sid: String, subscriptionId: String, purchaseToken: String): Flow<IabAcknowledgeInfo> =
        flow { throw APIException("Subscription purchase not acknowledged: $subscriptionId", ERROR_NOT_ACKNOWLEDGED) }

    override fun getSubscriptions(sid: String): Flow<List<SubscriptionsInfo>> = flowOf(emptyList())

    companion object {
        /** Error code of the refused check. */
        const val ERROR_NOT_ACKNOWLEDGED = -1
    }
}
