/*
 * Dagger factory that produces a TrackCacheDao by passing an EventBus and a
 * RecentlyPlayInfoLocalDataStore to LocalDataStoreModuleKt.provideRecentlyPlayInfoRepository. The
 * instance method get resolves both providers and then delegates to the static provideInstance.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;

public final class LocalDataStoreFactory implements Factory<TrackCacheDao> {
  public final Provider<EventBus> eventBusProvider;

  public final Provider<RecentlyPlayInfoLocalDataStore> localDataStoreProvider;

  public LocalDataStoreFactory(
      Provider<EventBus> eventBusProvider,
      Provider<RecentlyPlayInfoLocalDataStore> localDataStoreProvider) {
    this.eventBusProvider = eventBusProvider;
    this.localDataStoreProvider = localDataStoreProvider;
  }

  public static LocalDataStoreFactory create(
      Provider<EventBus> eventBusProvider,
      Provider<RecentlyPlayInfoLocalDataStore> localDataStoreProvider) {
    return new LocalDataStoreFactory(eventBusProvider, localDataStoreProvider);
  }

  /**
   * Wraps the module result in Preconditions.checkNotNull, so a null return becomes a
   * NullPointerException with the given message instead of leaking into the graph.
   */
  public static TrackCacheDao provideInstance(
      EventBus eventBus, RecentlyPlayInfoLocalDataStore localDataStore) {
    return Preconditions.checkNotNull(LocalDataStoreModuleKt.provideRecentlyPlayInfoRepository(eventBus, localDataStore), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TrackCacheDao get() {
    // Both providers are resolved again on each call, in the order eventBus then localDataStore.
    return provideInstance(eventBusProvider.get(), localDataStoreProvider.get());
  }
}
