package unnamed;

import java.util.List;

/**
 * A {@link Factory} for {@link YouMayLikeRepository} instances.
 */
public final class YouMayLikeModule_ProvideDataFactory implements Factory<YouMayLikeRepository> {
  public final Provider3<EventBus> eventBusProvider;

  public final Provider3<ApiCall<List<Channel>>> youMayLikeServerDataStoreProvider;

  public YouMayLikeModule_ProvideDataFactory(
      Provider3<EventBus> eventBusProvider,
      Provider3<ApiCall<List<Channel>>> youMayLikeServerDataStoreProvider) {
    this.eventBusProvider = eventBusProvider;
    this.youMayLikeServerDataStoreProvider = youMayLikeServerDataStoreProvider;
  }

  @Override
  public YouMayLikeRepository get() {
    // The data store goes through SingleCheck.asLazy and is resolved only when first used. The
    // event bus is resolved on every get().
    return provideYouMayLike(
        eventBusProvider.get(), SingleCheck.asLazy(youMayLikeServerDataStoreProvider));
  }

  public static YouMayLikeModule_ProvideDataFactory create(
      Provider3<EventBus> eventBusProvider,
      Provider3<ApiCall<List<Channel>>> youMayLikeServerDataStoreProvider) {
    return new YouMayLikeModule_ProvideDataFactory(eventBusProvider, youMayLikeServerDataStoreProvider);
  }

  /**
   * Proxies {@link RecommendationModule#provideYouMayLikeRepository(EventBus, Lazy3)}.
   */
  public static YouMayLikeRepository provideYouMayLike(
      EventBus eventBus, Lazy3<ApiCall<List<Channel>>> youMayLikeServerDataStore) {
    // The static module method is called here, so no module instance is needed. A null repository
    // is rejected by checkNotNull.
    return Preconditions3.checkNotNull(
        RecommendationModule.provideYouMayLikeRepository(eventBus, youMayLikeServerDataStore),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
