/*
 * Builds UtaPassServiceInteractor instances for Dagger from five providers: event bus, use-case
 * executor, context, media manager and activity manager. Unlike ScanInteractor_Factory, get()
 * resolves every provider to a value before calling newInstance, so the interactor receives
 * concrete objects rather than providers or Lazy wrappers.
 */
package com.lanretix.android.UtaPass.interactor;

import android.content.Context;

import com.lanretix.android.UtaPass.data.common.ActivityManager;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class UtaPassServiceInteractor_Factory implements Factory<UtaPassServiceInteractor> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<ActivityManager> activityManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public UtaPassServiceInteractor_Factory(
      Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider,
      Provider<Context> contextProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<ActivityManager> activityManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
    this.contextProvider = contextProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.activityManagerProvider = activityManagerProvider;
  }

  @Override
  public UtaPassServiceInteractor get() {
    // Calls each provider once per get(), so whether the interactor shares these objects with
    // others depends on the providers' scopes.
    return newInstance(eventBusProvider.get(), executorProvider.get(), contextProvider.get(), mediaManagerProvider.get(), activityManagerProvider.get());
  }

  public static UtaPassServiceInteractor_Factory create(
      Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider,
      Provider<Context> contextProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<ActivityManager> activityManagerProvider) {
    return new UtaPassServiceInteractor_Factory(eventBusProvider, executorProvider, contextProvider, mediaManagerProvider, activityManagerProvider);
  }

  /**
   * Direct construction path that get() also uses; arguments must follow the constructor's order.
   */
  public static UtaPassServiceInteractor newInstance(EventBus eventBus, UseCaseExecutor executor,
      Context context, MediaManager mediaManager, ActivityManager activityManager) {
    return new UtaPassServiceInteractor(eventBus, executor, context, mediaManager, activityManager);
  }
}
