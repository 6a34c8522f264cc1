/*
 * Dagger factory that builds SearchHistoryPresenterImpl from three providers. The executor is
 * resolved with get() when the presenter is built, while the two use-case providers are passed
 * through unresolved so the presenter can ask for a use case each time it loads or deletes
 * history. create() wraps the providers in a factory, and newInstance() builds a presenter
 * directly from an already-resolved executor.
 */
package com.lanretix.android.UtaPass.stream.search.searchhistory;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.history.DeleteSearchHistoryUseCase;
import com.lanretix.android.UtaPass.domain.usecase.search.GetSearchHistoryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchHistoryPresenterImpl_Factory implements Factory<SearchHistoryPresenterImpl> {
  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<GetSearchHistoryUseCase> getSearchHistoryUseCaseProvider;

  private final Provider<DeleteSearchHistoryUseCase> deleteSearchHistoryUseCaseProvider;

  public SearchHistoryPresenterImpl_Factory(Provider<UseCaseExecutor> executorProvider,
      Provider<GetSearchHistoryUseCase> getSearchHistoryUseCaseProvider,
      Provider<DeleteSearchHistoryUseCase> deleteSearchHistoryUseCaseProvider) {
    this.executorProvider = executorProvider;
    this.getSearchHistoryUseCaseProvider = getSearchHistoryUseCaseProvider;
    this.deleteSearchHistoryUseCaseProvider = deleteSearchHistoryUseCaseProvider;
  }

  @Override
  public SearchHistoryPresenterImpl get() {
    // Each call to get() builds a new presenter and resolves the executor provider again.
    return new SearchHistoryPresenterImpl(executorProvider.get(), getSearchHistoryUseCaseProvider, deleteSearchHistoryUseCaseProvider);
  }

  public static SearchHistoryPresenterImpl_Factory create(Provider<UseCaseExecutor> executorProvider,
      Provider<GetSearchHistoryUseCase> getSearchHistoryUseCaseProvider,
      Provider<DeleteSearchHistoryUseCase> deleteSearchHistoryUseCaseProvider) {
    return new SearchHistoryPresenterImpl_Factory(executorProvider, getSearchHistoryUseCaseProvider, deleteSearchHistoryUseCaseProvider);
  }

  /**
   * Takes the executor itself rather than its provider, so the caller must supply a ready
   * instance; the use-case providers are still handed over as providers.
   */
  public static SearchHistoryPresenterImpl newInstance(UseCaseExecutor executor,
      Provider<GetSearchHistoryUseCase> getSearchHistoryUseCaseProvider,
      Provider<DeleteSearchHistoryUseCase> deleteSearchHistoryUseCaseProvider) {
    return new SearchHistoryPresenterImpl(executor, getSearchHistoryUseCaseProvider, deleteSearchHistoryUseCaseProvider);
  }
}
