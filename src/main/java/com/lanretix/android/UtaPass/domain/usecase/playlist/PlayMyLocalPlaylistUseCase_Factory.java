/*
 * Dagger factory for PlayMyLocalPlaylistUseCase. It holds one provider per constructor argument.
 * Each get() draws a value from every provider and passes them to newInstance(). Nothing is
 * wrapped in a Lazy, so all seven dependencies are obtained as soon as the use case is built.
 */
package com.lanretix.android.UtaPass.domain.usecase.playlist;

import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapperBuilder;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.local.MyLocalPlaylistRepository;
import com.lanretix.android.UtaPass.data.repository.playmode.PlayModeRepository;
import com.lanretix.android.UtaPass.data.repository.playmode.RepeatModeRepository;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class PlayMyLocalPlaylistUseCase_Factory implements Factory<PlayMyLocalPlaylistUseCase> {
  /**
   * Providers are kept in the same order as the use case constructor's parameters, and get() and
   * newInstance() forward them in that order.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<PlaylistWrapperBuilder> playlistWrapperBuilderProvider;

  private final Provider<MyLocalPlaylistRepository> playlistRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<RepeatModeRepository> repeatModeRepositoryProvider;

  private final Provider<PlayModeRepository> playModeRepositoryProvider;

  /**
   * Stores providers rather than instances, so nothing is resolved until get() is called.
   */
  public PlayMyLocalPlaylistUseCase_Factory(Provider<EventBus> eventBusProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<PlaylistWrapperBuilder> playlistWrapperBuilderProvider,
      Provider<MyLocalPlaylistRepository> playlistRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<RepeatModeRepository> repeatModeRepositoryProvider,
      Provider<PlayModeRepository> playModeRepositoryProvider) {
    this.eventBusProvider = eventBusProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.playlistWrapperBuilderProvider = playlistWrapperBuilderProvider;
    this.playlistRepositoryProvider = playlistRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.repeatModeRepositoryProvider = repeatModeRepositoryProvider;
    this.playModeRepositoryProvider = playModeRepositoryProvider;
  }

  @Override
  public PlayMyLocalPlaylistUseCase get() {
    // Each call builds a new use case. Whether the injected repositories are shared depends on the
    // scope behind each provider.
    return newInstance(eventBusProvider.get(), mediaRepositoryProvider.get(), playlistWrapperBuilderProvider.get(), playlistRepositoryProvider.get(), loginRepositoryProvider.get(), repeatModeRepositoryProvider.get(), playModeRepositoryProvider.get());
  }

  /**
   * Static alternative to the constructor; it forwards the seven providers unchanged and does no
   * caching.
   */
  public static PlayMyLocalPlaylistUseCase_Factory create(Provider<EventBus> eventBusProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<PlaylistWrapperBuilder> playlistWrapperBuilderProvider,
      Provider<MyLocalPlaylistRepository> playlistRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<RepeatModeRepository> repeatModeRepositoryProvider,
      Provider<PlayModeRepository> playModeRepositoryProvider) {
    return new PlayMyLocalPlaylistUseCase_Factory(eventBusProvider, mediaRepositoryProvider, playlistWrapperBuilderProvider, playlistRepositoryProvider, loginRepositoryProvider, repeatModeRepositoryProvider, playModeRepositoryProvider);
  }

  /**
   * Builds the use case directly from resolved dependencies, bypassing the providers. The
   * constructor uses loginRepository twice: once for the base class and once for its own field.
   */
  public static PlayMyLocalPlaylistUseCase newInstance(EventBus eventBus,
      MediaRepository mediaRepository, PlaylistWrapperBuilder playlistWrapperBuilder,
      MyLocalPlaylistRepository playlistRepository, LoginRepository loginRepository,
      RepeatModeRepository repeatModeRepository, PlayModeRepository playModeRepository) {
    return new PlayMyLocalPlaylistUseCase(eventBus, mediaRepository, playlistWrapperBuilder, playlistRepository, loginRepository, repeatModeRepository, playModeRepository);
  }
}
