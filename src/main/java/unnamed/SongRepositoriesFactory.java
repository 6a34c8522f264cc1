package unnamed;

public final class SongRepositoriesFactory implements Factory<MediaItemListUseCase> {
  public final ZQ2<MediaRepository> mediaRepositoryProvider;

  public final ZQ2<LikedTracksRepository> likedTracksRepositoryProvider;

  public final ZQ2<DownloadingSongRepository> downloadingSongRepositoryProvider;

  public final ZQ2<FavoriteSongRepository> favoriteSongRepositoryProvider;

  public final ZQ2<LoginRepository> loginRepositoryProvider;

  public SongRepositoriesFactory(ZQ2<MediaRepository> mediaRepositoryProvider,
      ZQ2<LikedTracksRepository> likedTracksRepositoryProvider,
      ZQ2<DownloadingSongRepository> downloadingSongRepositoryProvider,
      ZQ2<FavoriteSongRepository> favoriteSongRepositoryProvider,
      ZQ2<LoginRepository> loginRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.likedTracksRepositoryProvider = likedTracksRepositoryProvider;
    this.downloadingSongRepositoryProvider = downloadingSongRepositoryProvider;
    this.favoriteSongRepositoryProvider = favoriteSongRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  public static SongRepositoriesFactory create(ZQ2<MediaRepository> mediaRepositoryProvider,
      ZQ2<LikedTracksRepository> likedTracksRepositoryProvider,
      ZQ2<DownloadingSongRepository> downloadingSongRepositoryProvider,
      ZQ2<FavoriteSongRepository> favoriteSongRepositoryProvider,
      ZQ2<LoginRepository> loginRepositoryProvider) {
    return new SongRepositoriesFactory(mediaRepositoryProvider, likedTracksRepositoryProvider, downloadingSongRepositoryProvider, favoriteSongRepositoryProvider, loginRepositoryProvider);
  }

  public static MediaItemListUseCase newInstance(MediaRepository mediaRepository,
      LikedTracksRepository likedTracksRepository,
      DownloadingSongRepository downloadingSongRepository,
      FavoriteSongRepository favoriteSongRepository, LoginRepository loginRepository) {
    return new MediaItemListUseCase(mediaRepository, likedTracksRepository, downloadingSongRepository, favoriteSongRepository, loginRepository);
  }

  @Override
  public MediaItemListUseCase get() {
    return newInstance(mediaRepositoryProvider.get(), likedTracksRepositoryProvider.get(), downloadingSongRepositoryProvider.get(), favoriteSongRepositoryProvider.get(), loginRepositoryProvider.get());
  }
}
