package unnamed;

/**
 * Builds a new PlaylistRepositories on every get(); nothing is cached at this level.
 */
public final class RepositoryInjectFactory implements Factory<PlaylistRepositories> {
   public final Provider3<LoginRepository> loginRepositoryProvider;
   public final Provider3<TrackCacheDao> recentlyPlayInfoRepositoryProvider;
   public final Provider3<SyncApi> myStreamPlaylistRepositoryProvider;

   public RepositoryInjectFactory(Provider3<LoginRepository> loginRepositoryProvider, Provider3<TrackCacheDao> recentlyPlayInfoRepositoryProvider, Provider3<SyncApi> myStreamPlaylistRepositoryProvider) {
      this.loginRepositoryProvider = loginRepositoryProvider;
      this.recentlyPlayInfoRepositoryProvider = recentlyPlayInfoRepositoryProvider;
      this.myStreamPlaylistRepositoryProvider = myStreamPlaylistRepositoryProvider;
   }

   public static RepositoryInjectFactory create(Provider3<LoginRepository> loginRepositoryProvider, Provider3<TrackCacheDao> recentlyPlayInfoRepositoryProvider, Provider3<SyncApi> myStreamPlaylistRepositoryProvider) {
      return new RepositoryInjectFactory(loginRepositoryProvider, recentlyPlayInfoRepositoryProvider, myStreamPlaylistRepositoryProvider);
   }

   /**
    * Lets callers construct the object directly without going through providers.
    */
   public static PlaylistRepositories newInstance(LoginRepository loginRepository, TrackCacheDao recentlyPlayInfoRepository, SyncApi myStreamPlaylistRepository) {
      return new PlaylistRepositories(loginRepository, recentlyPlayInfoRepository, myStreamPlaylistRepository);
   }

   /**
    * Each call asks all three providers in turn, so any reuse of the dependencies depends on the
    * providers.
    */
   @Override
   public PlaylistRepositories get() {
      return newInstance(this.loginRepositoryProvider.get(), this.recentlyPlayInfoRepositoryProvider.get(), this.myStreamPlaylistRepositoryProvider.get());
   }
}
