/*
 * A Dagger factory that builds PlayScopedTracksUseCase from injected providers. get() resolves the
 * event bus, the executor and the media repository when it is called. It passes the five use-case
 * providers through unchanged, so the concrete playback use cases are only obtained later, inside
 * execute. create wraps a set of providers in a new factory, and newInstance builds the use case
 * directly from values that are already resolved.
 */
package com.lanretix.android.UtaPass.domain.usecase.media.playback;

import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class PlayScopedTracksUseCase_Factory implements Factory<PlayScopedTracksUseCase> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<PlaySingleTrackUseCase> playSingleTrackUseCaseProvider;

  private final Provider<PlayAllLocalTracksUseCase> playAllLocalTracksUseCaseProvider;

  private final Provider<PlayAlbumUseCase> playAlbumUseCaseProvider;

  private final Provider<PlayArtistUseCase> playArtistUseCaseProvider;

  private final Provider<PlayLikedLocalSongUseCase> playLikedLocalSongUseCaseProvider;

  public PlayScopedTracksUseCase_Factory(Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider, Provider<MediaRepository> mediaRepositoryProvider,
      Provider<PlaySingleTrackUseCase> playSingleTrackUseCaseProvider,
      Provider<PlayAllLocalTracksUseCase> playAllLocalTracksUseCaseProvider,
      Provider<PlayAlbumUseCase> playAlbumUseCaseProvider,
      Provider<PlayArtistUseCase> playArtistUseCaseProvider,
      Provider<PlayLikedLocalSongUseCase> playLikedLocalSongUseCaseProvider) {
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.playSingleTrackUseCaseProvider = playSingleTrackUseCaseProvider;
    this.playAllLocalTracksUseCaseProvider = playAllLocalTracksUseCaseProvider;
    this.playAlbumUseCaseProvider = playAlbumUseCaseProvider;
    this.playArtistUseCaseProvider = playArtistUseCaseProvider;
    this.playLikedLocalSongUseCaseProvider = playLikedLocalSongUseCaseProvider;
  }

  /**
   * Each call resolves the three direct dependencies again and builds a new
   * PlayScopedTracksUseCase, while the providers themselves are shared with every instance it
   * builds.
   */
  @Override
  public PlayScopedTracksUseCase get() {
    return new PlayScopedTracksUseCase(eventBusProvider.get(), executorProvider.get(),
        mediaRepositoryProvider.get(), playSingleTrackUseCaseProvider, playAllLocalTracksUseCaseProvider, playAlbumUseCaseProvider, playArtistUseCaseProvider, playLikedLocalSongUseCaseProvider);
  }

  /**
   * This only stores the providers; nothing is resolved until get() is called.
   */
  public static PlayScopedTracksUseCase_Factory create(Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<PlaySingleTrackUseCase> playSingleTrackUseCaseProvider,
      Provider<PlayAllLocalTracksUseCase> playAllLocalTracksUseCaseProvider,
      Provider<PlayAlbumUseCase> playAlbumUseCaseProvider,
      Provider<PlayArtistUseCase> playArtistUseCaseProvider,
      Provider<PlayLikedLocalSongUseCase> playLikedLocalSongUseCaseProvider) {
    return new PlayScopedTracksUseCase_Factory(eventBusProvider, executorProvider, mediaRepositoryProvider, playSingleTrackUseCaseProvider, playAllLocalTracksUseCaseProvider, playAlbumUseCaseProvider, playArtistUseCaseProvider, playLikedLocalSongUseCaseProvider);
  }

  /**
   * This skips provider lookup for the direct dependencies, so the caller supplies the event bus,
   * the executor and the repository itself.
   */
  public static PlayScopedTracksUseCase newInstance(EventBus eventBus, UseCaseExecutor executor,
      MediaRepository mediaRepository,
      Provider<PlaySingleTrackUseCase> playSingleTrackUseCaseProvider,
      Provider<PlayAllLocalTracksUseCase> playAllLocalTracksUseCaseProvider,
      Provider<PlayAlbumUseCase> playAlbumUseCaseProvider,
      Provider<PlayArtistUseCase> playArtistUseCaseProvider,
      Provider<PlayLikedLocalSongUseCase> playLikedLocalSongUseCaseProvider) {
    return new PlayScopedTracksUseCase(eventBus, executor, mediaRepository, playSingleTrackUseCaseProvider, playAllLocalTracksUseCaseProvider, playAlbumUseCaseProvider, playArtistUseCaseProvider, playLikedLocalSongUseCaseProvider);
  }
}
