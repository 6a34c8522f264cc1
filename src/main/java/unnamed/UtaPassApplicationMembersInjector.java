/*
 * Sets fifteen fields of UtaPassApplication from providers supplied to the constructor or to
 * create. injectMembers calls one static setter per field in a fixed order. Twelve providers are
 * resolved on the spot with get(). The interactor map is wrapped with DoubleCheck.lazy, so it is
 * built on first use and then cached. The AppStartupTask and DebugLogInterceptionUseCase providers
 * are stored as they are, so the application obtains instances later. Most target field names
 * differ from the provider names, so the assignments, not the names, show where each value lands.
 */
package unnamed;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;

import com.lanretix.android.UtaPass.UtaPassApplication;

import dagger.android.DispatchingAndroidInjector;

import java.util.Map;
import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.zalleto.karuta.data.debuglog.useCase.DebugLogInterceptionUseCase;
import com.lanretix.android.UtaPass.interactor.Interactor;

public final class UtaPassApplicationMembersInjector implements MembersInjector<UtaPassApplication> {
  /**
   * Each provider is stored unresolved, and nothing is fetched until injectMembers runs.
   */
  public final Provider<Map<Class<?>, Interactor>> interactorsProvider;

  public final Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjector;

  public final Provider<DispatchingAndroidInjector<Service>> dispatchingServiceInjector;

  public final Provider<DispatchingAndroidInjector<BroadcastReceiver>> dispatchingBroadcastReceiverInjector;

  public final Provider<EventBus> eventBus;

  public final Provider<DatabaseManager> databaseAdapter;

  public final Provider<ForegroundTracker> activityManager;

  public final Provider<AppManager> appManager;

  public final Provider<EventReporter> executor;

  public final Provider<AppStartupTask> initialUseCaseProvider;

  public final Provider<NetworkDetector> networkDetector;

  public final Provider<NetworkInteractor> networkInteractor;

  public final Provider<DebugBroadcastReceiver> debugReceiver;

  public final Provider<AppPreferences> systemPreference;

  public final Provider<DebugLogInterceptionUseCase> debugLogInterceptionUseCaseProvider;

  public UtaPassApplicationMembersInjector(
      Provider<Map<Class<?>, Interactor>> interactorsProvider,
      Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjector,
      Provider<DispatchingAndroidInjector<Service>> dispatchingServiceInjector,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>>
          dispatchingBroadcastReceiverInjector,
      Provider<EventBus> eventBus,
      Provider<DatabaseManager> databaseAdapter,
      Provider<ForegroundTracker> activityManager,
      Provider<AppManager> appManager,
      Provider<EventReporter> executor,
      Provider<AppStartupTask> initialUseCaseProvider,
      Provider<NetworkDetector> networkDetector,
      Provider<NetworkInteractor> networkInteractor,
      Provider<DebugBroadcastReceiver> debugReceiver,
      Provider<AppPreferences> systemPreference,
      Provider<DebugLogInterceptionUseCase> debugLogInterceptionUseCaseProvider) {
    this.interactorsProvider = interactorsProvider;
    this.dispatchingActivityInjector = dispatchingActivityInjector;
    this.dispatchingServiceInjector = dispatchingServiceInjector;
    this.dispatchingBroadcastReceiverInjector = dispatchingBroadcastReceiverInjector;
    this.eventBus = eventBus;
    this.databaseAdapter = databaseAdapter;
    this.activityManager = activityManager;
    this.appManager = appManager;
    this.executor = executor;
    this.initialUseCaseProvider = initialUseCaseProvider;
    this.networkDetector = networkDetector;
    this.networkInteractor = networkInteractor;
    this.debugReceiver = debugReceiver;
    this.systemPreference = systemPreference;
    this.debugLogInterceptionUseCaseProvider = debugLogInterceptionUseCaseProvider;
  }

  /**
   * Returns the injector typed only as MembersInjector<UtaPassApplication>, with the same
   * parameter order as the constructor.
   */
  public static MembersInjector<UtaPassApplication> create(
      Provider<Map<Class<?>, Interactor>> interactorsProvider,
      Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjector,
      Provider<DispatchingAndroidInjector<Service>> dispatchingServiceInjector,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>>
          dispatchingBroadcastReceiverInjector,
      Provider<EventBus> eventBus,
      Provider<DatabaseManager> databaseAdapter,
      Provider<ForegroundTracker> activityManager,
      Provider<AppManager> appManager,
      Provider<EventReporter> executor,
      Provider<AppStartupTask> initialUseCaseProvider,
      Provider<NetworkDetector> networkDetector,
      Provider<NetworkInteractor> networkInteractor,
      Provider<DebugBroadcastReceiver> debugReceiver,
      Provider<AppPreferences> systemPreference,
      Provider<DebugLogInterceptionUseCase> debugLogInterceptionUseCaseProvider) {
    return new UtaPassApplicationMembersInjector(interactorsProvider, dispatchingActivityInjector, dispatchingServiceInjector, dispatchingBroadcastReceiverInjector, eventBus, databaseAdapter, activityManager, appManager, executor, initialUseCaseProvider, networkDetector, networkInteractor, debugReceiver, systemPreference, debugLogInterceptionUseCaseProvider);
  }

