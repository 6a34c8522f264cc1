package unnamed;

/**
 * Asks the module for a repository on every get(); no instance is kept here.
 */
public final class FavoriteSongRepositoryFactory implements TC0<FavoriteSongRepository> {
  public final Provider3<EventBus> eventBusProvider;

  public final Provider3<FavoriteSongServerDataStore> favoriteSongServerDataStoreProvider;

  public final Provider3<FavoriteSongPager> favoriteSongSourceDataStoreProvider;

  public FavoriteSongRepositoryFactory(Provider3<EventBus> eventBusProvider,
      Provider3<FavoriteSongServerDataStore> favoriteSongServerDataStoreProvider,
      Provider3<FavoriteSongPager> favoriteSongSourceDataStoreProvider) {
    this.eventBusProvider = eventBusProvider;
    this.favoriteSongServerDataStoreProvider = favoriteSongServerDataStoreProvider;
    this.favoriteSongSourceDataStoreProvider = favoriteSongSourceDataStoreProvider;
  }

  public static FavoriteSongRepositoryFactory create(Provider3<EventBus> eventBusProvider,
      Provider3<FavoriteSongServerDataStore> favoriteSongServerDataStoreProvider,
      Provider3<FavoriteSongPager> favoriteSongSourceDataStoreProvider) {
    return new FavoriteSongRepositoryFactory(eventBusProvider, favoriteSongServerDataStoreProvider, favoriteSongSourceDataStoreProvider);
  }

  public static FavoriteSongRepository provideFavoriteSongRepository(EventBus eventBus,
      Lazy3<FavoriteSongServerDataStore> favoriteSongServerDataStore,
      FavoriteSongPager favoriteSongSourceDataStore) {
    // A null result from the module throws with this message instead of being returned.
    return Preconditions3.checkNotNull(FavoriteSongRepositoryModule.provideFavoriteSongRepository(eventBus, favoriteSongServerDataStore, favoriteSongSourceDataStore), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FavoriteSongRepository get() {
    // The server data store is turned into a Lazy3, so the repository receives it without it being
    // resolved here. The event bus and the pager are resolved on every call.
    return provideFavoriteSongRepository(eventBusProvider.get(), Xl0.a(favoriteSongServerDataStoreProvider), favoriteSongSourceDataStoreProvider.get());
  }
}
