/*
 * Forwards subscription checks and subscription-list requests for a sid to the injected
 * IabRemoteDataSource and returns its Flows as they are. No caching, merging or transformation
 * happens here.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.api.base.APIException;

import java.util.List;
import kotlinx.coroutines.flow.Flow;
import org.jetbrains.annotations.NotNull;
import javax.inject.Inject;

public final class IabSubscriptionRepository {

    @NotNull
    public final IabRemoteDataSource remoteDataSource;

    @Inject
    public IabSubscriptionRepository(
        @NotNull final IabRemoteDataSource iabRemoteDataSource
    ) {
        remoteDataSource = iabRemoteDataSource;
    }

    /**
     * Any APIException from the data source reaches the caller directly, because it is neither
     * caught nor wrapped.
     */
    @NotNull
    public Flow<IabAcknowledgeInfo> checkSubscription(
        @NotNull final String sid,
        @NotNull final String subscriptionId,
        @NotNull final String purchaseToken
    ) throws APIException {
        return remoteDataSource.checkSubscription(
            sid,
            subscriptionId,
            purchaseToken
        );
    }

    @NotNull
    public Flow<List<SubscriptionsInfo>> getSubscriptions(
        @NotNull final String sid
    ) throws APIException {
        return remoteDataSource.getSubscriptions(sid);
    }
}
