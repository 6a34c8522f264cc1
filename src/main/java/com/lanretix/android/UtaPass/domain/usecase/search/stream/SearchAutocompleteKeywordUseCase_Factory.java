/*
 * Dagger factory that builds a new SearchAutocompleteKeywordUseCase on each get() call. It wraps
 * the autocomplete repository provider in DoubleCheck.lazy and resolves the login repository
 * immediately. create and the constructor only store the two providers, and newInstance builds the
 * use case from values that are already resolved.
 */
package com.lanretix.android.UtaPass.domain.usecase.search.stream;

import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.searchautocomplete.SearchAutocompleteRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchAutocompleteKeywordUseCase_Factory implements Factory<SearchAutocompleteKeywordUseCase> {
  private final Provider<SearchAutocompleteRepository> searchAutocompleteRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public SearchAutocompleteKeywordUseCase_Factory(
      Provider<SearchAutocompleteRepository> searchAutocompleteRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.searchAutocompleteRepositoryProvider = searchAutocompleteRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public SearchAutocompleteKeywordUseCase get() {
    // A fresh Lazy per call means each use case fetches the repository at most once, on its first
    // execute. loginRepositoryProvider.get() runs now, so a failure there stops construction.
    return newInstance(DoubleCheck.lazy(searchAutocompleteRepositoryProvider), loginRepositoryProvider.get());
  }

  public static SearchAutocompleteKeywordUseCase_Factory create(
      Provider<SearchAutocompleteRepository> searchAutocompleteRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new SearchAutocompleteKeywordUseCase_Factory(searchAutocompleteRepositoryProvider, loginRepositoryProvider);
  }

  /**
   * Touches no stored provider, so callers can pass their own Lazy and repository directly.
   */
  public static SearchAutocompleteKeywordUseCase newInstance(
      Lazy<SearchAutocompleteRepository> searchAutocompleteRepository,
      LoginRepository loginRepository) {
    return new SearchAutocompleteKeywordUseCase(searchAutocompleteRepository, loginRepository);
  }
}
