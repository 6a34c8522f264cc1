package unnamed;

/**
 * Produces AddMyStreamPlaylistTrackListUseCase from providers for login and SyncApi only.
 */
public final class PlaylistSelectorFactory implements Factory<AddMyStreamPlaylistTrackListUseCase> {
  public final Provider3<LoginRepository> loginRepositoryProvider;

  public final Provider3<SyncApi> streamPlaylistRepositoryProvider;

  public PlaylistSelectorFactory(Provider3<LoginRepository> loginRepositoryProvider,
      Provider3<SyncApi> streamPlaylistRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.streamPlaylistRepositoryProvider = streamPlaylistRepositoryProvider;
  }

  @Override
  public AddMyStreamPlaylistTrackListUseCase get() {
    // Each call reads both providers again and builds a new instance; nothing is cached.
    return newInstance(loginRepositoryProvider.get(), streamPlaylistRepositoryProvider.get());
  }

  public static PlaylistSelectorFactory create(
      Provider3<LoginRepository> loginRepositoryProvider,
      Provider3<SyncApi> streamPlaylistRepositoryProvider) {
    return new PlaylistSelectorFactory(loginRepositoryProvider, streamPlaylistRepositoryProvider);
  }

  /**
   * Builds the use case directly from already-resolved dependencies.
   */
  public static AddMyStreamPlaylistTrackListUseCase newInstance(LoginRepository loginRepository,
      SyncApi streamPlaylistRepository) {
    return new AddMyStreamPlaylistTrackListUseCase(loginRepository, streamPlaylistRepository);
  }
}
