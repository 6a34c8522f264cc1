package unnamed;

/**
 * Builds UpdateMyPlaylistUseCase from a playlist queue and a media manager. Both providers are
 * queried again on every get.
 */
public final class HistoryPlaylistModule implements Factory<UpdateMyPlaylistUseCase> {
  public final Provider3<PlaylistQueue> historyPlaylistRepositoryProvider;

  public final Provider3<MediaManager> mediaManagerProvider;

  public HistoryPlaylistModule(
      Provider3<PlaylistQueue> historyPlaylistRepositoryProvider,
      Provider3<MediaManager> mediaManagerProvider) {
    this.historyPlaylistRepositoryProvider = historyPlaylistRepositoryProvider;
    this.mediaManagerProvider = mediaManagerProvider;
  }

  @Override
  public UpdateMyPlaylistUseCase get() {
    return provideHistoryPlaylist(historyPlaylistRepositoryProvider.get(), mediaManagerProvider.get());
  }

  public static HistoryPlaylistModule create(
      Provider3<PlaylistQueue> historyPlaylistRepositoryProvider,
      Provider3<MediaManager> mediaManagerProvider) {
    return new HistoryPlaylistModule(historyPlaylistRepositoryProvider, mediaManagerProvider);
  }

  public static UpdateMyPlaylistUseCase provideHistoryPlaylist(PlaylistQueue historyPlaylistRepository,
      MediaManager mediaManager) {
    // A null result fails here, with this message, instead of surfacing later where it is
    // injected.
    return Preconditions3.checkNotNull(PlaylistUseCaseModule.provideUpdateMyPlaylistUseCase(historyPlaylistRepository, mediaManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
