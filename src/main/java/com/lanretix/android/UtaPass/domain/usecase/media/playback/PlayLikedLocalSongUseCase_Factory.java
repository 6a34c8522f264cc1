/*
 * Builds PlayLikedLocalSongUseCase objects for Dagger from seven dependency providers. The
 * constructor or create stores the providers, get resolves each one and passes the results to the
 * use case constructor, and newInstance skips the providers for callers that already hold the
 * objects. The factory keeps no state except the stored providers, so each get yields a separate
 * use case.
 */
package com.lanretix.android.UtaPass.domain.usecase.media.playback;

import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapperBuilder;
import com.lanretix.android.UtaPass.data.repository.like.track.LikedTracksRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.playmode.PlayModeRepository;
import com.lanretix.android.UtaPass.data.repository.playmode.RepeatModeRepository;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class PlayLikedLocalSongUseCase_Factory implements Factory<PlayLikedLocalSongUseCase> {
  /**
   * Providers are kept unresolved here; none is asked for a value until get runs, so building the
   * factory constructs no dependency.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<PlaylistWrapperBuilder> playlistWrapperBuilderProvider;

  private final Provider<LikedTracksRepository> likedTracksRepositoryProvider;

  private final Provider<RepeatModeRepository> repeatModeRepositoryProvider;

  private final Provider<PlayModeRepository> playModeRepositoryProvider;

  public PlayLikedLocalSongUseCase_Factory(
      Provider<EventBus> eventBusProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<PlaylistWrapperBuilder> playlistWrapperBuilderProvider,
      Provider<LikedTracksRepository> likedTracksRepositoryProvider,
      Provider<RepeatModeRepository> repeatModeRepositoryProvider,
      Provider<PlayModeRepository> playModeRepositoryProvider) {
    // The constructor only copies references without checking for null, so a null provider shows
    // up later as a NullPointerException inside get.
    this.eventBusProvider = eventBusProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.playlistWrapperBuilderProvider = playlistWrapperBuilderProvider;
    this.likedTracksRepositoryProvider = likedTracksRepositoryProvider;
    this.repeatModeRepositoryProvider = repeatModeRepositoryProvider;
    this.playModeRepositoryProvider = playModeRepositoryProvider;
  }

  @Override
  public PlayLikedLocalSongUseCase get() {
    // Each call builds a new use case and calls get on all seven providers, in the order of the
    // constructor's parameters. Whether the dependencies are fresh or shared depends on how each
    // provider is bound. Adding, removing or reordering a constructor parameter needs the same
    // change here, in create and in newInstance.
    return new PlayLikedLocalSongUseCase(
        eventBusProvider.get(),
        mediaRepositoryProvider.get(),
        loginRepositoryProvider.get(),
        playlistWrapperBuilderProvider.get(),
        likedTracksRepositoryProvider.get(),
        repeatModeRepositoryProvider.get(),
        playModeRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor; it wraps the providers without resolving any of them.
   */
  public static PlayLikedLocalSongUseCase_Factory create(
      Provider<EventBus> eventBusProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<PlaylistWrapperBuilder> playlistWrapperBuilderProvider,
      Provider<LikedTracksRepository> likedTracksRepositoryProvider,
      Provider<RepeatModeRepository> repeatModeRepositoryProvider,
      Provider<PlayModeRepository> playModeRepositoryProvider) {
    return new PlayLikedLocalSongUseCase_Factory(
        eventBusProvider,
        mediaRepositoryProvider,
        loginRepositoryProvider,
        playlistWrapperBuilderProvider,
        likedTracksRepositoryProvider,
        repeatModeRepositoryProvider,
        playModeRepositoryProvider);
  }

  /**
   * Builds the use case straight from ready objects, bypassing the providers, with the arguments
   * in the same order that get uses.
   */
  public static PlayLikedLocalSongUseCase newInstance(
      EventBus eventBus,
      MediaRepository mediaRepository,
      LoginRepository loginRepository,
      PlaylistWrapperBuilder playlistWrapperBuilder,
      LikedTracksRepository likedTracksRepository,
      RepeatModeRepository repeatModeRepository,
      PlayModeRepository playModeRepository) {
    return new PlayLikedLocalSongUseCase(
        eventBus,
        mediaRepository,
        loginRepository,
        playlistWrapperBuilder,
        likedTracksRepository,
        repeatModeRepository,
        playModeRepository);
  }
}
