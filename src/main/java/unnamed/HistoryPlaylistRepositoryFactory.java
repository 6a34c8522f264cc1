/*
 * Dagger factory for PlaylistQueue: get() takes a PlaylistQueue from the injected provider, passes
 * it through HistoryPlaylistModule.provideHistoryPlaylistRepository, and returns the result after
 * a null check. create() builds the factory, and the static provide method lets generated
 * components call the binding directly without one.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HistoryPlaylistRepositoryFactory implements Factory<PlaylistQueue> {
  public final Provider<PlaylistQueue> historyPlaylistRepositoryProvider;

  public HistoryPlaylistRepositoryFactory(
      Provider<PlaylistQueue> historyPlaylistRepositoryProvider) {
    this.historyPlaylistRepositoryProvider = historyPlaylistRepositoryProvider;
  }

  @Override
  public PlaylistQueue get() {
    return provideHistoryPlaylistRepository(historyPlaylistRepositoryProvider.get());
  }

  public static HistoryPlaylistRepositoryFactory create(
      Provider<PlaylistQueue> historyPlaylistRepositoryProvider) {
    return new HistoryPlaylistRepositoryFactory(historyPlaylistRepositoryProvider);
  }

  public static PlaylistQueue provideHistoryPlaylistRepository(
      PlaylistQueue historyPlaylistRepository) {
    // A null from the module throws NullPointerException here because the binding is not marked
    // @Nullable.
    return Preconditions.checkNotNull(HistoryPlaylistModule.provideHistoryPlaylistRepository(historyPlaylistRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
