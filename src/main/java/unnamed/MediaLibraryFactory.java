package unnamed;

/**
 * Builds a TrackActionsProvider from four repository providers.
 */
public final class MediaLibraryFactory implements Factory<TrackActionsProvider> {
    public final Provider3<DownloadingSongRepository> downloadingSongRepositoryProvider;
    public final Provider3<FavoriteSongRepository> favoriteSongRepositoryProvider;
    public final Provider3<LikedTracksRepository> likedTracksRepositoryProvider;
    public final Provider3<MediaRepository> mediaRepositoryProvider;

    /**
     * Constructor parameters come in a different order from the field declarations. Arguments must
     * still be matched by type.
     */
    public MediaLibraryFactory(Provider3<MediaRepository> mediaRepositoryProvider, Provider3<LikedTracksRepository> likedTracksRepositoryProvider, Provider3<DownloadingSongRepository> downloadingSongRepositoryProvider, Provider3<FavoriteSongRepository> favoriteSongRepositoryProvider) {
        this.mediaRepositoryProvider = mediaRepositoryProvider;
        this.likedTracksRepositoryProvider = likedTracksRepositoryProvider;
        this.downloadingSongRepositoryProvider = downloadingSongRepositoryProvider;
        this.favoriteSongRepositoryProvider = favoriteSongRepositoryProvider;
    }

    @Override
    public TrackActionsProvider get() {
        // Every call resolves all four providers again and builds a new TrackActionsProvider;
        // nothing is cached. Argument order is media, liked, downloading, favorite.
        return new TrackActionsProvider(this.mediaRepositoryProvider.get(), this.likedTracksRepositoryProvider.get(), this.downloadingSongRepositoryProvider.get(), this.favoriteSongRepositoryProvider.get());
    }

    /**
     * Static equivalent of the constructor, with the same parameter order.
     */
    public static MediaLibraryFactory create(Provider3<MediaRepository> mediaRepositoryProvider, Provider3<LikedTracksRepository> likedTracksRepositoryProvider, Provider3<DownloadingSongRepository> downloadingSongRepositoryProvider, Provider3<FavoriteSongRepository> favoriteSongRepositoryProvider) {
        return new MediaLibraryFactory(mediaRepositoryProvider, likedTracksRepositoryProvider, downloadingSongRepositoryProvider, favoriteSongRepositoryProvider);
    }

    /**
     * Builds directly from already resolved repositories and bypasses the providers.
     */
    public static TrackActionsProvider newInstance(MediaRepository mediaRepository, LikedTracksRepository likedTracksRepository, DownloadingSongRepository downloadingSongRepository, FavoriteSongRepository favoriteSongRepository) {
        return new TrackActionsProvider(mediaRepository, likedTracksRepository, downloadingSongRepository, favoriteSongRepository);
    }
}
