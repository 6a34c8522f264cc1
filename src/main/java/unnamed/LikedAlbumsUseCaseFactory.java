/*
 * Builds LikedAlbumsUseCase instances for dependency injection. Each of the four collaborators
 * comes from its own Provider. get() asks every provider again on each call, so any sharing or
 * scoping of those objects is left to the providers. create wraps a set of providers into a
 * factory, while newInstance takes objects that are already resolved.
 */
package unnamed;

import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteAlbumRepository;

public final class LikedAlbumsUseCaseFactory implements ObjectFactory<LikedAlbumsUseCase> {
    public final Provider<AppManager> appManagerProvider;
    public final Provider<LoginRepository> loginRepositoryProvider;
    public final Provider<FavoriteAlbumRepository> favoriteAlbumRepositoryProvider;
    public final Provider<NetworkDetector> networkDetectorProvider;

    public LikedAlbumsUseCaseFactory(Provider<AppManager> appManagerProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<FavoriteAlbumRepository> favoriteAlbumRepositoryProvider, Provider<NetworkDetector> networkDetectorProvider) {
        this.appManagerProvider = appManagerProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.favoriteAlbumRepositoryProvider = favoriteAlbumRepositoryProvider;
        this.networkDetectorProvider = networkDetectorProvider;
    }

    public static LikedAlbumsUseCaseFactory create(Provider<AppManager> appManagerProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<FavoriteAlbumRepository> favoriteAlbumRepositoryProvider, Provider<NetworkDetector> networkDetectorProvider) {
        return new LikedAlbumsUseCaseFactory(appManagerProvider, loginRepositoryProvider, favoriteAlbumRepositoryProvider, networkDetectorProvider);
    }

    public static LikedAlbumsUseCase newInstance(AppManager appManager, LoginRepository loginRepository, FavoriteAlbumRepository favoriteAlbumRepository, NetworkDetector networkDetector) {
        return new LikedAlbumsUseCase(appManager, loginRepository, favoriteAlbumRepository, networkDetector);
    }

    @Override
    public LikedAlbumsUseCase get() {
        // The argument order must match the use case's constructor: app manager, login repository,
        // favorite album repository, then network detector.
        return new LikedAlbumsUseCase(this.appManagerProvider.get(), this.loginRepositoryProvider.get(), this.favoriteAlbumRepositoryProvider.get(), this.networkDetectorProvider.get());
    }
}
