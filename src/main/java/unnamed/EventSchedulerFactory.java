package unnamed;

import java.util.concurrent.Executor;

@ScopeAnnotation
@ClassTags
@SingletonQualifier
public final class EventSchedulerFactory implements SupplierFactory<EventScheduler> {
  public final Provider3<Executor> executorProvider;

  public final Provider3<SchedulerConfig> schedulerConfigProvider;

  public final Provider3<IndexedActionListener> analyticsProvider;

  public final Provider3<DeviceUsage> deviceUsageProvider;

  public final Provider3<TemporaryId> temporaryIdProvider;

  public EventSchedulerFactory(
          Provider3<Executor> executorProvider,
          Provider3<SchedulerConfig> schedulerConfigProvider,
          Provider3<IndexedActionListener> analyticsProvider,
          Provider3<DeviceUsage> deviceUsageProvider,
          Provider3<TemporaryId> temporaryIdProvider) {
    this.executorProvider = executorProvider;
    this.schedulerConfigProvider = schedulerConfigProvider;
    this.analyticsProvider = analyticsProvider;
    this.deviceUsageProvider = deviceUsageProvider;
    this.temporaryIdProvider = temporaryIdProvider;
  }

  @Override
  public EventScheduler get() {
    // Provider values are passed in the EventScheduler constructor's order: executor, config,
    // analytics, device usage, temporary id.
    return newInstance(
        executorProvider.get(),
        schedulerConfigProvider.get(),
        analyticsProvider.get(),
        deviceUsageProvider.get(),
        temporaryIdProvider.get());
  }

  public static EventSchedulerFactory create(
      Provider3<Executor> executorProvider,
      Provider3<SchedulerConfig> schedulerConfigProvider,
      Provider3<IndexedActionListener> analyticsProvider,
      Provider3<DeviceUsage> deviceUsageProvider,
      Provider3<TemporaryId> temporaryIdProvider) {
    return new EventSchedulerFactory(
        executorProvider, schedulerConfigProvider, analyticsProvider, deviceUsageProvider, temporaryIdProvider);
  }

  /**
   * Builds a scheduler from ready values without providers; the arguments pass through unchanged.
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
