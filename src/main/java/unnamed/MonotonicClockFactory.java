/*
 * Dagger factory whose get builds an IndexedActionListener through EventModule.provideEventSender,
 * passing a Context, a Config, a WallClock and a Clock taken from four providers in that order.
 * The qualifier metadata on the class names the Monotonic qualifier for this binding. create only
 * stores the providers, and provideMonotonicClock can be called directly with ready values; its
 * result goes through Checks.requireNonNull before it is returned.
 */
package unnamed;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.google.android.datatransport.runtime.time.Monotonic")
@DaggerGenerated
public final class MonotonicClockFactory implements BindingFactory<IndexedActionListener> {
  public final Provider<Context> contextProvider;

  public final Provider<Config> configProvider;

  public final Provider<WallClock> clockProvider;

  /**
   * Supplies the Clock that is passed as the fourth argument, named monotonicClock in
   * provideMonotonicClock.
   */
  public final Provider<Clock> uptimeProvider;

  public MonotonicClockFactory(
      Provider<Context> contextProvider,
      Provider<Config> configProvider,
      Provider<WallClock> clockProvider,
      Provider<Clock> uptimeProvider) {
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
      Provider<Context> contextProvider,
      Provider<Config> configProvider,
      Provider<WallClock> clockProvider,
      Provider<Clock> uptimeProvider) {
    return new MonotonicClockFactory(contextProvider, configProvider, clockProvider, uptimeProvider);
  }

  /**
   * The WallClock and the Clock arrive as separate parameters, so each provider's value lands in a
   * fixed position of the module call.
   */
  public static IndexedActionListener provideMonotonicClock(Context context, Config configuration,
      WallClock wallClock, Clock monotonicClock) {
    return Checks.requireNonNull(EventModule.provideEventSender(context, configuration, wallClock, monotonicClock));
  }
}
