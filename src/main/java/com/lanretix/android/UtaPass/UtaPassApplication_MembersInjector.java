/*
 * Injects sixteen dependencies into an UtaPassApplication from Providers captured once at
 * construction. injectMembers handles them in three ways: most are resolved right away with get();
 * the interactor map is wrapped by DoubleCheck.lazy, so it is built only on first use and then
 * cached; and the InitialUseCase and DebugLogInterceptionUseCase providers are passed on
 * unresolved, so the application controls when each is obtained. Among the resolved fields are
 * three DispatchingAndroidInjector values for activities, services and broadcast receivers. Each
 * static inject method writes one field and can be used on its own.
 */
package com.lanretix.android.UtaPass;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;

import com.lanretix.android.UtaPass.data.common.ActivityManager;
import com.lanretix.android.UtaPass.data.common.NetworkDetector;
import com.lanretix.android.UtaPass.data.common.NetworkInteractor;
import com.lanretix.android.UtaPass.data.db.DatabaseAdapter;
import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.preference.PlayerPreference;
import com.lanretix.android.UtaPass.data.preference.SystemPreference;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.InitialUseCase;
import com.lanretix.android.UtaPass.interactor.Interactor;
import com.lanretix.android.UtaPass.receiver.DebugReceiver;
import com.zalleto.karuta.data.debuglog.useCase.DebugLogInterceptionUseCase;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;

import de.greenrobot.event.EventBus;

import java.util.Map;

import javax.inject.Provider;

public final class UtaPassApplication_MembersInjector implements MembersInjector<UtaPassApplication> {
  /**
   * Supplies a map from Class keys to Interactor values; it stays a plain Provider here and
   * becomes a Lazy only inside injectMembers.
   */
  private final Provider<Map<Class<?>, Interactor>> interactorsProvider;

  private final Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Service>> dispatchingServiceInjectorProvider;

  private final Provider<DispatchingAndroidInjector<BroadcastReceiver>> dispatchingBroadcastReceiverInjectorProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<DatabaseAdapter> databaseAdapterProvider;

  private final Provider<ActivityManager> activityManagerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<InitialUseCase> initialUseCaseProvider;

  private final Provider<NetworkDetector> networkDetectorProvider;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  private final Provider<DebugReceiver> debugReceiverProvider;

  private final Provider<SystemPreference> systemPreferenceProvider;

  private final Provider<DebugLogInterceptionUseCase> debugLogInterceptionUseCaseProvider;

  private final Provider<PlayerPreference> playerPreferenceProvider;

  /**
   * Stores all sixteen providers without calling any of them, so constructing the injector builds
   * no dependency, not even the interactor map.
   */
  public UtaPassApplication_MembersInjector(Provider<Map<Class<?>, Interactor>> interactorsProvider,
      Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> dispatchingServiceInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> dispatchingBroadcastReceiverInjectorProvider,
      Provider<EventBus> eventBusProvider, Provider<DatabaseAdapter> databaseAdapterProvider,
      Provider<ActivityManager> activityManagerProvider,
      Provider<AppManager> appManagerProvider, Provider<UseCaseExecutor> executorProvider,
      Provider<InitialUseCase> initialUseCaseProvider,
      Provider<NetworkDetector> networkDetectorProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<DebugReceiver> debugReceiverProvider,
      Provider<SystemPreference> systemPreferenceProvider,
      Provider<DebugLogInterceptionUseCase> debugLogInterceptionUseCaseProvider,
      Provider<PlayerPreference> playerPreferenceProvider) {
    this.interactorsProvider = interactorsProvider;
    this.dispatchingActivityInjectorProvider = dispatchingActivityInjectorProvider;
    this.dispatchingServiceInjectorProvider = dispatchingServiceInjectorProvider;
    this.dispatchingBroadcastReceiverInjectorProvider = dispatchingBroadcastReceiverInjectorProvider;
    this.eventBusProvider = eventBusProvider;
    this.databaseAdapterProvider = databaseAdapterProvider;
    this.activityManagerProvider = activityManagerProvider;
    this.appManagerProvider = appManagerProvider;
    this.executorProvider = executorProvider;
    this.initialUseCaseProvider = initialUseCaseProvider;
    this.networkDetectorProvider = networkDetectorProvider;
    this.networkInteractorProvider = networkInteractorProvider;
    this.debugReceiverProvider = debugReceiverProvider;
    this.systemPreferenceProvider = systemPreferenceProvider;
    this.debugLogInterceptionUseCaseProvider = debugLogInterceptionUseCaseProvider;
    this.playerPreferenceProvider = playerPreferenceProvider;
  }

  /**
   * Static factory taking the constructor's arguments in the same order; every parameter type is
   * distinct, including the three DispatchingAndroidInjector generics, so an argument in the wrong
   * slot fails to compile.
   */
  public static MembersInjector<UtaPassApplication> create(
      Provider<Map<Class<?>, Interactor>> interactorsProvider,
      Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> dispatchingServiceInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> dispatchingBroadcastReceiverInjectorProvider,
      Provider<EventBus> eventBusProvider, Provider<DatabaseAdapter> databaseAdapterProvider,
      Provider<ActivityManager> activityManagerProvider,
      Provider<AppManager> appManagerProvider, Provider<UseCaseExecutor> executorProvider,
      Provider<InitialUseCase> initialUseCaseProvider,
      Provider<NetworkDetector> networkDetectorProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<DebugReceiver> debugReceiverProvider,
      Provider<SystemPreference> systemPreferenceProvider,
      Provider<DebugLogInterceptionUseCase> debugLogInterceptionUseCaseProvider,
      Provider<PlayerPreference> playerPreferenceProvider) {
    return new UtaPassApplication_MembersInjector(interactorsProvider, dispatchingActivityInjectorProvider, dispatchingServiceInjectorProvider, dispatchingBroadcastReceiverInjectorProvider, eventBusProvider, databaseAdapterProvider, activityManagerProvider, appManagerProvider, executorProvider, initialUseCaseProvider, networkDetectorProvider, networkInteractorProvider, debugReceiverProvider, systemPreferenceProvider, debugLogInterceptionUseCaseProvider, playerPreferenceProvider);
  }

