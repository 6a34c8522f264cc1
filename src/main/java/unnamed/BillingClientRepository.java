/*
 * Implements the billing repository by forwarding every purchase, consume, query and close call to
 * the injected BillingDataSource. Each returned flow is wrapped with flowOn, so its upstream work
 * runs on the dispatcher from Dispatchers.c(), while collection stays in the caller's context.
 * Connection state is read from the data source once, at construction, and the same StateFlow is
 * handed out from then on.
 */
package unnamed;

import java.util.List;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import org.jetbrains.annotations.NotNull;

public final class BillingClientRepository implements BillingRepository {

    @NotNull
    public final BillingDataSource remoteDataSource;

    @NotNull
    public final StateFlow<ConnectionState> connectionState;

    @Inject
    public BillingClientRepository(@NotNull BillingDataSource remoteDataSource) {
        Intrinsics.checkNotNullParameter(remoteDataSource, "remoteDataSource");
        this.remoteDataSource = remoteDataSource;
        // This is read only once, into a final field, so if the data source later swapped its
        // StateFlow, this repository would not see the new one.
        connectionState = remoteDataSource.getConnectionState();
    }

    @NotNull
    @Override
    public StateFlow<ConnectionState> getConnectionState() {
        return connectionState;
    }

    @NotNull
    @Override
    public Flow<Unit> launchPurchaseFlow(@NotNull IabPurchaseParams iabPurchaseParams) {
        Intrinsics.checkNotNullParameter(iabPurchaseParams, "iabPurchaseParams");
        // The data source method itself runs now, on the calling thread; flowOn only moves the
        // returned flow's upstream emissions onto the other dispatcher.
        return FlowKt.flowOn(remoteDataSource.launchPurchaseFlow(iabPurchaseParams), Dispatchers.c());
    }

    @NotNull
    @Override
    public Flow<String> consumePurchase(@NotNull String productId, @NotNull String packageName) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        return FlowKt.flowOn(remoteDataSource.consumePurchase(productId, packageName), Dispatchers.c());
    }

    @NotNull
    @Override
    public Flow<Unit> close() {
        return FlowKt.flowOn(remoteDataSource.close(), Dispatchers.c());
    }

    @NotNull
    @Override
    public Flow<PurchasedInfo> queryProductDetails(@NotNull ProductType iabProductType) {
        Intrinsics.checkNotNullParameter(iabProductType, "iabProductType");
        return FlowKt.flowOn(remoteDataSource.queryProductDetails(iabProductType), Dispatchers.c());
    }

    @NotNull
    @Override
    public Flow<List<IabProductDetailsWrapper>> queryPurchases(@NotNull List<IabProductQueryParams> queryInfos) {
        Intrinsics.checkNotNullParameter(queryInfos, "queryInfos");
        return FlowKt.flowOn(remoteDataSource.queryPurchases(queryInfos), Dispatchers.c());
    }

    @NotNull
    @Override
    public Flow<PurchasedInfo> launchSubscriptionFlow(@NotNull IabPurchaseParams iabPurchaseParams) {
        Intrinsics.checkNotNullParameter(iabPurchaseParams, "iabPurchaseParams");
        return FlowKt.flowOn(remoteDataSource.launchSubscriptionFlow(iabPurchaseParams), Dispatchers.c());
    }

}
