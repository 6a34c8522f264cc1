package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for PlaylistRepositories. It holds three providers, and each get pulls one value
 * from each provider and hands them to the constructor through newInstance.
 */
public final class RepositoryInjectFactory implements Factory<PlaylistRepositories> {
   public final Provider<LoginRepository> loginRepositoryProvider;
   public final Provider<TrackCacheDao> recentlyPlayInfoRepositoryProvider;
   public final Provider<SyncApi> myStreamPlaylistRepositoryProvider;

   public RepositoryInjectFactory(Provider<LoginRepository> loginRepositoryProvider, Provider<TrackCacheDao> recentlyPlayInfoRepositoryProvider, Provider<SyncApi> myStreamPlaylistRepositoryProvider) {
      this.loginRepositoryProvider = loginRepositoryProvider;
      this.recentlyPlayInfoRepositoryProvider = recentlyPlayInfoRepositoryProvider;
      this.myStreamPlaylistRepositoryProvider = myStreamPlaylistRepositoryProvider;
   }

   /**
    * Same as the constructor; takes the providers in the same order.
    */
   public static RepositoryInjectFactory create(Provider<LoginRepository> loginRepositoryProvider, Provider<TrackCacheDao> recentlyPlayInfoRepositoryProvider, Provider<SyncApi> myStreamPlaylistRepositoryProvider) {
      return new RepositoryInjectFactory(loginRepositoryProvider, recentlyPlayInfoRepositoryProvider, myStreamPlaylistRepositoryProvider);
   }

   /**
    * Builds the object from values already at hand, with no providers involved.
    */
   public static PlaylistRepositories newInstance(LoginRepository loginRepository, TrackCacheDao recentlyPlayInfoRepository, SyncApi myStreamPlaylistRepository) {
      return new PlaylistRepositories(loginRepository, recentlyPlayInfoRepository, myStreamPlaylistRepository);
   }

   @Override
   public PlaylistRepositories get() {
      // Providers are asked on every call, so each get returns a new PlaylistRepositories. Whether
      // its dependencies are shared between calls depends on how each provider is scoped.
      return newInstance(this.loginRepositoryProvider.get(), this.recentlyPlayInfoRepositoryProvider.get(), this.myStreamPlaylistRepositoryProvider.get());
   }
}
