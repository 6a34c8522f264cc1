/*
 * Creates a SearchViewModel from ten providers. On each get(), five dependencies, the EventBus,
 * UseCaseExecutor, NetworkInteractor, PermissionManager and LoginRepository, are resolved at once,
 * while the providers for the five use cases are passed to the view model unresolved, leaving it
 * to the view model to call them. create and the constructor only store the providers; nothing is
 * resolved until get().
 */
package com.lanretix.android.UtaPass.stream.search;

import com.lanretix.android.UtaPass.data.common.NetworkInteractor;
import com.lanretix.android.UtaPass.data.manager.PermissionManager;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.login.CheckStoragePermissionUseCase;
import com.lanretix.android.UtaPass.domain.usecase.search.ClearSearchResultUseCase;
import com.lanretix.android.UtaPass.domain.usecase.search.StartSearchUseCase;
import com.lanretix.android.UtaPass.domain.usecase.search.stream.SearchAutocompleteKeywordUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.folder.GetFoldersUIDataUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  /**
   * Resolved on every get(); each view model receives whatever instance this provider returns at
   * that moment.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  /**
   * Passed through as a Provider rather than resolved, so building the view model does not by
   * itself create a StartSearchUseCase.
   */
  private final Provider<StartSearchUseCase> startSearchUseCaseProvider;

  private final Provider<SearchAutocompleteKeywordUseCase> searchAutocompleteKeywordUseCaseProvider;

  private final Provider<ClearSearchResultUseCase> clearSearchResultUseCaseProvider;

  private final Provider<GetFoldersUIDataUseCase> getFoldersUIDataUseCaseProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  /**
   * Also forwarded unresolved, like the other use case providers.
   */
  private final Provider<CheckStoragePermissionUseCase> checkUIPermissionUseCaseProvider;

  /**
   * Holds the ten providers in fields; no dependency is fetched here.
   */
  public SearchViewModel_Factory(Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<StartSearchUseCase> startSearchUseCaseProvider,
      Provider<SearchAutocompleteKeywordUseCase> searchAutocompleteKeywordUseCaseProvider,
      Provider<ClearSearchResultUseCase> clearSearchResultUseCaseProvider,
      Provider<GetFoldersUIDataUseCase> getFoldersUIDataUseCaseProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<CheckStoragePermissionUseCase> checkUIPermissionUseCaseProvider) {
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
   * Same as the constructor; lets callers build the factory without new.
   */
  public static SearchViewModel_Factory create(Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<StartSearchUseCase> startSearchUseCaseProvider,
      Provider<SearchAutocompleteKeywordUseCase> searchAutocompleteKeywordUseCaseProvider,
      Provider<ClearSearchResultUseCase> clearSearchResultUseCaseProvider,
      Provider<GetFoldersUIDataUseCase> getFoldersUIDataUseCaseProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<CheckStoragePermissionUseCase> checkUIPermissionUseCaseProvider) {
    return new SearchViewModel_Factory(eventBusProvider, executorProvider, networkInteractorProvider, permissionManagerProvider, startSearchUseCaseProvider, searchAutocompleteKeywordUseCaseProvider, clearSearchResultUseCaseProvider, getFoldersUIDataUseCaseProvider, loginRepositoryProvider, checkUIPermissionUseCaseProvider);
  }

  /**
   * Mixes instance parameters with Provider parameters; the five Provider arguments are forwarded
   * untouched, so any caller building a view model by hand must supply providers, not use case
   * objects, for those slots.
   */
  public static SearchViewModel newInstance(EventBus eventBus, UseCaseExecutor executor,
      NetworkInteractor networkInteractor, PermissionManager permissionManager,
      Provider<StartSearchUseCase> startSearchUseCaseProvider,
      Provider<SearchAutocompleteKeywordUseCase> searchAutocompleteKeywordUseCaseProvider,
      Provider<ClearSearchResultUseCase> clearSearchResultUseCaseProvider,
      Provider<GetFoldersUIDataUseCase> getFoldersUIDataUseCaseProvider,
      LoginRepository loginRepository,
      Provider<CheckStoragePermissionUseCase> checkUIPermissionUseCaseProvider) {
    return new SearchViewModel(eventBus, executor, networkInteractor, permissionManager, startSearchUseCaseProvider, searchAutocompleteKeywordUseCaseProvider, clearSearchResultUseCaseProvider, getFoldersUIDataUseCaseProvider, loginRepository, checkUIPermissionUseCaseProvider);
  }

  @Override
  public SearchViewModel get() {
    // Trace of one call: five lookups (eventBus, executor, networkInteractor, permissionManager,
    // loginRepository) run in argument order, then the constructor gets those results plus the
    // other five provider objects themselves; if any lookup throws, no SearchViewModel is built.
    return newInstance(eventBusProvider.get(), executorProvider.get(), networkInteractorProvider.get(), permissionManagerProvider.get(), startSearchUseCaseProvider, searchAutocompleteKeywordUseCaseProvider, clearSearchResultUseCaseProvider, getFoldersUIDataUseCaseProvider, loginRepositoryProvider.get(), checkUIPermissionUseCaseProvider);
  }
}
