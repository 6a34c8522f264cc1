/*
 * Dagger factory for PlayStreamAlbumSongUseCase, which needs seven collaborators: an EventBus, a
 * PlaylistWrapperBuilder, login, repeat-mode, play-mode and stream-album repositories, and a
 * PlaylistBehaviorUseCase. The constructor, or create, stores one provider per collaborator. Each
 * get() call resolves all seven in a fixed order and hands them to newInstance, which passes them
 * positionally to the use case constructor. newInstance can also be called directly with objects
 * the caller already holds, bypassing the providers.
 */
package com.lanretix.android.UtaPass.domain.usecase.streamalbum;

import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapperBuilder;
import com.lanretix.android.UtaPass.data.repository.albumpage.StreamAlbumRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.playmode.PlayModeRepository;
import com.lanretix.android.UtaPass.data.repository.playmode.RepeatModeRepository;
import com.lanretix.android.UtaPass.domain.usecase.detail.PlaylistBehaviorUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class PlayStreamAlbumSongUseCase_Factory implements Factory<PlayStreamAlbumSongUseCase> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<PlaylistWrapperBuilder> playlistWrapperBuilderProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<RepeatModeRepository> repeatModeRepositoryProvider;

  private final Provider<PlayModeRepository> playModeRepositoryProvider;

  private final Provider<StreamAlbumRepository> streamAlbumRepositoryProvider;

  private final Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider;

  /**
   * Providers are kept unresolved here, so no dependency is created until get() is called, and the
   * final fields tie one factory to the same seven sources for its lifetime.
   */
  public PlayStreamAlbumSongUseCase_Factory(Provider<EventBus> eventBusProvider,
      Provider<PlaylistWrapperBuilder> playlistWrapperBuilderProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<RepeatModeRepository> repeatModeRepositoryProvider,
      Provider<PlayModeRepository> playModeRepositoryProvider,
      Provider<StreamAlbumRepository> streamAlbumRepositoryProvider,
      Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider) {
    this.eventBusProvider = eventBusProvider;
    this.playlistWrapperBuilderProvider = playlistWrapperBuilderProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.repeatModeRepositoryProvider = repeatModeRepositoryProvider;
    this.playModeRepositoryProvider = playModeRepositoryProvider;
    this.streamAlbumRepositoryProvider = streamAlbumRepositoryProvider;
    this.playlistBehaviorUseCaseProvider = playlistBehaviorUseCaseProvider;
  }

  @Override
  public PlayStreamAlbumSongUseCase get() {
    // Every provider is resolved again on each call and a new use case is built. The argument
    // order mirrors the newInstance parameters, so adding or reordering a dependency means
    // changing the constructor, create, newInstance and this call together.
    return newInstance(eventBusProvider.get(), playlistWrapperBuilderProvider.get(), loginRepositoryProvider.get(), repeatModeRepositoryProvider.get(), playModeRepositoryProvider.get(), streamAlbumRepositoryProvider.get(), playlistBehaviorUseCaseProvider.get());
  }

  /**
   * Static helper that takes the same seven providers as the constructor and simply wraps them.
   */
  public static PlayStreamAlbumSongUseCase_Factory create(Provider<EventBus> eventBusProvider,
      Provider<PlaylistWrapperBuilder> playlistWrapperBuilderProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<RepeatModeRepository> repeatModeRepositoryProvider,
      Provider<PlayModeRepository> playModeRepositoryProvider,
      Provider<StreamAlbumRepository> streamAlbumRepositoryProvider,
      Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider) {
    return new PlayStreamAlbumSongUseCase_Factory(eventBusProvider, playlistWrapperBuilderProvider, loginRepositoryProvider, repeatModeRepositoryProvider, playModeRepositoryProvider, streamAlbumRepositoryProvider, playlistBehaviorUseCaseProvider);
  }

  /**
   * Builds the use case from already resolved objects, passing them through positionally to the
   * constructor with no checks of its own.
   */
  public static PlayStreamAlbumSongUseCase newInstance(EventBus eventBus,
      PlaylistWrapperBuilder playlistWrapperBuilder, LoginRepository loginRepository,
      RepeatModeRepository repeatModeRepository, PlayModeRepository playModeRepository,
      StreamAlbumRepository streamAlbumRepository,
      PlaylistBehaviorUseCase playlistBehaviorUseCase) {
    return new PlayStreamAlbumSongUseCase(eventBus, playlistWrapperBuilder, loginRepository, repeatModeRepository, playModeRepository, streamAlbumRepository, playlistBehaviorUseCase);
  }
}
