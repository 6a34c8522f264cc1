/*
 * Builds FavoritePresenterUnit objects for Dagger from a use-case executor and an EventBus. create
 * wraps the two providers, and newInstance builds from values that are already resolved. get links
 * the two by resolving both providers on every call, so each call yields a new presenter.
 */
package com.lanretix.android.UtaPass.common.unit;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class FavoritePresenterUnit_Factory implements Factory<FavoritePresenterUnit> {
  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<EventBus> eventBusProvider;

  public FavoritePresenterUnit_Factory(Provider<UseCaseExecutor> executorProvider,
      Provider<EventBus> eventBusProvider) {
    this.executorProvider = executorProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static FavoritePresenterUnit_Factory create(Provider<UseCaseExecutor> executorProvider,
      Provider<EventBus> eventBusProvider) {
    return new FavoritePresenterUnit_Factory(executorProvider, eventBusProvider);
  }

  public static FavoritePresenterUnit newInstance(UseCaseExecutor executor, EventBus eventBus) {
    return new FavoritePresenterUnit(executor, eventBus);
  }

  @Override
  public FavoritePresenterUnit get() {
    return newInstance(executorProvider.get(), eventBusProvider.get());
  }
}
