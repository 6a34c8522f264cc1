/*
 * Dagger factory that builds LikeTrackWorker from the liked-tracks, media and login repositories,
 * each fetched from its own Provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.like.track.LikedTracksRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

public final class LikedTracksUseCase_Factory implements Factory<LikeTrackWorker> {
  public final Provider<LikedTracksRepository> likedTracksRepositoryProvider;

  public final Provider<MediaRepository> mediaRepositoryProvider;

  public final Provider<LoginRepository> loginRepositoryProvider;

  public LikedTracksUseCase_Factory(
      Provider<LikedTracksRepository> likedTracksRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.likedTracksRepositoryProvider = likedTracksRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  /**
   * Every call asks all three providers again and constructs a new worker, so whether the
   * repositories are shared depends on the providers' scopes, while the worker itself is never
   * reused.
   */
  @Override
  public LikeTrackWorker get() {
    return newInstance(
        likedTracksRepositoryProvider.get(),
        mediaRepositoryProvider.get(),
        loginRepositoryProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static LikedTracksUseCase_Factory create(
      Provider<LikedTracksRepository> likedTracksRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new LikedTracksUseCase_Factory(likedTracksRepositoryProvider, mediaRepositoryProvider, loginRepositoryProvider);
  }

  /**
   * Builds a worker from already-resolved repositories, passing them to the constructor in the
   * same order as the providers.
   */
  public static LikeTrackWorker newInstance(
      LikedTracksRepository likedTracksRepository,
      MediaRepository mediaRepository,
      LoginRepository loginRepository) {
    return new LikeTrackWorker(likedTracksRepository, mediaRepository, loginRepository);
  }
}
