/*
 * Supplies PlayLikedStreamSongsUseCase instances for Dagger from eight providers. One of them
 * hands over an Android Context and another a PlaylistBehaviorUseCase, so this use case is built
 * with another use case as an input. The constructor or create stores the providers, and only get
 * resolves them, while newInstance builds the use case from objects the caller already has. The
 * factory keeps no state beyond the providers.
 */
package com.lanretix.android.UtaPass.domain.usecase.media.playback;

import android.content.Context;

import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapperBuilder;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.playmode.PlayModeRepository;
import com.lanretix.android.UtaPass.data.repository.playmode.RepeatModeRepository;
import com.lanretix.android.UtaPass.domain.usecase.detail.PlaylistBehaviorUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class PlayLikedStreamSongsUseCase_Factory implements Factory<PlayLikedStreamSongsUseCase> {
  /**
   * Field order follows this use case's constructor, not the order in the other factories: here
   * Context comes second and MediaRepository seventh.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PlaylistWrapperBuilder> playlistWrapperBuilderProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<RepeatModeRepository> repeatModeRepositoryProvider;

  private final Provider<PlayModeRepository> playModeRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider;

  public PlayLikedStreamSongsUseCase_Factory(
      Provider<EventBus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<PlaylistWrapperBuilder> playlistWrapperBuilderProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<RepeatModeRepository> repeatModeRepositoryProvider,
      Provider<PlayModeRepository> playModeRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider) {
    // Only stores the references; no provider is resolved or checked for null at this point.
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.playlistWrapperBuilderProvider = playlistWrapperBuilderProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.repeatModeRepositoryProvider = repeatModeRepositoryProvider;
    this.playModeRepositoryProvider = playModeRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.playlistBehaviorUseCaseProvider = playlistBehaviorUseCaseProvider;
  }

  @Override
  public PlayLikedStreamSongsUseCase get() {
    // Each call resolves all eight providers in parameter order and returns a new use case. If any
    // provider throws, the exception propagates and no use case is returned. The argument order
    // must match the constructor's parameters exactly.
    return new PlayLikedStreamSongsUseCase(
        eventBusProvider.get(),
        contextProvider.get(),
        playlistWrapperBuilderProvider.get(),
        loginRepositoryProvider.get(),
        repeatModeRepositoryProvider.get(),
        playModeRepositoryProvider.get(),
        mediaRepositoryProvider.get(),
        playlistBehaviorUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor; it wraps the providers and resolves nothing until get
   * is called on the returned factory.
   */
  public static PlayLikedStreamSongsUseCase_Factory create(
      Provider<EventBus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<PlaylistWrapperBuilder> playlistWrapperBuilderProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<RepeatModeRepository> repeatModeRepositoryProvider,
      Provider<PlayModeRepository> playModeRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider) {
    return new PlayLikedStreamSongsUseCase_Factory(
        eventBusProvider,
        contextProvider,
        playlistWrapperBuilderProvider,
        loginRepositoryProvider,
        repeatModeRepositoryProvider,
        playModeRepositoryProvider,
        mediaRepositoryProvider,
        playlistBehaviorUseCaseProvider);
  }

  /**
   * Direct construction path with no providers involved; the caller chooses which Context and
   * which PlaylistBehaviorUseCase are passed.
   */
  public static PlayLikedStreamSongsUseCase newInstance(
      EventBus eventBus,
      Context context,
      PlaylistWrapperBuilder playlistWrapperBuilder,
      LoginRepository loginRepository,
      RepeatModeRepository repeatModeRepository,
      PlayModeRepository playModeRepository,
      MediaRepository mediaRepository,
      PlaylistBehaviorUseCase playlistBehaviorUseCase) {
    return new PlayLikedStreamSongsUseCase(
        eventBus,
        context,
        playlistWrapperBuilder,
        loginRepository,
        repeatModeRepository,
        playModeRepository,
        mediaRepository,
        playlistBehaviorUseCase);
  }
}
