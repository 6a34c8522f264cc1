package unnamed;

/**
 * Supplies the TrackCacheDao built by provideRecentlyPlayInfoRepository from the event bus and the
 * recently-played data store.
 */
public final class LocalDataStoreFactory implements Factory<TrackCacheDao> {
  public final Provider3<EventBus> eventBusProvider;

  public final Provider3<RecentlyPlayInfoLocalDataStore> localDataStoreProvider;

  public LocalDataStoreFactory(
      Provider3<EventBus> eventBusProvider,
      Provider3<RecentlyPlayInfoLocalDataStore> localDataStoreProvider) {
    this.eventBusProvider = eventBusProvider;
    this.localDataStoreProvider = localDataStoreProvider;
  }

  public static LocalDataStoreFactory create(
      Provider3<EventBus> eventBusProvider,
      Provider3<RecentlyPlayInfoLocalDataStore> localDataStoreProvider) {
    return new LocalDataStoreFactory(eventBusProvider, localDataStoreProvider);
  }

  public static TrackCacheDao provideInstance(
      EventBus eventBus, RecentlyPlayInfoLocalDataStore localDataStore) {
    // A null from the module method fails here with this message instead of being handed to
    // callers.
    return Preconditions.checkNotNull(LocalDataStoreModuleKt.provideRecentlyPlayInfoRepository(eventBus, localDataStore), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TrackCacheDao get() {
    return provideInstance(eventBusProvider.get(), localDataStoreProvider.get());
  }
}
