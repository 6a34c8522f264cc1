/*
 * Builds SearchStreamViewModel instances for Dagger from thirteen stored providers. create or the
 * constructor only keeps the providers, and nothing is resolved until get. Each get then resolves
 * seven of them: the event bus, the executor, the search, login and favorite-song repositories,
 * the network detector and the media manager. The six use-case providers are passed through
 * untouched, so the view model itself chooses when, and how often, to obtain each use case.
 * newInstance is the shared constructor call, and it can also be used with ready-made arguments.
 */
package com.lanretix.android.UtaPass.stream.search.serachstream;

import com.lanretix.android.UtaPass.data.common.NetworkDetector;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.detail.PlaylistBehaviorUseCase;
import com.lanretix.android.UtaPass.domain.usecase.like.LikeStreamSongUseCase;
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlaySingleStreamAudioUseCase;
import com.lanretix.android.UtaPass.domain.usecase.search.stream.GetSearchStreamResultUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.select.UpdateSelectStreamMusicUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.detailview.GetStreamTrackItemContextMenuUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class SearchStreamViewModel_Factory implements Factory<SearchStreamViewModel> {
  /**
   * The event bus, executor, search and login repositories, network detector, media manager and
   * favoriteSongRepositoryProvider are each called once per get, and their results go into that
   * one view model.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<SearchStreamRepository> searchStreamRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<NetworkDetector> networkDetectorProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  /**
   * From here through likeStreamSongUseCaseProvider, the providers reach the view model as
   * Provider objects rather than resolved use cases, so each later get on them can yield a new or
   * a shared instance, as their bindings decide.
   */
  private final Provider<GetSearchStreamResultUseCase> getSearchStreamResultUseCaseProvider;

  private final Provider<GetStreamTrackItemContextMenuUseCase>
      getStreamTrackItemContextMenuUseCaseProvider;

  private final Provider<UpdateSelectStreamMusicUseCase>
      updateSelectStreamMusicUseCaseProvider;

  private final Provider<PlaySingleStreamAudioUseCase> playSingleStreamAudioUseCaseProvider;

  private final Provider<PlaylistBehaviorUseCase> getPlaylistBehaviorUseCaseProvider;

  private final Provider<LikeStreamSongUseCase> likeStreamSongUseCaseProvider;

  private final Provider<FavoriteSongRepository> favoriteSongRepositoryProvider;

  /**
   * Only stores the providers and calls none of them, so building this factory never builds a
   * dependency.
   */
  public SearchStreamViewModel_Factory(
      Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider,
      Provider<SearchStreamRepository> searchStreamRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<NetworkDetector> networkDetectorProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<GetSearchStreamResultUseCase> getSearchStreamResultUseCaseProvider,
      Provider<GetStreamTrackItemContextMenuUseCase>
          getStreamTrackItemContextMenuUseCaseProvider,
      Provider<UpdateSelectStreamMusicUseCase> updateSelectStreamMusicUseCaseProvider,
      Provider<PlaySingleStreamAudioUseCase> playSingleStreamAudioUseCaseProvider,
      Provider<PlaylistBehaviorUseCase> getPlaylistBehaviorUseCaseProvider,
      Provider<LikeStreamSongUseCase> likeStreamSongUseCaseProvider,
      Provider<FavoriteSongRepository> favoriteSongRepositoryProvider) {
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
    this.searchStreamRepositoryProvider = searchStreamRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.networkDetectorProvider = networkDetectorProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.getSearchStreamResultUseCaseProvider = getSearchStreamResultUseCaseProvider;
    this.getStreamTrackItemContextMenuUseCaseProvider =
        getStreamTrackItemContextMenuUseCaseProvider;
    this.updateSelectStreamMusicUseCaseProvider = updateSelectStreamMusicUseCaseProvider;
    this.playSingleStreamAudioUseCaseProvider = playSingleStreamAudioUseCaseProvider;
    this.getPlaylistBehaviorUseCaseProvider = getPlaylistBehaviorUseCaseProvider;
    this.likeStreamSongUseCaseProvider = likeStreamSongUseCaseProvider;
    this.favoriteSongRepositoryProvider = favoriteSongRepositoryProvider;
  }

  /**
   * Static entry point that takes the same thirteen providers in the same order as the constructor
   * and wraps them in a new factory.
   */
  public static SearchStreamViewModel_Factory create(
      Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider,
      Provider<SearchStreamRepository> searchStreamRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<NetworkDetector> networkDetectorProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<GetSearchStreamResultUseCase> getSearchStreamResultUseCaseProvider,
      Provider<GetStreamTrackItemContextMenuUseCase>
          getStreamTrackItemContextMenuUseCaseProvider,
      Provider<UpdateSelectStreamMusicUseCase> updateSelectStreamMusicUseCaseProvider,
      Provider<PlaySingleStreamAudioUseCase> playSingleStreamAudioUseCaseProvider,
      Provider<PlaylistBehaviorUseCase> getPlaylistBehaviorUseCaseProvider,
      Provider<LikeStreamSongUseCase> likeStreamSongUseCaseProvider,
      Provider<FavoriteSongRepository> favoriteSongRepositoryProvider) {
    return new SearchStreamViewModel_Factory(
        eventBusProvider,
        executorProvider,
        searchStreamRepositoryProvider,
        loginRepositoryProvider,
        networkDetectorProvider,
        mediaManagerProvider,
        getSearchStreamResultUseCaseProvider,
        getStreamTrackItemContextMenuUseCaseProvider,
        updateSelectStreamMusicUseCaseProvider,
        playSingleStreamAudioUseCaseProvider,
        getPlaylistBehaviorUseCaseProvider,
        likeStreamSongUseCaseProvider,
        favoriteSongRepositoryProvider);
  }

  /**
   * The parameters mix resolved objects with Provider objects in the order the
   * SearchStreamViewModel constructor expects: six values, six use-case providers, then the
   * favorite song repository as a value.
   */
  public static SearchStreamViewModel newInstance(
      EventBus eventBus,
      UseCaseExecutor executor,
      SearchStreamRepository searchStreamRepository,
      LoginRepository loginRepository,
      NetworkDetector networkDetector,
      MediaManager mediaManager,
      Provider<GetSearchStreamResultUseCase> getSearchStreamResultUseCaseProvider,
      Provider<GetStreamTrackItemContextMenuUseCase>
          getStreamTrackItemContextMenuUseCaseProvider,
      Provider<UpdateSelectStreamMusicUseCase> updateSelectStreamMusicUseCaseProvider,
      Provider<PlaySingleStreamAudioUseCase> playSingleStreamAudioUseCaseProvider,
      Provider<PlaylistBehaviorUseCase> getPlaylistBehaviorUseCaseProvider,
      Provider<LikeStreamSongUseCase> likeStreamSongUseCaseProvider,
      FavoriteSongRepository favoriteSongRepository) {
    return new SearchStreamViewModel(eventBus, executor, searchStreamRepository, loginRepository,
        networkDetector, mediaManager, getSearchStreamResultUseCaseProvider,
        getStreamTrackItemContextMenuUseCaseProvider, updateSelectStreamMusicUseCaseProvider,
        playSingleStreamAudioUseCaseProvider, getPlaylistBehaviorUseCaseProvider,
        likeStreamSongUseCaseProvider, favoriteSongRepository);
  }

  /**
   * Creates a new view model on every call, with no caching. Java evaluates the arguments left to
   * right, so eventBusProvider is resolved first and favoriteSongRepositoryProvider last. If any
   * provider throws, no view model is built.
   */
  @Override
  public SearchStreamViewModel get() {
    return newInstance(eventBusProvider.get(), executorProvider.get(), searchStreamRepositoryProvider.get(), loginRepositoryProvider.get(), networkDetectorProvider.get(), mediaManagerProvider.get(), getSearchStreamResultUseCaseProvider, getStreamTrackItemContextMenuUseCaseProvider, updateSelectStreamMusicUseCaseProvider, playSingleStreamAudioUseCaseProvider, getPlaylistBehaviorUseCaseProvider, likeStreamSongUseCaseProvider, favoriteSongRepositoryProvider.get());
  }
}
