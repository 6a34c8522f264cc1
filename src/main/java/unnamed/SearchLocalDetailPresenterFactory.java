/*
 * Creates SearchLocalDetailViewModel instances for dependency injection from thirteen providers
 * stored at construction. Each get() call resolves the first five providers right away and passes
 * their values in. The other eight are handed over as providers, so the view model can resolve
 * those dependencies itself. The static create method builds the factory. newInstance is the one
 * place that calls the view model constructor: get() uses it, and callers that already hold the
 * values can use it too.
 */
package unnamed;

import dagger.internal.Factory;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.domain.usecase.detail.ArtistDetailUseCase;
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlaySingleTrackUseCase;

/**
 * Implements Dagger's Factory, so the injector calls get() each time it needs this view model.
 */
public final class SearchLocalDetailPresenterFactory implements Factory<SearchLocalDetailViewModel> {
    /**
     * This provider and the next four are resolved on every get() call, and their values go to the
     * view model directly.
     */
    public final Provider<EventBus> eventBusProvider;
    public final Provider<EventReporter> executorProvider;
    public final Provider<MediaManager> mediaManagerProvider;
    public final Provider<LoginRepository> loginRepositoryProvider;
    public final Provider<SearchFilterState2> searchLocalRepositoryProvider;
    /**
     * This provider and the seven after it are passed through unresolved; nothing in this class
     * calls get() on them.
     */
    public final Provider<GetSearchLocalDetailUIDataUseCase> getSearchLocalDetailUIDataUseCaseProvider;
    public final Provider<AlbumViewModel> getLocalAlbumContextMenuUseCaseProvider;
    public final Provider<ArtistDetailViewModel> getLocalArtistContextMenuUseCaseProvider;
    public final Provider<TrackMenuProvider> getLocalTrackContextMenuUseCaseProvider;
    public final Provider<PlaySingleTrackUseCase> playSingleTrackUseCaseProvider;
    public final Provider<ArtistDetailUseCase> artistDetailUseCaseProvider;
    public final Provider<LoginStatusViewModel> getIsGracePeriodUseCaseProvider;
    public final Provider<FavoriteToggleTask> deleteLocalTrackUseCaseProvider;

    /**
     * Stores each provider without checking it. A null among the first five fails with
     * NullPointerException when get() runs, not here.
     */
    public SearchLocalDetailPresenterFactory(Provider<EventBus> eventBusProvider, Provider<EventReporter> executorProvider, Provider<MediaManager> mediaManagerProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<SearchFilterState2> searchLocalRepositoryProvider, Provider<GetSearchLocalDetailUIDataUseCase> getSearchLocalDetailUIDataUseCaseProvider, Provider<AlbumViewModel> getLocalAlbumContextMenuUseCaseProvider, Provider<ArtistDetailViewModel> getLocalArtistContextMenuUseCaseProvider, Provider<TrackMenuProvider> getLocalTrackContextMenuUseCaseProvider, Provider<PlaySingleTrackUseCase> playSingleTrackUseCaseProvider, Provider<ArtistDetailUseCase> artistDetailUseCaseProvider, Provider<LoginStatusViewModel> getIsGracePeriodUseCaseProvider, Provider<FavoriteToggleTask> deleteLocalTrackUseCaseProvider) {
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

    /**
     * Static entry point that forwards all thirteen providers, in the same order, to the
     * constructor.
     */
    public static SearchLocalDetailPresenterFactory create(Provider<EventBus> eventBusProvider, Provider<EventReporter> executorProvider, Provider<MediaManager> mediaManagerProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<SearchFilterState2> searchLocalRepositoryProvider, Provider<GetSearchLocalDetailUIDataUseCase> getSearchLocalDetailUIDataUseCaseProvider, Provider<AlbumViewModel> getLocalAlbumContextMenuUseCaseProvider, Provider<ArtistDetailViewModel> getLocalArtistContextMenuUseCaseProvider, Provider<TrackMenuProvider> getLocalTrackContextMenuUseCaseProvider, Provider<PlaySingleTrackUseCase> playSingleTrackUseCaseProvider, Provider<ArtistDetailUseCase> artistDetailUseCaseProvider, Provider<LoginStatusViewModel> getIsGracePeriodUseCaseProvider, Provider<FavoriteToggleTask> deleteLocalTrackUseCaseProvider) {
        return new SearchLocalDetailPresenterFactory(eventBusProvider, executorProvider, mediaManagerProvider, loginRepositoryProvider, searchLocalRepositoryProvider, getSearchLocalDetailUIDataUseCaseProvider, getLocalAlbumContextMenuUseCaseProvider, getLocalArtistContextMenuUseCaseProvider, getLocalTrackContextMenuUseCaseProvider, playSingleTrackUseCaseProvider, artistDetailUseCaseProvider, getIsGracePeriodUseCaseProvider, deleteLocalTrackUseCaseProvider);
    }

    /**
     * Arguments are purely positional, so their order must match the view model constructor
     * exactly. The first five are plain values and the rest stay providers.
     */
    public static SearchLocalDetailViewModel newInstance(EventBus eventBus, EventReporter executor, MediaManager mediaManager, LoginRepository loginRepository, SearchFilterState2 searchLocalRepository, Provider<GetSearchLocalDetailUIDataUseCase> getSearchLocalDetailUIDataUseCaseProvider, Provider<AlbumViewModel> getLocalAlbumContextMenuUseCaseProvider, Provider<ArtistDetailViewModel> getLocalArtistContextMenuUseCaseProvider, Provider<TrackMenuProvider> getLocalTrackContextMenuUseCaseProvider, Provider<PlaySingleTrackUseCase> playSingleTrackUseCaseProvider, Provider<ArtistDetailUseCase> artistDetailUseCaseProvider, Provider<LoginStatusViewModel> getIsGracePeriodUseCaseProvider, Provider<FavoriteToggleTask> deleteLocalTrackUseCaseProvider) {
        return new SearchLocalDetailViewModel(eventBus, executor, mediaManager, loginRepository, searchLocalRepository, getSearchLocalDetailUIDataUseCaseProvider, getLocalAlbumContextMenuUseCaseProvider, getLocalArtistContextMenuUseCaseProvider, getLocalTrackContextMenuUseCaseProvider, playSingleTrackUseCaseProvider, artistDetailUseCaseProvider, getIsGracePeriodUseCaseProvider, deleteLocalTrackUseCaseProvider);
    }

    @Override
    public SearchLocalDetailViewModel get() {
        // Resolves the five providers in order and builds a new view model on each call. Whether
        // the resolved values are shared between view models depends on how each provider was
        // bound.
        return newInstance(this.eventBusProvider.get(), this.executorProvider.get(), this.mediaManagerProvider.get(), this.loginRepositoryProvider.get(), this.searchLocalRepositoryProvider.get(), this.getSearchLocalDetailUIDataUseCaseProvider, this.getLocalAlbumContextMenuUseCaseProvider, this.getLocalArtistContextMenuUseCaseProvider, this.getLocalTrackContextMenuUseCaseProvider, this.playSingleTrackUseCaseProvider, this.artistDetailUseCaseProvider, this.getIsGracePeriodUseCaseProvider, this.deleteLocalTrackUseCaseProvider);
    }
}
