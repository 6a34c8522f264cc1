/*
 * Builds StreamAlbumViewModel instances for Dagger from eleven providers. get resolves six of them
 * straight away: the event bus, the executor, the login and favorite song repositories, the media
 * manager and the network interactor. The five use case providers are passed through unresolved,
 * so the view model itself decides when, and how often, to obtain those use cases. create and the
 * constructor only store the providers. newInstance is the one place that calls the view model
 * constructor, and its argument order must match that constructor's.
 */
package com.lanretix.android.UtaPass.stream.album;

import com.lanretix.android.UtaPass.data.common.NetworkInteractor;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.like.LikeStreamAlbumUseCase;
import com.lanretix.android.UtaPass.domain.usecase.like.LikeStreamSongUseCase;
import com.lanretix.android.UtaPass.domain.usecase.streamalbum.PlayStreamAlbumSongUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.albumpage.GetStreamAlbumUIUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.detailview.GetStreamTrackItemContextMenuUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class StreamAlbumViewModel_Factory implements Factory<StreamAlbumViewModel> {
  /**
   * Resolved on every get, so each view model receives whatever instance the provider hands out at
   * that moment.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  /**
   * Never resolved here; the provider object itself is handed to the view model.
   */
  private final Provider<GetStreamAlbumUIUseCase> getStreamAlbumUIUseCaseProvider;

  private final Provider<GetStreamTrackItemContextMenuUseCase> getStreamTrackItemContextMenuUseCaseProvider;

  private final Provider<LikeStreamAlbumUseCase> likeStreamAlbumUseCaseProvider;

  private final Provider<PlayStreamAlbumSongUseCase> playStreamAlbumSongUseCaseProvider;

  private final Provider<LikeStreamSongUseCase> likeStreamSongUseCaseProvider;

  /**
   * The last constructor argument, resolved eagerly like the first five even though it comes after
   * the five use case providers.
   */
  private final Provider<FavoriteSongRepository> favoriteSongRepositoryProvider;

  public StreamAlbumViewModel_Factory(Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<GetStreamAlbumUIUseCase> getStreamAlbumUIUseCaseProvider,
      Provider<GetStreamTrackItemContextMenuUseCase> getStreamTrackItemContextMenuUseCaseProvider,
      Provider<LikeStreamAlbumUseCase> likeStreamAlbumUseCaseProvider,
      Provider<PlayStreamAlbumSongUseCase> playStreamAlbumSongUseCaseProvider,
      Provider<LikeStreamSongUseCase> likeStreamSongUseCaseProvider,
      Provider<FavoriteSongRepository> favoriteSongRepositoryProvider) {
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.networkInteractorProvider = networkInteractorProvider;
    this.getStreamAlbumUIUseCaseProvider = getStreamAlbumUIUseCaseProvider;
    this.getStreamTrackItemContextMenuUseCaseProvider = getStreamTrackItemContextMenuUseCaseProvider;
    this.likeStreamAlbumUseCaseProvider = likeStreamAlbumUseCaseProvider;
    this.playStreamAlbumSongUseCaseProvider = playStreamAlbumSongUseCaseProvider;
    this.likeStreamSongUseCaseProvider = likeStreamSongUseCaseProvider;
    this.favoriteSongRepositoryProvider = favoriteSongRepositoryProvider;
  }

  /**
   * The arguments line up by position with newInstance: resolved values fill slots one to five and
   * eleven, and raw providers fill slots six to ten. Each slot has a distinct type, so putting two
   * arguments in the wrong order would not compile.
   */
  @Override
  public StreamAlbumViewModel get() {
    return newInstance(eventBusProvider.get(), executorProvider.get(), loginRepositoryProvider.get(), mediaManagerProvider.get(), networkInteractorProvider.get(), getStreamAlbumUIUseCaseProvider, getStreamTrackItemContextMenuUseCaseProvider, likeStreamAlbumUseCaseProvider, playStreamAlbumSongUseCaseProvider, likeStreamSongUseCaseProvider, favoriteSongRepositoryProvider.get());
  }

  /**
   * Stores the providers without calling any of them, so building the factory creates no
   * dependencies.
   */
  public static StreamAlbumViewModel_Factory create(Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<GetStreamAlbumUIUseCase> getStreamAlbumUIUseCaseProvider,
      Provider<GetStreamTrackItemContextMenuUseCase> getStreamTrackItemContextMenuUseCaseProvider,
      Provider<LikeStreamAlbumUseCase> likeStreamAlbumUseCaseProvider,
      Provider<PlayStreamAlbumSongUseCase> playStreamAlbumSongUseCaseProvider,
      Provider<LikeStreamSongUseCase> likeStreamSongUseCaseProvider,
      Provider<FavoriteSongRepository> favoriteSongRepositoryProvider) {
    return new StreamAlbumViewModel_Factory(eventBusProvider, executorProvider, loginRepositoryProvider, mediaManagerProvider, networkInteractorProvider, getStreamAlbumUIUseCaseProvider, getStreamTrackItemContextMenuUseCaseProvider, likeStreamAlbumUseCaseProvider, playStreamAlbumSongUseCaseProvider, likeStreamSongUseCaseProvider, favoriteSongRepositoryProvider);
  }

  /**
   * Callers can use this without providers for the resolved dependencies, but the five use case
   * arguments must still be providers, because the view model takes them that way.
   */
  public static StreamAlbumViewModel newInstance(EventBus eventBus, UseCaseExecutor executor,
      LoginRepository loginRepository, MediaManager mediaManager,
      NetworkInteractor networkInteractor,
      Provider<GetStreamAlbumUIUseCase> getStreamAlbumUIUseCaseProvider,
      Provider<GetStreamTrackItemContextMenuUseCase> getStreamTrackItemContextMenuUseCaseProvider,
      Provider<LikeStreamAlbumUseCase> likeStreamAlbumUseCaseProvider,
      Provider<PlayStreamAlbumSongUseCase> playStreamAlbumSongUseCaseProvider,
      Provider<LikeStreamSongUseCase> likeStreamSongUseCaseProvider,
      FavoriteSongRepository favoriteSongRepository) {
    return new StreamAlbumViewModel(eventBus, executor, loginRepository, mediaManager, networkInteractor, getStreamAlbumUIUseCaseProvider, getStreamTrackItemContextMenuUseCaseProvider, likeStreamAlbumUseCaseProvider, playStreamAlbumSongUseCaseProvider, likeStreamSongUseCaseProvider, favoriteSongRepository);
  }
}
