package unnamed;

import java.util.List;

public final class LocalSongRecommendFactory implements Factory<TrackApiService> {
    public final Provider3<ApiCall<List<Channel>>> localSongRecommendDataStoreProvider;
    public final Provider3<EventDispatcher> eventBusProvider;

    public LocalSongRecommendFactory(Provider3<ApiCall<List<Channel>>> localSongRecommendDataStoreProvider, Provider3<EventDispatcher> eventBusProvider) {
        this.localSongRecommendDataStoreProvider = localSongRecommendDataStoreProvider;
        this.eventBusProvider = eventBusProvider;
    }

    public static LocalSongRecommendFactory create(Provider3<ApiCall<List<Channel>>> localSongRecommendDataStoreProvider, Provider3<EventDispatcher> eventBusProvider) {
        return new LocalSongRecommendFactory(localSongRecommendDataStoreProvider, eventBusProvider);
    }

    /**
     * The data store goes in as a Lazy wrapper over the provider, so no data store is obtained
     * during this call.
     */
    public static TrackApiService provideLocalSongRecommend(Lazy3<ApiCall<List<Channel>>> localSongRecommendDataStore, EventDispatcher eventBus) {
        // A null from the module fails here with this message instead of reaching the consumer.
        return Preconditions3.checkNotNull(RecommendationModule.provideTrackApiService(localSongRecommendDataStore, eventBus), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TrackApiService get() {
        // The event bus is resolved right away, unlike the data store.
        return provideLocalSongRecommend(LazyWrapper.asLazy(localSongRecommendDataStoreProvider), eventBusProvider.get());
    }
}
