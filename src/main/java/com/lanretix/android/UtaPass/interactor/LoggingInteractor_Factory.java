/*
 * Builds LoggingInteractor instances for injection, resolving the event bus and executor from
 * their providers on each get call. create wraps providers in a factory, and newInstance builds
 * directly from values already resolved.
 */
package com.lanretix.android.UtaPass.interactor;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class LoggingInteractor_Factory implements Factory<LoggingInteractor> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UseCaseExecutor> executorProvider;

  public LoggingInteractor_Factory(
      Provider<EventBus> eventBusProvider, Provider<UseCaseExecutor> executorProvider) {
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public LoggingInteractor get() {
    // Each call resolves both providers again and constructs a new interactor.
    return newInstance(eventBusProvider.get(), executorProvider.get());
  }

  public static LoggingInteractor_Factory create(
      Provider<EventBus> eventBusProvider, Provider<UseCaseExecutor> executorProvider) {
    return new LoggingInteractor_Factory(eventBusProvider, executorProvider);
  }

  public static LoggingInteractor newInstance(EventBus eventBus, UseCaseExecutor executor) {
    return new LoggingInteractor(eventBus, executor);
  }
}
