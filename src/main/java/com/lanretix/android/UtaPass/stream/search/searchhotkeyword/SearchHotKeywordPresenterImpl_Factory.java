/*
 * Dagger factory for SearchHotKeywordPresenterImpl. get() resolves the event bus, executor and
 * login repository at once and wraps the suggest-keyword provider in DoubleCheck.lazy, so the use
 * case is created only when the presenter first asks for it and is then reused by that presenter.
 * create() builds the factory from providers, and newInstance() takes ready instances plus a Lazy
 * supplied by the caller.
 */
package com.lanretix.android.UtaPass.stream.search.searchhotkeyword;

import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.search.stream.SearchSuggestKeywordUseCase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class SearchHotKeywordPresenterImpl_Factory implements Factory<SearchHotKeywordPresenterImpl> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<SearchSuggestKeywordUseCase> searchSuggestKeywordUseCaseProvider;

  public SearchHotKeywordPresenterImpl_Factory(Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider, Provider<LoginRepository> loginRepositoryProvider,
      Provider<SearchSuggestKeywordUseCase> searchSuggestKeywordUseCaseProvider) {
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.searchSuggestKeywordUseCaseProvider = searchSuggestKeywordUseCaseProvider;
  }

  @Override
  public SearchHotKeywordPresenterImpl get() {
    // Each presenter built here gets its own DoubleCheck.lazy wrapper, so the first use case it
    // obtains is cached per presenter.
    return new SearchHotKeywordPresenterImpl(eventBusProvider.get(), executorProvider.get(), loginRepositoryProvider.get(), DoubleCheck.lazy(searchSuggestKeywordUseCaseProvider));
  }

  public static SearchHotKeywordPresenterImpl_Factory create(Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider, Provider<LoginRepository> loginRepositoryProvider,
      Provider<SearchSuggestKeywordUseCase> searchSuggestKeywordUseCaseProvider) {
    return new SearchHotKeywordPresenterImpl_Factory(eventBusProvider, executorProvider, loginRepositoryProvider, searchSuggestKeywordUseCaseProvider);
  }

  /**
   * Accepts any Lazy, so the single-instance reuse inside getHotKeywords relies on that Lazy
   * returning the same value on each get().
   */
  public static SearchHotKeywordPresenterImpl newInstance(EventBus eventBus,
      UseCaseExecutor executor, LoginRepository loginRepository,
      Lazy<SearchSuggestKeywordUseCase> searchSuggestKeywordUseCase) {
    return new SearchHotKeywordPresenterImpl(eventBus, executor, loginRepository, searchSuggestKeywordUseCase);
  }
}
