package unnamed;

public final class PlaylistFactory implements Factory<SyncRepository> {
  public final Provider2<ListingSource> v5PlaylistRepositoryProvider;

  public final Provider2<LocalPlaylistRepository> playlistRepositoryProvider;

  public PlaylistFactory(Provider2<ListingSource> v5PlaylistRepositoryProvider,
      Provider2<LocalPlaylistRepository> playlistRepositoryProvider) {
    this.v5PlaylistRepositoryProvider = v5PlaylistRepositoryProvider;
    this.playlistRepositoryProvider = playlistRepositoryProvider;
  }

  @Override
  public SyncRepository get() {
    return providePlaylist(v5PlaylistRepositoryProvider.get(), playlistRepositoryProvider.get());
  }

  public static PlaylistFactory create(Provider2<ListingSource> v5PlaylistRepositoryProvider,
      Provider2<LocalPlaylistRepository> playlistRepositoryProvider) {
    return new PlaylistFactory(v5PlaylistRepositoryProvider, playlistRepositoryProvider);
  }

  public static SyncRepository providePlaylist(ListingSource v5PlaylistRepository,
      LocalPlaylistRepository playlistRepository) {
    return Preconditions.checkNotNull(RepositoryModule.provideSyncRepository(v5PlaylistRepository, playlistRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
