/*
 * Builds PlayLocalPlaylistUseCase for Dagger from ten providers, one per constructor argument,
 * kept in the same order. get resolves the providers on every call and creates a new use case each
 * time. Two dependencies are not resolved there: FollowRepository is wrapped in DoubleCheck.lazy,
 * and the UnfollowUseCase provider is handed over as it is, so both are obtained only when the use
 * case asks. create builds the factory from providers, and newInstance builds the use case
 * directly from values that are already resolved.
 */
package com.lanretix.android.UtaPass.domain.usecase.playlist;

import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.repository.listenwith.follow.FollowRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.local.PlaylistRepository;
import com.lanretix.android.UtaPass.data.repository.playmode.PlayModeRepository;
import com.lanretix.android.UtaPass.data.repository.playmode.RepeatModeRepository;
import com.lanretix.android.UtaPass.domain.usecase.listenwith.UnfollowUseCase;
import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapperBuilder;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class PlayLocalPlaylistUseCase_Factory implements Factory<PlayLocalPlaylistUseCase> {
  /**
   * Each field holds the source for one constructor argument; nothing is resolved when the factory
   * is built.
   */
  private final Provider<EventBus> eventBusProvider;

  /**
   * Wrapped lazily in get, unlike most of the others, which are resolved at once.
   */
  private final Provider<FollowRepository> followRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Passed on as a provider in get rather than resolved.
   */
  private final Provider<UnfollowUseCase> unfollowUseCaseProvider;

  private final Provider<PlaylistWrapperBuilder> playlistWrapperBuilderProvider;

  private final Provider<PlaylistRepository> playlistRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<RepeatModeRepository> repeatModeRepositoryProvider;

  private final Provider<PlayModeRepository> playModeRepositoryProvider;

  /**
   * Stores the providers only; no dependency is created until get is called.
   */
  public PlayLocalPlaylistUseCase_Factory(
      Provider<EventBus> eventBusProvider,
      Provider<FollowRepository> followRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<UnfollowUseCase> unfollowUseCaseProvider,
      Provider<PlaylistWrapperBuilder> playlistWrapperBuilderProvider,
      Provider<PlaylistRepository> playlistRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<RepeatModeRepository> repeatModeRepositoryProvider,
      Provider<PlayModeRepository> playModeRepositoryProvider) {
    this.eventBusProvider = eventBusProvider;
    this.followRepositoryProvider = followRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
    this.unfollowUseCaseProvider = unfollowUseCaseProvider;
    this.playlistWrapperBuilderProvider = playlistWrapperBuilderProvider;
    this.playlistRepositoryProvider = playlistRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.repeatModeRepositoryProvider = repeatModeRepositoryProvider;
    this.playModeRepositoryProvider = playModeRepositoryProvider;
  }

  /**
   * Returns a fresh instance on every call; whether the dependencies themselves are shared depends
   * on the providers that were given.
   */
  @Override
  public PlayLocalPlaylistUseCase get() {
    // DoubleCheck.lazy defers the FollowRepository lookup until its first get and then returns the
    // same instance each time; the unfollow provider is passed on unresolved, so the use case can
    // request instances from it later.
    return new PlayLocalPlaylistUseCase(
        eventBusProvider.get(),
        DoubleCheck.lazy(followRepositoryProvider),
        mediaRepositoryProvider.get(),
        appManagerProvider.get(),
        unfollowUseCaseProvider,
        playlistWrapperBuilderProvider.get(),
        playlistRepositoryProvider.get(),
        loginRepositoryProvider.get(),
        repeatModeRepositoryProvider.get(),
        playModeRepositoryProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, keeping the same argument order.
   */
  public static PlayLocalPlaylistUseCase_Factory create(
      Provider<EventBus> eventBusProvider,
      Provider<FollowRepository> followRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<UnfollowUseCase> unfollowUseCaseProvider,
      Provider<PlaylistWrapperBuilder> playlistWrapperBuilderProvider,
      Provider<PlaylistRepository> playlistRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<RepeatModeRepository> repeatModeRepositoryProvider,
      Provider<PlayModeRepository> playModeRepositoryProvider) {
    return new PlayLocalPlaylistUseCase_Factory(
        eventBusProvider,
        followRepositoryProvider,
        mediaRepositoryProvider,
        appManagerProvider,
        unfollowUseCaseProvider,
        playlistWrapperBuilderProvider,
        playlistRepositoryProvider,
        loginRepositoryProvider,
        repeatModeRepositoryProvider,
        playModeRepositoryProvider);
  }

  /**
   * Creates the use case without providers, for callers that already hold each dependency and a
   * ready Lazy for FollowRepository; it does no wrapping of its own.
   */
  public static PlayLocalPlaylistUseCase newInstance(
      EventBus eventBus,
      Lazy<FollowRepository> followRepository,
      MediaRepository mediaRepository,
      AppManager appManager,
      Provider<UnfollowUseCase> unfollowUseCaseProvider,
      PlaylistWrapperBuilder playlistWrapperBuilder,
      PlaylistRepository playlistRepository,
      LoginRepository loginRepository,
      RepeatModeRepository repeatModeRepository,
      PlayModeRepository playModeRepository) {
    return new PlayLocalPlaylistUseCase(
        eventBus,
        followRepository,
        mediaRepository,
        appManager,
        unfollowUseCaseProvider,
        playlistWrapperBuilder,
        playlistRepository,
        loginRepository,
        repeatModeRepository,
        playModeRepository);
  }
}
