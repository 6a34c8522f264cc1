package unnamed;

public final class PlayerDependenciesFactory
implements Factory<SongLikeCheckUseCase> {
    public final Provider3<DownloadingSongRepository> downloadingSongRepositoryProvider;
    public final Provider3<FavoriteSongRepository> favoriteSongRepositoryProvider;
    public final Provider3<LikedTracksRepository> likedTracksRepositoryProvider;
    public final Provider3<LoginRepository> loginRepositoryProvider;
    public final Provider3<MediaRepository> mediaRepositoryProvider;
    public final Provider3<PodcastEpisodeUseCase> podcastEpisodeUseCaseProvider;

    public PlayerDependenciesFactory(Provider3<MediaRepository> mediaRepositoryProvider, Provider3<LikedTracksRepository> likedTracksRepositoryProvider, Provider3<DownloadingSongRepository> downloadingSongRepositoryProvider, Provider3<FavoriteSongRepository> favoriteSongRepositoryProvider, Provider3<LoginRepository> loginRepositoryProvider, Provider3<PodcastEpisodeUseCase> podcastEpisodeUseCaseProvider) {
        this.mediaRepositoryProvider = mediaRepositoryProvider;
        this.likedTracksRepositoryProvider = likedTracksRepositoryProvider;
        this.downloadingSongRepositoryProvider = downloadingSongRepositoryProvider;
        this.favoriteSongRepositoryProvider = favoriteSongRepositoryProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.podcastEpisodeUseCaseProvider = podcastEpisodeUseCaseProvider;
    }

    public static PlayerDependenciesFactory create(Provider3<MediaRepository> mediaRepositoryProvider, Provider3<LikedTracksRepository> likedTracksRepositoryProvider, Provider3<DownloadingSongRepository> downloadingSongRepositoryProvider, Provider3<FavoriteSongRepository> favoriteSongRepositoryProvider, Provider3<LoginRepository> loginRepositoryProvider, Provider3<PodcastEpisodeUseCase> podcastEpisodeUseCaseProvider) {
        return new PlayerDependenciesFactory(mediaRepositoryProvider, likedTracksRepositoryProvider, downloadingSongRepositoryProvider, favoriteSongRepositoryProvider, loginRepositoryProvider, podcastEpisodeUseCaseProvider);
    }

    public static SongLikeCheckUseCase newInstance(MediaRepository mediaRepository, LikedTracksRepository likedTracksRepository, DownloadingSongRepository downloadingSongRepository, FavoriteSongRepository favoriteSongRepository, LoginRepository loginRepository, PodcastEpisodeUseCase podcastEpisodeUseCase) {
        return new SongLikeCheckUseCase(mediaRepository, likedTracksRepository, downloadingSongRepository, favoriteSongRepository, loginRepository, podcastEpisodeUseCase);
    }

    @Override
    public SongLikeCheckUseCase get() {
        return PlayerDependenciesFactory.newInstance(this.mediaRepositoryProvider.get(), this.likedTracksRepositoryProvider.get(), this.downloadingSongRepositoryProvider.get(), this.favoriteSongRepositoryProvider.get(), this.loginRepositoryProvider.get(), this.podcastEpisodeUseCaseProvider.get());
    }
}
