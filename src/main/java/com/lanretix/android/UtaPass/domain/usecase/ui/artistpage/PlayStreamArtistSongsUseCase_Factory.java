/*
 * Supplies PlayStreamArtistSongsUseCase objects to Dagger from seven providers: an EventBus, the
 * login, stream-artist-song, repeat-mode and play-mode repositories, a PlaylistWrapperBuilder and
 * a PlaylistBehaviorUseCase. The constructor and create only hold the providers. get() later
 * resolves each one in declaration order and hands the values to newInstance, which forwards them
 * positionally to the use case constructor.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.artistpage;

import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapperBuilder;
import com.lanretix.android.UtaPass.data.repository.artistpage.StreamArtistSongRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.playmode.PlayModeRepository;
import com.lanretix.android.UtaPass.data.repository.playmode.RepeatModeRepository;
import com.lanretix.android.UtaPass.domain.usecase.detail.PlaylistBehaviorUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class PlayStreamArtistSongsUseCase_Factory implements Factory<PlayStreamArtistSongsUseCase> {
  /**
   * The EventBus from the greenrobot library is only passed through to the use case; this factory
   * never posts to it.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<PlaylistWrapperBuilder> playlistWrapperBuilderProvider;

  private final Provider<StreamArtistSongRepository> streamArtistSongRepositoryProvider;

  private final Provider<RepeatModeRepository> repeatModeRepositoryProvider;

  private final Provider<PlayModeRepository> playModeRepositoryProvider;

  private final Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider;

  /**
   * Stores the seven providers without calling them, so nothing is resolved until get() runs.
   */
  public PlayStreamArtistSongsUseCase_Factory(Provider<EventBus> eventBusProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<PlaylistWrapperBuilder> playlistWrapperBuilderProvider,
      Provider<StreamArtistSongRepository> streamArtistSongRepositoryProvider,
      Provider<RepeatModeRepository> repeatModeRepositoryProvider,
      Provider<PlayModeRepository> playModeRepositoryProvider,
      Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider) {
    this.eventBusProvider = eventBusProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.playlistWrapperBuilderProvider = playlistWrapperBuilderProvider;
    this.streamArtistSongRepositoryProvider = streamArtistSongRepositoryProvider;
    this.repeatModeRepositoryProvider = repeatModeRepositoryProvider;
    this.playModeRepositoryProvider = playModeRepositoryProvider;
    this.playlistBehaviorUseCaseProvider = playlistBehaviorUseCaseProvider;
  }

  /**
   * Returns a new factory on each call; a caller keeps the result and calls get() on it whenever a
   * use case is needed.
   */
  public static PlayStreamArtistSongsUseCase_Factory create(Provider<EventBus> eventBusProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<PlaylistWrapperBuilder> playlistWrapperBuilderProvider,
      Provider<StreamArtistSongRepository> streamArtistSongRepositoryProvider,
      Provider<RepeatModeRepository> repeatModeRepositoryProvider,
      Provider<PlayModeRepository> playModeRepositoryProvider,
      Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider) {
    return new PlayStreamArtistSongsUseCase_Factory(eventBusProvider, loginRepositoryProvider, playlistWrapperBuilderProvider, streamArtistSongRepositoryProvider, repeatModeRepositoryProvider, playModeRepositoryProvider, playlistBehaviorUseCaseProvider);
  }

  /**
   * Forwards the seven values positionally to the constructor; because the parameter types all
   * differ, a mismatch in order shows up as a compile error rather than a silent swap.
   */
  public static PlayStreamArtistSongsUseCase newInstance(EventBus eventBus,
      LoginRepository loginRepository, PlaylistWrapperBuilder playlistWrapperBuilder,
      StreamArtistSongRepository streamArtistSongRepository,
      RepeatModeRepository repeatModeRepository, PlayModeRepository playModeRepository,
      PlaylistBehaviorUseCase playlistBehaviorUseCase) {
    return new PlayStreamArtistSongsUseCase(eventBus, loginRepository, playlistWrapperBuilder, streamArtistSongRepository, repeatModeRepository, playModeRepository, playlistBehaviorUseCase);
  }

  @Override
  public PlayStreamArtistSongsUseCase get() {
    // Every call resolves all seven providers again, so two get() calls produce two separate use
    // case objects, each wired with whatever those providers return at that moment.
    return newInstance(eventBusProvider.get(), loginRepositoryProvider.get(), playlistWrapperBuilderProvider.get(), streamArtistSongRepositoryProvider.get(), repeatModeRepositoryProvider.get(), playModeRepositoryProvider.get(), playlistBehaviorUseCaseProvider.get());
  }
}
