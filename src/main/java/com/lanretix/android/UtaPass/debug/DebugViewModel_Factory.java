/*
 * Supplies DebugViewModel instances to the dagger graph by holding one javax.inject Provider for
 * each constructor dependency. create wraps the providers in a factory, get resolves the eager
 * ones and hands everything to newInstance, and newInstance calls the DebugViewModel constructor
 * directly. The providers are set once in the constructor and never reassigned, so the factory
 * keeps no other state between calls and a single instance can serve any number of get() calls.
 */
package com.lanretix.android.UtaPass.debug;

import com.lanretix.android.UtaPass.data.repository.ad.AdPlayRepository;
import com.lanretix.android.UtaPass.data.repository.debug.DebugToolsLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.debug.DebugToolsRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.user.UserProfileRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.api.ApiEnvironmentUseCase;
import com.lanretix.android.UtaPass.domain.usecase.debug.TestNotificationUseCase;
import com.lanretix.android.UtaPass.domain.usecase.metering.PodcastMeteringTracker;
import com.lanretix.android.UtaPass.domain.usecase.notification.NotificationUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import unnamed.InAppBillingRepository;

/**
 * Builds DebugViewModel from twelve providers. Arguments pass positionally all the way to the
 * DebugViewModel constructor, so adding, removing or reordering a dependency means changing the
 * fields, both constructors, create and newInstance in the same order.
 */
public final class DebugViewModel_Factory implements Factory<DebugViewModel> {
  /**
   * Providers are stored as given, with no null check. For the eight that get() resolves, a null
   * provider surfaces as a NullPointerException only when get() runs, not when the factory is
   * built.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<PodcastMeteringTracker> podcastMeteringTrackerProvider;

  private final Provider<AdPlayRepository> adPlayRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<UserProfileRepository> userProfileRepositoryProvider;

  private final Provider<DebugToolsLocalDataStore> debugToolsLocalDataStoreProvider;

  /**
   * This field and the next three are never invoked by this class. They are handed to the view
   * model unresolved, so a failure inside one of them cannot happen during get().
   */
  private final Provider<NotificationUseCase> notificationUseCaseProvider;

  private final Provider<TestNotificationUseCase> testNotificationUseCaseProvider;

  private final Provider<ApiEnvironmentUseCase> apiEnvironmentUseCaseProvider;

  private final Provider<DebugToolsRepository> debugToolsRepositoryProvider;

  /**
   * Although it comes after the four lazy providers in the argument order, this one is resolved
   * eagerly in get(), like the first seven.
   */
  private final Provider<InAppBillingRepository> inAppBillingRepositoryProvider;

  /**
   * Only assigns fields. No provider is called here, so building the factory resolves nothing in
   * the dependency graph.
   */
  public DebugViewModel_Factory(Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider,
      Provider<PodcastMeteringTracker> podcastMeteringTrackerProvider,
      Provider<AdPlayRepository> adPlayRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<DebugToolsLocalDataStore> debugToolsLocalDataStoreProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider,
      Provider<TestNotificationUseCase> testNotificationUseCaseProvider,
      Provider<ApiEnvironmentUseCase> apiEnvironmentUseCaseProvider,
      Provider<DebugToolsRepository> debugToolsRepositoryProvider,
      Provider<InAppBillingRepository> inAppBillingRepositoryProvider) {
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
    this.podcastMeteringTrackerProvider = podcastMeteringTrackerProvider;
    this.adPlayRepositoryProvider = adPlayRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
    this.debugToolsLocalDataStoreProvider = debugToolsLocalDataStoreProvider;
    this.notificationUseCaseProvider = notificationUseCaseProvider;
    this.testNotificationUseCaseProvider = testNotificationUseCaseProvider;
    this.apiEnvironmentUseCaseProvider = apiEnvironmentUseCaseProvider;
    this.debugToolsRepositoryProvider = debugToolsRepositoryProvider;
    this.inAppBillingRepositoryProvider = inAppBillingRepositoryProvider;
  }

  /**
   * Each call ends in a new DebugViewModel(...), so every get() returns a distinct instance. The
   * factory does no caching, so any reuse has to come from a caller that keeps the result.
   */
  @Override
  public DebugViewModel get() {
    // The first seven dependencies and the last are resolved on every get(), so each call builds a new view
    // model from whatever those providers return at that moment. The four before the last are passed on as
    // providers, so the view model decides when, and whether, to resolve them.
    return newInstance(eventBusProvider.get(), executorProvider.get(), podcastMeteringTrackerProvider.get(), adPlayRepositoryProvider.get(), loginRepositoryProvider.get(), userProfileRepositoryProvider.get(), debugToolsLocalDataStoreProvider.get(), notificationUseCaseProvider, testNotificationUseCaseProvider, apiEnvironmentUseCaseProvider, debugToolsRepositoryProvider, inAppBillingRepositoryProvider.get());
  }

  /**
   * Returns a new factory on each call. It holds the very provider objects passed in, so later
   * changes in what those providers return show up in later get() calls.
   */
  public static DebugViewModel_Factory create(Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider,
      Provider<PodcastMeteringTracker> podcastMeteringTrackerProvider,
      Provider<AdPlayRepository> adPlayRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<DebugToolsLocalDataStore> debugToolsLocalDataStoreProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider,
      Provider<TestNotificationUseCase> testNotificationUseCaseProvider,
      Provider<ApiEnvironmentUseCase> apiEnvironmentUseCaseProvider,
      Provider<DebugToolsRepository> debugToolsRepositoryProvider,
      Provider<InAppBillingRepository> inAppBillingRepositoryProvider) {
    return new DebugViewModel_Factory(eventBusProvider, executorProvider, podcastMeteringTrackerProvider, adPlayRepositoryProvider, loginRepositoryProvider, userProfileRepositoryProvider, debugToolsLocalDataStoreProvider, notificationUseCaseProvider, testNotificationUseCaseProvider, apiEnvironmentUseCaseProvider, debugToolsRepositoryProvider, inAppBillingRepositoryProvider);
  }

  /**
   * Builds the view model from values that are already resolved. The four parameters before the last stay
   * providers here too, matching the constructor's lazy dependencies.
   */
  public static DebugViewModel newInstance(EventBus eventBus, UseCaseExecutor executor,
      PodcastMeteringTracker podcastMeteringTracker, AdPlayRepository adPlayRepository,
      LoginRepository loginRepository, UserProfileRepository userProfileRepository,
      DebugToolsLocalDataStore debugToolsLocalDataStore,
      Provider<NotificationUseCase> notificationUseCaseProvider,
      Provider<TestNotificationUseCase> testNotificationUseCaseProvider,
      Provider<ApiEnvironmentUseCase> apiEnvironmentUseCaseProvider,
      Provider<DebugToolsRepository> debugToolsRepositoryProvider,
      InAppBillingRepository inAppBillingRepository) {
    // Unlike get(), no provider is consulted for the eight eager dependencies, so callers can pass
    // concrete objects. Null arguments are forwarded to the constructor unchecked.
    return new DebugViewModel(eventBus, executor, podcastMeteringTracker, adPlayRepository, loginRepository, userProfileRepository, debugToolsLocalDataStore, notificationUseCaseProvider, testNotificationUseCaseProvider, apiEnvironmentUseCaseProvider, debugToolsRepositoryProvider, inAppBillingRepository);
  }
}
