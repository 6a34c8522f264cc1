/*
 * Dagger factory that builds PlayAlbumUseCase instances from six injected providers. The
 * constructor only stores the providers. get pulls one value from each provider per call and
 * passes them to the use case constructor in the order that constructor declares them. The static
 * create wraps the same providers into a factory. newInstance skips providers and constructs
 * directly from dependencies the caller already holds.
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

public final class PlayAlbumUseCase_Factory implements Factory<PlayAlbumUseCase> {
  /**
   * Providers are kept rather than resolved here, so dependencies are fetched only when get runs.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<PlaylistWrapperBuilder> playlistWrapperBuilderProvider;

  private final Provider<RepeatModeRepository> repeatModeRepositoryProvider;

  private final Provider<PlayModeRepository> playModeRepositoryProvider;

  /**
   * Stores the providers without calling them; nothing is created until get.
   */
  public PlayAlbumUseCase_Factory(
      Provider<EventBus> eventBusProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<PlaylistWrapperBuilder> playlistWrapperBuilderProvider,
      Provider<RepeatModeRepository> repeatModeRepositoryProvider,
      Provider<PlayModeRepository> playModeRepositoryProvider) {
    this.eventBusProvider = eventBusProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.playlistWrapperBuilderProvider = playlistWrapperBuilderProvider;
    this.repeatModeRepositoryProvider = repeatModeRepositoryProvider;
    this.playModeRepositoryProvider = playModeRepositoryProvider;
  }

  @Override
  public PlayAlbumUseCase get() {
    // Calls every provider on each invocation, so whether dependencies are shared or fresh depends
    // on each provider's own scoping. The argument order must match the PlayAlbumUseCase
    // constructor exactly, since several parameters would fail to compile if swapped.
    return new PlayAlbumUseCase(
        eventBusProvider.get(),
        mediaRepositoryProvider.get(),
        loginRepositoryProvider.get(),
        playlistWrapperBuilderProvider.get(),
        repeatModeRepositoryProvider.get(),
        playModeRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor; it only returns a new factory around the given
   * providers.
   */
  public static PlayAlbumUseCase_Factory create(
      Provider<EventBus> eventBusProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<PlaylistWrapperBuilder> playlistWrapperBuilderProvider,
      Provider<RepeatModeRepository> repeatModeRepositoryProvider,
      Provider<PlayModeRepository> playModeRepositoryProvider) {
    return new PlayAlbumUseCase_Factory(
        eventBusProvider,
        mediaRepositoryProvider,
        loginRepositoryProvider,
        playlistWrapperBuilderProvider,
        repeatModeRepositoryProvider,
        playModeRepositoryProvider);
  }

  /**
   * Builds the use case from already-resolved dependencies, bypassing providers entirely; the
   * album id must still be set afterwards through setAlbumId.
   */
  public static PlayAlbumUseCase newInstance(
      EventBus eventBus,
      MediaRepository mediaRepository,
      LoginRepository loginRepository,
      PlaylistWrapperBuilder playlistWrapperBuilder,
      RepeatModeRepository repeatModeRepository,
      PlayModeRepository playModeRepository) {
    return new PlayAlbumUseCase(
        eventBus,
        mediaRepository,
        loginRepository,
        playlistWrapperBuilder,
        repeatModeRepository,
        playModeRepository);
  }
}
