/*
 * Dagger factory that builds SdlLockScreenPresenter from an executor, an event bus and a login
 * repository. get() resolves all three providers and calls the constructor, so every call yields a
 * new presenter with whatever instances the providers return at that moment. create wraps the
 * given providers, and newInstance builds directly from values that are already resolved.
 */
package com.lanretix.android.UtaPass.sdl;

import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class SdlLockScreenPresenter_Factory implements Factory<SdlLockScreenPresenter> {
  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public SdlLockScreenPresenter_Factory(
      Provider<UseCaseExecutor> executorProvider,
      Provider<EventBus> eventBusProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.executorProvider = executorProvider;
    this.eventBusProvider = eventBusProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public SdlLockScreenPresenter get() {
    // Argument order must match the presenter constructor: executor, event bus, then login
    // repository.
    return new SdlLockScreenPresenter(executorProvider.get(), eventBusProvider.get(), loginRepositoryProvider.get());
  }

  public static SdlLockScreenPresenter_Factory create(
      Provider<UseCaseExecutor> executorProvider,
      Provider<EventBus> eventBusProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new SdlLockScreenPresenter_Factory(executorProvider, eventBusProvider, loginRepositoryProvider);
  }

  /**
   * Skips the providers entirely, and callers supply the concrete dependencies.
   */
  public static SdlLockScreenPresenter newInstance(UseCaseExecutor executor, EventBus eventBus, LoginRepository loginRepository) {
    return new SdlLockScreenPresenter(executor, eventBus, loginRepository);
  }
}
