/*
 * Factory that builds an EventStore from two clocks, a config, a dependency and a provider of a
 * string. The constructor and create only store providers; get resolves four of them on each call
 * and hands them on, so every call constructs a new EventStore. The fifth provider is passed
 * through unresolved.
 */
package unnamed;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeAnnotation
@QualifierMetadata({"com.google.android.datatransport.runtime.time.WallTime", "com.google.android.datatransport.runtime.time.Monotonic", "javax.inject.Named"})
@ScopeMetadata("javax.inject.Singleton")
public final class EventStoreFactory implements SupplierFactory<EventStore> {
   public final Provider<Clock> wallClockProvider;
   public final Provider<Clock> monotonicClockProvider;
   public final Provider<EventStoreConfig> configProvider;
   public final Provider<StoreDependency> dependencyProvider;
   // Never resolved here; the Provider itself goes to EventStore, which decides when to call it.
   public final Provider<String> namedStringProvider;

   public EventStoreFactory(Provider<Clock> wallClockProvider, Provider<Clock> monotonicClockProvider, Provider<EventStoreConfig> configProvider, Provider<StoreDependency> dependencyProvider, Provider<String> namedStringProvider) {
      this.wallClockProvider = wallClockProvider;
      this.monotonicClockProvider = monotonicClockProvider;
      this.configProvider = configProvider;
      this.dependencyProvider = dependencyProvider;
      this.namedStringProvider = namedStringProvider;
   }

   public static EventStoreFactory create(Provider<Clock> wallClockProvider, Provider<Clock> monotonicClockProvider, Provider<EventStoreConfig> configProvider, Provider<StoreDependency> dependencyProvider, Provider<String> namedStringProvider) {
      return new EventStoreFactory(wallClockProvider, monotonicClockProvider, configProvider, dependencyProvider, namedStringProvider);
   }

   // config and dependency arrive as Object and are cast, so a value of the wrong type fails here
   // with ClassCastException.
   public static EventStore newInstance(Clock wallClock, Clock monotonicClock, Object config, Object dependency, Provider<String> namedStringProvider) {
      return new EventStore(wallClock, monotonicClock, (EventStoreConfig)config, (StoreDependency)dependency, namedStringProvider);
   }

   @Override
   public EventStore get() {
      // Each call asks the four providers again; whether they return shared or new objects depends
      // on how each provider is bound.
      return newInstance(this.wallClockProvider.get(), this.monotonicClockProvider.get(), this.configProvider.get(), this.dependencyProvider.get(), this.namedStringProvider);
   }
}
