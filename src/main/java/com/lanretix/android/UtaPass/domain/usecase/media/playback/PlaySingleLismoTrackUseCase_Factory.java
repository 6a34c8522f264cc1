/*
 * Builds PlaySingleLismoTrackUseCase instances for Dagger and keeps one Provider for each
 * constructor argument. The constructor and create only store the providers, so nothing is
 * resolved until get is called. Each get call asks every provider for a value and passes them to
 * newInstance. Whether two use cases share a repository or event bus therefore depends only on how
 * each provider is scoped.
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

public final class PlaySingleLismoTrackUseCase_Factory implements Factory<PlaySingleLismoTrackUseCase> {
  /**
   * One provider per dependency; each is read afresh on every get, never cached here.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<PlaylistWrapperBuilder> playlistWrapperBuilderProvider;

  private final Provider<RepeatModeRepository> repeatModeRepositoryProvider;

  private final Provider<PlayModeRepository> playModeRepositoryProvider;

  public PlaySingleLismoTrackUseCase_Factory(Provider<EventBus> eventBusProvider,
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
  public PlaySingleLismoTrackUseCase get() {
    // Provider values are passed in the use case constructor's order: event bus, media repository,
    // login repository, playlist wrapper builder, repeat mode repository, play mode repository.
    return newInstance(eventBusProvider.get(), mediaRepositoryProvider.get(), loginRepositoryProvider.get(), playlistWrapperBuilderProvider.get(), repeatModeRepositoryProvider.get(), playModeRepositoryProvider.get());
  }

  /**
   * Static entry point doing the same as the constructor; it resolves nothing.
   */
  public static PlaySingleLismoTrackUseCase_Factory create(
      Provider<EventBus> eventBusProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<PlaylistWrapperBuilder> playlistWrapperBuilderProvider,
      Provider<RepeatModeRepository> repeatModeRepositoryProvider,
      Provider<PlayModeRepository> playModeRepositoryProvider) {
    return new PlaySingleLismoTrackUseCase_Factory(eventBusProvider, mediaRepositoryProvider, loginRepositoryProvider, playlistWrapperBuilderProvider, repeatModeRepositoryProvider, playModeRepositoryProvider);
  }

  /**
   * Builds the use case directly from values that are already resolved, so no providers are
   * involved.
   */
  public static PlaySingleLismoTrackUseCase newInstance(EventBus eventBus,
      MediaRepository mediaRepository, LoginRepository loginRepository,
      PlaylistWrapperBuilder playlistWrapperBuilder, RepeatModeRepository repeatModeRepository,
      PlayModeRepository playModeRepository) {
    return new PlaySingleLismoTrackUseCase(eventBus, mediaRepository, loginRepository, playlistWrapperBuilder, repeatModeRepository, playModeRepository);
  }
}
