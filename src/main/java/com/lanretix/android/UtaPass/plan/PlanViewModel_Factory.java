/*
 * Dagger factory for PlanViewModel that holds providers for the login repository, event bus and
 * use-case executor. get() resolves all three and passes them to newInstance, which gives them
 * unchanged to the PlanViewModel constructor. Nothing is cached here, so each get() produces a
 * separate view model.
 */
package com.lanretix.android.UtaPass.plan;

import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class PlanViewModel_Factory implements Factory<PlanViewModel> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<UseCaseExecutor> executorProvider;

  public PlanViewModel_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<EventBus> eventBusProvider, Provider<UseCaseExecutor> executorProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
  }

  /**
   * The provider calls run left to right. A provider that throws leaves the later ones
   * unrequested, and no view model is built.
   */
  @Override
  public PlanViewModel get() {
    return newInstance(loginRepositoryProvider.get(), eventBusProvider.get(), executorProvider.get());
  }

  public static PlanViewModel_Factory create(
      Provider<LoginRepository> loginRepositoryProvider, Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider) {
    return new PlanViewModel_Factory(loginRepositoryProvider, eventBusProvider, executorProvider);
  }

  public static PlanViewModel newInstance(LoginRepository loginRepository, EventBus eventBus,
      UseCaseExecutor executor) {
    return new PlanViewModel(loginRepository, eventBus, executor);
  }
}
