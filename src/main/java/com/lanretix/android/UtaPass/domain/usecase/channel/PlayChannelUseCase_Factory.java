/*
 * Builds PlayChannelUseCase objects for dependency injection from nine providers. The providers
 * are stored once at construction, and each get call asks every provider for a value and passes
 * the nine values, in a fixed order, to the PlayChannelUseCase constructor. The static create
 * method is an alternative to the constructor for building the factory. newInstance takes
 * ready-made dependencies and skips the providers entirely.
 */
package com.lanretix.android.UtaPass.domain.usecase.channel;

import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapperBuilder;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.repository.firstsong.FirstShuffleSongRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.ChannelRepository;
import com.lanretix.android.UtaPass.data.repository.playmode.PlayModeRepository;
import com.lanretix.android.UtaPass.data.repository.playmode.RepeatModeRepository;
import com.lanretix.android.UtaPass.domain.usecase.detail.PlaylistBehaviorUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

/**
 * The nine fields are final and set only in the constructor, so the factory's wiring cannot change
 * after it is built.
 */
public final class PlayChannelUseCase_Factory implements Factory<PlayChannelUseCase> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<ChannelRepository> channelRepositoryProvider;

  private final Provider<PlaylistWrapperBuilder> playlistWrapperBuilderProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<RepeatModeRepository> repeatModeRepositoryProvider;

  private final Provider<PlayModeRepository> playModeRepositoryProvider;

  private final Provider<FirstShuffleSongRepository> firstShuffleSongRepositoryProvider;

  /**
   * The dependency list includes another use case, so building a PlayChannelUseCase also pulls a
   * PlaylistBehaviorUseCase from its own provider.
   */
  private final Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider;

  public PlayChannelUseCase_Factory(Provider<EventBus> eventBusProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<PlaylistWrapperBuilder> playlistWrapperBuilderProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<RepeatModeRepository> repeatModeRepositoryProvider,
      Provider<PlayModeRepository> playModeRepositoryProvider,
      Provider<FirstShuffleSongRepository> firstShuffleSongRepositoryProvider,
      Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider) {
    // The constructor only stores the providers and calls none of them; dependencies are resolved
    // later, when get runs.
    this.eventBusProvider = eventBusProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
    this.playlistWrapperBuilderProvider = playlistWrapperBuilderProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.repeatModeRepositoryProvider = repeatModeRepositoryProvider;
    this.playModeRepositoryProvider = playModeRepositoryProvider;
    this.firstShuffleSongRepositoryProvider = firstShuffleSongRepositoryProvider;
    this.playlistBehaviorUseCaseProvider = playlistBehaviorUseCaseProvider;
  }

  @Override
  public PlayChannelUseCase get() {
    // Every call builds a new PlayChannelUseCase. Whether the dependencies are shared between
    // those objects depends on what each provider returns. The argument order must match the
    // PlayChannelUseCase constructor's parameter order.
    return new PlayChannelUseCase(
        eventBusProvider.get(),
        loginRepositoryProvider.get(),
        channelRepositoryProvider.get(),
        playlistWrapperBuilderProvider.get(),
        mediaManagerProvider.get(),
        repeatModeRepositoryProvider.get(),
        playModeRepositoryProvider.get(),
        firstShuffleSongRepositoryProvider.get(),
        playlistBehaviorUseCaseProvider.get());
  }

  /**
   * This static method has the same parameters as the constructor and simply forwards them to it.
   */
  public static PlayChannelUseCase_Factory create(Provider<EventBus> eventBusProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<PlaylistWrapperBuilder> playlistWrapperBuilderProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<RepeatModeRepository> repeatModeRepositoryProvider,
      Provider<PlayModeRepository> playModeRepositoryProvider,
      Provider<FirstShuffleSongRepository> firstShuffleSongRepositoryProvider,
      Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider) {
    return new PlayChannelUseCase_Factory(
        eventBusProvider,
        loginRepositoryProvider,
        channelRepositoryProvider,
        playlistWrapperBuilderProvider,
        mediaManagerProvider,
        repeatModeRepositoryProvider,
        playModeRepositoryProvider,
        firstShuffleSongRepositoryProvider,
        playlistBehaviorUseCaseProvider);
  }

  /** Proxies {@link PlayChannelUseCase#PlayChannelUseCase}. */
  public static PlayChannelUseCase newInstance(EventBus eventBus,
      LoginRepository loginRepository,
      ChannelRepository channelRepository,
      PlaylistWrapperBuilder playlistWrapperBuilder,
      MediaManager mediaManager,
      RepeatModeRepository repeatModeRepository,
      PlayModeRepository playModeRepository,
      FirstShuffleSongRepository firstShuffleSongRepository,
      PlaylistBehaviorUseCase playlistBehaviorUseCase) {
    // This builds the use case directly from the given objects, calling no provider, with the
    // arguments in the same order as in get.
    return new PlayChannelUseCase(
        eventBus,
        loginRepository,
        channelRepository,
        playlistWrapperBuilder,
        mediaManager,
        repeatModeRepository,
        playModeRepository,
        firstShuffleSongRepository,
        playlistBehaviorUseCase);
  }
}
