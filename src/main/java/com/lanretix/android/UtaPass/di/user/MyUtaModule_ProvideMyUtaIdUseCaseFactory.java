/*
 * Supplies MyUtaIdUseCase to the graph. It keeps providers for the executor, the id repository,
 * the login repository and the login use case. On each get() it resolves the first three and hands
 * the fourth, unresolved, to MyUtaModule.provideMyUtaIdUseCase, and a new use case is built for
 * each call.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.myuta.id.MyUtaIdRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.login.LoginUseCase;
import com.lanretix.android.UtaPass.domain.usecase.myuta.MyUtaIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyUtaModule_ProvideMyUtaIdUseCaseFactory implements Factory<MyUtaIdUseCase> {
  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<MyUtaIdRepository> myUtaIdRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  /**
   * Never resolved here. The use case receives the Provider itself and decides when to obtain a
   * LoginUseCase.
   */
  private final Provider<LoginUseCase> loginUseCaseProvider;

  /**
   * Only stores the four providers; no dependency is created until get() runs.
   */
  public MyUtaModule_ProvideMyUtaIdUseCaseFactory(
      Provider<UseCaseExecutor> executorProvider,
      Provider<MyUtaIdRepository> myUtaIdRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<LoginUseCase> loginUseCaseProvider) {
    this.executorProvider = executorProvider;
    this.myUtaIdRepositoryProvider = myUtaIdRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
  }

  /**
   * Resolves three providers in argument order on each call. Nothing is cached, so every caller
   * gets a distinct use case.
   */
  @Override
  public MyUtaIdUseCase get() {
    return
        provideMyUtaIdUseCase(
            executorProvider.get(),
            myUtaIdRepositoryProvider.get(),
            loginRepositoryProvider.get(),
            loginUseCaseProvider);
  }

  /**
   * Static entry point that does exactly what the constructor does.
   */
  public static MyUtaModule_ProvideMyUtaIdUseCaseFactory create(
      Provider<UseCaseExecutor> executorProvider,
      Provider<MyUtaIdRepository> myUtaIdRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<LoginUseCase> loginUseCaseProvider) {
    return new MyUtaModule_ProvideMyUtaIdUseCaseFactory(
        executorProvider,
        myUtaIdRepositoryProvider,
        loginRepositoryProvider,
        loginUseCaseProvider);
  }

  /**
   * Delegates to the module and throws NullPointerException with the message below if it returns
   * null.
   */
  public static MyUtaIdUseCase provideMyUtaIdUseCase(
      UseCaseExecutor executor,
      MyUtaIdRepository myUtaIdRepository,
      LoginRepository loginRepository,
      Provider<LoginUseCase> loginUseCaseProvider) {
    return Preconditions.checkNotNull(
        MyUtaModule.provideMyUtaIdUseCase(
            executor, myUtaIdRepository, loginRepository, loginUseCaseProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
