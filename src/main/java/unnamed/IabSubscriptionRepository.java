package unnamed;

import com.lanretix.android.UtaPass.data.api.base.APIException;

import java.util.List;

/**
 * Forwards every call unchanged to remoteDataSource, with no caching or mapping. An APIException
 * from the source reaches the caller as is.
 */
public final class IabSubscriptionRepository implements IabRepository {

    @Gm2
    public final IabRemoteDataSource remoteDataSource;

    public IabSubscriptionRepository(
        @Gm2 final IabRemoteDataSource iabRemoteDataSource
    ) {
        remoteDataSource = iabRemoteDataSource;
    }

    @Gm2
    @Override
    public TL0<IabAcknowledgeInfo> checkSubscription(
        @Gm2 final String sid,
        @Gm2 final String subscriptionId,
        @Gm2 final String purchaseToken
    ) throws APIException {
        return remoteDataSource.checkSubscription(
            sid,
            subscriptionId,
            purchaseToken
        );
    }

    @Gm2
    @Override
    public TL0<List<SubscriptionsInfo>> getSubscriptions(
        @Gm2 final String sid
    ) throws APIException {
        return remoteDataSource.getSubscriptions(sid);
    }
}
