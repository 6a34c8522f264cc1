/*
 * Dagger factory that yields a Boolean by passing a TrackCacheDao from its provider to the
 * module's provideRecentlyPlayedEnabled. Nothing is cached: every get asks the provider again and
 * recomputes the value, boxed to Boolean.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RecentlyPlayedEnabledProvider implements Factory<Boolean> {
  public final LocalDataStoreModuleKt.Companion module;

  public final Provider<TrackCacheDao> recentlyPlayInfoRepositoryProvider;

  public RecentlyPlayedEnabledProvider(LocalDataStoreModuleKt.Companion module,
      Provider<TrackCacheDao> recentlyPlayInfoRepositoryProvider) {
    this.module = module;
    this.recentlyPlayInfoRepositoryProvider = recentlyPlayInfoRepositoryProvider;
  }

  public static RecentlyPlayedEnabledProvider create(LocalDataStoreModuleKt.Companion module,
      Provider<TrackCacheDao> recentlyPlayInfoRepositoryProvider) {
    return new RecentlyPlayedEnabledProvider(module, recentlyPlayInfoRepositoryProvider);
  }

  /**
   * Static form of the same call for callers that already hold the module and the DAO.
   */
  public static boolean provideRecentlyPlayedEnabled(LocalDataStoreModuleKt.Companion instance,
      TrackCacheDao recentlyPlayInfoRepository) {
    return instance.provideRecentlyPlayedEnabled(recentlyPlayInfoRepository);
  }

  @Override
  public Boolean get() {
    return provideRecentlyPlayedEnabled(module, recentlyPlayInfoRepositoryProvider.get());
  }
}
