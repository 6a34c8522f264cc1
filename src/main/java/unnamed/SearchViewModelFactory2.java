/*
 * Dagger factory for SearchViewModel. Five dependencies are taken out of their providers when
 * get() runs. The other five are passed to the view model as Provider objects, so the view model
 * can ask them for instances later. The constructor arguments are matched by position.
 */
package unnamed;

import dagger.internal.Factory;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.manager.PermissionManager;
import com.lanretix.android.UtaPass.domain.usecase.login.CheckStoragePermissionUseCase;
import com.lanretix.android.UtaPass.domain.usecase.search.ClearSearchResultUseCase;
import com.lanretix.android.UtaPass.domain.usecase.search.stream.SearchAutocompleteKeywordUseCase;
import com.lanretix.android.UtaPass.stream.search.SearchViewModel;

public final class SearchViewModelFactory2 implements Factory<SearchViewModel> {
    public final Provider<EventBus> eventBusProvider;
    /**
     * Holds an EventReporter provider even though the name says executor.
     */
    public final Provider<EventReporter> executorProvider;
    public final Provider<NetworkInteractor> networkInteractorProvider;
    public final Provider<PermissionManager> permissionManagerProvider;
    /**
     * Passed through as a Provider and never called here, like the other use-case providers below.
     */
    public final Provider<SyncTask> startSearchUseCaseProvider;
    public final Provider<SearchAutocompleteKeywordUseCase> searchAutocompleteKeywordUseCaseProvider;
    public final Provider<ClearSearchResultUseCase> clearSearchResultUseCaseProvider;
    public final Provider<FoldersPresenter> getFoldersUIDataUseCaseProvider;
    public final Provider<LoginRepository> loginRepositoryProvider;
    /**
     * Passed as a Provider and not as an instance, so get() never calls it.
     */
    public final Provider<CheckStoragePermissionUseCase> checkUIPermissionUseCaseProvider;

    public SearchViewModelFactory2(Provider<EventBus> eventBusProvider, Provider<EventReporter> executorProvider, Provider<NetworkInteractor> networkInteractorProvider, Provider<PermissionManager> permissionManagerProvider, Provider<SyncTask> startSearchUseCaseProvider, Provider<SearchAutocompleteKeywordUseCase> searchAutocompleteKeywordUseCaseProvider, Provider<ClearSearchResultUseCase> clearSearchResultUseCaseProvider, Provider<FoldersPresenter> getFoldersUIDataUseCaseProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<CheckStoragePermissionUseCase> checkUIPermissionUseCaseProvider) {
        this.eventBusProvider = eventBusProvider;
        this.executorProvider = executorProvider;
        this.networkInteractorProvider = networkInteractorProvider;
        this.permissionManagerProvider = permissionManagerProvider;
        this.startSearchUseCaseProvider = startSearchUseCaseProvider;
        this.searchAutocompleteKeywordUseCaseProvider = searchAutocompleteKeywordUseCaseProvider;
        this.clearSearchResultUseCaseProvider = clearSearchResultUseCaseProvider;
        this.getFoldersUIDataUseCaseProvider = getFoldersUIDataUseCaseProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.checkUIPermissionUseCaseProvider = checkUIPermissionUseCaseProvider;
    }

    /**
     * Static creation method used by injection code; it just wraps all ten providers in the same
     * order.
     */
    public static SearchViewModelFactory2 create(Provider<EventBus> eventBusProvider, Provider<EventReporter> executorProvider, Provider<NetworkInteractor> networkInteractorProvider, Provider<PermissionManager> permissionManagerProvider, Provider<SyncTask> startSearchUseCaseProvider, Provider<SearchAutocompleteKeywordUseCase> searchAutocompleteKeywordUseCaseProvider, Provider<ClearSearchResultUseCase> clearSearchResultUseCaseProvider, Provider<FoldersPresenter> getFoldersUIDataUseCaseProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<CheckStoragePermissionUseCase> checkUIPermissionUseCaseProvider) {
        return new SearchViewModelFactory2(eventBusProvider, executorProvider, networkInteractorProvider, permissionManagerProvider, startSearchUseCaseProvider, searchAutocompleteKeywordUseCaseProvider, clearSearchResultUseCaseProvider, getFoldersUIDataUseCaseProvider, loginRepositoryProvider, checkUIPermissionUseCaseProvider);
    }

    /**
     * The argument order must match the SearchViewModel constructor exactly. Neighbouring Provider
     * parameters share a raw type after erasure, so swapping two of them would still compile but
     * hand the view model the wrong dependency.
     */
    public static SearchViewModel newInstance(EventBus eventBus, EventReporter executor, NetworkInteractor networkInteractor, PermissionManager permissionManager, Provider<SyncTask> startSearchUseCaseProvider, Provider<SearchAutocompleteKeywordUseCase> searchAutocompleteKeywordUseCaseProvider, Provider<ClearSearchResultUseCase> clearSearchResultUseCaseProvider, Provider<FoldersPresenter> getFoldersUIDataUseCaseProvider, LoginRepository loginRepository, Provider<CheckStoragePermissionUseCase> checkUIPermissionUseCaseProvider) {
        return new SearchViewModel(eventBus, executor, networkInteractor, permissionManager, startSearchUseCaseProvider, searchAutocompleteKeywordUseCaseProvider, clearSearchResultUseCaseProvider, getFoldersUIDataUseCaseProvider, loginRepository, checkUIPermissionUseCaseProvider);
    }

    @Override
    public SearchViewModel get() {
        // Only the event bus, executor, network interactor, permission manager and login
        // repository are resolved here. The other five fields are forwarded unresolved, so the
        // view model controls when, and how often, those use cases are obtained.
        return newInstance(this.eventBusProvider.get(), this.executorProvider.get(), this.networkInteractorProvider.get(), this.permissionManagerProvider.get(), this.startSearchUseCaseProvider, this.searchAutocompleteKeywordUseCaseProvider, this.clearSearchResultUseCaseProvider, this.getFoldersUIDataUseCaseProvider, this.loginRepositoryProvider.get(), this.checkUIPermissionUseCaseProvider);
    }
}
