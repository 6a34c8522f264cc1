/*
 * Dagger factory for LikeTrackViewModel. It holds providers for the media and liked-tracks
 * repositories, and on each get it asks both providers for instances and constructs a view model
 * from them.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.like.track.LikedTracksRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

public final class TrackViewModelFactory implements Factory<LikeTrackViewModel> {
  public final Provider<MediaRepository> mediaRepositoryProvider;

  public final Provider<LikedTracksRepository> likedTracksRepositoryProvider;

  public TrackViewModelFactory(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LikedTracksRepository> likedTracksRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.likedTracksRepositoryProvider = likedTracksRepositoryProvider;
  }

  @Override
  public LikeTrackViewModel get() {
    // Each call builds a new view model and asks both providers again, so nothing is cached
    // between calls.
    return new LikeTrackViewModel(
        mediaRepositoryProvider.get(), likedTracksRepositoryProvider.get());
  }

  public static TrackViewModelFactory create(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LikedTracksRepository> likedTracksRepositoryProvider) {
    return new TrackViewModelFactory(mediaRepositoryProvider, likedTracksRepositoryProvider);
  }

  /**
   * Builds the view model directly from repositories that are already resolved, without going
   * through any provider.
   */
  public static LikeTrackViewModel newInstance(
      MediaRepository mediaRepository, LikedTracksRepository likedTracksRepository) {
    return new LikeTrackViewModel(mediaRepository, likedTracksRepository);
  }
}
