package unnamed;

public final class FavoriteChannelServiceFactory implements Factory<FavoriteChannelRepository> {
   public final Provider3<EventBus> eventBusProvider;
   public final Provider3<ApiCall<FavoriteChannelData>> favoriteChannelServerDataStoreProvider;

   public FavoriteChannelServiceFactory(Provider3<EventBus> eventBusProvider, Provider3<ApiCall<FavoriteChannelData>> favoriteChannelServerDataStoreProvider) {
      this.eventBusProvider = eventBusProvider;
      this.favoriteChannelServerDataStoreProvider = favoriteChannelServerDataStoreProvider;
   }

   @Override
   public FavoriteChannelRepository get() {
      return proxyProvide(this.eventBusProvider.get(), LazyProviders.asLazy(this.favoriteChannelServerDataStoreProvider));
   }

   public static FavoriteChannelServiceFactory create(Provider3<EventBus> eventBusProvider, Provider3<ApiCall<FavoriteChannelData>> favoriteChannelServerDataStore) {
      return new FavoriteChannelServiceFactory(eventBusProvider, favoriteChannelServerDataStore);
   }

   public static FavoriteChannelRepository proxyProvide(EventBus eventBus, Lazy3<ApiCall<FavoriteChannelData>> favoriteChannelServerDataStore) {
      return Preconditions3.checkNotNull(FavoriteChannelModule.provideRepository(eventBus, favoriteChannelServerDataStore), "Cannot return null from a non-@Nullable @Provides method");
   }
}
