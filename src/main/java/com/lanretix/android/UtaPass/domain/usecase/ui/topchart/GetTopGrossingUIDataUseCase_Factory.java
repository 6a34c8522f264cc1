/*
 * Builds GetTopGrossingUIDataUseCase for Dagger from four providers. In get(), the login and
 * top-chart repositories are taken from their providers right away. The executor and login use
 * case are passed as DoubleCheck.lazy wrappers instead. The use case only needs those two after a
 * 503 or 401 API error, so they are not created for a successful fetch.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.topchart;

import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.topchart.TopChartRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.login.LoginUseCase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTopGrossingUIDataUseCase_Factory implements Factory<GetTopGrossingUIDataUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<TopChartRepository> topChartRepositoryProvider;

  /**
   * Despite the name, this is a plain Provider. get() turns it into a Lazy for each new use case.
   */
  private final Provider<UseCaseExecutor> executorLazyProvider;

  private final Provider<LoginUseCase> loginUseCaseLazyProvider;

  public GetTopGrossingUIDataUseCase_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<TopChartRepository> topChartRepositoryProvider,
      Provider<UseCaseExecutor> executorLazyProvider,
      Provider<LoginUseCase> loginUseCaseLazyProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.topChartRepositoryProvider = topChartRepositoryProvider;
    this.executorLazyProvider = executorLazyProvider;
    this.loginUseCaseLazyProvider = loginUseCaseLazyProvider;
  }

  @Override
  public GetTopGrossingUIDataUseCase get() {
    // New Lazy wrappers are made on each call, so the caching covers a single use case. Whether
    // separate use cases share an executor or login use case is decided by the providers' scoping.
    return newInstance(loginRepositoryProvider.get(), topChartRepositoryProvider.get(), DoubleCheck.lazy(executorLazyProvider), DoubleCheck.lazy(loginUseCaseLazyProvider));
  }

  public static GetTopGrossingUIDataUseCase_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<TopChartRepository> topChartRepositoryProvider,
      Provider<UseCaseExecutor> executorLazyProvider,
      Provider<LoginUseCase> loginUseCaseLazyProvider) {
    return new GetTopGrossingUIDataUseCase_Factory(loginRepositoryProvider, topChartRepositoryProvider, executorLazyProvider, loginUseCaseLazyProvider);
  }

  /**
   * newInstance takes ready Lazy values, so a caller can build the use case without going through
   * the providers.
   */
  public static GetTopGrossingUIDataUseCase newInstance(LoginRepository loginRepository,
      TopChartRepository topChartRepository, Lazy<UseCaseExecutor> executorLazy,
      Lazy<LoginUseCase> loginUseCaseLazy) {
    return new GetTopGrossingUIDataUseCase(loginRepository, topChartRepository, executorLazy, loginUseCaseLazy);
  }
}
