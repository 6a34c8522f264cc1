package unnamed;

/**
 * Builds LikeTrackViewModel from two providers. get asks each provider again on every call, so
 * each call makes a new view model.
 */
public final class TrackViewModelFactory implements Factory<LikeTrackViewModel> {
  public final Provider3<MediaRepository> mediaRepositoryProvider;

  public final Provider3<LikedTracksRepository> likedTracksRepositoryProvider;

  public TrackViewModelFactory(
      Provider3<MediaRepository> mediaRepositoryProvider,
      Provider3<LikedTracksRepository> likedTracksRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.likedTracksRepositoryProvider = likedTracksRepositoryProvider;
  }

  @Override
  public LikeTrackViewModel get() {
    return new LikeTrackViewModel(
        mediaRepositoryProvider.get(), likedTracksRepositoryProvider.get());
  }

  public static TrackViewModelFactory create(
      Provider3<MediaRepository> mediaRepositoryProvider,
      Provider3<LikedTracksRepository> likedTracksRepositoryProvider) {
    return new TrackViewModelFactory(mediaRepositoryProvider, likedTracksRepositoryProvider);
  }

  /**
   * Builds directly from given instances without going through any provider.
   */
  public static LikeTrackViewModel newInstance(
      MediaRepository mediaRepository, LikedTracksRepository likedTracksRepository) {
    return new LikeTrackViewModel(mediaRepository, likedTracksRepository);
  }
}
