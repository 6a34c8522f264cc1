package unnamed;

/**
 * Builds a new SearchLocalDetailViewModel on every get() call and keeps no instance between calls.
 */
public final class SearchLocalDetailPresenterFactory implements Factory<SearchLocalDetailViewModel> {
    public final Provider3<EventBus> eventBusProvider;
    public final Provider3<EventReporter> executorProvider;
    public final Provider3<MediaManager> mediaManagerProvider;
    public final Provider3<LoginRepository> loginRepositoryProvider;
    public final Provider3<SearchFilterState2> searchLocalRepositoryProvider;
    public final Provider3<GetSearchLocalDetailUIDataUseCase> getSearchLocalDetailUIDataUseCaseProvider;
    public final Provider3<AlbumViewModel> getLocalAlbumContextMenuUseCaseProvider;
    public final Provider3<ArtistDetailViewModel> getLocalArtistContextMenuUseCaseProvider;
    public final Provider3<TrackMenuProvider> getLocalTrackContextMenuUseCaseProvider;
    public final Provider3<PlaySingleTrackUseCase> playSingleTrackUseCaseProvider;
    public final Provider3<ArtistDetailUseCase> artistDetailUseCaseProvider;
    public final Provider3<LoginStatusViewModel> getIsGracePeriodUseCaseProvider;
    public final Provider3<FavoriteToggleTask> deleteLocalTrackUseCaseProvider;

    /**
     * Only stores the providers. Nothing is resolved until get() runs.
     */
    public SearchLocalDetailPresenterFactory(Provider3<EventBus> eventBusProvider, Provider3<EventReporter> executorProvider, Provider3<MediaManager> mediaManagerProvider, Provider3<LoginRepository> loginRepositoryProvider, Provider3<SearchFilterState2> searchLocalRepositoryProvider, Provider3<GetSearchLocalDetailUIDataUseCase> getSearchLocalDetailUIDataUseCaseProvider, Provider3<AlbumViewModel> getLocalAlbumContextMenuUseCaseProvider, Provider3<ArtistDetailViewModel> getLocalArtistContextMenuUseCaseProvider, Provider3<TrackMenuProvider> getLocalTrackContextMenuUseCaseProvider, Provider3<PlaySingleTrackUseCase> playSingleTrackUseCaseProvider, Provider3<ArtistDetailUseCase> artistDetailUseCaseProvider, Provider3<LoginStatusViewModel> getIsGracePeriodUseCaseProvider, Provider3<FavoriteToggleTask> deleteLocalTrackUseCaseProvider) {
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
     * Static entry point that wraps the thirteen providers in a new factory without resolving any
     * of them.
     */
    public static SearchLocalDetailPresenterFactory create(Provider3<EventBus> eventBusProvider, Provider3<EventReporter> executorProvider, Provider3<MediaManager> mediaManagerProvider, Provider3<LoginRepository> loginRepositoryProvider, Provider3<SearchFilterState2> searchLocalRepositoryProvider, Provider3<GetSearchLocalDetailUIDataUseCase> getSearchLocalDetailUIDataUseCaseProvider, Provider3<AlbumViewModel> getLocalAlbumContextMenuUseCaseProvider, Provider3<ArtistDetailViewModel> getLocalArtistContextMenuUseCaseProvider, Provider3<TrackMenuProvider> getLocalTrackContextMenuUseCaseProvider, Provider3<PlaySingleTrackUseCase> playSingleTrackUseCaseProvider, Provider3<ArtistDetailUseCase> artistDetailUseCaseProvider, Provider3<LoginStatusViewModel> getIsGracePeriodUseCaseProvider, Provider3<FavoriteToggleTask> deleteLocalTrackUseCaseProvider) {
        return new SearchLocalDetailPresenterFactory(eventBusProvider, executorProvider, mediaManagerProvider, loginRepositoryProvider, searchLocalRepositoryProvider, getSearchLocalDetailUIDataUseCaseProvider, getLocalAlbumContextMenuUseCaseProvider, getLocalArtistContextMenuUseCaseProvider, getLocalTrackContextMenuUseCaseProvider, playSingleTrackUseCaseProvider, artistDetailUseCaseProvider, getIsGracePeriodUseCaseProvider, deleteLocalTrackUseCaseProvider);
    }

    /**
     * The first five arguments are resolved instances. The last eight stay providers, so the view
     * model decides when, and how often, to obtain those use cases. Arguments are passed to the
     * view model constructor in the same positional order.
     */
    public static SearchLocalDetailViewModel newInstance(EventBus eventBus, EventReporter executor, MediaManager mediaManager, LoginRepository loginRepository, SearchFilterState2 searchLocalRepository, Provider3<GetSearchLocalDetailUIDataUseCase> getSearchLocalDetailUIDataUseCaseProvider, Provider3<AlbumViewModel> getLocalAlbumContextMenuUseCaseProvider, Provider3<ArtistDetailViewModel> getLocalArtistContextMenuUseCaseProvider, Provider3<TrackMenuProvider> getLocalTrackContextMenuUseCaseProvider, Provider3<PlaySingleTrackUseCase> playSingleTrackUseCaseProvider, Provider3<ArtistDetailUseCase> artistDetailUseCaseProvider, Provider3<LoginStatusViewModel> getIsGracePeriodUseCaseProvider, Provider3<FavoriteToggleTask> deleteLocalTrackUseCaseProvider) {
        return new SearchLocalDetailViewModel(eventBus, executor, mediaManager, loginRepository, searchLocalRepository, getSearchLocalDetailUIDataUseCaseProvider, getLocalAlbumContextMenuUseCaseProvider, getLocalArtistContextMenuUseCaseProvider, getLocalTrackContextMenuUseCaseProvider, playSingleTrackUseCaseProvider, artistDetailUseCaseProvider, getIsGracePeriodUseCaseProvider, deleteLocalTrackUseCaseProvider);
    }

    @Override
    public SearchLocalDetailViewModel get() {
        // Only the first five providers are resolved here, once per view model. The rest are
        // handed over unresolved, so calling get() never creates those use cases itself.
        return newInstance(this.eventBusProvider.get(), this.executorProvider.get(), this.mediaManagerProvider.get(), this.loginRepositoryProvider.get(), this.searchLocalRepositoryProvider.get(), this.getSearchLocalDetailUIDataUseCaseProvider, this.getLocalAlbumContextMenuUseCaseProvider, this.getLocalArtistContextMenuUseCaseProvider, this.getLocalTrackContextMenuUseCaseProvider, this.playSingleTrackUseCaseProvider, this.artistDetailUseCaseProvider, this.getIsGracePeriodUseCaseProvider, this.deleteLocalTrackUseCaseProvider);
    }
}
