/*
 * Supplies a PlayLikedLocalSongUseCase by collecting eight dependencies from providers and passing
 * them to LikedLocalSongsChildFragmentModule's provide method, rejecting a null result. Six
 * dependencies are fetched as soon as get is called. The follow repository is passed as a Lazy and
 * the unfollow use case as its own Provider, so the use case decides when those are created. Build
 * the factory with create; its parameters follow the same order as the constructor and the static
 * provide method.
 */
package com.lanretix.android.UtaPass.library.likedsongs.localsongs;

import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.repository.like.track.LikedTracksRepository;
import com.lanretix.android.UtaPass.data.repository.listenwith.follow.FollowRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.domain.usecase.listenwith.UnfollowUseCase;
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlayLikedLocalSongUseCase;
import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapperBuilder;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class LikedLocalSongsChildFragmentModule_ProvidePlayLikedLocalSongUseCaseFactory implements Factory<PlayLikedLocalSongUseCase> {
  private final Provider<EventBus> eventBusProvider;

  /**
   * This is held as a plain Provider but handed on wrapped in a Lazy. The repository is therefore
   * fetched only when the use case first asks for it.
   */
  private final Provider<FollowRepository> followRepositoryLazyProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  /**
   * This is passed through unchanged, so the use case receives the provider itself rather than an
   * instance and chooses when to call it.
   */
  private final Provider<UnfollowUseCase> unfollowUseCaseProvider;

  private final Provider<PlaylistWrapperBuilder> playlistWrapperBuilderProvider;

  private final Provider<LikedTracksRepository> likedTracksRepositoryProvider;

  public LikedLocalSongsChildFragmentModule_ProvidePlayLikedLocalSongUseCaseFactory(
      Provider<EventBus> eventBusProvider,
      Provider<FollowRepository> followRepositoryLazyProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<UnfollowUseCase> unfollowUseCaseProvider,
      Provider<PlaylistWrapperBuilder> playlistWrapperBuilderProvider,
      Provider<LikedTracksRepository> likedTracksRepositoryProvider) {
    this.eventBusProvider = eventBusProvider;
    this.followRepositoryLazyProvider = followRepositoryLazyProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.unfollowUseCaseProvider = unfollowUseCaseProvider;
    this.playlistWrapperBuilderProvider = playlistWrapperBuilderProvider;
    this.likedTracksRepositoryProvider = likedTracksRepositoryProvider;
  }

  @Override
  public PlayLikedLocalSongUseCase get() {
    // Arguments are evaluated left to right. DoubleCheck.lazy wraps the follow repository provider
    // so that the first call on the Lazy invokes the provider and later calls reuse that instance.
    // A fresh Lazy is built on every get here, so this reuse spans only one use case.
    return providePlayLikedLocalSongUseCase(eventBusProvider.get(), DoubleCheck.lazy(followRepositoryLazyProvider), mediaRepositoryProvider.get(), appManagerProvider.get(), loginRepositoryProvider.get(), unfollowUseCaseProvider, playlistWrapperBuilderProvider.get(), likedTracksRepositoryProvider.get());
  }

  public static LikedLocalSongsChildFragmentModule_ProvidePlayLikedLocalSongUseCaseFactory create(
      Provider<EventBus> eventBusProvider,
      Provider<FollowRepository> followRepositoryLazyProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<UnfollowUseCase> unfollowUseCaseProvider,
      Provider<PlaylistWrapperBuilder> playlistWrapperBuilderProvider,
      Provider<LikedTracksRepository> likedTracksRepositoryProvider) {
    return new LikedLocalSongsChildFragmentModule_ProvidePlayLikedLocalSongUseCaseFactory(eventBusProvider, followRepositoryLazyProvider, mediaRepositoryProvider, appManagerProvider, loginRepositoryProvider, unfollowUseCaseProvider, playlistWrapperBuilderProvider, likedTracksRepositoryProvider);
  }

  /**
   * Static entry for callers that already hold the resolved dependencies, plus the Lazy and the
   * Provider in their deferred forms.
   */
  public static PlayLikedLocalSongUseCase providePlayLikedLocalSongUseCase(EventBus eventBus,
      Lazy<FollowRepository> followRepositoryLazy, MediaRepository mediaRepository,
      AppManager appManager, LoginRepository loginRepository,
      Provider<UnfollowUseCase> unfollowUseCaseProvider,
      PlaylistWrapperBuilder playlistWrapperBuilder, LikedTracksRepository likedTracksRepository) {
    // A null from the module method fails here with this message, so no null use case is injected.
    return Preconditions.checkNotNull(LikedLocalSongsChildFragmentModule.providePlayLikedLocalSongUseCase(eventBus, followRepositoryLazy, mediaRepository, appManager, loginRepository, unfollowUseCaseProvider, playlistWrapperBuilder, likedTracksRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
