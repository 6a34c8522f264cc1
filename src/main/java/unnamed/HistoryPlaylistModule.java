/*
 * Dagger factory for UpdateMyPlaylistUseCase. get() asks each of its two providers for an
 * instance, a PlaylistQueue and a MediaManager. It passes them to
 * PlaylistUseCaseModule.provideUpdateMyPlaylistUseCase and returns that result after a null check.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HistoryPlaylistModule implements Factory<UpdateMyPlaylistUseCase> {
  /**
   * Despite the repository name, this provider supplies the PlaylistQueue given to the use case.
   */
  public final Provider<PlaylistQueue> historyPlaylistRepositoryProvider;

  public final Provider<MediaManager> mediaManagerProvider;

  public HistoryPlaylistModule(
      Provider<PlaylistQueue> historyPlaylistRepositoryProvider,
      Provider<MediaManager> mediaManagerProvider) {
    this.historyPlaylistRepositoryProvider = historyPlaylistRepositoryProvider;
    this.mediaManagerProvider = mediaManagerProvider;
  }

  @Override
  public UpdateMyPlaylistUseCase get() {
    return provideHistoryPlaylist(historyPlaylistRepositoryProvider.get(), mediaManagerProvider.get());
  }

  public static HistoryPlaylistModule create(
      Provider<PlaylistQueue> historyPlaylistRepositoryProvider,
      Provider<MediaManager> mediaManagerProvider) {
    return new HistoryPlaylistModule(historyPlaylistRepositoryProvider, mediaManagerProvider);
  }

  /**
   * Throws NullPointerException with the quoted message if the module method returns null, so
   * callers never receive a null use case.
   */
  public static UpdateMyPlaylistUseCase provideHistoryPlaylist(PlaylistQueue historyPlaylistRepository,
      MediaManager mediaManager) {
    return Preconditions.checkNotNull(PlaylistUseCaseModule.provideUpdateMyPlaylistUseCase(historyPlaylistRepository, mediaManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