  /**
   * Requires a non-null instance; fields are set in this fixed order, so if
   * databaseAdapterProvider.get() throws, activityManager and every field after it keep their
   * previous values.
   */
  @Override
  public void injectMembers(UtaPassApplication instance) {
    // DoubleCheck.lazy returns a Lazy whose first get() calls interactorsProvider.get() under
    // double-checked locking and caches the map; later get() calls return that same map, and none
    // is built during injection itself.
    injectInteractors(instance, DoubleCheck.lazy(interactorsProvider));
    injectDispatchingActivityInjector(instance, dispatchingActivityInjectorProvider.get());
    injectDispatchingServiceInjector(instance, dispatchingServiceInjectorProvider.get());
    injectDispatchingBroadcastReceiverInjector(instance, dispatchingBroadcastReceiverInjectorProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectDatabaseAdapter(instance, databaseAdapterProvider.get());
    injectActivityManager(instance, activityManagerProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectExecutor(instance, executorProvider.get());
    // Passes the Provider itself, so no InitialUseCase exists after injection; each later get()
    // goes to this provider, and its binding decides whether the object is new or shared.
    injectInitialUseCaseProvider(instance, initialUseCaseProvider);
    injectNetworkDetector(instance, networkDetectorProvider.get());
    injectNetworkInteractor(instance, networkInteractorProvider.get());
    injectDebugReceiver(instance, debugReceiverProvider.get());
    injectSystemPreference(instance, systemPreferenceProvider.get());
    // Handed over unresolved like the InitialUseCase provider, so no DebugLogInterceptionUseCase
    // is obtained during injection.
    injectDebugLogInterceptionUseCaseProvider(instance, debugLogInterceptionUseCaseProvider);
    injectPlayerPreference(instance, playerPreferenceProvider.get());
  }

  /**
   * The parameter is a Lazy, not a Map, so a caller of this setter must supply the wrapper itself,
   * for instance with DoubleCheck.lazy as injectMembers does.
   */
  public static void injectInteractors(UtaPassApplication instance,
      Lazy<Map<Class<?>, Interactor>> interactors) {
    instance.interactors = interactors;
  }

  /**
   * This setter and the next two differ only in the component type their
   * DispatchingAndroidInjector is parameterized by: Activity, Service or BroadcastReceiver.
   */
  public static void injectDispatchingActivityInjector(UtaPassApplication instance,
      DispatchingAndroidInjector<Activity> dispatchingActivityInjector) {
    instance.dispatchingActivityInjector = dispatchingActivityInjector;
  }

  public static void injectDispatchingServiceInjector(UtaPassApplication instance,
      DispatchingAndroidInjector<Service> dispatchingServiceInjector) {
    instance.dispatchingServiceInjector = dispatchingServiceInjector;
  }

  public static void injectDispatchingBroadcastReceiverInjector(UtaPassApplication instance,
      DispatchingAndroidInjector<BroadcastReceiver> dispatchingBroadcastReceiverInjector) {
    instance.dispatchingBroadcastReceiverInjector = dispatchingBroadcastReceiverInjector;
  }

  public static void injectEventBus(UtaPassApplication instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectDatabaseAdapter(UtaPassApplication instance,
      DatabaseAdapter databaseAdapter) {
    instance.databaseAdapter = databaseAdapter;
  }

  public static void injectActivityManager(UtaPassApplication instance,
      ActivityManager activityManager) {
    instance.activityManager = activityManager;
  }

  public static void injectAppManager(UtaPassApplication instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectExecutor(UtaPassApplication instance, UseCaseExecutor executor) {
    instance.executor = executor;
  }

  /**
   * Stores the Provider as is; the application must call get() on it to obtain an InitialUseCase.
   */
  public static void injectInitialUseCaseProvider(UtaPassApplication instance,
      Provider<InitialUseCase> initialUseCaseProvider) {
    instance.initialUseCaseProvider = initialUseCaseProvider;
  }

  public static void injectNetworkDetector(UtaPassApplication instance,
      NetworkDetector networkDetector) {
    instance.networkDetector = networkDetector;
  }

  public static void injectNetworkInteractor(UtaPassApplication instance,
      NetworkInteractor networkInteractor) {
    instance.networkInteractor = networkInteractor;
  }

  public static void injectDebugReceiver(UtaPassApplication instance, DebugReceiver debugReceiver) {
    instance.debugReceiver = debugReceiver;
  }

  public static void injectSystemPreference(UtaPassApplication instance,
      SystemPreference systemPreference) {
    instance.systemPreference = systemPreference;
  }

  /**
   * Stores the Provider as is, so the use case is obtained only when the application calls get().
   */
  public static void injectDebugLogInterceptionUseCaseProvider(UtaPassApplication instance,
      Provider<DebugLogInterceptionUseCase> debugLogInterceptionUseCaseProvider) {
    instance.debugLogInterceptionUseCaseProvider = debugLogInterceptionUseCaseProvider;
  }

  /**
   * Last field set by injectMembers; it is reached only if every earlier get() returned without
   * throwing.
   */
  public static void injectPlayerPreference(UtaPassApplication instance,
      PlayerPreference playerPreference) {
    instance.playerPreference = playerPreference;
  }
}
