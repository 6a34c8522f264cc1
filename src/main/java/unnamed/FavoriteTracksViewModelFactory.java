package unnamed;

/**
 * Builds a new TrackMenuViewModel2 on every get(). Only the providers are stored, never a built
 * view model.
 */
public final class FavoriteTracksViewModelFactory implements Factory<TrackMenuViewModel2> {
    public final Provider3<DownloadingSongRepository> downloadingSongRepositoryProvider;
    public final Provider3<FavoriteSongRepository> favoriteSongRepositoryProvider;
    public final Provider3<LikedTracksRepository> likedTracksRepositoryProvider;
    public final Provider3<LoginRepository> loginRepositoryProvider;
    public final Provider3<MediaRepository> mediaRepositoryProvider;

    /**
     * Constructor parameters follow the order newInstance takes, not the order the fields are
     * declared in.
     */
    public FavoriteTracksViewModelFactory(Provider3<MediaRepository> mediaRepositoryProvider, Provider3<LikedTracksRepository> likedTracksRepositoryProvider, Provider3<DownloadingSongRepository> downloadingSongRepositoryProvider, Provider3<FavoriteSongRepository> favoriteSongRepositoryProvider, Provider3<LoginRepository> loginRepositoryProvider) {
        this.mediaRepositoryProvider = mediaRepositoryProvider;
        this.likedTracksRepositoryProvider = likedTracksRepositoryProvider;
        this.downloadingSongRepositoryProvider = downloadingSongRepositoryProvider;
        this.favoriteSongRepositoryProvider = favoriteSongRepositoryProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
    }

    @Override
    public TrackMenuViewModel2 get() {
        // All five providers are asked on each call, in constructor order.
        return newInstance(this.mediaRepositoryProvider.get(), this.likedTracksRepositoryProvider.get(), this.downloadingSongRepositoryProvider.get(), this.favoriteSongRepositoryProvider.get(), this.loginRepositoryProvider.get());
    }

    public static FavoriteTracksViewModelFactory create(Provider3<MediaRepository> mediaRepositoryProvider, Provider3<LikedTracksRepository> likedTracksRepositoryProvider, Provider3<DownloadingSongRepository> downloadingSongRepositoryProvider, Provider3<FavoriteSongRepository> favoriteSongRepositoryProvider, Provider3<LoginRepository> loginRepositoryProvider) {
        return new FavoriteTracksViewModelFactory(mediaRepositoryProvider, likedTracksRepositoryProvider, downloadingSongRepositoryProvider, favoriteSongRepositoryProvider, loginRepositoryProvider);
    }

    /**
     * The five parameter types are all distinct, so a swapped argument is a compile error rather
     * than a miswired dependency.
     */
    public static TrackMenuViewModel2 newInstance(MediaRepository mediaRepository, LikedTracksRepository likedTracksRepository, DownloadingSongRepository downloadingSongRepository, FavoriteSongRepository favoriteSongRepository, LoginRepository loginRepository) {
        return new TrackMenuViewModel2(mediaRepository, likedTracksRepository, downloadingSongRepository, favoriteSongRepository, loginRepository);
    }
}
