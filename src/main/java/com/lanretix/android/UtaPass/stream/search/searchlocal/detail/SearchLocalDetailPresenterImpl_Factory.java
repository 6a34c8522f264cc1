/*
 * Builds SearchLocalDetailPresenterImpl objects from thirteen providers that are captured once at
 * construction. Each get() call makes a new presenter. The five plain dependencies are resolved
 * through their providers at that moment: the executor, event bus, search-local repository, media
 * manager and login repository. The eight use-case providers are passed through unresolved, so the
 * presenter obtains those use cases itself. create() wraps the constructor, and newInstance()
 * builds a presenter directly from values the caller has already resolved, without this factory's
 * fields.
 */
package com.lanretix.android.UtaPass.stream.search.searchlocal.detail;

import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.search.local.SearchLocalRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.detail.ArtistDetailUseCase;
import com.lanretix.android.UtaPass.domain.usecase.localtrack.GetIsGracePeriodUseCase;
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlaySingleTrackUseCase;
import com.lanretix.android.UtaPass.domain.usecase.playlist.PlayLocalPlaylistUseCase;
import com.lanretix.android.UtaPass.domain.usecase.search.local.GetSearchLocalDetailUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.allmusic.GetLocalAlbumContextMenuUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.allmusic.GetLocalArtistContextMenuUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.allmusic.GetLocalTrackContextMenuUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class SearchLocalDetailPresenterImpl_Factory implements Factory<SearchLocalDetailPresenterImpl> {
  /**
   * The fields are final and set only in the constructor, so one factory always hands out the same
   * set of providers, and nothing is resolved until get() runs.
   */
  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<SearchLocalRepository> searchLocalRepositoryProvider;

  /**
   * This holds the provider for GetSearchLocalDetailUseCase; the UIData wording appears only in
   * the field and parameter names, not in the type.
   */
  private final Provider<GetSearchLocalDetailUseCase> getSearchLocalDetailUIDataUseCaseProvider;

  private final Provider<GetLocalAlbumContextMenuUseCase> getLocalAlbumContextMenuUseCaseProvider;

  private final Provider<GetLocalArtistContextMenuUseCase> getLocalArtistContextMenuUseCaseProvider;

  private final Provider<GetLocalTrackContextMenuUseCase> getLocalTrackContextMenuUseCaseProvider;

  private final Provider<PlaySingleTrackUseCase> playSingleTrackUseCaseProvider;

  private final Provider<PlayLocalPlaylistUseCase> playLocalPlaylistUseCaseProvider;

  private final Provider<ArtistDetailUseCase> artistDetailUseCaseProvider;

  private final Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public SearchLocalDetailPresenterImpl_Factory(Provider<UseCaseExecutor> executorProvider,
      Provider<EventBus> eventBusProvider,
      Provider<SearchLocalRepository> searchLocalRepositoryProvider,
      Provider<GetSearchLocalDetailUseCase> getSearchLocalDetailUIDataUseCaseProvider,
      Provider<GetLocalAlbumContextMenuUseCase> getLocalAlbumContextMenuUseCaseProvider,
      Provider<GetLocalArtistContextMenuUseCase> getLocalArtistContextMenuUseCaseProvider,
      Provider<GetLocalTrackContextMenuUseCase> getLocalTrackContextMenuUseCaseProvider,
      Provider<PlaySingleTrackUseCase> playSingleTrackUseCaseProvider,
      Provider<PlayLocalPlaylistUseCase> playLocalPlaylistUseCaseProvider,
      Provider<ArtistDetailUseCase> artistDetailUseCaseProvider,
      Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    // Only stores references; no provider is called or null-checked here, so a null among the five
    // providers that get() resolves fails only when get() runs.
    this.executorProvider = executorProvider;
    this.eventBusProvider = eventBusProvider;
    this.searchLocalRepositoryProvider = searchLocalRepositoryProvider;
    this.getSearchLocalDetailUIDataUseCaseProvider = getSearchLocalDetailUIDataUseCaseProvider;
    this.getLocalAlbumContextMenuUseCaseProvider = getLocalAlbumContextMenuUseCaseProvider;
    this.getLocalArtistContextMenuUseCaseProvider = getLocalArtistContextMenuUseCaseProvider;
    this.getLocalTrackContextMenuUseCaseProvider = getLocalTrackContextMenuUseCaseProvider;
    this.playSingleTrackUseCaseProvider = playSingleTrackUseCaseProvider;
    this.playLocalPlaylistUseCaseProvider = playLocalPlaylistUseCaseProvider;
    this.artistDetailUseCaseProvider = artistDetailUseCaseProvider;
    this.getIsGracePeriodUseCaseProvider = getIsGracePeriodUseCaseProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public SearchLocalDetailPresenterImpl get() {
    // Arguments must follow the presenter constructor's order exactly. Whether two presenters
    // share the executor, event bus, repository, media manager or login repository depends on how
    // those providers are scoped. The use-case providers go in as objects, so the presenter
    // decides when each use case instance is obtained.
    return new SearchLocalDetailPresenterImpl(
        executorProvider.get(), 
        eventBusProvider.get(), 
        searchLocalRepositoryProvider.get(), 
        getSearchLocalDetailUIDataUseCaseProvider, 
        getLocalAlbumContextMenuUseCaseProvider, 
        getLocalArtistContextMenuUseCaseProvider, 
        getLocalTrackContextMenuUseCaseProvider, 
        playSingleTrackUseCaseProvider, 
        playLocalPlaylistUseCaseProvider, 
        artistDetailUseCaseProvider, 
        getIsGracePeriodUseCaseProvider, 
        mediaManagerProvider.get(), 
        loginRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor: it takes the same thirteen providers in the same order
   * and returns a factory that has not built any presenter yet.
   */
  public static SearchLocalDetailPresenterImpl_Factory create(Provider<UseCaseExecutor> executorProvider, Provider<EventBus> eventBusProvider, Provider<SearchLocalRepository> searchLocalRepositoryProvider, Provider<GetSearchLocalDetailUseCase> getSearchLocalDetailUIDataUseCaseProvider, Provider<GetLocalAlbumContextMenuUseCase> getLocalAlbumContextMenuUseCaseProvider, Provider<GetLocalArtistContextMenuUseCase> getLocalArtistContextMenuUseCaseProvider, Provider<GetLocalTrackContextMenuUseCase> getLocalTrackContextMenuUseCaseProvider, Provider<PlaySingleTrackUseCase> playSingleTrackUseCaseProvider, Provider<PlayLocalPlaylistUseCase> playLocalPlaylistUseCaseProvider, Provider<ArtistDetailUseCase> artistDetailUseCaseProvider, Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider, Provider<MediaManager> mediaManagerProvider, Provider<LoginRepository> loginRepositoryProvider) {
    return new SearchLocalDetailPresenterImpl_Factory(executorProvider, eventBusProvider, searchLocalRepositoryProvider, getSearchLocalDetailUIDataUseCaseProvider, getLocalAlbumContextMenuUseCaseProvider, getLocalArtistContextMenuUseCaseProvider, getLocalTrackContextMenuUseCaseProvider, playSingleTrackUseCaseProvider, playLocalPlaylistUseCaseProvider, artistDetailUseCaseProvider, getIsGracePeriodUseCaseProvider, mediaManagerProvider, loginRepositoryProvider);
  }

  /**
   * Builds one presenter without a factory instance. The caller must already have resolved the
   * five plain dependencies, while the eight use cases still arrive as providers, matching what
   * get() passes.
   */
  public static SearchLocalDetailPresenterImpl newInstance(UseCaseExecutor executor,
      EventBus eventBus, SearchLocalRepository searchLocalRepository,
      Provider<GetSearchLocalDetailUseCase> getSearchLocalDetailUIDataUseCaseProvider,
      Provider<GetLocalAlbumContextMenuUseCase> getLocalAlbumContextMenuUseCaseProvider,
      Provider<GetLocalArtistContextMenuUseCase> getLocalArtistContextMenuUseCaseProvider,
      Provider<GetLocalTrackContextMenuUseCase> getLocalTrackContextMenuUseCaseProvider,
      Provider<PlaySingleTrackUseCase> playSingleTrackUseCaseProvider,
      Provider<PlayLocalPlaylistUseCase> playLocalPlaylistUseCaseProvider,
      Provider<ArtistDetailUseCase> artistDetailUseCaseProvider,
      Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider,
      MediaManager mediaManager, LoginRepository loginRepository) {
    return new SearchLocalDetailPresenterImpl(executor, eventBus, searchLocalRepository, getSearchLocalDetailUIDataUseCaseProvider, getLocalAlbumContextMenuUseCaseProvider, getLocalArtistContextMenuUseCaseProvider, getLocalTrackContextMenuUseCaseProvider, playSingleTrackUseCaseProvider, playLocalPlaylistUseCaseProvider, artistDetailUseCaseProvider, getIsGracePeriodUseCaseProvider, mediaManager, loginRepository);
  }
}
