/*
 * Dagger factory that builds SearchLocalPresenterImpl from twelve providers, one per constructor
 * parameter and in the same order. get() resolves the executor, event bus, repository and media
 * manager at construction time. It passes the eight use case providers through unresolved, so the
 * presenter obtains a use case only when an action needs one. create() is the static way to obtain
 * the factory, and newInstance() builds a presenter directly from values the caller has already
 * resolved. The factory holds no presenter, so each get() returns a new one.
 */
package com.lanretix.android.UtaPass.stream.search.searchlocal;

import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.repository.search.local.SearchLocalRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.detail.ArtistDetailUseCase;
import com.lanretix.android.UtaPass.domain.usecase.localtrack.GetIsGracePeriodUseCase;
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlaySingleTrackUseCase;
import com.lanretix.android.UtaPass.domain.usecase.playlist.PlayLocalPlaylistUseCase;
import com.lanretix.android.UtaPass.domain.usecase.search.stream.GetSearchLocalResultUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.allmusic.GetLocalAlbumContextMenuUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.allmusic.GetLocalArtistContextMenuUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.allmusic.GetLocalTrackContextMenuUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class SearchLocalPresenterImpl_Factory implements Factory<SearchLocalPresenterImpl> {
  /**
   * Resolved once per presenter in get(), as are eventBusProvider, searchLocalRepositoryProvider
   * and mediaManagerProvider.
   */
  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<SearchLocalRepository> searchLocalRepositoryProvider;

  /**
   * This and the next seven use case providers are handed to the presenter as they are and never
   * resolved by the factory.
   */
  private final Provider<GetSearchLocalResultUseCase> getSearchLocalResultUseCaseProvider;

  private final Provider<GetLocalTrackContextMenuUseCase> getLocalTrackContextMenuUseCaseProvider;

  private final Provider<GetLocalAlbumContextMenuUseCase> getLocalAlbumContextMenuUseCaseProvider;

  private final Provider<GetLocalArtistContextMenuUseCase> getLocalArtistContextMenuUseCaseProvider;

  private final Provider<PlaySingleTrackUseCase> playSingleTrackUseCaseProvider;

  private final Provider<PlayLocalPlaylistUseCase> playLocalPlaylistUseCaseProvider;

  private final Provider<ArtistDetailUseCase> artistDetailUseCaseProvider;

  private final Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider;

  /**
   * Resolved in get() like the executor; the presenter reads current playlist and play source
   * state from the MediaManager it receives.
   */
  private final Provider<MediaManager> mediaManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called, so building the factory
   * creates no dependencies.
   */
  public SearchLocalPresenterImpl_Factory(Provider<UseCaseExecutor> executorProvider,
      Provider<EventBus> eventBusProvider,
      Provider<SearchLocalRepository> searchLocalRepositoryProvider,
      Provider<GetSearchLocalResultUseCase> getSearchLocalResultUseCaseProvider,
      Provider<GetLocalTrackContextMenuUseCase> getLocalTrackContextMenuUseCaseProvider,
      Provider<GetLocalAlbumContextMenuUseCase> getLocalAlbumContextMenuUseCaseProvider,
      Provider<GetLocalArtistContextMenuUseCase> getLocalArtistContextMenuUseCaseProvider,
      Provider<PlaySingleTrackUseCase> playSingleTrackUseCaseProvider,
      Provider<PlayLocalPlaylistUseCase> playLocalPlaylistUseCaseProvider,
      Provider<ArtistDetailUseCase> artistDetailUseCaseProvider,
      Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider,
      Provider<MediaManager> mediaManagerProvider) {
    this.executorProvider = executorProvider;
    this.eventBusProvider = eventBusProvider;
    this.searchLocalRepositoryProvider = searchLocalRepositoryProvider;
    this.getSearchLocalResultUseCaseProvider = getSearchLocalResultUseCaseProvider;
    this.getLocalTrackContextMenuUseCaseProvider = getLocalTrackContextMenuUseCaseProvider;
    this.getLocalAlbumContextMenuUseCaseProvider = getLocalAlbumContextMenuUseCaseProvider;
    this.getLocalArtistContextMenuUseCaseProvider = getLocalArtistContextMenuUseCaseProvider;
    this.playSingleTrackUseCaseProvider = playSingleTrackUseCaseProvider;
    this.playLocalPlaylistUseCaseProvider = playLocalPlaylistUseCaseProvider;
    this.artistDetailUseCaseProvider = artistDetailUseCaseProvider;
    this.getIsGracePeriodUseCaseProvider = getIsGracePeriodUseCaseProvider;
    this.mediaManagerProvider = mediaManagerProvider;
  }

  /**
   * Any reuse of one presenter across requests must come from outside this class, since nothing
   * here caches the result.
   */
  @Override
  public SearchLocalPresenterImpl get() {
    // Argument order must follow the presenter constructor exactly; each .get() here runs its
    // provider once per presenter, while the use case providers are passed by reference.
    return new SearchLocalPresenterImpl(executorProvider.get(), eventBusProvider.get(), searchLocalRepositoryProvider.get(), getSearchLocalResultUseCaseProvider, getLocalTrackContextMenuUseCaseProvider, getLocalAlbumContextMenuUseCaseProvider, getLocalArtistContextMenuUseCaseProvider, playSingleTrackUseCaseProvider, playLocalPlaylistUseCaseProvider, artistDetailUseCaseProvider, getIsGracePeriodUseCaseProvider, mediaManagerProvider.get());
  }

  /**
   * Same effect as the constructor: a new factory around the given providers, with nothing
   * resolved yet.
   */
  public static SearchLocalPresenterImpl_Factory create(Provider<UseCaseExecutor> executorProvider,
      Provider<EventBus> eventBusProvider,
      Provider<SearchLocalRepository> searchLocalRepositoryProvider,
      Provider<GetSearchLocalResultUseCase> getSearchLocalResultUseCaseProvider,
      Provider<GetLocalTrackContextMenuUseCase> getLocalTrackContextMenuUseCaseProvider,
      Provider<GetLocalAlbumContextMenuUseCase> getLocalAlbumContextMenuUseCaseProvider,
      Provider<GetLocalArtistContextMenuUseCase> getLocalArtistContextMenuUseCaseProvider,
      Provider<PlaySingleTrackUseCase> playSingleTrackUseCaseProvider,
      Provider<PlayLocalPlaylistUseCase> playLocalPlaylistUseCaseProvider,
      Provider<ArtistDetailUseCase> artistDetailUseCaseProvider,
      Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider,
      Provider<MediaManager> mediaManagerProvider) {
    // Passes the providers through unchanged, in constructor order.
    return new SearchLocalPresenterImpl_Factory(executorProvider, eventBusProvider, searchLocalRepositoryProvider, getSearchLocalResultUseCaseProvider, getLocalTrackContextMenuUseCaseProvider, getLocalAlbumContextMenuUseCaseProvider, getLocalArtistContextMenuUseCaseProvider, playSingleTrackUseCaseProvider, playLocalPlaylistUseCaseProvider, artistDetailUseCaseProvider, getIsGracePeriodUseCaseProvider, mediaManagerProvider);
  }

  /**
   * Builds a presenter from values the caller has already resolved, without the four single-object
   * providers. It still takes providers for the use cases, because the presenter needs them in
   * that form.
   */
  public static SearchLocalPresenterImpl newInstance(UseCaseExecutor executor, EventBus eventBus,
      SearchLocalRepository searchLocalRepository,
      Provider<GetSearchLocalResultUseCase> getSearchLocalResultUseCaseProvider,
      Provider<GetLocalTrackContextMenuUseCase> getLocalTrackContextMenuUseCaseProvider,
      Provider<GetLocalAlbumContextMenuUseCase> getLocalAlbumContextMenuUseCaseProvider,
      Provider<GetLocalArtistContextMenuUseCase> getLocalArtistContextMenuUseCaseProvider,
      Provider<PlaySingleTrackUseCase> playSingleTrackUseCaseProvider,
      Provider<PlayLocalPlaylistUseCase> playLocalPlaylistUseCaseProvider,
      Provider<ArtistDetailUseCase> artistDetailUseCaseProvider,
      Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider,
      MediaManager mediaManager) {
    // Same argument order as get(), so both construction paths yield presenters wired identically.
    return new SearchLocalPresenterImpl(executor, eventBus, searchLocalRepository, getSearchLocalResultUseCaseProvider, getLocalTrackContextMenuUseCaseProvider, getLocalAlbumContextMenuUseCaseProvider, getLocalArtistContextMenuUseCaseProvider, playSingleTrackUseCaseProvider, playLocalPlaylistUseCaseProvider, artistDetailUseCaseProvider, getIsGracePeriodUseCaseProvider, mediaManager);
  }
}
