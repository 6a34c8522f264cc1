/*
 * Builds SearchHotKeywordViewModel instances for Dagger from four providers. get() resolves the
 * EventBus, the UseCaseExecutor and the LoginRepository to concrete values at call time. It passes
 * the suggest-keyword use-case provider through unresolved, so the view model can obtain that use
 * case itself whenever it needs one. create wraps the providers in a factory, while newInstance
 * builds a view model from values the caller supplies.
 */
package com.lanretix.android.UtaPass.stream.search.searchhotkeyword;

import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.search.stream.SearchSuggestKeywordUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class SearchHotKeywordViewModel_Factory implements Factory<SearchHotKeywordViewModel> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<SearchSuggestKeywordUseCase> searchSuggestKeywordUseCaseProvider;

  public SearchHotKeywordViewModel_Factory(Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<SearchSuggestKeywordUseCase> searchSuggestKeywordUseCaseProvider) {
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.searchSuggestKeywordUseCaseProvider = searchSuggestKeywordUseCaseProvider;
  }

  @Override
  public SearchHotKeywordViewModel get() {
    // Three arguments are resolved here, but the last stays a Provider, matching the constructor's
    // parameter type, so no SearchSuggestKeywordUseCase is built at this point.
    return newInstance(eventBusProvider.get(), executorProvider.get(), loginRepositoryProvider.get(), searchSuggestKeywordUseCaseProvider);
  }

  public static SearchHotKeywordViewModel_Factory create(Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<SearchSuggestKeywordUseCase> searchSuggestKeywordUseCaseProvider) {
    return new SearchHotKeywordViewModel_Factory(eventBusProvider, executorProvider, loginRepositoryProvider, searchSuggestKeywordUseCaseProvider);
  }

  /**
   * The LoginRepository is taken as an instance while the use case must still be wrapped in a
   * provider, so a direct caller has to supply one of each kind.
   */
  public static SearchHotKeywordViewModel newInstance(EventBus eventBus, UseCaseExecutor executor,
      LoginRepository loginRepository,
      Provider<SearchSuggestKeywordUseCase> searchSuggestKeywordUseCaseProvider) {
    return new SearchHotKeywordViewModel(eventBus, executor, loginRepository, searchSuggestKeywordUseCaseProvider);
  }
}
