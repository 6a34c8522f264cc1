package unnamed;

/**
 * Builds a FavoriteSongRepository through the module on every get(); nothing here keeps the
 * result.
 */
public final class FavoriteSongProvider implements Factory<FavoriteSongRepository> {
  public final FavoriteSongRepositoryModule.Module module;

  public final Provider3<EventBus> eventBusProvider;

  public final Provider3<FavoriteSongServerDataStore> favoriteSongServerDataStoreProvider;

  public final Provider3<FavoriteSongPager> favoriteSongSourceDataStoreProvider;

  public FavoriteSongProvider(FavoriteSongRepositoryModule.Module module,
      Provider3<EventBus> eventBusProvider,
      Provider3<FavoriteSongServerDataStore> favoriteSongServerDataStoreProvider,
      Provider3<FavoriteSongPager> favoriteSongSourceDataStoreProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.favoriteSongServerDataStoreProvider = favoriteSongServerDataStoreProvider;
    this.favoriteSongSourceDataStoreProvider = favoriteSongSourceDataStoreProvider;
  }

  public static FavoriteSongProvider create(FavoriteSongRepositoryModule.Module module,
      Provider3<EventBus> eventBusProvider,
      Provider3<FavoriteSongServerDataStore> favoriteSongServerDataStoreProvider,
      Provider3<FavoriteSongPager> favoriteSongSourceDataStoreProvider) {
    return new FavoriteSongProvider(module, eventBusProvider, favoriteSongServerDataStoreProvider, favoriteSongSourceDataStoreProvider);}

  public static FavoriteSongRepository provideFavoriteSong(
      FavoriteSongRepositoryModule.Module instance, EventBus eventBus,
      Lazy<FavoriteSongServerDataStore> favoriteSongServerDataStore,
      FavoriteSongPager favoriteSongSourceDataStore) {
      // A null from the module method is turned into a failure with this message instead of being
      // handed to dependants.
      return Preconditions3.checkNotNull(instance.provideFavoriteSongRepository(eventBus, favoriteSongServerDataStore, favoriteSongSourceDataStore), "Cannot return null from a non-@Nullable @Provides method");}

  @Override
  public FavoriteSongRepository get() {
    // The server data store is wrapped in DoubleCheck.lazy, so it is created only when first used
    // and then reused by that Lazy. The event bus and pager are resolved immediately.
    return provideFavoriteSong(module, eventBusProvider.get(), DoubleCheck.lazy(favoriteSongServerDataStoreProvider), favoriteSongSourceDataStoreProvider.get());
  }
}
