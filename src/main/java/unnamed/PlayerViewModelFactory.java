/*
 * Dagger factory that builds a PlayerViewModel from five providers: media, playlist wrapper
 * builder, playback controller, login and resource. get pulls one instance from each provider in
 * constructor order and hands them to newInstance, the one place the view model is constructed.
 * create is the static way to build the factory. Each get call makes a fresh view model and
 * queries every provider again.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

public final class PlayerViewModelFactory implements Factory<PlayerViewModel> {
  public final Provider<MediaRepository> mediaRepositoryProvider;

  public final Provider<PlaylistWrapperBuilder> playlistWrapperBuilderProvider;

  /**
   * Despite the ad-play name, this provider yields a PlaybackController, passed as the view
   * model's third argument.
   */
  public final Provider<PlaybackController> adPlayRepositoryProvider;

  public final Provider<LoginRepository> loginRepositoryProvider;

  public final Provider<ResourceRepository> resourceRepositoryProvider;

  public PlayerViewModelFactory(Provider<MediaRepository> mediaRepositoryProvider,
      Provider<PlaylistWrapperBuilder> playlistWrapperBuilderProvider,
      Provider<PlaybackController> adPlayRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ResourceRepository> resourceRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.playlistWrapperBuilderProvider = playlistWrapperBuilderProvider;
    this.adPlayRepositoryProvider = adPlayRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
  }

  @Override
  public PlayerViewModel get() {
    // Providers are queried left to right, so if one throws, the ones after it are never asked.
    return newInstance(mediaRepositoryProvider.get(), playlistWrapperBuilderProvider.get(), adPlayRepositoryProvider.get(), loginRepositoryProvider.get(), resourceRepositoryProvider.get());
  }

  public static PlayerViewModelFactory create(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<PlaylistWrapperBuilder> playlistWrapperBuilderProvider,
      Provider<PlaybackController> adPlayRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ResourceRepository> resourceRepositoryProvider) {
    return new PlayerViewModelFactory(mediaRepositoryProvider, playlistWrapperBuilderProvider, adPlayRepositoryProvider, loginRepositoryProvider, resourceRepositoryProvider);
  }

  /**
   * Argument order must match the PlayerViewModel constructor, since all five are passed straight
   * through.
   */
  public static PlayerViewModel newInstance(MediaRepository mediaRepository,
      PlaylistWrapperBuilder playlistWrapperBuilder, PlaybackController adPlayRepository,
      LoginRepository loginRepository, ResourceRepository resourceRepository) {
    return new PlayerViewModel(mediaRepository, playlistWrapperBuilder, adPlayRepository, loginRepository, resourceRepository);
  }
}
