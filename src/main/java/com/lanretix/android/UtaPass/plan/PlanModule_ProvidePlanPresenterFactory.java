/*
 * Supplies PlanPresenter instances to Dagger. On every call, get pulls an executor, an
 * AstaCoreRepository and a LoginRepository from their providers and passes them to
 * PlanModule.providePlanPresenter. No result is cached here, so each get asks the providers and
 * calls the module method again. create and the static providePlanPresenter let callers build the
 * factory or a presenter without the constructor.
 */
package com.lanretix.android.UtaPass.plan;

import com.lanretix.android.UtaPass.data.repository.login.AstaCoreRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlanModule_ProvidePlanPresenterFactory
    implements Factory<PlanPresenter> {
  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<AstaCoreRepository> astaCoreRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public PlanModule_ProvidePlanPresenterFactory(Provider<UseCaseExecutor> executorProvider,
      Provider<AstaCoreRepository> astaCoreRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.executorProvider = executorProvider;
    this.astaCoreRepositoryProvider = astaCoreRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public PlanPresenter get() {
    // Providers are resolved in argument order: the executor first, then AstaCoreRepository, then
    // LoginRepository.
    return providePlanPresenter(executorProvider.get(), astaCoreRepositoryProvider.get(), loginRepositoryProvider.get());
  }

  public static PlanModule_ProvidePlanPresenterFactory create(
      Provider<UseCaseExecutor> executorProvider,
      Provider<AstaCoreRepository> astaCoreRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new PlanModule_ProvidePlanPresenterFactory(executorProvider, astaCoreRepositoryProvider, loginRepositoryProvider);
  }

  public static PlanPresenter providePlanPresenter(UseCaseExecutor executor,
      AstaCoreRepository astaCoreRepository, LoginRepository loginRepository) {
    // A null from PlanModule.providePlanPresenter throws with this message instead of reaching an
    // injection site.
    return Preconditions.checkNotNull(PlanModule.providePlanPresenter(executor, astaCoreRepository, loginRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
