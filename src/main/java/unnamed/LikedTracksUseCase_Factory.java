package unnamed;

public final class LikedTracksUseCase_Factory implements Factory<LikeTrackWorker> {
  public final Provider3<LikedTracksRepository> likedTracksRepositoryProvider;

  public final Provider3<MediaRepository> mediaRepositoryProvider;

  public final Provider3<LoginRepository> loginRepositoryProvider;

  public LikedTracksUseCase_Factory(
      Provider3<LikedTracksRepository> likedTracksRepositoryProvider,
      Provider3<MediaRepository> mediaRepositoryProvider,
      Provider3<LoginRepository> loginRepositoryProvider) {
    this.likedTracksRepositoryProvider = likedTracksRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public LikeTrackWorker get() {
    // Each call asks every provider again and builds a new LikeTrackWorker. Whether the
    // repositories are shared depends on the providers' scopes.
    return newInstance(
        likedTracksRepositoryProvider.get(),
        mediaRepositoryProvider.get(),
        loginRepositoryProvider.get());
  }

  /**
   * create and newInstance let callers build the factory or the worker directly, without this
   * object.
   */
  public static LikedTracksUseCase_Factory create(
      Provider3<LikedTracksRepository> likedTracksRepositoryProvider,
      Provider3<MediaRepository> mediaRepositoryProvider,
      Provider3<LoginRepository> loginRepositoryProvider) {
    return new LikedTracksUseCase_Factory(likedTracksRepositoryProvider, mediaRepositoryProvider, loginRepositoryProvider);
  }

  public static LikeTrackWorker newInstance(
      LikedTracksRepository likedTracksRepository,
      MediaRepository mediaRepository,
      LoginRepository loginRepository) {
    // Arguments must stay in the LikeTrackWorker constructor's order.
    return new LikeTrackWorker(likedTracksRepository, mediaRepository, loginRepository);
  }
}
