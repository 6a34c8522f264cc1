/*
 * Supplies GetLiveProgramUIDataUseCase instances to Dagger. It holds one Provider for each of the
 * five constructor dependencies: the login repository, the event detail and event program
 * repositories, the login use case, and the executor. On each get(), the three repositories are
 * resolved at once, while the login use case and executor providers are wrapped with
 * DoubleCheck.lazy, so each is resolved on its first get() and then cached per wrapper. create
 * builds the factory from the providers, and newInstance is the single constructor call shared by
 * get() and any direct caller.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.live;

import com.lanretix.android.UtaPass.data.repository.live.eventdetail.LiveEventDetailRepository;
import com.lanretix.android.UtaPass.data.repository.live.eventprogram.LiveEventProgramRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.login.LoginUseCase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLiveProgramUIDataUseCase_Factory implements Factory<GetLiveProgramUIDataUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<LiveEventDetailRepository> liveEventDetailRepositoryProvider;

  private final Provider<LiveEventProgramRepository> liveEventProgramRepositoryProvider;

  /**
   * This is a plain Provider even though the constructor needs a Lazy; get() does the wrapping.
   */
  private final Provider<LoginUseCase> loginUseCaseLazyProvider;

  private final Provider<UseCaseExecutor> executorLazyProvider;

  public GetLiveProgramUIDataUseCase_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<LiveEventDetailRepository> liveEventDetailRepositoryProvider,
      Provider<LiveEventProgramRepository> liveEventProgramRepositoryProvider,
      Provider<LoginUseCase> loginUseCaseLazyProvider,
      Provider<UseCaseExecutor> executorLazyProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.liveEventDetailRepositoryProvider = liveEventDetailRepositoryProvider;
    this.liveEventProgramRepositoryProvider = liveEventProgramRepositoryProvider;
    this.loginUseCaseLazyProvider = loginUseCaseLazyProvider;
    this.executorLazyProvider = executorLazyProvider;
  }

  @Override
  public GetLiveProgramUIDataUseCase get() {
    // Each call yields a new use case with fresh Lazy wrappers. Event id, program id and gyroscope
    // state therefore start unset on every instance and must be set again before execute.
    return newInstance(loginRepositoryProvider.get(), liveEventDetailRepositoryProvider.get(), liveEventProgramRepositoryProvider.get(), DoubleCheck.lazy(loginUseCaseLazyProvider), DoubleCheck.lazy(executorLazyProvider));
  }

  public static GetLiveProgramUIDataUseCase_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<LiveEventDetailRepository> liveEventDetailRepositoryProvider,
      Provider<LiveEventProgramRepository> liveEventProgramRepositoryProvider,
      Provider<LoginUseCase> loginUseCaseLazyProvider,
      Provider<UseCaseExecutor> executorLazyProvider) {
    // This only stores the providers; no dependency is resolved until get() is called.
    return new GetLiveProgramUIDataUseCase_Factory(loginRepositoryProvider, liveEventDetailRepositoryProvider, liveEventProgramRepositoryProvider, loginUseCaseLazyProvider, executorLazyProvider);
  }

  public static GetLiveProgramUIDataUseCase newInstance(LoginRepository loginRepository,
      LiveEventDetailRepository liveEventDetailRepository,
      LiveEventProgramRepository liveEventProgramRepository, Lazy<LoginUseCase> loginUseCaseLazy,
      Lazy<UseCaseExecutor> executorLazy) {
    // Arguments are passed in constructor order: the login repository, the detail repository, the
    // program repository, then the two Lazy values.
    return new GetLiveProgramUIDataUseCase(loginRepository, liveEventDetailRepository, liveEventProgramRepository, loginUseCaseLazy, executorLazy);
  }
}
