package unnamed;

import android.content.Context;

@ScopeMetadata
@QualifierMetadata("com.google.android.datatransport.runtime.time.Monotonic")
@DaggerGenerated
public final class MonotonicClockFactory implements BindingFactory<IndexedActionListener> {
  public final Provider2<Context> contextProvider;

  public final Provider2<Config> configProvider;

  public final Provider2<WallClock> clockProvider;

  public final Provider2<Clock> uptimeProvider;

  public MonotonicClockFactory(
      Provider2<Context> contextProvider,
      Provider2<Config> configProvider,
      Provider2<WallClock> clockProvider,
      Provider2<Clock> uptimeProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.clockProvider = clockProvider;
    this.uptimeProvider = uptimeProvider;
  }

  @Override
  public IndexedActionListener get() {
    return provideMonotonicClock(contextProvider.get(), configProvider.get(), clockProvider.get(), uptimeProvider.get());
  }

  public static MonotonicClockFactory create(
      Provider2<Context> contextProvider,
      Provider2<Config> configProvider,
      Provider2<WallClock> clockProvider,
      Provider2<Clock> uptimeProvider) {
    return new MonotonicClockFactory(contextProvider, configProvider, clockProvider, uptimeProvider);
  }

  public static IndexedActionListener provideMonotonicClock(Context context, Config configuration,
      WallClock wallClock, Clock monotonicClock) {
    return Checks.requireNonNull(EventModule.provideEventSender(context, configuration, wallClock, monotonicClock));
  }
}
