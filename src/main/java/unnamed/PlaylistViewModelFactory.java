/*
 * Dagger factory for LocalPlaylistDeleteViewModel. It holds a provider for the local playlist
 * repository and one for the recently played repository. Each get() call asks both providers for
 * instances and builds a new view model from them.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.recentplay.RecentlyPlayInfoRepository;

public final class PlaylistViewModelFactory implements Factory<LocalPlaylistDeleteViewModel> {
    public final Provider<LocalPlaylistRepository> localPlaylistRepositoryProvider;
    public final Provider<RecentlyPlayInfoRepository> recentPlayInfoRepositoryProvider;

    public PlaylistViewModelFactory(Provider<LocalPlaylistRepository> localPlaylistRepositoryProvider, Provider<RecentlyPlayInfoRepository> recentlyPlayInfoRepositoryProvider) {
        this.localPlaylistRepositoryProvider = localPlaylistRepositoryProvider;
        this.recentPlayInfoRepositoryProvider = recentlyPlayInfoRepositoryProvider;
    }

    /**
     * Static creation method used by injection code; it just wraps the two providers.
     */
    public static PlaylistViewModelFactory create(Provider<LocalPlaylistRepository> localPlaylistRepositoryProvider, Provider<RecentlyPlayInfoRepository> recentlyPlayInfoRepositoryProvider) {
        return new PlaylistViewModelFactory(localPlaylistRepositoryProvider, recentlyPlayInfoRepositoryProvider);
    }

    /**
     * Builds the view model directly from ready instances without going through any provider, so
     * it works without a Dagger graph.
     */
    public static LocalPlaylistDeleteViewModel newInstance(LocalPlaylistRepository localPlaylistRepository, RecentlyPlayInfoRepository recentlyPlayInfoRepository) {
        return new LocalPlaylistDeleteViewModel(localPlaylistRepository, recentlyPlayInfoRepository);
    }

    @Override
    public LocalPlaylistDeleteViewModel get() {
        // Each call builds a new view model. Whether the repositories are shared between calls
        // depends on how the providers are scoped.
        return newInstance(this.localPlaylistRepositoryProvider.get(), this.recentPlayInfoRepositoryProvider.get());
    }
}
