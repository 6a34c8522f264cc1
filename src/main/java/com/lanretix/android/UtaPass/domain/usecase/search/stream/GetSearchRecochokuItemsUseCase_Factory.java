/*
 * Dagger factory for GetSearchRecochokuItemsUseCase. One SearchStreamRepository provider feeds
 * both the eager argument and the lazy one, and a second provider supplies the LoginRepository.
 */
package com.lanretix.android.UtaPass.domain.usecase.search.stream;

import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSearchRecochokuItemsUseCase_Factory implements Factory<GetSearchRecochokuItemsUseCase> {
  private final Provider<SearchStreamRepository> searchStreamRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public GetSearchRecochokuItemsUseCase_Factory(
      Provider<SearchStreamRepository> searchStreamRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.searchStreamRepositoryProvider = searchStreamRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public GetSearchRecochokuItemsUseCase get() {
    // DoubleCheck.lazy wraps the same provider, calling it at most once, on the first get, and
    // caching the value. Whether that value is the same object as the eager one depends on the
    // provider's scope.
    return new GetSearchRecochokuItemsUseCase(searchStreamRepositoryProvider.get(), DoubleCheck.lazy(searchStreamRepositoryProvider), loginRepositoryProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static GetSearchRecochokuItemsUseCase_Factory create(
      Provider<SearchStreamRepository> searchStreamRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new GetSearchRecochokuItemsUseCase_Factory(searchStreamRepositoryProvider, loginRepositoryProvider);
  }

  /**
   * Passes the given objects straight to the constructor; the caller must supply the Lazy wrapper.
   */
  public static GetSearchRecochokuItemsUseCase newInstance(
      SearchStreamRepository searchStreamRepository,
      Lazy<SearchStreamRepository> searchStreamRepositoryLazy, LoginRepository loginRepository) {
    return new GetSearchRecochokuItemsUseCase(searchStreamRepository, searchStreamRepositoryLazy, loginRepository);
  }
}
