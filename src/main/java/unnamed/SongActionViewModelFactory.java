package unnamed;

/**
 * Every get() call reads all five providers and builds a new SongActionViewModel.
 */
public final class SongActionViewModelFactory implements TC0<SongActionViewModel> {
    public final ZQ2<LoginRepository> loginRepositoryProvider;

    public final ZQ2<LikedTracksRepository> likedTracksRepositoryProvider;

    public final ZQ2<MediaRepository> mediaRepositoryProvider;

    public final ZQ2<DownloadingSongRepository> downloadingSongRepositoryProvider;

    public final ZQ2<FavoriteSongRepository> favoriteSongRepositoryProvider;

    public SongActionViewModelFactory(ZQ2<LoginRepository> loginRepositoryProvider,
            ZQ2<LikedTracksRepository> likedTracksRepositoryProvider,
            ZQ2<MediaRepository> mediaRepositoryProvider,
            ZQ2<DownloadingSongRepository> downloadingSongRepositoryProvider,
            ZQ2<FavoriteSongRepository> favoriteSongRepositoryProvider) {
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.likedTracksRepositoryProvider = likedTracksRepositoryProvider;
        this.mediaRepositoryProvider = mediaRepositoryProvider;
        this.downloadingSongRepositoryProvider = downloadingSongRepositoryProvider;
        this.favoriteSongRepositoryProvider = favoriteSongRepositoryProvider;
    }

    @Override
    public SongActionViewModel get() {
        // Arguments follow the newInstance parameter order. Adding a dependency needs the field,
        // both constructors and this call changed together.
        return newInstance(loginRepositoryProvider.get(),
                likedTracksRepositoryProvider.get(),
                mediaRepositoryProvider.get(),
                downloadingSongRepositoryProvider.get(),
                favoriteSongRepositoryProvider.get());
    }

    /**
     * Only stores the providers. No repository is resolved until get() is called.
     */
    public static SongActionViewModelFactory create(
            ZQ2<LoginRepository> loginRepositoryProvider,
            ZQ2<LikedTracksRepository> likedTracksRepositoryProvider,
            ZQ2<MediaRepository> mediaRepositoryProvider,
            ZQ2<DownloadingSongRepository> downloadingSongRepositoryProvider,
            ZQ2<FavoriteSongRepository> favoriteSongRepositoryProvider) {
        // Passes the providers straight through to the constructor.
        return new SongActionViewModelFactory(loginRepositoryProvider, likedTracksRepositoryProvider, mediaRepositoryProvider, downloadingSongRepositoryProvider, favoriteSongRepositoryProvider);
    }

    /**
     * Builds the view model from ready instances, bypassing the providers.
     */
    public static SongActionViewModel newInstance(LoginRepository loginRepository,
            LikedTracksRepository likedTracksRepository, MediaRepository mediaRepository,
            DownloadingSongRepository downloadingSongRepository,
            FavoriteSongRepository favoriteSongRepository) {
        return new SongActionViewModel(loginRepository, likedTracksRepository, mediaRepository, downloadingSongRepository, favoriteSongRepository);
    }
}
