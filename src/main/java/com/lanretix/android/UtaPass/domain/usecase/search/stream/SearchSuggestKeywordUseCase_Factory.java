/*
 * Dagger factory that makes a new SearchSuggestKeywordUseCase on each get() call, giving it a
 * lazily resolved suggestion repository and a login repository resolved immediately; create and
 * the constructor just keep the two providers.
 */
package com.lanretix.android.UtaPass.domain.usecase.search.stream;

import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.searchsuggestion.SearchSuggestionRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchSuggestKeywordUseCase_Factory implements Factory<SearchSuggestKeywordUseCase> {
  private final Provider<SearchSuggestionRepository> searchSuggestionRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public SearchSuggestKeywordUseCase_Factory(
      Provider<SearchSuggestionRepository> searchSuggestionRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.searchSuggestionRepositoryProvider = searchSuggestionRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public SearchSuggestKeywordUseCase get() {
    // DoubleCheck.lazy yields a per-instance Lazy that calls the provider at most once, while the
    // login provider is called right here.
    return newInstance(DoubleCheck.lazy(searchSuggestionRepositoryProvider), loginRepositoryProvider.get());
  }

  public static SearchSuggestKeywordUseCase_Factory create(
      Provider<SearchSuggestionRepository> searchSuggestionRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new SearchSuggestKeywordUseCase_Factory(searchSuggestionRepositoryProvider, loginRepositoryProvider);
  }

  /**
   * Builds the use case from ready values without using any stored provider.
   */
  public static SearchSuggestKeywordUseCase newInstance(
      Lazy<SearchSuggestionRepository> searchSuggestionRepository, LoginRepository loginRepository) {
    return new SearchSuggestKeywordUseCase(searchSuggestionRepository, loginRepository);
  }
}
