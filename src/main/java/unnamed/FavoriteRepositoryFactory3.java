package unnamed;

public final class FavoriteRepositoryFactory3 implements TC0<FavoriteSongServerDataStore> {
  public final Provider3<FavoriteApi> favoriteApiProvider;

  public final Provider3<ApiParamsBuilder> urlQueryProvider;

  public FavoriteRepositoryFactory3(Provider3<FavoriteApi> favoriteApiProvider,
      Provider3<ApiParamsBuilder> urlQueryProvider) {
    this.favoriteApiProvider = favoriteApiProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  @Override
  public FavoriteSongServerDataStore get() {
    // Both providers are read on every get, so this factory caches nothing itself.
    return provideFavoriteRepository(favoriteApiProvider.get(), urlQueryProvider.get());
  }

  public static FavoriteRepositoryFactory3 create(
      Provider3<FavoriteApi> favoriteApiProvider,
      Provider3<ApiParamsBuilder> urlQueryProvider) {
    return new FavoriteRepositoryFactory3(favoriteApiProvider, urlQueryProvider);
  }

  public static FavoriteSongServerDataStore provideFavoriteRepository(
      FavoriteApi favoriteApi, ApiParamsBuilder urlQuery) {
    // The module's result must not be null; checkNotNull reports this message otherwise.
    return Preconditions3.checkNotNull(FavoriteSongRepositoryModule.provideFavoriteSongServerDataStore(favoriteApi, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
  }
}
