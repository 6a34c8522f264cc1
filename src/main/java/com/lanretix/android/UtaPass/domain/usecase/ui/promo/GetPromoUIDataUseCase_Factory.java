/*
 * Supplies GetPromoUIDataUseCase instances to Dagger from four providers. get resolves the login
 * and promo repositories at once. It wraps the executor and login use case providers in
 * DoubleCheck.lazy, so those two are created only when the use case first calls get on them, and
 * that Lazy reuses them afterwards. create only stores the providers, and newInstance builds from
 * values already in hand.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.promo;

import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.promo.PromoRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.login.LoginUseCase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPromoUIDataUseCase_Factory implements Factory<GetPromoUIDataUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<PromoRepository> promoRepositoryProvider;

  /**
   * Held as a plain Provider even though the use case takes a Lazy. The Lazy wrapper is made on
   * each get call, so each use case instance gets its own memoized executor.
   */
  private final Provider<UseCaseExecutor> executorLazyProvider;

  private final Provider<LoginUseCase> loginUseCaseLazyProvider;

  public GetPromoUIDataUseCase_Factory(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<PromoRepository> promoRepositoryProvider,
      Provider<UseCaseExecutor> executorLazyProvider,
      Provider<LoginUseCase> loginUseCaseLazyProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.promoRepositoryProvider = promoRepositoryProvider;
    this.executorLazyProvider = executorLazyProvider;
    this.loginUseCaseLazyProvider = loginUseCaseLazyProvider;
  }

  public static GetPromoUIDataUseCase_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<PromoRepository> promoRepositoryProvider,
      Provider<UseCaseExecutor> executorLazyProvider,
      Provider<LoginUseCase> loginUseCaseLazyProvider) {
    return new GetPromoUIDataUseCase_Factory(
        loginRepositoryProvider,
        promoRepositoryProvider,
        executorLazyProvider,
        loginUseCaseLazyProvider);
  }

  public static GetPromoUIDataUseCase newInstance(
      LoginRepository loginRepository,
      PromoRepository promoRepository,
      Lazy<UseCaseExecutor> executorLazy,
      Lazy<LoginUseCase> loginUseCaseLazy) {
    return new GetPromoUIDataUseCase(
        loginRepository, promoRepository, executorLazy, loginUseCaseLazy);
  }

  @Override
  public GetPromoUIDataUseCase get() {
    // Argument order must match the GetPromoUIDataUseCase constructor: login repository, promo
    // repository, executor, login use case.
    return newInstance(
        loginRepositoryProvider.get(),
        promoRepositoryProvider.get(),
        DoubleCheck.lazy(executorLazyProvider),
        DoubleCheck.lazy(loginUseCaseLazyProvider));
  }
}
