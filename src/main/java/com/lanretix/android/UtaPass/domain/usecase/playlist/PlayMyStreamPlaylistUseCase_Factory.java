/*
 * Dagger factory for PlayMyStreamPlaylistUseCase. It keeps eight providers, one per constructor
 * argument. Each get() resolves all of them and hands the values to newInstance() in constructor
 * order. create() and newInstance() are static paths for building the factory from providers or
 * the use case from ready values.
 */
package com.lanretix.android.UtaPass.domain.usecase.playlist;

import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapperBuilder;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.stream.MyStreamPlaylistRepository;
import com.lanretix.android.UtaPass.data.repository.playmode.PlayModeRepository;
import com.lanretix.android.UtaPass.data.repository.playmode.RepeatModeRepository;
import com.lanretix.android.UtaPass.domain.usecase.detail.PlaylistBehaviorUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class PlayMyStreamPlaylistUseCase_Factory implements Factory<PlayMyStreamPlaylistUseCase> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<PlaylistWrapperBuilder> playlistWrapperBuilderProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<RepeatModeRepository> repeatModeRepositoryProvider;

  private final Provider<PlayModeRepository> playModeRepositoryProvider;

  private final Provider<MyStreamPlaylistRepository> myStreamPlaylistRepositoryProvider;

  /**
   * Unlike the local-playlist factory, this one supplies a MediaManager instead of a
   * MediaRepository.
   */
  private final Provider<MediaManager> mediaManagerProvider;

  /**
   * Supplies another use case as a dependency. Each get() here asks this provider for an instance,
   * so sharing depends on its scope.
   */
  private final Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider;

  /**
   * Only stores the providers; no dependency is resolved until get().
   */
  public PlayMyStreamPlaylistUseCase_Factory(Provider<EventBus> eventBusProvider,
      Provider<PlaylistWrapperBuilder> playlistWrapperBuilderProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<RepeatModeRepository> repeatModeRepositoryProvider,
      Provider<PlayModeRepository> playModeRepositoryProvider,
      Provider<MyStreamPlaylistRepository> myStreamPlaylistRepositoryProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider) {
    this.eventBusProvider = eventBusProvider;
    this.playlistWrapperBuilderProvider = playlistWrapperBuilderProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.repeatModeRepositoryProvider = repeatModeRepositoryProvider;
    this.playModeRepositoryProvider = playModeRepositoryProvider;
    this.myStreamPlaylistRepositoryProvider = myStreamPlaylistRepositoryProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.playlistBehaviorUseCaseProvider = playlistBehaviorUseCaseProvider;
  }

  @Override
  public PlayMyStreamPlaylistUseCase get() {
    // Resolves all eight providers on every call, so each get() returns a new use case with
    // freshly requested dependencies.
    return newInstance(eventBusProvider.get(), playlistWrapperBuilderProvider.get(), loginRepositoryProvider.get(), repeatModeRepositoryProvider.get(), playModeRepositoryProvider.get(), myStreamPlaylistRepositoryProvider.get(), mediaManagerProvider.get(), playlistBehaviorUseCaseProvider.get());
  }

  /**
   * Static alternative to the constructor that forwards the providers unchanged.
   */
  public static PlayMyStreamPlaylistUseCase_Factory create(Provider<EventBus> eventBusProvider,
      Provider<PlaylistWrapperBuilder> playlistWrapperBuilderProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<RepeatModeRepository> repeatModeRepositoryProvider,
      Provider<PlayModeRepository> playModeRepositoryProvider,
      Provider<MyStreamPlaylistRepository> myStreamPlaylistRepositoryProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider) {
    return new PlayMyStreamPlaylistUseCase_Factory(eventBusProvider, playlistWrapperBuilderProvider, loginRepositoryProvider, repeatModeRepositoryProvider, playModeRepositoryProvider, myStreamPlaylistRepositoryProvider, mediaManagerProvider, playlistBehaviorUseCaseProvider);
  }

  /**
   * Builds the use case from already resolved values without touching any provider. The arguments
   * reach the constructor in exactly the order they are declared here.
   */
  public static PlayMyStreamPlaylistUseCase newInstance(EventBus eventBus,
      PlaylistWrapperBuilder playlistWrapperBuilder, LoginRepository loginRepository,
      RepeatModeRepository repeatModeRepository, PlayModeRepository playModeRepository,
      MyStreamPlaylistRepository myStreamPlaylistRepository, MediaManager mediaManager,
      PlaylistBehaviorUseCase playlistBehaviorUseCase) {
    return new PlayMyStreamPlaylistUseCase(eventBus, playlistWrapperBuilder, loginRepository, repeatModeRepository, playModeRepository, myStreamPlaylistRepository, mediaManager, playlistBehaviorUseCase);
  }
}
