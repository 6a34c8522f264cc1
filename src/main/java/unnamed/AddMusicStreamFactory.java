package unnamed;

import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.addmusic.stream.AddStreamMusicViewModel;

/**
 * Builds AddStreamMusicViewModel. Every call to get() constructs a new instance and never returns
 * a cached one.
 */
public final class AddMusicStreamFactory implements TC0<AddStreamMusicViewModel> {

    /**
     * Holds the EventReporter dependency whatever its name says. get() resolves it again on each
     * call.
     */
    public final ZQ2<EventReporter> executorProvider;
    public final ZQ2<NetworkInteractor> networkInteractorProvider;
    public final ZQ2<SearchAutocompleteKeywordUseCase> searchAutocompleteKeywordUseCaseProvider;
    public final ZQ2<SyncTask> startSearchUseCaseProvider;
    public final ZQ2<ClearSearchResultUseCase> clearSearchResultUseCaseProvider;

    public final ZQ2<ClearAllSelectMusicUseCase> clearAllSelectMusicUseCaseProvider;
    public final ZQ2<SelectPlaylistCountUseCase> getSelectStreamMusicUIUseCaseProvider;

    /**
     * Only stores the seven dependencies. Nothing is resolved until get() runs.
     */
    public AddMusicStreamFactory(final ZQ2<EventReporter> executorProvider,
                                 final ZQ2<NetworkInteractor> networkInteractorProvider,
                                 final ZQ2<SearchAutocompleteKeywordUseCase> searchAutocompleteKeywordUseCaseProvider,
                                 final ZQ2<SyncTask> startSearchUseCaseProvider,
                                 final ZQ2<ClearSearchResultUseCase> clearSearchResultUseCaseProvider,
                                 final ZQ2<ClearAllSelectMusicUseCase> clearAllSelectMusicUseCaseProvider,
                                 final ZQ2<SelectPlaylistCountUseCase> getSelectStreamMusicUIUseCaseProvider) {
        this.executorProvider = executorProvider;
        this.networkInteractorProvider = networkInteractorProvider;
        this.searchAutocompleteKeywordUseCaseProvider = searchAutocompleteKeywordUseCaseProvider;
        this.startSearchUseCaseProvider = startSearchUseCaseProvider;
        this.clearSearchResultUseCaseProvider = clearSearchResultUseCaseProvider;
        this.clearAllSelectMusicUseCaseProvider = clearAllSelectMusicUseCaseProvider;
        this.getSelectStreamMusicUIUseCaseProvider = getSelectStreamMusicUIUseCaseProvider;
    }

    /**
     * Static form of the constructor, taking arguments in the same order.
     */
    public static AddMusicStreamFactory create(
            final ZQ2<EventReporter> executorProvider,
            final ZQ2<NetworkInteractor> networkInteractorProvider,
            final ZQ2<SearchAutocompleteKeywordUseCase> searchAutocompleteKeywordUseCaseProvider,
            final ZQ2<SyncTask> startSearchUseCaseProvider,
            final ZQ2<ClearSearchResultUseCase> clearSearchResultUseCaseProvider,
            final ZQ2<ClearAllSelectMusicUseCase> clearAllSelectMusicUseCaseProvider,
            final ZQ2<SelectPlaylistCountUseCase> getSelectStreamMusicUIUseCaseProvider) {
        return new AddMusicStreamFactory(executorProvider, networkInteractorProvider, searchAutocompleteKeywordUseCaseProvider,
                startSearchUseCaseProvider, clearSearchResultUseCaseProvider,
                clearAllSelectMusicUseCaseProvider, getSelectStreamMusicUIUseCaseProvider);
    }

    /**
     * For callers that already hold the event reporter and network interactor. The remaining five
     * are still passed as providers.
     */
    public static AddStreamMusicViewModel newInstance(final EventReporter executor,
                                                      final NetworkInteractor networkInteractor,
                                                      final ZQ2<SearchAutocompleteKeywordUseCase> searchAutocompleteKeywordUseCaseProvider,
                                                      final ZQ2<SyncTask> startSearchUseCaseProvider,
                                                      final ZQ2<ClearSearchResultUseCase> clearSearchResultUseCaseProvider,
                                                      final ZQ2<ClearAllSelectMusicUseCase> clearAllSelectMusicUseCaseProvider,
                                                      final ZQ2<SelectPlaylistCountUseCase> getSelectStreamMusicUIUseCase) {
        return new AddStreamMusicViewModel(executor, networkInteractor, searchAutocompleteKeywordUseCaseProvider,
                startSearchUseCaseProvider, clearSearchResultUseCaseProvider,
                clearAllSelectMusicUseCaseProvider, getSelectStreamMusicUIUseCase);
    }

    /**
     * Calls get() on just the first two fields. The other five are handed over unresolved, so the
     * view model decides when, and how often, to obtain them.
     */
    @Override
    public AddStreamMusicViewModel get() {
        return newInstance(
                executorProvider.get(),
                networkInteractorProvider.get(),
                searchAutocompleteKeywordUseCaseProvider,
                startSearchUseCaseProvider,
                clearSearchResultUseCaseProvider,
                clearAllSelectMusicUseCaseProvider,
                getSelectStreamMusicUIUseCaseProvider);
    }
}
