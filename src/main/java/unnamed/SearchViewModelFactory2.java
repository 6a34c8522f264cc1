package unnamed;

/**
 * Each get() builds a new SearchViewModel. Event bus, reporter, network interactor, permission
 * manager and login repository are resolved here. The five use-case providers are handed over
 * unresolved.
 */
public final class SearchViewModelFactory2 implements TC0<SearchViewModel> {
    public final ZQ2<EventBus> eventBusProvider;
    /**
     * Despite its name, this supplies the EventReporter that becomes the second constructor
     * argument.
     */
    public final ZQ2<EventReporter> executorProvider;
    public final ZQ2<NetworkInteractor> networkInteractorProvider;
    public final ZQ2<PermissionManager> permissionManagerProvider;
    /**
     * Supplies SyncTask instances. It is passed on as a provider and is never resolved here.
     */
    public final ZQ2<SyncTask> startSearchUseCaseProvider;
    public final ZQ2<SearchAutocompleteKeywordUseCase> searchAutocompleteKeywordUseCaseProvider;
    public final ZQ2<ClearSearchResultUseCase> clearSearchResultUseCaseProvider;
    /**
     * Supplies FoldersPresenter instances. It is passed on unresolved.
     */
    public final ZQ2<FoldersPresenter> getFoldersUIDataUseCaseProvider;
    public final ZQ2<LoginRepository> loginRepositoryProvider;
    public final ZQ2<CheckStoragePermissionUseCase> checkUIPermissionUseCaseProvider;

    public SearchViewModelFactory2(ZQ2<EventBus> eventBusProvider, ZQ2<EventReporter> executorProvider, ZQ2<NetworkInteractor> networkInteractorProvider, ZQ2<PermissionManager> permissionManagerProvider, ZQ2<SyncTask> startSearchUseCaseProvider, ZQ2<SearchAutocompleteKeywordUseCase> searchAutocompleteKeywordUseCaseProvider, ZQ2<ClearSearchResultUseCase> clearSearchResultUseCaseProvider, ZQ2<FoldersPresenter> getFoldersUIDataUseCaseProvider, ZQ2<LoginRepository> loginRepositoryProvider, ZQ2<CheckStoragePermissionUseCase> checkUIPermissionUseCaseProvider) {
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

    public static SearchViewModelFactory2 create(ZQ2<EventBus> eventBusProvider, ZQ2<EventReporter> executorProvider, ZQ2<NetworkInteractor> networkInteractorProvider, ZQ2<PermissionManager> permissionManagerProvider, ZQ2<SyncTask> startSearchUseCaseProvider, ZQ2<SearchAutocompleteKeywordUseCase> searchAutocompleteKeywordUseCaseProvider, ZQ2<ClearSearchResultUseCase> clearSearchResultUseCaseProvider, ZQ2<FoldersPresenter> getFoldersUIDataUseCaseProvider, ZQ2<LoginRepository> loginRepositoryProvider, ZQ2<CheckStoragePermissionUseCase> checkUIPermissionUseCaseProvider) {
        return new SearchViewModelFactory2(eventBusProvider, executorProvider, networkInteractorProvider, permissionManagerProvider, startSearchUseCaseProvider, searchAutocompleteKeywordUseCaseProvider, clearSearchResultUseCaseProvider, getFoldersUIDataUseCaseProvider, loginRepositoryProvider, checkUIPermissionUseCaseProvider);
    }

    /**
     * The argument order must match SearchViewModel's constructor. Switching any provider
     * parameter to an already-resolved instance means changing this signature and the call in
     * get() together.
     */
    public static SearchViewModel newInstance(EventBus eventBus, EventReporter executor, NetworkInteractor networkInteractor, PermissionManager permissionManager, ZQ2<SyncTask> startSearchUseCaseProvider, ZQ2<SearchAutocompleteKeywordUseCase> searchAutocompleteKeywordUseCaseProvider, ZQ2<ClearSearchResultUseCase> clearSearchResultUseCaseProvider, ZQ2<FoldersPresenter> getFoldersUIDataUseCaseProvider, LoginRepository loginRepository, ZQ2<CheckStoragePermissionUseCase> checkUIPermissionUseCaseProvider) {
        return new SearchViewModel(eventBus, executor, networkInteractor, permissionManager, startSearchUseCaseProvider, searchAutocompleteKeywordUseCaseProvider, clearSearchResultUseCaseProvider, getFoldersUIDataUseCaseProvider, loginRepository, checkUIPermissionUseCaseProvider);
    }

    @Override
    public SearchViewModel get() {
        // The five eager values are fetched left to right. They are obtained again on every call,
        // so whether instances are shared depends on each provider.
        return newInstance(this.eventBusProvider.get(), this.executorProvider.get(), this.networkInteractorProvider.get(), this.permissionManagerProvider.get(), this.startSearchUseCaseProvider, this.searchAutocompleteKeywordUseCaseProvider, this.clearSearchResultUseCaseProvider, this.getFoldersUIDataUseCaseProvider, this.loginRepositoryProvider.get(), this.checkUIPermissionUseCaseProvider);
    }
}
