/*
 * Dagger factory for GetThisWeekUIDataUseCase. Every get call resolves both repositories from
 * their providers, wraps the executor and login use case providers in DoubleCheck.lazy, and builds
 * a new use case through newInstance. The static create builds the factory from four providers,
 * and the static newInstance builds the use case from dependencies already resolved by the caller.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.whatsnew;

import com.lanretix.android.UtaPass.data.repository.latestchart.LatestChartRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.login.LoginUseCase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetThisWeekUIDataUseCase_Factory implements Factory<GetThisWeekUIDataUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<LatestChartRepository> latestChartRepositoryProvider;

  /**
   * Kept as plain Providers although the use case expects Lazy values. The Lazy wrapping is done
   * per get call, giving each use case its own lazies.
   */
  private final Provider<UseCaseExecutor> executorLazyProvider;

  private final Provider<LoginUseCase> loginUseCaseLazyProvider;

  public GetThisWeekUIDataUseCase_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<LatestChartRepository> latestChartRepositoryProvider,
      Provider<UseCaseExecutor> executorLazyProvider,
      Provider<LoginUseCase> loginUseCaseLazyProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.latestChartRepositoryProvider = latestChartRepositoryProvider;
    this.executorLazyProvider = executorLazyProvider;
    this.loginUseCaseLazyProvider = loginUseCaseLazyProvider;
  }

  @Override
  public GetThisWeekUIDataUseCase get() {
    // DoubleCheck.lazy invokes its provider at most once and returns that value on every later
    // get. The two loginUseCaseLazy.get calls inside one use case therefore share a LoginUseCase,
    // while a use case built by another get call gets fresh lazies and may receive a different
    // instance.
    return newInstance(loginRepositoryProvider.get(), latestChartRepositoryProvider.get(), DoubleCheck.lazy(executorLazyProvider), DoubleCheck.lazy(loginUseCaseLazyProvider));
  }

  public static GetThisWeekUIDataUseCase_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<LatestChartRepository> latestChartRepositoryProvider,
      Provider<UseCaseExecutor> executorLazyProvider,
      Provider<LoginUseCase> loginUseCaseLazyProvider) {
    return new GetThisWeekUIDataUseCase_Factory(loginRepositoryProvider, latestChartRepositoryProvider, executorLazyProvider, loginUseCaseLazyProvider);
  }

  public static GetThisWeekUIDataUseCase newInstance(LoginRepository loginRepository,
      LatestChartRepository latestChartRepository, Lazy<UseCaseExecutor> executorLazy,
      Lazy<LoginUseCase> loginUseCaseLazy) {
    return new GetThisWeekUIDataUseCase(loginRepository, latestChartRepository, executorLazy, loginUseCaseLazy);
  }
}
