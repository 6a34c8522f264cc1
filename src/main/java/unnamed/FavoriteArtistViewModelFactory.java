package unnamed;

/**
 * Builds a new FavoriteArtistsPresenter on each get(), reading every dependency from its provider
 * at that moment.
 */
public final class FavoriteArtistViewModelFactory implements TC0<FavoriteArtistsPresenter> {
  public final ZQ2<AppManager> appManagerProvider;

  public final ZQ2<LoginRepository> loginRepositoryProvider;

  public final ZQ2<ArtistLikeStream> favoriteArtistRepositoryProvider;

  public final ZQ2<NetworkDetector> networkDetectorProvider;

  public FavoriteArtistViewModelFactory(ZQ2<AppManager> appManagerProvider,
      ZQ2<LoginRepository> loginRepositoryProvider,
      ZQ2<ArtistLikeStream> favoriteArtistRepositoryProvider,
      ZQ2<NetworkDetector> networkDetectorProvider) {
    this.appManagerProvider = appManagerProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.favoriteArtistRepositoryProvider = favoriteArtistRepositoryProvider;
    this.networkDetectorProvider = networkDetectorProvider;
  }

  @Override
  public FavoriteArtistsPresenter get() {
    // Providers are read in constructor argument order, and each call returns a new presenter;
    // none is cached.
    return newInstance(appManagerProvider.get(), loginRepositoryProvider.get(), favoriteArtistRepositoryProvider.get(), networkDetectorProvider.get());
  }

  public static FavoriteArtistViewModelFactory create(ZQ2<AppManager> appManagerProvider,
      ZQ2<LoginRepository> loginRepositoryProvider,
      ZQ2<ArtistLikeStream> favoriteArtistRepositoryProvider,
      ZQ2<NetworkDetector> networkDetectorProvider) {
    return new FavoriteArtistViewModelFactory(appManagerProvider, loginRepositoryProvider, favoriteArtistRepositoryProvider, networkDetectorProvider);
  }

  /**
   * Builds the presenter directly from dependencies that are already resolved; get() goes through
   * here.
   */
  public static FavoriteArtistsPresenter newInstance(AppManager appManager,
      LoginRepository loginRepository, ArtistLikeStream favoriteArtistRepository,
      NetworkDetector networkDetector) {
    return new FavoriteArtistsPresenter(appManager, loginRepository, favoriteArtistRepository, networkDetector);
  }
}
