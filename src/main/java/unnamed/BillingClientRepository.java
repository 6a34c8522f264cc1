package unnamed;

import java.util.List;

/**
 * Thin repository over one billing data source. Every operation returns the source's flow, with
 * its upstream moved onto the Dispatchers.c() context.
 */
public final class BillingClientRepository implements BillingRepository {

    @Gm2
    public final BillingDataSource remoteDataSource;

    @Gm2
    public final StateFlow<ConnectionState> connectionState;

    @Inject
    public BillingClientRepository(@Gm2 BillingDataSource remoteDataSource) {
        Intrinsics.checkNotNullParameter(remoteDataSource, "remoteDataSource");
        this.remoteDataSource = remoteDataSource;
        // The state flow is read once here, so the getter always returns this same instance rather
        // than asking the source again.
        connectionState = remoteDataSource.getConnectionState();
    }

    @Gm2
    @Override
    public StateFlow<ConnectionState> getConnectionState() {
        return connectionState;
    }

    @Gm2
    @Override
    public Flow<Unit> launchPurchaseFlow(@Gm2 IabPurchaseParams iabPurchaseParams) {
        Intrinsics.checkNotNullParameter(iabPurchaseParams, "iabPurchaseParams");
        // flowOn changes only where the source flow runs. Collectors keep their own context, and
        // elements still arrive in order.
        return FlowKt.flowOn(remoteDataSource.launchPurchaseFlow(iabPurchaseParams), Dispatchers.c());
    }

    @Gm2
    @Override
    public Flow<String> consumePurchase(@Gm2 String productId, @Gm2 String packageName) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        return FlowKt.flowOn(remoteDataSource.consumePurchase(productId, packageName), Dispatchers.c());
    }

    @Gm2
    @Override
    public Flow<Unit> close() {
        return FlowKt.flowOn(remoteDataSource.close(), Dispatchers.c());
    }

    @Gm2
    @Override
    public Flow<PurchasedInfo> queryProductDetails(@Gm2 ProductType iabProductType) {
        Intrinsics.checkNotNullParameter(iabProductType, "iabProductType");
        return FlowKt.flowOn(remoteDataSource.queryProductDetails(iabProductType), Dispatchers.c());
    }

    @Gm2
    @Override
    public Flow<List<IabProductDetailsWrapper>> queryPurchases(@Gm2 List<IabProductQueryParams> queryInfos) {
        Intrinsics.checkNotNullParameter(queryInfos, "queryInfos");
        return FlowKt.flowOn(remoteDataSource.queryPurchases(queryInfos), Dispatchers.c());
    }

    @Gm2
    @Override
    public Flow<PurchasedInfo> launchSubscriptionFlow(@Gm2 IabPurchaseParams iabPurchaseParams) {
        Intrinsics.checkNotNullParameter(iabPurchaseParams, "iabPurchaseParams");
        return FlowKt.flowOn(remoteDataSource.launchSubscriptionFlow(iabPurchaseParams), Dispatchers.c());
    }

}
