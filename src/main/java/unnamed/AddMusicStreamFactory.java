/*
 * Builds AddStreamMusicViewModel instances for Dagger from seven stored providers. Each get() call
 * creates a new view model. It resolves only the first two providers into instances and hands the
 * other five to the view model as providers, so the view model decides when to obtain those use
 * cases. The static create and newInstance methods let generated code build the factory or the
 * view model without calling the constructors directly.
 */
package unnamed;

import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.addmusic.stream.AddStreamMusicViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.domain.usecase.search.ClearSearchResultUseCase;
import com.lanretix.android.UtaPass.domain.usecase.search.stream.SearchAutocompleteKeywordUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.ClearAllSelectMusicUseCase;

public final class AddMusicStreamFactory implements Factory<AddStreamMusicViewModel> {

    /**
     * Resolved once per get() call, so each view model receives whatever instance this provider
     * yields at that moment.
     */
    public final Provider<EventReporter> executorProvider;
    public final Provider<NetworkInteractor> networkInteractorProvider;
    /**
     * This and the other providers below are passed through to the view model without being
     * resolved here.
     */
    public final Provider<SearchAutocompleteKeywordUseCase> searchAutocompleteKeywordUseCaseProvider;
    public final Provider<SyncTask> startSearchUseCaseProvider;
    public final Provider<ClearSearchResultUseCase> clearSearchResultUseCaseProvider;

    public final Provider<ClearAllSelectMusicUseCase> clearAllSelectMusicUseCaseProvider;
    public final Provider<SelectPlaylistCountUseCase> getSelectStreamMusicUIUseCaseProvider;

    /**
     * Stores the providers without calling get() on any of them, so building the factory looks up
     * no dependencies.
     */
    public AddMusicStreamFactory(final Provider<EventReporter> executorProvider,
                                 final Provider<NetworkInteractor> networkInteractorProvider,
                                 final Provider<SearchAutocompleteKeywordUseCase> searchAutocompleteKeywordUseCaseProvider,
                                 final Provider<SyncTask> startSearchUseCaseProvider,
                                 final Provider<ClearSearchResultUseCase> clearSearchResultUseCaseProvider,
                                 final Provider<ClearAllSelectMusicUseCase> clearAllSelectMusicUseCaseProvider,
                                 final Provider<SelectPlaylistCountUseCase> getSelectStreamMusicUIUseCaseProvider) {
        this.executorProvider = executorProvider;
        this.networkInteractorProvider = networkInteractorProvider;
        this.searchAutocompleteKeywordUseCaseProvider = searchAutocompleteKeywordUseCaseProvider;
        this.startSearchUseCaseProvider = startSearchUseCaseProvider;
        this.clearSearchResultUseCaseProvider = clearSearchResultUseCaseProvider;
        this.clearAllSelectMusicUseCaseProvider = clearAllSelectMusicUseCaseProvider;
        this.getSelectStreamMusicUIUseCaseProvider = getSelectStreamMusicUIUseCaseProvider;
    }

    /**
     * Static equivalent of the constructor, with the same parameter order.
     */
    public static AddMusicStreamFactory create(
            final Provider<EventReporter> executorProvider,
            final Provider<NetworkInteractor> networkInteractorProvider,
            final Provider<SearchAutocompleteKeywordUseCase> searchAutocompleteKeywordUseCaseProvider,
            final Provider<SyncTask> startSearchUseCaseProvider,
            final Provider<ClearSearchResultUseCase> clearSearchResultUseCaseProvider,
            final Provider<ClearAllSelectMusicUseCase> clearAllSelectMusicUseCaseProvider,
            final Provider<SelectPlaylistCountUseCase> getSelectStreamMusicUIUseCaseProvider) {
        return new AddMusicStreamFactory(executorProvider, networkInteractorProvider, searchAutocompleteKeywordUseCaseProvider,
                startSearchUseCaseProvider, clearSearchResultUseCaseProvider,
                clearAllSelectMusicUseCaseProvider, getSelectStreamMusicUIUseCaseProvider);
    }

    /**
     * The first two arguments are ready instances and the last five are providers. The order must
     * match the AddStreamMusicViewModel constructor, because all five providers are passed on
     * positionally and three of them share the same raw Provider shape.
     */
    public static AddStreamMusicViewModel newInstance(final EventReporter executor,
                                                      final NetworkInteractor networkInteractor,
                                                      final Provider<SearchAutocompleteKeywordUseCase> searchAutocompleteKeywordUseCaseProvider,
                                                      final Provider<SyncTask> startSearchUseCaseProvider,
                                                      final Provider<ClearSearchResultUseCase> clearSearchResultUseCaseProvider,
                                                      final Provider<ClearAllSelectMusicUseCase> clearAllSelectMusicUseCaseProvider,
                                                      final Provider<SelectPlaylistCountUseCase> getSelectStreamMusicUIUseCase) {
        return new AddStreamMusicViewModel(executor, networkInteractor, searchAutocompleteKeywordUseCaseProvider,
                startSearchUseCaseProvider, clearSearchResultUseCaseProvider,
                clearAllSelectMusicUseCaseProvider, getSelectStreamMusicUIUseCase);
    }

    @Override
    public AddStreamMusicViewModel get() {
        // Java evaluates arguments left to right, so executorProvider.get() runs before
        // networkInteractorProvider.get() on every call.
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
