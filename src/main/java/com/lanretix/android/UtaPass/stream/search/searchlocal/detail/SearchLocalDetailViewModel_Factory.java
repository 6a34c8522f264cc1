/*
 * Builds SearchLocalDetailViewModel instances for Dagger from thirteen injected providers. The
 * constructor or create() stores the providers, and each get() call then hands them to
 * newInstance. Only the first five providers are resolved into objects inside get(). The other
 * eight are passed on as Provider objects, so the view model decides when, or whether, to obtain
 * them. newInstance can also be called directly with ready-made objects for the first five
 * parameters, which skips the providers for those.
 */
package com.lanretix.android.UtaPass.stream.search.searchlocal.detail;

import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.search.local.SearchLocalRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.detail.ArtistDetailUseCase;
import com.lanretix.android.UtaPass.domain.usecase.localtrack.DeleteLocalTrackUseCase;
import com.lanretix.android.UtaPass.domain.usecase.localtrack.GetIsGracePeriodUseCase;
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlaySingleTrackUseCase;
import com.lanretix.android.UtaPass.domain.usecase.search.local.GetSearchLocalDetailUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.allmusic.GetLocalAlbumContextMenuUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.allmusic.GetLocalArtistContextMenuUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.allmusic.GetLocalTrackContextMenuUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link SearchLocalDetailViewModel}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchLocalDetailViewModel_Factory implements Factory<SearchLocalDetailViewModel> {
  // The first five provider fields, from eventBusProvider through searchLocalRepositoryProvider,
  // are resolved with get() each time the factory's get() runs.
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<SearchLocalRepository> searchLocalRepositoryProvider;

  // This field and the seven after it are never resolved in this class; the view model receives
  // the Provider objects themselves.
  private final Provider<GetSearchLocalDetailUseCase> getSearchLocalDetailUIDataUseCaseProvider;

  private final Provider<GetLocalAlbumContextMenuUseCase> getLocalAlbumContextMenuUseCaseProvider;

  private final Provider<GetLocalArtistContextMenuUseCase> getLocalArtistContextMenuUseCaseProvider;

  private final Provider<GetLocalTrackContextMenuUseCase> getLocalTrackContextMenuUseCaseProvider;

  private final Provider<PlaySingleTrackUseCase> playSingleTrackUseCaseProvider;

  private final Provider<ArtistDetailUseCase> artistDetailUseCaseProvider;

  private final Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider;

  private final Provider<DeleteLocalTrackUseCase> deleteLocalTrackUseCaseProvider;

  // Only stores the providers and calls none of them, so building the factory does not create any
  // dependency. The parameter order here is the order that create() and get() rely on.
  public SearchLocalDetailViewModel_Factory(Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider, Provider<MediaManager> mediaManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<SearchLocalRepository> searchLocalRepositoryProvider,
      Provider<GetSearchLocalDetailUseCase> getSearchLocalDetailUIDataUseCaseProvider,
      Provider<GetLocalAlbumContextMenuUseCase> getLocalAlbumContextMenuUseCaseProvider,
      Provider<GetLocalArtistContextMenuUseCase> getLocalArtistContextMenuUseCaseProvider,
      Provider<GetLocalTrackContextMenuUseCase> getLocalTrackContextMenuUseCaseProvider,
      Provider<PlaySingleTrackUseCase> playSingleTrackUseCaseProvider,
      Provider<ArtistDetailUseCase> artistDetailUseCaseProvider,
      Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider,
      Provider<DeleteLocalTrackUseCase> deleteLocalTrackUseCaseProvider) {
    // No null checks are made, so a null provider fails only when get() reaches it, or, for the
    // last eight, wherever the view model uses it.
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.searchLocalRepositoryProvider = searchLocalRepositoryProvider;
    this.getSearchLocalDetailUIDataUseCaseProvider = getSearchLocalDetailUIDataUseCaseProvider;
    this.getLocalAlbumContextMenuUseCaseProvider = getLocalAlbumContextMenuUseCaseProvider;
    this.getLocalArtistContextMenuUseCaseProvider = getLocalArtistContextMenuUseCaseProvider;
    this.getLocalTrackContextMenuUseCaseProvider = getLocalTrackContextMenuUseCaseProvider;
    this.playSingleTrackUseCaseProvider = playSingleTrackUseCaseProvider;
    this.artistDetailUseCaseProvider = artistDetailUseCaseProvider;
    this.getIsGracePeriodUseCaseProvider = getIsGracePeriodUseCaseProvider;
    this.deleteLocalTrackUseCaseProvider = deleteLocalTrackUseCaseProvider;
  }

  @Override
  public SearchLocalDetailViewModel get() {
    // Calls get() on the five eager providers in argument order, then passes the eight remaining
    // providers through unchanged. For example, a new EventBus or UseCaseExecutor is fetched on
    // every call, while the GetSearchLocalDetailUseCase provider is handed over untouched for the
    // view model to resolve later.
    return newInstance(eventBusProvider.get(), executorProvider.get(), mediaManagerProvider.get(), loginRepositoryProvider.get(), searchLocalRepositoryProvider.get(), getSearchLocalDetailUIDataUseCaseProvider, getLocalAlbumContextMenuUseCaseProvider, getLocalArtistContextMenuUseCaseProvider, getLocalTrackContextMenuUseCaseProvider, playSingleTrackUseCaseProvider, artistDetailUseCaseProvider, getIsGracePeriodUseCaseProvider, deleteLocalTrackUseCaseProvider);
  }

  // Static entry point that does the same as calling the constructor, taking the same thirteen
  // providers in the same order.
  public static SearchLocalDetailViewModel_Factory create(Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider, Provider<MediaManager> mediaManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<SearchLocalRepository> searchLocalRepositoryProvider,
      Provider<GetSearchLocalDetailUseCase> getSearchLocalDetailUIDataUseCaseProvider,
      Provider<GetLocalAlbumContextMenuUseCase> getLocalAlbumContextMenuUseCaseProvider,
      Provider<GetLocalArtistContextMenuUseCase> getLocalArtistContextMenuUseCaseProvider,
      Provider<GetLocalTrackContextMenuUseCase> getLocalTrackContextMenuUseCaseProvider,
      Provider<PlaySingleTrackUseCase> playSingleTrackUseCaseProvider,
      Provider<ArtistDetailUseCase> artistDetailUseCaseProvider,
      Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider,
      Provider<DeleteLocalTrackUseCase> deleteLocalTrackUseCaseProvider) {
    return new SearchLocalDetailViewModel_Factory(eventBusProvider, executorProvider, mediaManagerProvider, loginRepositoryProvider, searchLocalRepositoryProvider, getSearchLocalDetailUIDataUseCaseProvider, getLocalAlbumContextMenuUseCaseProvider, getLocalArtistContextMenuUseCaseProvider, getLocalTrackContextMenuUseCaseProvider, playSingleTrackUseCaseProvider, artistDetailUseCaseProvider, getIsGracePeriodUseCaseProvider, deleteLocalTrackUseCaseProvider);
  }

  // Takes plain objects for the first five dependencies but providers for the other eight,
  // matching the mix that get() produces. Callers outside Dagger can pass concrete instances here
  // without wrapping the first five in providers.
  public static SearchLocalDetailViewModel newInstance(EventBus eventBus,
      UseCaseExecutor executor, MediaManager mediaManager, LoginRepository loginRepository,
      SearchLocalRepository searchLocalRepository,
      Provider<GetSearchLocalDetailUseCase> getSearchLocalDetailUIDataUseCaseProvider,
      Provider<GetLocalAlbumContextMenuUseCase> getLocalAlbumContextMenuUseCaseProvider,
      Provider<GetLocalArtistContextMenuUseCase> getLocalArtistContextMenuUseCaseProvider,
      Provider<GetLocalTrackContextMenuUseCase> getLocalTrackContextMenuUseCaseProvider,
      Provider<PlaySingleTrackUseCase> playSingleTrackUseCaseProvider,
      Provider<ArtistDetailUseCase> artistDetailUseCaseProvider,
      Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider,
      Provider<DeleteLocalTrackUseCase> deleteLocalTrackUseCaseProvider) {
    // Forwards all thirteen arguments, in order, to the view model's constructor.
    return new SearchLocalDetailViewModel(eventBus, executor, mediaManager, loginRepository, searchLocalRepository, getSearchLocalDetailUIDataUseCaseProvider, getLocalAlbumContextMenuUseCaseProvider, getLocalArtistContextMenuUseCaseProvider, getLocalTrackContextMenuUseCaseProvider, playSingleTrackUseCaseProvider, artistDetailUseCaseProvider, getIsGracePeriodUseCaseProvider, deleteLocalTrackUseCaseProvider);
  }
}
