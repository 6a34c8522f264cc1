/*
 * Supplies GAPlaySongEventInteractor instances to Dagger by resolving the event bus, use case
 * executor and login repository from their providers on each get call and passing them to the
 * interactor constructor. create only stores the three providers, and newInstance builds an
 * interactor from instances already resolved.
 */
package com.lanretix.android.UtaPass.interactor;

import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class GAPlaySongEventInteractor_Factory
    implements Factory<GAPlaySongEventInteractor> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public GAPlaySongEventInteractor_Factory(
      Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  public static GAPlaySongEventInteractor_Factory create(
      Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new GAPlaySongEventInteractor_Factory(
        eventBusProvider, executorProvider, loginRepositoryProvider);
  }

  public static GAPlaySongEventInteractor newInstance(
      EventBus eventBus, UseCaseExecutor executor, LoginRepository loginRepository) {
    return new GAPlaySongEventInteractor(eventBus, executor, loginRepository);
  }

  @Override
  public GAPlaySongEventInteractor get() {
    // Every call builds a new interactor whose play scope starts at SCOPE_NONE, so a scope stored
    // in one instance is not seen by another.
    return newInstance(
        eventBusProvider.get(), executorProvider.get(), loginRepositoryProvider.get());
  }
}
