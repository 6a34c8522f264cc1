package unnamed;

/**
 * Builds FavoriteSongMix through FavoriteSongMixModule. Each get() pulls fresh dependencies from
 * both providers.
 */
public final class FavoriteSongMixFactory2 implements Factory<FavoriteSongMix> {
  public final Provider3<FavoriteSongMixApi> favoriteSongMixApiProvider;

  public final Provider3<ApiParamsBuilder> urlQueryProvider;

  public FavoriteSongMixFactory2(Provider3<FavoriteSongMixApi> favoriteSongMixAPIProvider,
      Provider3<ApiParamsBuilder> urlQueryProvider) {
    this.favoriteSongMixApiProvider = favoriteSongMixAPIProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  public static FavoriteSongMixFactory2 create(
      Provider3<FavoriteSongMixApi> favoriteSongMixAPIProvider,
      Provider3<ApiParamsBuilder> urlQueryProvider) {
    return new FavoriteSongMixFactory2(favoriteSongMixAPIProvider, urlQueryProvider);
  }

  public static FavoriteSongMix provideFavoriteSongMix(FavoriteSongMixApi favoriteSongMixAPI,
      ApiParamsBuilder urlQuery) {
    // A null result from the module method is rejected with this message instead of being passed
    // to callers.
    return Preconditions3.checkNotNull(FavoriteSongMixModule.provideFavoriteSongMix(favoriteSongMixAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FavoriteSongMix get() {
    return provideFavoriteSongMix(favoriteSongMixApiProvider.get(), urlQueryProvider.get());
  }
}
