/*
 * Dagger Factory that builds a PlaylistCoordinator from three providers. get() draws one value
 * from each provider and passes them to newInstance. The static create() mirrors the constructor.
 * The static newInstance() builds a coordinator directly from ready values, without any providers.
 * The argument order is always LoginRepository, SyncApi, TrackCacheDao.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DependencyFactory implements Factory<PlaylistCoordinator> {

    public final Provider<LoginRepository> loginRepositoryProvider;

    public final Provider<SyncApi> myStreamPlaylistRepositoryProvider;

    public final Provider<TrackCacheDao> recentlyPlayInfoRepositoryProvider;

    public DependencyFactory(Provider<LoginRepository> loginRepositoryProvider, Provider<SyncApi> myStreamPlaylistRepositoryProvider, Provider<TrackCacheDao> recentlyPlayInfoRepositoryProvider) {
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.myStreamPlaylistRepositoryProvider = myStreamPlaylistRepositoryProvider;
        this.recentlyPlayInfoRepositoryProvider = recentlyPlayInfoRepositoryProvider;
    }

    /**
     * Static entry point with the same argument order as the constructor.
     */
    public static DependencyFactory create(Provider<LoginRepository> loginRepositoryProvider, Provider<SyncApi> myStreamPlaylistRepositoryProvider, Provider<TrackCacheDao> recentlyPlayInfoRepositoryProvider) {
        return new DependencyFactory(loginRepositoryProvider, myStreamPlaylistRepositoryProvider, recentlyPlayInfoRepositoryProvider);
    }

    /**
     * Lets callers build a coordinator from ready instances without providers; get() also goes
     * through here.
     */
    public static PlaylistCoordinator newInstance(LoginRepository loginRepository, SyncApi myStreamPlaylistRepository, TrackCacheDao recentlyPlayInfoRepository) {
        return new PlaylistCoordinator(loginRepository, myStreamPlaylistRepository, recentlyPlayInfoRepository);
    }

    @Override
    public PlaylistCoordinator get() {
        // Every call resolves all three providers again and builds a new PlaylistCoordinator.
        // Whether the dependencies themselves are shared depends on how each provider is scoped.
        return newInstance(loginRepositoryProvider.get(), myStreamPlaylistRepositoryProvider.get(), recentlyPlayInfoRepositoryProvider.get());
    }
}
