/*
 * Builds GetCurationUIDataUseCase instances for Dagger from three providers. On each get() the
 * repository is resolved at once, while the executor and the login use case are wrapped in Lazy
 * handles, so the use case obtains them only when it first asks. create() wraps the providers in a
 * factory, and newInstance() makes the bare constructor call.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.curation;

import com.lanretix.android.UtaPass.data.repository.curation.CurationRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.login.LoginUseCase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCurationUIDataUseCase_Factory implements Factory<GetCurationUIDataUseCase> {
  private final Provider<CurationRepository> curationRepositoryProvider;

  private final Provider<UseCaseExecutor> executorLazyProvider;

  private final Provider<LoginUseCase> loginUseCaseLazyProvider;

  public GetCurationUIDataUseCase_Factory(Provider<CurationRepository> curationRepositoryProvider,
      Provider<UseCaseExecutor> executorLazyProvider,
      Provider<LoginUseCase> loginUseCaseLazyProvider) {
    this.curationRepositoryProvider = curationRepositoryProvider;
    this.executorLazyProvider = executorLazyProvider;
    this.loginUseCaseLazyProvider = loginUseCaseLazyProvider;
  }

  @Override
  public GetCurationUIDataUseCase get() {
    // DoubleCheck.lazy gives each new use case its own Lazy. That Lazy calls the provider on its
    // first get() and returns the same object on every later get().
    return newInstance(curationRepositoryProvider.get(), DoubleCheck.lazy(executorLazyProvider), DoubleCheck.lazy(loginUseCaseLazyProvider));
  }

  public static GetCurationUIDataUseCase_Factory create(
      Provider<CurationRepository> curationRepositoryProvider,
      Provider<UseCaseExecutor> executorLazyProvider,
      Provider<LoginUseCase> loginUseCaseLazyProvider) {
    return new GetCurationUIDataUseCase_Factory(curationRepositoryProvider, executorLazyProvider, loginUseCaseLazyProvider);
  }

  public static GetCurationUIDataUseCase newInstance(CurationRepository curationRepository,
      Lazy<UseCaseExecutor> executorLazy, Lazy<LoginUseCase> loginUseCaseLazy) {
    return new GetCurationUIDataUseCase(curationRepository, executorLazy, loginUseCaseLazy);
  }
}
