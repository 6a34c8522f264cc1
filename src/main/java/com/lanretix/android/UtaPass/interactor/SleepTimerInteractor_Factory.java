/*
 * Dagger factory that builds a new SleepTimerInteractor on each get(), taking the bus, executor
 * and media manager from their providers at that moment; create only wraps providers, and
 * newInstance needs none.
 */
package com.lanretix.android.UtaPass.interactor;

import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class SleepTimerInteractor_Factory implements Factory<SleepTimerInteractor> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  public SleepTimerInteractor_Factory(
      Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider,
      Provider<MediaManager> mediaManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
    this.mediaManagerProvider = mediaManagerProvider;
  }

  @Override
  public SleepTimerInteractor get() {
    // Nothing is cached, so every call yields a distinct interactor with its own countdown timer
    // field.
    return new SleepTimerInteractor(
        eventBusProvider.get(), executorProvider.get(), mediaManagerProvider.get());
  }

  public static SleepTimerInteractor_Factory create(
      Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider,
      Provider<MediaManager> mediaManagerProvider) {
    return new SleepTimerInteractor_Factory(
        eventBusProvider, executorProvider, mediaManagerProvider);
  }

  /**
   * For callers that already hold all three dependencies and need no provider lookup.
   */
  public static SleepTimerInteractor newInstance(
      EventBus eventBus, UseCaseExecutor executor, MediaManager mediaManager) {
    return new SleepTimerInteractor(eventBus, executor, mediaManager);
  }
}
