/*
 * Supplies GetLiveDetailUIDataUseCase instances to Dagger. It holds one Provider per constructor
 * dependency. On each get(), the two repositories are resolved at once, while the login use case
 * and executor providers are wrapped with DoubleCheck.lazy, which resolves a provider on its first
 * get() and caches the result. create builds the factory from the providers, and newInstance is
 * the single constructor call that get() goes through.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.live;

import com.lanretix.android.UtaPass.data.repository.live.eventdetail.LiveEventDetailRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.login.LoginUseCase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLiveDetailUIDataUseCase_Factory implements Factory<GetLiveDetailUIDataUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<LiveEventDetailRepository> liveEventDetailRepositoryProvider;

  /**
   * This is a plain Provider even though the constructor needs a Lazy; the wrapping happens in
   * get().
   */
  private final Provider<LoginUseCase> loginUseCaseLazyProvider;

  private final Provider<UseCaseExecutor> executorLazyProvider;

  public GetLiveDetailUIDataUseCase_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<LiveEventDetailRepository> liveEventDetailRepositoryProvider,
      Provider<LoginUseCase> loginUseCaseLazyProvider,
      Provider<UseCaseExecutor> executorLazyProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.liveEventDetailRepositoryProvider = liveEventDetailRepositoryProvider;
    this.loginUseCaseLazyProvider = loginUseCaseLazyProvider;
    this.executorLazyProvider = executorLazyProvider;
  }

  @Override
  public GetLiveDetailUIDataUseCase get() {
    // Each call yields a new use case with its own fresh Lazy wrappers, so no cached login use
    // case or executor is shared between use case instances through this factory.
    return newInstance(loginRepositoryProvider.get(), liveEventDetailRepositoryProvider.get(), DoubleCheck.lazy(loginUseCaseLazyProvider), DoubleCheck.lazy(executorLazyProvider));
  }

  public static GetLiveDetailUIDataUseCase_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<LiveEventDetailRepository> liveEventDetailRepositoryProvider,
      Provider<LoginUseCase> loginUseCaseLazyProvider,
      Provider<UseCaseExecutor> executorLazyProvider) {
    // This only stores the providers; nothing is resolved until get() is called.
    return new GetLiveDetailUIDataUseCase_Factory(loginRepositoryProvider, liveEventDetailRepositoryProvider, loginUseCaseLazyProvider, executorLazyProvider);
  }

  public static GetLiveDetailUIDataUseCase newInstance(LoginRepository loginRepository,
      LiveEventDetailRepository liveEventDetailRepository, Lazy<LoginUseCase> loginUseCaseLazy,
      Lazy<UseCaseExecutor> executorLazy) {
    // Callers that already hold the dependencies can bypass the providers by calling this
    // directly.
    return new GetLiveDetailUIDataUseCase(loginRepository, liveEventDetailRepository, loginUseCaseLazy, executorLazy);
  }
}
