/*
 * Builds CheckAstLoginUseCase objects for Dagger injection. The factory holds one Provider for
 * each constructor dependency, and get() pulls a LoginRepository and an AstaCoreRepository from
 * them and hands both to newInstance, which calls the constructor.
 */
package com.lanretix.android.UtaPass.domain.usecase.login;

import com.lanretix.android.UtaPass.data.repository.login.AstaCoreRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckAstLoginUseCase_Factory implements Factory<CheckAstLoginUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<AstaCoreRepository> astaCoreRepositoryProvider;

  public CheckAstLoginUseCase_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<AstaCoreRepository> astaCoreRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.astaCoreRepositoryProvider = astaCoreRepositoryProvider;
  }

  @Override
  public CheckAstLoginUseCase get() {
    // Both providers are queried on every get() call, so each use case built here receives
    // whatever instances those bindings supply at that moment. The arguments must stay in the
    // constructor's order.
    return newInstance(loginRepositoryProvider.get(), astaCoreRepositoryProvider.get());
  }

  public static CheckAstLoginUseCase_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<AstaCoreRepository> astaCoreRepositoryProvider) {
    return new CheckAstLoginUseCase_Factory(loginRepositoryProvider, astaCoreRepositoryProvider);
  }

  public static CheckAstLoginUseCase newInstance(LoginRepository loginRepository,
      AstaCoreRepository astaCoreRepository) {
    return new CheckAstLoginUseCase(loginRepository, astaCoreRepository);
  }
}
