/*
 * Supplies StreamArtistDetailViewModel instances for injection. The constructor stores fifteen
 * Providers and calls none of them. On get(), five are resolved to objects: executor, event bus,
 * login repository, media manager and favorite song repository. The other ten, all use cases, go
 * to the view model as Providers, so the view model decides when each use case instance is
 * obtained. The static create and newInstance methods expose the same two steps, building the
 * factory and building the view model, for callers that already hold the pieces.
 */
package com.lanretix.android.UtaPass.stream.artist;

import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.detail.PlaylistBehaviorUseCase;
import com.lanretix.android.UtaPass.domain.usecase.like.LikeStreamSongUseCase;
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlaySingleStreamAudioUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.artistpage.GetStreamArtistDetailAlbumsUIUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.artistpage.GetStreamArtistDetailPlaylistsUIUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.artistpage.GetStreamArtistDetailSongsByNewReleasedUIUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.artistpage.GetStreamArtistDetailSongsByPopularityUIUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.artistpage.PlayStreamArtistSongsUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.artistpage.UpdateStreamArtistSongUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.detailview.GetStreamTrackItemContextMenuUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class StreamArtistDetailViewModel_Factory implements Factory<StreamArtistDetailViewModel> {
  /**
   * Resolved once per get() call. Each view model keeps the executor that this Provider returned
   * when that view model was created.
   */
  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  /**
   * This Provider and the use-case Providers after it, up to likeStreamSongUseCaseProvider, are
   * never resolved here. get() passes the Provider objects on as they are.
   */
  private final Provider<GetStreamArtistDetailPlaylistsUIUseCase> getStreamArtistDetailPlaylistsUIUseCaseProvider;

  private final Provider<UpdateStreamArtistSongUseCase> updateStreamArtistSongUseCaseProvider;

  /**
   * The popularity and new-released song use cases are separate Providers and separate constructor
   * arguments, in this order. Their types differ, so swapping them at a call site fails to
   * compile.
   */
  private final Provider<GetStreamArtistDetailSongsByPopularityUIUseCase> getStreamArtistDetailSongsByPopularityUIUseCaseProvider;

  private final Provider<GetStreamArtistDetailSongsByNewReleasedUIUseCase> getStreamArtistDetailSongsByNewReleasedUIUseCaseProvider;

  private final Provider<GetStreamArtistDetailAlbumsUIUseCase> getStreamArtistDetailAlbumsUIUseCaseProvider;

  private final Provider<PlayStreamArtistSongsUseCase> playStreamArtistSongsUseCaseProvider;

  private final Provider<GetStreamTrackItemContextMenuUseCase> getStreamTrackItemContextMenuUseCaseProvider;

  private final Provider<PlaySingleStreamAudioUseCase> playSingleStreamAudioUseCaseProvider;

  private final Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider;

  private final Provider<LikeStreamSongUseCase> likeStreamSongUseCaseProvider;

  /**
   * Resolved in get() like the first four Providers, unlike the use-case Providers before it. It
   * fills the last constructor argument of the view model.
   */
  private final Provider<FavoriteSongRepository> favoriteSongRepositoryProvider;

  /**
   * Only stores references, so nothing is created before the first get(). A null Provider is
   * accepted here. If it is one of the five resolved in get(), it fails there with a
   * NullPointerException. If it is one of the ten forwarded ones, the null reaches the view model
   * unchanged.
   */
  public StreamArtistDetailViewModel_Factory(Provider<UseCaseExecutor> executorProvider,
      Provider<EventBus> eventBusProvider, Provider<LoginRepository> loginRepositoryProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<GetStreamArtistDetailPlaylistsUIUseCase> getStreamArtistDetailPlaylistsUIUseCaseProvider,
      Provider<UpdateStreamArtistSongUseCase> updateStreamArtistSongUseCaseProvider,
      Provider<GetStreamArtistDetailSongsByPopularityUIUseCase> getStreamArtistDetailSongsByPopularityUIUseCaseProvider,
      Provider<GetStreamArtistDetailSongsByNewReleasedUIUseCase> getStreamArtistDetailSongsByNewReleasedUIUseCaseProvider,
      Provider<GetStreamArtistDetailAlbumsUIUseCase> getStreamArtistDetailAlbumsUIUseCaseProvider,
      Provider<PlayStreamArtistSongsUseCase> playStreamArtistSongsUseCaseProvider,
      Provider<GetStreamTrackItemContextMenuUseCase> getStreamTrackItemContextMenuUseCaseProvider,
      Provider<PlaySingleStreamAudioUseCase> playSingleStreamAudioUseCaseProvider,
      Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider,
      Provider<LikeStreamSongUseCase> likeStreamSongUseCaseProvider,
      Provider<FavoriteSongRepository> favoriteSongRepositoryProvider) {
    this.executorProvider = executorProvider;
    this.eventBusProvider = eventBusProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.getStreamArtistDetailPlaylistsUIUseCaseProvider = getStreamArtistDetailPlaylistsUIUseCaseProvider;
    this.updateStreamArtistSongUseCaseProvider = updateStreamArtistSongUseCaseProvider;
    this.getStreamArtistDetailSongsByPopularityUIUseCaseProvider = getStreamArtistDetailSongsByPopularityUIUseCaseProvider;
    this.getStreamArtistDetailSongsByNewReleasedUIUseCaseProvider = getStreamArtistDetailSongsByNewReleasedUIUseCaseProvider;
    this.getStreamArtistDetailAlbumsUIUseCaseProvider = getStreamArtistDetailAlbumsUIUseCaseProvider;
    this.playStreamArtistSongsUseCaseProvider = playStreamArtistSongsUseCaseProvider;
    this.getStreamTrackItemContextMenuUseCaseProvider = getStreamTrackItemContextMenuUseCaseProvider;
    this.playSingleStreamAudioUseCaseProvider = playSingleStreamAudioUseCaseProvider;
    this.playlistBehaviorUseCaseProvider = playlistBehaviorUseCaseProvider;
    this.likeStreamSongUseCaseProvider = likeStreamSongUseCaseProvider;
    this.favoriteSongRepositoryProvider = favoriteSongRepositoryProvider;
  }

  /**
   * Same as the constructor, taking the same arguments in the same order. That order follows the
   * view model constructor, so get() can pass arguments along by position.
   */
  public static StreamArtistDetailViewModel_Factory create(
      Provider<UseCaseExecutor> executorProvider, Provider<EventBus> eventBusProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<GetStreamArtistDetailPlaylistsUIUseCase> getStreamArtistDetailPlaylistsUIUseCaseProvider,
      Provider<UpdateStreamArtistSongUseCase> updateStreamArtistSongUseCaseProvider,
      Provider<GetStreamArtistDetailSongsByPopularityUIUseCase> getStreamArtistDetailSongsByPopularityUIUseCaseProvider,
      Provider<GetStreamArtistDetailSongsByNewReleasedUIUseCase> getStreamArtistDetailSongsByNewReleasedUIUseCaseProvider,
      Provider<GetStreamArtistDetailAlbumsUIUseCase> getStreamArtistDetailAlbumsUIUseCaseProvider,
      Provider<PlayStreamArtistSongsUseCase> playStreamArtistSongsUseCaseProvider,
      Provider<GetStreamTrackItemContextMenuUseCase> getStreamTrackItemContextMenuUseCaseProvider,
      Provider<PlaySingleStreamAudioUseCase> playSingleStreamAudioUseCaseProvider,
      Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider,
      Provider<LikeStreamSongUseCase> likeStreamSongUseCaseProvider,
      Provider<FavoriteSongRepository> favoriteSongRepositoryProvider) {
    return new StreamArtistDetailViewModel_Factory(executorProvider, eventBusProvider, loginRepositoryProvider, mediaManagerProvider, getStreamArtistDetailPlaylistsUIUseCaseProvider, updateStreamArtistSongUseCaseProvider, getStreamArtistDetailSongsByPopularityUIUseCaseProvider, getStreamArtistDetailSongsByNewReleasedUIUseCaseProvider, getStreamArtistDetailAlbumsUIUseCaseProvider, playStreamArtistSongsUseCaseProvider, getStreamTrackItemContextMenuUseCaseProvider, playSingleStreamAudioUseCaseProvider, playlistBehaviorUseCaseProvider, likeStreamSongUseCaseProvider, favoriteSongRepositoryProvider);
  }

  /**
   * Takes the five eager dependencies as resolved objects and the ten use cases as Providers, then
   * calls the view model constructor in that exact order. Three parameters,
   * playStreamArtistSongsUseCase, getStreamTrackItemContextMenuUseCase and
   * playlistBehaviorUseCase, have no Provider suffix, but they are still Provider types and are
   * passed on unchanged. Each call creates a new view model, and nothing is cached.
   */
  public static StreamArtistDetailViewModel newInstance(UseCaseExecutor executor,
      EventBus eventBus, LoginRepository loginRepository, MediaManager mediaManager,
      Provider<GetStreamArtistDetailPlaylistsUIUseCase> getStreamArtistDetailPlaylistsUIUseCaseProvider,
      Provider<UpdateStreamArtistSongUseCase> updateStreamArtistSongUseCaseProvider,
      Provider<GetStreamArtistDetailSongsByPopularityUIUseCase> getStreamArtistDetailSongsByPopularityUIUseCaseProvider,
      Provider<GetStreamArtistDetailSongsByNewReleasedUIUseCase> getStreamArtistDetailSongsByNewReleasedUIUseCaseProvider,
      Provider<GetStreamArtistDetailAlbumsUIUseCase> getStreamArtistDetailAlbumsUIUseCaseProvider,
      Provider<PlayStreamArtistSongsUseCase> playStreamArtistSongsUseCase,
      Provider<GetStreamTrackItemContextMenuUseCase> getStreamTrackItemContextMenuUseCase,
      Provider<PlaySingleStreamAudioUseCase> playSingleStreamAudioUseCaseProvider,
      Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCase,
      Provider<LikeStreamSongUseCase> likeStreamSongUseCaseProvider,
      FavoriteSongRepository favoriteSongRepository) {
    return new StreamArtistDetailViewModel(executor, eventBus, loginRepository, mediaManager, getStreamArtistDetailPlaylistsUIUseCaseProvider, updateStreamArtistSongUseCaseProvider, getStreamArtistDetailSongsByPopularityUIUseCaseProvider, getStreamArtistDetailSongsByNewReleasedUIUseCaseProvider, getStreamArtistDetailAlbumsUIUseCaseProvider, playStreamArtistSongsUseCase, getStreamTrackItemContextMenuUseCase, playSingleStreamAudioUseCaseProvider, playlistBehaviorUseCase, likeStreamSongUseCaseProvider, favoriteSongRepository);
  }

  /**
   * Java evaluates arguments left to right. Each call therefore resolves executor, event bus,
   * login repository and media manager in that order, and the favorite song repository last. If
   * the event bus Provider throws, mediaManagerProvider.get() never runs and no view model is
   * built. Two calls give two distinct view models, though the objects inside them are shared
   * whenever their Providers return the same instance.
   */
  @Override
  public StreamArtistDetailViewModel get() {
    return newInstance(executorProvider.get(), eventBusProvider.get(), loginRepositoryProvider.get(), mediaManagerProvider.get(), getStreamArtistDetailPlaylistsUIUseCaseProvider, updateStreamArtistSongUseCaseProvider, getStreamArtistDetailSongsByPopularityUIUseCaseProvider, getStreamArtistDetailSongsByNewReleasedUIUseCaseProvider, getStreamArtistDetailAlbumsUIUseCaseProvider, playStreamArtistSongsUseCaseProvider, getStreamTrackItemContextMenuUseCaseProvider, playSingleStreamAudioUseCaseProvider, playlistBehaviorUseCaseProvider, likeStreamSongUseCaseProvider, favoriteSongRepositoryProvider.get());
  }
}
