/*
 * Dagger factory that gets a ChartRepository from ChartStatus.Module by passing it an EventBus and
 * a Lazy wrapper around the chart API-call provider. Each get() asks the EventBus provider again
 * and wraps the API-call provider in a new Lazy. The static provide method can also be called
 * directly, without a factory instance.
 */
package unnamed;

import dagger.Lazy;
import dagger.internal.Preconditions;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ChartRepositoryFactory implements Factory<ChartRepository> {
    public final ChartStatus.Module module;
    public final Provider<EventBus> eventBusProvider;
    public final Provider<ApiCall<LatestChartResponse>> latestChartServerDataStoreProvider;

    public ChartRepositoryFactory(ChartStatus.Module module, Provider<EventBus> eventBusProvider, Provider<ApiCall<LatestChartResponse>> latestChartServerDataStoreProvider) {
        this.module = module;
        this.eventBusProvider = eventBusProvider;
        this.latestChartServerDataStoreProvider = latestChartServerDataStoreProvider;
    }

    public static ChartRepositoryFactory create(ChartStatus.Module module, Provider<EventBus> eventBusProvider, Provider<ApiCall<LatestChartResponse>> latestChartServerDataStoreProvider) {
        return new ChartRepositoryFactory(module, eventBusProvider, latestChartServerDataStoreProvider);
    }

    public static ChartRepository provideChartRepository(ChartStatus.Module module, EventBus eventBus, Lazy<ApiCall<LatestChartResponse>> latestChartServerDataStore) {
        // A null from the module becomes a NullPointerException with this message, so this method
        // never returns null.
        return Preconditions.checkNotNull(module.createChartRepository(eventBus, latestChartServerDataStore), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ChartRepository get() {
        // The API-call provider goes in wrapped, not resolved, so no ApiCall is fetched from it
        // here.
        return provideChartRepository(this.module, this.eventBusProvider.get(), Lazies.lazy(this.latestChartServerDataStoreProvider));
    }
}
