package unnamed;

public final class ChartRepositoryFactory implements ProvisionFactory<ChartRepository> {
    public final ChartStatus.Module module;
    public final Provider3<EventBus> eventBusProvider;
    public final Provider3<ApiCall<LatestChartResponse>> latestChartServerDataStoreProvider;

    public ChartRepositoryFactory(ChartStatus.Module module, Provider3<EventBus> eventBusProvider, Provider3<ApiCall<LatestChartResponse>> latestChartServerDataStoreProvider) {
        this.module = module;
        this.eventBusProvider = eventBusProvider;
        this.latestChartServerDataStoreProvider = latestChartServerDataStoreProvider;
    }

    public static ChartRepositoryFactory create(ChartStatus.Module module, Provider3<EventBus> eventBusProvider, Provider3<ApiCall<LatestChartResponse>> latestChartServerDataStoreProvider) {
        return new ChartRepositoryFactory(module, eventBusProvider, latestChartServerDataStoreProvider);
    }

    public static ChartRepository provideChartRepository(ChartStatus.Module module, EventBus eventBus, Lazy3<ApiCall<LatestChartResponse>> latestChartServerDataStore) {
        // A null repository from the module throws instead of being returned.
        return Preconditions3.checkNotNullFromProvides(module.createChartRepository(eventBus, latestChartServerDataStore), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ChartRepository get() {
        // The event bus is resolved right away. The data store provider is wrapped in a lazy,
        // which defers its resolution until the repository asks for it.
        return provideChartRepository(this.module, this.eventBusProvider.get(), Lazies.lazy(this.latestChartServerDataStoreProvider));
    }
}
