package unnamed;

public final class SearchLocalViewModelFactory implements TC0<SearchLocalViewModel> {
    public final ZQ2<EventBus> eventBus;
    public final ZQ2<EventReporter> executor;
    public final ZQ2<MediaManager> mediaManager;
    public final ZQ2<LoginRepository> loginRepository;

    public final ZQ2<SearchFilterState2> searchLocalRepository;
    public final ZQ2<SearchResultsViewModel> getSearchLocalResultUseCase;
    public final ZQ2<LoginStatusViewModel> getIsGracePeriodUseCase;
    public final ZQ2<TrackMenuProvider> getLocalTrackContextMenuUseCase;
    public final ZQ2<AlbumViewModel> getLocalAlbumContextMenuUseCase;
    public final ZQ2<ArtistDetailViewModel> getLocalArtistContextMenuUseCase;
    public final ZQ2<PlaySingleTrackUseCase> playSingleTrackUseCase;
    public final ZQ2<ArtistDetailUseCase> artistDetailUseCase;
    public final ZQ2<FavoriteToggleTask> deleteLocalTrackUseCase;
    public final ZQ2<StoragePermissionChecker> checkStoragePermissionUseCase;
    public SearchLocalViewModelFactory(ZQ2<EventBus> eventBus, ZQ2<EventReporter> executor, ZQ2<MediaManager> mediaManager, ZQ2<LoginRepository> loginRepository, ZQ2<SearchFilterState2> searchLocalRepository, ZQ2<SearchResultsViewModel> getSearchLocalResultUseCase, ZQ2<LoginStatusViewModel> getIsGracePeriodUseCase, ZQ2<TrackMenuProvider> getLocalTrackContextMenuUseCase, ZQ2<AlbumViewModel> getLocalAlbumContextMenuUseCase, ZQ2<ArtistDetailViewModel> getLocalArtistContextMenuUseCase, ZQ2<PlaySingleTrackUseCase> playSingleTrackUseCase, ZQ2<ArtistDetailUseCase> artistDetailUseCase, ZQ2<FavoriteToggleTask> deleteLocalTrackUseCase, ZQ2<StoragePermissionChecker> checkStoragePermissionUseCase) {
        this.eventBus = eventBus;
        this.executor = executor;
        this.mediaManager = mediaManager;
        this.loginRepository = loginRepository;
        this.searchLocalRepository = searchLocalRepository;
        this.getSearchLocalResultUseCase = getSearchLocalResultUseCase;
        this.getIsGracePeriodUseCase = getIsGracePeriodUseCase;
        this.getLocalTrackContextMenuUseCase = getLocalTrackContextMenuUseCase;
        this.getLocalAlbumContextMenuUseCase = getLocalAlbumContextMenuUseCase;
        this.getLocalArtistContextMenuUseCase = getLocalArtistContextMenuUseCase;
        this.playSingleTrackUseCase = playSingleTrackUseCase;
        this.artistDetailUseCase = artistDetailUseCase;
        this.deleteLocalTrackUseCase = deleteLocalTrackUseCase;
        this.checkStoragePermissionUseCase = checkStoragePermissionUseCase;
    }

    public static SearchLocalViewModelFactory create(ZQ2<EventBus> eventBus, ZQ2<EventReporter> executor, ZQ2<MediaManager> mediaManager, ZQ2<LoginRepository> loginRepository, ZQ2<SearchFilterState2> searchLocalRepository, ZQ2<SearchResultsViewModel> getSearchLocalResultUseCase, ZQ2<LoginStatusViewModel> getIsGracePeriodUseCase, ZQ2<TrackMenuProvider> getLocalTrackContextMenuUseCase, ZQ2<AlbumViewModel> getLocalAlbumContextMenuUseCase, ZQ2<ArtistDetailViewModel> getLocalArtistContextMenuUseCase, ZQ2<PlaySingleTrackUseCase> playSingleTrackUseCase, ZQ2<ArtistDetailUseCase> artistDetailUseCase, ZQ2<FavoriteToggleTask> deleteLocalTrackUseCase, ZQ2<StoragePermissionChecker> checkStoragePermissionUseCase) {
        return new SearchLocalViewModelFactory(eventBus, executor, mediaManager, loginRepository, searchLocalRepository, getSearchLocalResultUseCase, getIsGracePeriodUseCase, getLocalTrackContextMenuUseCase, getLocalAlbumContextMenuUseCase, getLocalArtistContextMenuUseCase, playSingleTrackUseCase, artistDetailUseCase, deleteLocalTrackUseCase, checkStoragePermissionUseCase);
    }

    public static SearchLocalViewModel provideInstance(EventBus eventBus, EventReporter executor, MediaManager mediaManager, LoginRepository loginRepository, SearchFilterState2 searchLocalRepository, ZQ2<SearchResultsViewModel> getSearchLocalResultUseCase, ZQ2<LoginStatusViewModel> getIsGracePeriodUseCase, ZQ2<TrackMenuProvider> getLocalTrackContextMenuUseCase, ZQ2<AlbumViewModel> getLocalAlbumContextMenuUseCase, ZQ2<ArtistDetailViewModel> getLocalArtistContextMenuUseCase, ZQ2<PlaySingleTrackUseCase> playSingleTrackUseCase, ZQ2<ArtistDetailUseCase> artistDetailUseCase, ZQ2<FavoriteToggleTask> deleteLocalTrackUseCase, ZQ2<StoragePermissionChecker> checkStoragePermissionUseCase) {
        return new SearchLocalViewModel(eventBus, executor, mediaManager, loginRepository, searchLocalRepository, getSearchLocalResultUseCase, getIsGracePeriodUseCase, getLocalTrackContextMenuUseCase, getLocalAlbumContextMenuUseCase, getLocalArtistContextMenuUseCase, playSingleTrackUseCase, artistDetailUseCase, deleteLocalTrackUseCase, checkStoragePermissionUseCase);
    }

    @Override
    public SearchLocalViewModel get() {
        return new SearchLocalViewModel(this.eventBus.get(), this.executor.get(), this.mediaManager.get(), this.loginRepository.get(), this.searchLocalRepository.get(), this.getSearchLocalResultUseCase, this.getIsGracePeriodUseCase, this.getLocalTrackContextMenuUseCase, this.getLocalAlbumContextMenuUseCase, this.getLocalArtistContextMenuUseCase, this.playSingleTrackUseCase, this.artistDetailUseCase, this.deleteLocalTrackUseCase, this.checkStoragePermissionUseCase);
    }
}
