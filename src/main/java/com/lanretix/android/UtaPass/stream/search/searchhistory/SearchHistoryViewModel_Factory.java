/*
 * Builds SearchHistoryViewModel instances for Dagger from four providers. get() resolves the
 * EventBus and the UseCaseExecutor to concrete values straight away. It passes the get-history and
 * delete-history use-case providers through unresolved, so the view model receives Provider
 * objects and can fetch those use cases itself later, and more than once. create wraps the four
 * providers in a factory, while newInstance builds a view model from values the caller supplies.
 */
package com.lanretix.android.UtaPass.stream.search.searchhistory;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.history.DeleteSearchHistoryUseCase;
import com.lanretix.android.UtaPass.domain.usecase.search.GetSearchHistoryUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class SearchHistoryViewModel_Factory implements Factory<SearchHistoryViewModel> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<GetSearchHistoryUseCase> getSearchHistoryUseCaseProvider;

  private final Provider<DeleteSearchHistoryUseCase> deleteSearchHistoryUseCaseProvider;

  public SearchHistoryViewModel_Factory(Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider,
      Provider<GetSearchHistoryUseCase> getSearchHistoryUseCaseProvider,
      Provider<DeleteSearchHistoryUseCase> deleteSearchHistoryUseCaseProvider) {
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
    this.getSearchHistoryUseCaseProvider = getSearchHistoryUseCaseProvider;
    this.deleteSearchHistoryUseCaseProvider = deleteSearchHistoryUseCaseProvider;
  }

  @Override
  public SearchHistoryViewModel get() {
    // Only the first two arguments are resolved here. The use-case providers are handed over as
    // they are, matching the constructor's Provider parameters, so no use case is built until the
    // view model asks for one.
    return newInstance(eventBusProvider.get(), executorProvider.get(), getSearchHistoryUseCaseProvider, deleteSearchHistoryUseCaseProvider);
  }

  public static SearchHistoryViewModel_Factory create(Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider,
      Provider<GetSearchHistoryUseCase> getSearchHistoryUseCaseProvider,
      Provider<DeleteSearchHistoryUseCase> deleteSearchHistoryUseCaseProvider) {
    return new SearchHistoryViewModel_Factory(eventBusProvider, executorProvider, getSearchHistoryUseCaseProvider, deleteSearchHistoryUseCaseProvider);
  }

  /**
   * Callers outside Dagger must wrap the two use cases in providers rather than pass instances,
   * because the constructor takes Provider parameters for both.
   */
  public static SearchHistoryViewModel newInstance(EventBus eventBus, UseCaseExecutor executor,
      Provider<GetSearchHistoryUseCase> getSearchHistoryUseCaseProvider,
      Provider<DeleteSearchHistoryUseCase> deleteSearchHistoryUseCaseProvider) {
    return new SearchHistoryViewModel(eventBus, executor, getSearchHistoryUseCaseProvider, deleteSearchHistoryUseCaseProvider);
  }
}
