/*
 * Builds SellingTriggerViewModel instances for Dagger. The constructor or create stores one
 * Provider per dependency. Each get() call then asks every provider for a value, in the view model
 * constructor's parameter order, and hands them to newInstance, which calls that constructor.
 * Whether a dependency is new or shared on each call depends on how its Provider is bound; the
 * factory keeps no view model itself.
 */
package com.lanretix.android.UtaPass.common.behavior.sellingtrigger;

import com.lanretix.android.UtaPass.data.common.ActivityManager;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class SellingTriggerViewModel_Factory implements Factory<SellingTriggerViewModel> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<ActivityManager> activityManagerProvider;

  public SellingTriggerViewModel_Factory(Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<ActivityManager> activityManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.activityManagerProvider = activityManagerProvider;
  }

  @Override
  public SellingTriggerViewModel get() {
    // The providers are read on every call, so each get() builds a fresh view model, and the
    // argument order must stay in step with the SellingTriggerViewModel constructor.
    return newInstance(eventBusProvider.get(), executorProvider.get(), loginRepositoryProvider.get(), mediaManagerProvider.get(), activityManagerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, so Dagger component code can obtain the
   * factory without calling new.
   */
  public static SellingTriggerViewModel_Factory create(Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<ActivityManager> activityManagerProvider) {
    return new SellingTriggerViewModel_Factory(eventBusProvider, executorProvider, loginRepositoryProvider, mediaManagerProvider, activityManagerProvider);
  }

  /**
   * Lets a caller that already holds all five dependencies build the view model directly, without
   * going through the providers.
   */
  public static SellingTriggerViewModel newInstance(EventBus eventBus, UseCaseExecutor executor,
      LoginRepository loginRepository, MediaManager mediaManager, ActivityManager activityManager) {
    return new SellingTriggerViewModel(eventBus, executor, loginRepository, mediaManager, activityManager);
  }
}
