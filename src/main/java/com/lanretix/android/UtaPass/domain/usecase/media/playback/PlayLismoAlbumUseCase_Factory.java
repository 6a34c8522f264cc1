/*
 * Builds PlayLismoAlbumUseCase objects for Dagger from six providers, the same dependencies that
 * the use case passes up to PlayLocalTracksUseCase. The constructor or create stores the
 * providers, get resolves them and constructs the use case, and newInstance does the same from
 * ready objects. The lismo album id is not a dependency here, so each use case built this way
 * still needs setLismoAlbumId before it is used.
 */
package com.lanretix.android.UtaPass.domain.usecase.media.playback;

import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapperBuilder;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.playmode.PlayModeRepository;
import com.lanretix.android.UtaPass.data.repository.playmode.RepeatModeRepository;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class PlayLismoAlbumUseCase_Factory implements Factory<PlayLismoAlbumUseCase> {
  /**
   * Each provider is held unresolved until get runs, so building the factory creates none of these
   * dependencies.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<PlaylistWrapperBuilder> playlistWrapperBuilderProvider;

  private final Provider<RepeatModeRepository> repeatModeRepositoryProvider;

  private final Provider<PlayModeRepository> playModeRepositoryProvider;

  public PlayLismoAlbumUseCase_Factory(
      Provider<EventBus> eventBusProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<PlaylistWrapperBuilder> playlistWrapperBuilderProvider,
      Provider<RepeatModeRepository> repeatModeRepositoryProvider,
      Provider<PlayModeRepository> playModeRepositoryProvider) {
    // Only copies the references; a null provider is not detected here but fails later in get.
    this.eventBusProvider = eventBusProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.playlistWrapperBuilderProvider = playlistWrapperBuilderProvider;
    this.repeatModeRepositoryProvider = repeatModeRepositoryProvider;
    this.playModeRepositoryProvider = playModeRepositoryProvider;
  }

  @Override
  public PlayLismoAlbumUseCase get() {
    // Each call returns a new use case with its own unset lismo album id, so a value set on one
    // instance never carries over to the next. All six providers are resolved in constructor
    // parameter order on every call.
    return new PlayLismoAlbumUseCase(
        eventBusProvider.get(),
        mediaRepositoryProvider.get(),
        loginRepositoryProvider.get(),
        playlistWrapperBuilderProvider.get(),
        repeatModeRepositoryProvider.get(),
        playModeRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, wrapping the providers without resolving them.
   */
  public static PlayLismoAlbumUseCase_Factory create(
      Provider<EventBus> eventBusProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<PlaylistWrapperBuilder> playlistWrapperBuilderProvider,
      Provider<RepeatModeRepository> repeatModeRepositoryProvider,
      Provider<PlayModeRepository> playModeRepositoryProvider) {
    return new PlayLismoAlbumUseCase_Factory(
        eventBusProvider,
        mediaRepositoryProvider,
        loginRepositoryProvider,
        playlistWrapperBuilderProvider,
        repeatModeRepositoryProvider,
        playModeRepositoryProvider);
  }

  /**
   * Builds the use case from objects the caller already holds, bypassing the providers, with
   * arguments in the same order as get.
   */
  public static PlayLismoAlbumUseCase newInstance(
      EventBus eventBus,
      MediaRepository mediaRepository,
      LoginRepository loginRepository,
      PlaylistWrapperBuilder playlistWrapperBuilder,
      RepeatModeRepository repeatModeRepository,
      PlayModeRepository playModeRepository) {
    return new PlayLismoAlbumUseCase(
        eventBus,
        mediaRepository,
        loginRepository,
        playlistWrapperBuilder,
        repeatModeRepository,
        playModeRepository);
  }
}
