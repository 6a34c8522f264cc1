package unnamed;

/**
 * Builds a new LikedAlbumsUseCase on every get(); nothing is cached here.
 */
public final class LikedAlbumsUseCaseFactory implements ObjectFactory<LikedAlbumsUseCase> {
    public final ValueProvider<AppManager> appManagerProvider;
    public final ValueProvider<LoginRepository> loginRepositoryProvider;
    public final ValueProvider<FavoriteAlbumRepository> favoriteAlbumRepositoryProvider;
    public final ValueProvider<NetworkDetector> networkDetectorProvider;

    public LikedAlbumsUseCaseFactory(ValueProvider<AppManager> appManagerProvider, ValueProvider<LoginRepository> loginRepositoryProvider, ValueProvider<FavoriteAlbumRepository> favoriteAlbumRepositoryProvider, ValueProvider<NetworkDetector> networkDetectorProvider) {
        this.appManagerProvider = appManagerProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.favoriteAlbumRepositoryProvider = favoriteAlbumRepositoryProvider;
        this.networkDetectorProvider = networkDetectorProvider;
    }

    public static LikedAlbumsUseCaseFactory create(ValueProvider<AppManager> appManagerProvider, ValueProvider<LoginRepository> loginRepositoryProvider, ValueProvider<FavoriteAlbumRepository> favoriteAlbumRepositoryProvider, ValueProvider<NetworkDetector> networkDetectorProvider) {
        return new LikedAlbumsUseCaseFactory(appManagerProvider, loginRepositoryProvider, favoriteAlbumRepositoryProvider, networkDetectorProvider);
    }

    /**
     * Builds the use case straight from already resolved dependencies, without going through the
     * providers.
     */
    public static LikedAlbumsUseCase newInstance(AppManager appManager, LoginRepository loginRepository, FavoriteAlbumRepository favoriteAlbumRepository, NetworkDetector networkDetector) {
        return new LikedAlbumsUseCase(appManager, loginRepository, favoriteAlbumRepository, networkDetector);
    }

    @Override
    public LikedAlbumsUseCase get() {
        // Every provider is queried on every call, in constructor argument order. Whether
        // instances are shared therefore depends on each provider.
        return new LikedAlbumsUseCase(this.appManagerProvider.get(), this.loginRepositoryProvider.get(), this.favoriteAlbumRepositoryProvider.get(), this.networkDetectorProvider.get());
    }
}