  /**
   * Each get() below runs during injection, so a provider that throws stops the injection at that
   * point. Fields set before it stay set.
   */
  @Override
  public void injectMembers(UtaPassApplication instance) {
    // DoubleCheck.lazy defers building the map until its first get() and returns that same map on
    // later calls.
    injectInteractors(instance, DoubleCheck.lazy(interactorsProvider));
    injectDispatchingActivityInjector(instance, dispatchingActivityInjector.get());
    injectDispatchingServiceInjector(instance, dispatchingServiceInjector.get());
    injectDispatchingBroadcastReceiverInjector(instance, dispatchingBroadcastReceiverInjector.get());
    injectEventBus(instance, eventBus.get());
    injectDatabaseAdapter(instance, databaseAdapter.get());
    injectActivityManager(instance, activityManager.get());
    injectAppManager(instance, appManager.get());
    injectExecutor(instance, executor.get());
    // The provider itself is injected, so the application decides when and how often to obtain an
    // AppStartupTask.
    injectInitialUseCase(instance, initialUseCaseProvider);
    injectNetworkDetector(instance, networkDetector.get());
    injectNetworkInteractor(instance, networkInteractor.get());
    injectDebugReceiver(instance, debugReceiver.get());
    injectSystemPreference(instance, systemPreference.get());
    // Like initialUseCaseProvider, this provider is handed over without calling get().
    injectDebugLogInterceptionUseCase(instance, debugLogInterceptionUseCaseProvider);
  }

  /**
   * The field initializers receives the Lazy wrapper, and this call does not build the map.
   */
  public static void injectInteractors(UtaPassApplication instance,
      Lazy<Map<Class<?>, Interactor>> interactors) {
    instance.initializers = interactors;
  }

  /**
   * The setters are public and static, so one field can be set without running the full injector.
   * Each setter overwrites the previous value with no null check.
   */
  public static void injectDispatchingActivityInjector(UtaPassApplication instance,
      DispatchingAndroidInjector<Activity> dispatchingActivityInjector) {
    instance.activityInjector = dispatchingActivityInjector;
  }

  /**
   * Receives the service injector already resolved by injectMembers.
   */
  public static void injectDispatchingServiceInjector(UtaPassApplication instance,
      DispatchingAndroidInjector<Service> dispatchingServiceInjector) {
    instance.serviceInjector = dispatchingServiceInjector;
  }

  /**
   * Receives the broadcast-receiver injector already resolved by injectMembers.
   */
  public static void injectDispatchingBroadcastReceiverInjector(UtaPassApplication instance,
      DispatchingAndroidInjector<BroadcastReceiver> dispatchingBroadcastReceiverInjector) {
    instance.broadcastReceiverInjector = dispatchingBroadcastReceiverInjector;
  }

  /**
   * The EventBus is stored in lifecycleManager, not in a field named after the bus.
   */
  public static void injectEventBus(UtaPassApplication instance, EventBus eventBus) {
    instance.lifecycleManager = eventBus;
  }

  /**
   * The DatabaseManager is stored in serviceController.
   */
  public static void injectDatabaseAdapter(UtaPassApplication instance,
      DatabaseManager databaseAdapter) {
    instance.serviceController = databaseAdapter;
  }

  /**
   * The ForegroundTracker is stored in appController.
   */
  public static void injectActivityManager(UtaPassApplication instance,
      ForegroundTracker activityManager) {
    instance.appController = activityManager;
  }

  /**
   * The AppManager is stored in settings.
   */
  public static void injectAppManager(UtaPassApplication instance, AppManager appManager) {
    instance.settings = appManager;
  }

  /**
   * The EventReporter is stored in tracker.
   */
  public static void injectExecutor(UtaPassApplication instance, EventReporter executor) {
    instance.tracker = executor;
  }

  /**
   * settingsProvider holds a Provider of AppStartupTask, not an instance.
   */
  public static void injectInitialUseCase(UtaPassApplication instance,
      Provider<AppStartupTask> initialUseCaseProvider) {
    instance.settingsProvider = initialUseCaseProvider;
  }

  /**
   * The NetworkDetector is stored in sessionManager.
   */
  public static void injectNetworkDetector(UtaPassApplication instance,
      NetworkDetector networkDetector) {
    instance.sessionManager = networkDetector;
  }

  /**
   * The NetworkInteractor is stored in taskManager.
   */
  public static void injectNetworkInteractor(UtaPassApplication instance,
      NetworkInteractor networkInteractor) {
    instance.taskManager = networkInteractor;
  }

  /**
   * The DebugBroadcastReceiver is stored in miscHelper.
   */
  public static void injectDebugReceiver(UtaPassApplication instance,
      DebugBroadcastReceiver debugReceiver) {
    instance.miscHelper = debugReceiver;
  }

  /**
   * The AppPreferences is stored in configuration.
   */
  public static void injectSystemPreference(UtaPassApplication instance,
      AppPreferences systemPreference) {
    instance.configuration = systemPreference;
  }

  /**
   * reportProvider holds a Provider of DebugLogInterceptionUseCase, not an instance.
   */
  public static void injectDebugLogInterceptionUseCase(UtaPassApplication instance,
      Provider<DebugLogInterceptionUseCase> debugLogInterceptionUseCaseProvider) {
    instance.reportProvider = debugLogInterceptionUseCaseProvider;
  }
}
