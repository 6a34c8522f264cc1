package unnamed;

/**
 * Each get() builds a new LocalPlaylistDeleteViewModel, taking both repositories from their
 * providers at that moment rather than holding on to the instances.
 */
public final class PlaylistViewModelFactory implements TC0<LocalPlaylistDeleteViewModel> {
    public final ZQ2<LocalPlaylistRepository> localPlaylistRepositoryProvider;
    public final ZQ2<RecentlyPlayInfoRepository> recentPlayInfoRepositoryProvider;

    public PlaylistViewModelFactory(ZQ2<LocalPlaylistRepository> localPlaylistRepositoryProvider, ZQ2<RecentlyPlayInfoRepository> recentlyPlayInfoRepositoryProvider) {
        this.localPlaylistRepositoryProvider = localPlaylistRepositoryProvider;
        this.recentPlayInfoRepositoryProvider = recentlyPlayInfoRepositoryProvider;
    }

    public static PlaylistViewModelFactory create(ZQ2<LocalPlaylistRepository> localPlaylistRepositoryProvider, ZQ2<RecentlyPlayInfoRepository> recentlyPlayInfoRepositoryProvider) {
        return new PlaylistViewModelFactory(localPlaylistRepositoryProvider, recentlyPlayInfoRepositoryProvider);
    }

    /**
     * Builds the view model from repositories the caller has already resolved, so no provider is
     * consulted.
     */
    public static LocalPlaylistDeleteViewModel newInstance(LocalPlaylistRepository localPlaylistRepository, RecentlyPlayInfoRepository recentlyPlayInfoRepository) {
        return new LocalPlaylistDeleteViewModel(localPlaylistRepository, recentlyPlayInfoRepository);
    }

    @Override
    public LocalPlaylistDeleteViewModel get() {
        return newInstance(this.localPlaylistRepositoryProvider.get(), this.recentPlayInfoRepositoryProvider.get());
    }
}
