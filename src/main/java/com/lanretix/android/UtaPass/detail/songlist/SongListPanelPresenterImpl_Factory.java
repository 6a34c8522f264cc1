/*
 * Builds SongListPanelPresenterImpl instances for Dagger from eight providers that are stored when
 * the factory is constructed. get resolves five of them to objects right away and passes the other
 * three, all use-case providers, through unresolved, so the presenter decides when to call get on
 * those. newInstance is the only place that calls the presenter constructor, and get and outside
 * callers both go through it. create is a static wrapper over the constructor.
 */
package com.lanretix.android.UtaPass.detail.songlist;

import com.lanretix.android.UtaPass.data.common.NetworkDetector;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.like.LikeStreamSongUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.detailview.GetStreamSongListEditorDetailView;
import com.lanretix.android.UtaPass.domain.usecase.ui.library.GetFavoriteSongMixPlaylistUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class SongListPanelPresenterImpl_Factory implements Factory<SongListPanelPresenterImpl> {
  /**
   * The providers are only stored here, and none is resolved until get runs, so building the
   * factory does not build any dependency.
   */
  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<GetStreamSongListEditorDetailView> getStreamSongListEditorDetailViewProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<NetworkDetector> networkDetectorProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<LikeStreamSongUseCase> likeStreamSongUseCaseProvider;

  private final Provider<GetFavoriteSongMixPlaylistUseCase> getFavoriteSongMixPlaylistUseCaseProvider;

  public SongListPanelPresenterImpl_Factory(Provider<UseCaseExecutor> executorProvider,
      Provider<EventBus> eventBusProvider,
      Provider<GetStreamSongListEditorDetailView> getStreamSongListEditorDetailViewProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<NetworkDetector> networkDetectorProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<LikeStreamSongUseCase> likeStreamSongUseCaseProvider,
      Provider<GetFavoriteSongMixPlaylistUseCase> getFavoriteSongMixPlaylistUseCaseProvider) {
    this.executorProvider = executorProvider;
    this.eventBusProvider = eventBusProvider;
    this.getStreamSongListEditorDetailViewProvider = getStreamSongListEditorDetailViewProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.networkDetectorProvider = networkDetectorProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.likeStreamSongUseCaseProvider = likeStreamSongUseCaseProvider;
    this.getFavoriteSongMixPlaylistUseCaseProvider = getFavoriteSongMixPlaylistUseCaseProvider;
  }

  /**
   * Every call builds a new presenter, because newInstance always uses new. Executor, event bus,
   * login repository, network detector and media manager are fetched from their providers at this
   * moment. The editor-detail, like-song and favorite-mix use-case providers are handed over as
   * they are.
   */
  @Override
  public SongListPanelPresenterImpl get() {
    return newInstance(executorProvider.get(), eventBusProvider.get(), getStreamSongListEditorDetailViewProvider, loginRepositoryProvider.get(), networkDetectorProvider.get(), mediaManagerProvider.get(), likeStreamSongUseCaseProvider, getFavoriteSongMixPlaylistUseCaseProvider);
  }

  /**
   * Does the same as calling the constructor and returns the factory typed as its concrete class.
   */
  public static SongListPanelPresenterImpl_Factory create(Provider<UseCaseExecutor> executorProvider,
      Provider<EventBus> eventBusProvider,
      Provider<GetStreamSongListEditorDetailView> getStreamSongListEditorDetailViewProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<NetworkDetector> networkDetectorProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<LikeStreamSongUseCase> likeStreamSongUseCaseProvider,
      Provider<GetFavoriteSongMixPlaylistUseCase> getFavoriteSongMixPlaylistUseCaseProvider) {
    return new SongListPanelPresenterImpl_Factory(executorProvider, eventBusProvider, getStreamSongListEditorDetailViewProvider, loginRepositoryProvider, networkDetectorProvider, mediaManagerProvider, likeStreamSongUseCaseProvider, getFavoriteSongMixPlaylistUseCaseProvider);
  }

  /**
   * Takes the three use-case dependencies as Provider objects rather than instances, matching the
   * presenter's constructor. A caller must pass providers for those three and plain objects for
   * the other five, and the argument order must follow the constructor's.
   */
  public static SongListPanelPresenterImpl newInstance(UseCaseExecutor executor, EventBus eventBus,
      Provider<GetStreamSongListEditorDetailView> getStreamSongListEditorDetailViewProvider,
      LoginRepository loginRepository, NetworkDetector networkDetector, MediaManager mediaManager,
      Provider<LikeStreamSongUseCase> likeStreamSongUseCaseProvider,
      Provider<GetFavoriteSongMixPlaylistUseCase> getFavoriteSongMixPlaylistUseCaseProvider) {
    return new SongListPanelPresenterImpl(executor, eventBus, getStreamSongListEditorDetailViewProvider, loginRepository, networkDetector, mediaManager, likeStreamSongUseCaseProvider, getFavoriteSongMixPlaylistUseCaseProvider);
  }
}
