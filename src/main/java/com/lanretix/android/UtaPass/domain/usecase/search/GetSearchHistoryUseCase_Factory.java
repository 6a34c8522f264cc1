/*
 * Supplies GetSearchHistoryUseCase through Dagger's Factory interface. It keeps a Provider for the
 * history repository, and each get resolves that provider and passes the repository to
 * newInstance, which calls the constructor. No instance is cached, so every get returns a new use
 * case whose query starts empty.
 */
package com.lanretix.android.UtaPass.domain.usecase.search;

import com.lanretix.android.UtaPass.data.repository.search.history.SearchHistoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSearchHistoryUseCase_Factory implements Factory<GetSearchHistoryUseCase> {
  private final Provider<SearchHistoryRepository> searchHistoryRepositoryProvider;

  public GetSearchHistoryUseCase_Factory(
      Provider<SearchHistoryRepository> searchHistoryRepositoryProvider) {
    this.searchHistoryRepositoryProvider = searchHistoryRepositoryProvider;
  }

  public static GetSearchHistoryUseCase_Factory create(
      Provider<SearchHistoryRepository> searchHistoryRepositoryProvider) {
    return new GetSearchHistoryUseCase_Factory(searchHistoryRepositoryProvider);
  }

  public static GetSearchHistoryUseCase newInstance(
      SearchHistoryRepository searchHistoryRepository) {
    return new GetSearchHistoryUseCase(searchHistoryRepository);
  }

  @Override
  public GetSearchHistoryUseCase get() {
    return newInstance(searchHistoryRepositoryProvider.get());
  }
}
