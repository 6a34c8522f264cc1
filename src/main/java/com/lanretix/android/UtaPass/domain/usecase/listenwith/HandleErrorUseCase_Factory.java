/*
 * Builds HandleErrorUseCase objects and hands over its three dependencies in three different
 * forms. EventBus is resolved at once, FollowUseCase is passed as the raw provider, and
 * UseCaseExecutor is passed as a DoubleCheck Lazy.
 */
package com.lanretix.android.UtaPass.domain.usecase.listenwith;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class HandleErrorUseCase_Factory implements Factory<HandleErrorUseCase> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<FollowUseCase> followUseCaseProvider;

  private final Provider<UseCaseExecutor> executorProvider;

  public HandleErrorUseCase_Factory(Provider<EventBus> eventBusProvider,
      Provider<FollowUseCase> followUseCaseProvider, Provider<UseCaseExecutor> executorProvider) {
    this.eventBusProvider = eventBusProvider;
    this.followUseCaseProvider = followUseCaseProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public HandleErrorUseCase get() {
    // Passing followUseCaseProvider itself lets the use case call get() whenever and as often as
    // it needs, each time going back to that binding. The executor Lazy, by contrast, yields one
    // cached executor per HandleErrorUseCase.
    return new HandleErrorUseCase(eventBusProvider.get(), followUseCaseProvider, DoubleCheck.lazy(executorProvider));
  }

  public static HandleErrorUseCase_Factory create(Provider<EventBus> eventBusProvider,
      Provider<FollowUseCase> followUseCaseProvider, Provider<UseCaseExecutor> executorProvider) {
    return new HandleErrorUseCase_Factory(eventBusProvider, followUseCaseProvider, executorProvider);
  }

  public static HandleErrorUseCase newInstance(EventBus eventBus,
      Provider<FollowUseCase> followUseCaseProvider, Lazy<UseCaseExecutor> executorLazy) {
    return new HandleErrorUseCase(eventBus, followUseCaseProvider, executorLazy);
  }
}
