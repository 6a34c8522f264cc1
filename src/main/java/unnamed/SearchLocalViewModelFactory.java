/*
 * Dagger factory for SearchLocalViewModel that holds fourteen providers. Its get() resolves the
 * first five (event bus, reporter, media manager, login repository and search filter state) when
 * the view model is built. The other nine are handed to the view model as Provider objects, which
 * leaves the view model to fetch those dependencies when it needs them, once or many times. create
 * stores the providers without resolving any of them. provideInstance builds a view model from
 * five values the caller has already resolved, plus the same nine providers. No argument or result
 * in this class is checked for null.
 */
package unnamed;

import dagger.internal.Factory;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.domain.usecase.detail.ArtistDetailUseCase;
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlaySingleTrackUseCase;

public final class SearchLocalViewModelFactory implements Factory<SearchLocalViewModel> {
    /**
     * This and the next four providers are called once in every get(), and their values are passed
     * directly to the view model.
     */
    public final Provider<EventBus> eventBus;
    /**
     * Supplies the EventReporter passed second to the view model.
     */
    public final Provider<EventReporter> executor;
    public final Provider<MediaManager> mediaManager;
    public final Provider<LoginRepository> loginRepository;

    /**
     * Supplies the SearchFilterState2 passed fifth; it is the last provider that get() resolves.
     */
    public final Provider<SearchFilterState2> searchLocalRepository;
    /**
     * From this field on, providers are passed to the view model unresolved, so their get() runs
     * only when the view model calls it.
     */
    public final Provider<SearchResultsViewModel> getSearchLocalResultUseCase;
    public final Provider<LoginStatusViewModel> getIsGracePeriodUseCase;
    public final Provider<TrackMenuProvider> getLocalTrackContextMenuUseCase;
    public final Provider<AlbumViewModel> getLocalAlbumContextMenuUseCase;
    public final Provider<ArtistDetailViewModel> getLocalArtistContextMenuUseCase;
    public final Provider<PlaySingleTrackUseCase> playSingleTrackUseCase;
    public final Provider<ArtistDetailUseCase> artistDetailUseCase;
    /**
     * Supplies a FavoriteToggleTask, handed to the view model as a provider.
     */
    public final Provider<FavoriteToggleTask> deleteLocalTrackUseCase;
    /**
     * Supplies a StoragePermissionChecker, handed over unresolved as the last constructor
     * argument.
     */
    public final Provider<StoragePermissionChecker> checkStoragePermissionUseCase;
    /**
     * Stores all fourteen providers without calling any, so building the factory resolves no
     * dependency.
     */
    public SearchLocalViewModelFactory(Provider<EventBus> eventBus, Provider<EventReporter> executor, Provider<MediaManager> mediaManager, Provider<LoginRepository> loginRepository, Provider<SearchFilterState2> searchLocalRepository, Provider<SearchResultsViewModel> getSearchLocalResultUseCase, Provider<LoginStatusViewModel> getIsGracePeriodUseCase, Provider<TrackMenuProvider> getLocalTrackContextMenuUseCase, Provider<AlbumViewModel> getLocalAlbumContextMenuUseCase, Provider<ArtistDetailViewModel> getLocalArtistContextMenuUseCase, Provider<PlaySingleTrackUseCase> playSingleTrackUseCase, Provider<ArtistDetailUseCase> artistDetailUseCase, Provider<FavoriteToggleTask> deleteLocalTrackUseCase, Provider<StoragePermissionChecker> checkStoragePermissionUseCase) {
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

    /**
     * Equivalent to calling the constructor with the same arguments in the same order.
     */
    public static SearchLocalViewModelFactory create(Provider<EventBus> eventBus, Provider<EventReporter> executor, Provider<MediaManager> mediaManager, Provider<LoginRepository> loginRepository, Provider<SearchFilterState2> searchLocalRepository, Provider<SearchResultsViewModel> getSearchLocalResultUseCase, Provider<LoginStatusViewModel> getIsGracePeriodUseCase, Provider<TrackMenuProvider> getLocalTrackContextMenuUseCase, Provider<AlbumViewModel> getLocalAlbumContextMenuUseCase, Provider<ArtistDetailViewModel> getLocalArtistContextMenuUseCase, Provider<PlaySingleTrackUseCase> playSingleTrackUseCase, Provider<ArtistDetailUseCase> artistDetailUseCase, Provider<FavoriteToggleTask> deleteLocalTrackUseCase, Provider<StoragePermissionChecker> checkStoragePermissionUseCase) {
        return new SearchLocalViewModelFactory(eventBus, executor, mediaManager, loginRepository, searchLocalRepository, getSearchLocalResultUseCase, getIsGracePeriodUseCase, getLocalTrackContextMenuUseCase, getLocalAlbumContextMenuUseCase, getLocalArtistContextMenuUseCase, playSingleTrackUseCase, artistDetailUseCase, deleteLocalTrackUseCase, checkStoragePermissionUseCase);
    }

    /**
     * Builds a view model from five values the caller has already resolved plus nine providers.
     * Because every argument is matched by position alone, the order must match
     * SearchLocalViewModel's constructor exactly.
     */
    public static SearchLocalViewModel provideInstance(EventBus eventBus, EventReporter executor, MediaManager mediaManager, LoginRepository loginRepository, SearchFilterState2 searchLocalRepository, Provider<SearchResultsViewModel> getSearchLocalResultUseCase, Provider<LoginStatusViewModel> getIsGracePeriodUseCase, Provider<TrackMenuProvider> getLocalTrackContextMenuUseCase, Provider<AlbumViewModel> getLocalAlbumContextMenuUseCase, Provider<ArtistDetailViewModel> getLocalArtistContextMenuUseCase, Provider<PlaySingleTrackUseCase> playSingleTrackUseCase, Provider<ArtistDetailUseCase> artistDetailUseCase, Provider<FavoriteToggleTask> deleteLocalTrackUseCase, Provider<StoragePermissionChecker> checkStoragePermissionUseCase) {
        // Creates a new view model on each call and caches nothing.
        return new SearchLocalViewModel(eventBus, executor, mediaManager, loginRepository, searchLocalRepository, getSearchLocalResultUseCase, getIsGracePeriodUseCase, getLocalTrackContextMenuUseCase, getLocalAlbumContextMenuUseCase, getLocalArtistContextMenuUseCase, playSingleTrackUseCase, artistDetailUseCase, deleteLocalTrackUseCase, checkStoragePermissionUseCase);
    }

    @Override
    public SearchLocalViewModel get() {
        // Each call resolves the first five providers once and returns a new view model, so two
        // calls give two view models that may still share scoped dependencies.
        return new SearchLocalViewModel(this.eventBus.get(), this.executor.get(), this.mediaManager.get(), this.loginRepository.get(), this.searchLocalRepository.get(), this.getSearchLocalResultUseCase, this.getIsGracePeriodUseCase, this.getLocalTrackContextMenuUseCase, this.getLocalAlbumContextMenuUseCase, this.getLocalArtistContextMenuUseCase, this.playSingleTrackUseCase, this.artistDetailUseCase, this.deleteLocalTrackUseCase, this.checkStoragePermissionUseCase);
    }
}
