/*
 * Builds SearchLocalViewModel instances for dependency injection from fourteen providers held by
 * the factory. The constructor and create only store the providers, and nothing is resolved until
 * get() runs. On each get(), the first five providers (event bus, executor, media manager, login
 * repository and search-local repository) are resolved to concrete objects. The other nine are
 * passed through as Provider objects, so the view model itself decides when to obtain each use
 * case. newInstance is the one place that calls the view model constructor, and it serves both
 * get() and any caller that already holds the dependencies.
 */
package com.lanretix.android.UtaPass.stream.search.searchlocal;

import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.search.local.SearchLocalRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.detail.ArtistDetailUseCase;
import com.lanretix.android.UtaPass.domain.usecase.localtrack.DeleteLocalTrackUseCase;
import com.lanretix.android.UtaPass.domain.usecase.localtrack.GetIsGracePeriodUseCase;
import com.lanretix.android.UtaPass.domain.usecase.login.CheckStoragePermissionUseCase;
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlaySingleTrackUseCase;
import com.lanretix.android.UtaPass.domain.usecase.search.stream.GetSearchLocalResultUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.allmusic.GetLocalAlbumContextMenuUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.allmusic.GetLocalArtistContextMenuUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.allmusic.GetLocalTrackContextMenuUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class SearchLocalViewModel_Factory implements Factory<SearchLocalViewModel> {
  /**
   * Resolved by get() on every call, so each view model receives whatever instance this provider
   * yields at that moment; the same holds for the next four providers.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<SearchLocalRepository> searchLocalRepositoryProvider;

  /**
   * From here on, each provider is not resolved by the factory but forwarded as is. The use case
   * behind it is only created when the view model calls get() on it, and repeated calls may yield
   * separate instances depending on how that use case is bound.
   */
  private final Provider<GetSearchLocalResultUseCase> getSearchLocalResultUseCaseProvider;

  private final Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider;

  private final Provider<GetLocalTrackContextMenuUseCase>
      getLocalTrackContextMenuUseCaseProvider;

  private final Provider<GetLocalAlbumContextMenuUseCase>
      getLocalAlbumContextMenuUseCaseProvider;

  private final Provider<GetLocalArtistContextMenuUseCase>
      getLocalArtistContextMenuUseCaseProvider;

  private final Provider<PlaySingleTrackUseCase> playSingleTrackUseCaseProvider;

  private final Provider<ArtistDetailUseCase> artistDetailUseCaseProvider;

  private final Provider<DeleteLocalTrackUseCase> deleteLocalTrackUseCaseProvider;

  private final Provider<CheckStoragePermissionUseCase>
      checkStoragePermissionUseCaseProvider;

  /**
   * Keeps references only and calls no provider, so building the factory does no work that depends
   * on the dependencies; a failing dependency first shows up on get().
   */
  public SearchLocalViewModel_Factory(Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<SearchLocalRepository> searchLocalRepositoryProvider,
      Provider<GetSearchLocalResultUseCase> getSearchLocalResultUseCaseProvider,
      Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider,
      Provider<GetLocalTrackContextMenuUseCase> getLocalTrackContextMenuUseCaseProvider,
      Provider<GetLocalAlbumContextMenuUseCase> getLocalAlbumContextMenuUseCaseProvider,
      Provider<GetLocalArtistContextMenuUseCase> getLocalArtistContextMenuUseCaseProvider,
      Provider<PlaySingleTrackUseCase> playSingleTrackUseCaseProvider,
      Provider<ArtistDetailUseCase> artistDetailUseCaseProvider,
      Provider<DeleteLocalTrackUseCase> deleteLocalTrackUseCaseProvider,
      Provider<CheckStoragePermissionUseCase> checkStoragePermissionUseCaseProvider) {
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.searchLocalRepositoryProvider = searchLocalRepositoryProvider;
    this.getSearchLocalResultUseCaseProvider = getSearchLocalResultUseCaseProvider;
    this.getIsGracePeriodUseCaseProvider = getIsGracePeriodUseCaseProvider;
    this.getLocalTrackContextMenuUseCaseProvider = getLocalTrackContextMenuUseCaseProvider;
    this.getLocalAlbumContextMenuUseCaseProvider = getLocalAlbumContextMenuUseCaseProvider;
    this.getLocalArtistContextMenuUseCaseProvider = getLocalArtistContextMenuUseCaseProvider;
    this.playSingleTrackUseCaseProvider = playSingleTrackUseCaseProvider;
    this.artistDetailUseCaseProvider = artistDetailUseCaseProvider;
    this.deleteLocalTrackUseCaseProvider = deleteLocalTrackUseCaseProvider;
    this.checkStoragePermissionUseCaseProvider = checkStoragePermissionUseCaseProvider;
  }

  @Override
  public SearchLocalViewModel get() {
    // Each call builds a new SearchLocalViewModel. For example, two calls give two view models,
    // each with its own eventBusProvider.get() result, but both share the same nine Provider
    // objects for the use cases. The argument order follows newInstance, and the differing generic
    // types make swapping two providers a compile error.
    return newInstance(eventBusProvider.get(), executorProvider.get(), mediaManagerProvider.get(), loginRepositoryProvider.get(), searchLocalRepositoryProvider.get(), getSearchLocalResultUseCaseProvider, getIsGracePeriodUseCaseProvider, getLocalTrackContextMenuUseCaseProvider, getLocalAlbumContextMenuUseCaseProvider, getLocalArtistContextMenuUseCaseProvider, playSingleTrackUseCaseProvider, artistDetailUseCaseProvider, deleteLocalTrackUseCaseProvider, checkStoragePermissionUseCaseProvider);
  }

  /**
   * Static entry point equivalent to the constructor; it gives callers a factory without naming
   * the constructor and, like it, resolves no provider.
   */
  public static SearchLocalViewModel_Factory create(Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<SearchLocalRepository> searchLocalRepositoryProvider,
      Provider<GetSearchLocalResultUseCase> getSearchLocalResultUseCaseProvider,
      Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider,
      Provider<GetLocalTrackContextMenuUseCase> getLocalTrackContextMenuUseCaseProvider,
      Provider<GetLocalAlbumContextMenuUseCase> getLocalAlbumContextMenuUseCaseProvider,
      Provider<GetLocalArtistContextMenuUseCase> getLocalArtistContextMenuUseCaseProvider,
      Provider<PlaySingleTrackUseCase> playSingleTrackUseCaseProvider,
      Provider<ArtistDetailUseCase> artistDetailUseCaseProvider,
      Provider<DeleteLocalTrackUseCase> deleteLocalTrackUseCaseProvider,
      Provider<CheckStoragePermissionUseCase> checkStoragePermissionUseCaseProvider) {
    return new SearchLocalViewModel_Factory(eventBusProvider, executorProvider, mediaManagerProvider, loginRepositoryProvider, searchLocalRepositoryProvider, getSearchLocalResultUseCaseProvider, getIsGracePeriodUseCaseProvider, getLocalTrackContextMenuUseCaseProvider, getLocalAlbumContextMenuUseCaseProvider, getLocalArtistContextMenuUseCaseProvider, playSingleTrackUseCaseProvider, artistDetailUseCaseProvider, deleteLocalTrackUseCaseProvider, checkStoragePermissionUseCaseProvider);
  }

  /**
   * Takes five resolved dependencies and nine providers, mirroring the view model constructor, so
   * it can build a view model without a factory instance or any provider for the first five
   * values.
   */
  public static SearchLocalViewModel newInstance(EventBus eventBus, UseCaseExecutor executor,
      MediaManager mediaManager, LoginRepository loginRepository,
      SearchLocalRepository searchLocalRepository,
      Provider<GetSearchLocalResultUseCase> getSearchLocalResultUseCaseProvider,
      Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider,
      Provider<GetLocalTrackContextMenuUseCase> getLocalTrackContextMenuUseCaseProvider,
      Provider<GetLocalAlbumContextMenuUseCase> getLocalAlbumContextMenuUseCaseProvider,
      Provider<GetLocalArtistContextMenuUseCase> getLocalArtistContextMenuUseCaseProvider,
      Provider<PlaySingleTrackUseCase> playSingleTrackUseCaseProvider,
      Provider<ArtistDetailUseCase> artistDetailUseCaseProvider,
      Provider<DeleteLocalTrackUseCase> deleteLocalTrackUseCaseProvider,
      Provider<CheckStoragePermissionUseCase> checkStoragePermissionUseCaseProvider) {
    // Passes every argument through unchanged and in the same order. If the view model constructor
    // gains, loses or reorders parameters, this call, the signature above, get(), the fields, the
    // constructor and create must all change together.
    return new SearchLocalViewModel(eventBus, executor, mediaManager, loginRepository, searchLocalRepository, getSearchLocalResultUseCaseProvider, getIsGracePeriodUseCaseProvider, getLocalTrackContextMenuUseCaseProvider, getLocalAlbumContextMenuUseCaseProvider, getLocalArtistContextMenuUseCaseProvider, playSingleTrackUseCaseProvider, artistDetailUseCaseProvider, deleteLocalTrackUseCaseProvider, checkStoragePermissionUseCaseProvider);
  }
}
