/*
 * Builds an EventScheduler from five injected dependencies. Each dependency arrives through its
 * own Provider. get() resolves every provider and passes the values to newInstance, which calls
 * the EventScheduler constructor. The static create method wraps the same five providers in a new
 * factory.
 */
package unnamed;

import java.util.concurrent.Executor;
import javax.inject.Provider;

@ScopeAnnotation
@ClassTags
@SingletonQualifier
public final class EventSchedulerFactory implements SupplierFactory<EventScheduler> {
  public final Provider<Executor> executorProvider;

  public final Provider<SchedulerConfig> schedulerConfigProvider;

  public final Provider<IndexedActionListener> analyticsProvider;

  public final Provider<DeviceUsage> deviceUsageProvider;

  public final Provider<TemporaryId> temporaryIdProvider;

  public EventSchedulerFactory(
          Provider<Executor> executorProvider,
          Provider<SchedulerConfig> schedulerConfigProvider,
          Provider<IndexedActionListener> analyticsProvider,
          Provider<DeviceUsage> deviceUsageProvider,
          Provider<TemporaryId> temporaryIdProvider) {
    this.executorProvider = executorProvider;
    this.schedulerConfigProvider = schedulerConfigProvider;
    this.analyticsProvider = analyticsProvider;
    this.deviceUsageProvider = deviceUsageProvider;
    this.temporaryIdProvider = temporaryIdProvider;
  }

  @Override
  public EventScheduler get() {
    // Every call asks each provider anew and constructs a new EventScheduler, so this factory
    // caches nothing itself.
    return newInstance(
        executorProvider.get(),
        schedulerConfigProvider.get(),
        analyticsProvider.get(),
        deviceUsageProvider.get(),
        temporaryIdProvider.get());
  }

  /**
   * Static counterpart of the constructor; stores the providers without resolving any of them.
   */
  public static EventSchedulerFactory create(
      Provider<Executor> executorProvider,
      Provider<SchedulerConfig> schedulerConfigProvider,
      Provider<IndexedActionListener> analyticsProvider,
      Provider<DeviceUsage> deviceUsageProvider,
      Provider<TemporaryId> temporaryIdProvider) {
    return new EventSchedulerFactory(
        executorProvider, schedulerConfigProvider, analyticsProvider, deviceUsageProvider, temporaryIdProvider);
  }

  /**
   * Builds the scheduler directly from resolved values, bypassing the providers, with arguments in
   * the order the EventScheduler constructor takes them.
   */
  public static EventScheduler newInstance(
      Executor executor,
      SchedulerConfig schedulerConfig,
      IndexedActionListener analytics,
      DeviceUsage deviceUsage,
      TemporaryId temporyId) {
    return new EventScheduler(
        executor, schedulerConfig, analytics, deviceUsage, temporyId);
  }
}
