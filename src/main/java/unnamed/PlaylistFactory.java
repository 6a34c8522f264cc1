/*
 * Dagger factory that provides a SyncRepository built by RepositoryModule.provideSyncRepository
 * from a ListingSource and a LocalPlaylistRepository. Each get call reads both providers in that
 * order; providePlaylist throws a NullPointerException with the given message if the module
 * returns null, and can be called directly when both repositories are at hand.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.listenwith.sync.SyncRepository;

public final class PlaylistFactory implements Factory<SyncRepository> {
  /**
   * Supplies the ListingSource that is passed first, as v5PlaylistRepository.
   */
  public final Provider<ListingSource> v5PlaylistRepositoryProvider;

  public final Provider<LocalPlaylistRepository> playlistRepositoryProvider;

  public PlaylistFactory(Provider<ListingSource> v5PlaylistRepositoryProvider,
      Provider<LocalPlaylistRepository> playlistRepositoryProvider) {
    this.v5PlaylistRepositoryProvider = v5PlaylistRepositoryProvider;
    this.playlistRepositoryProvider = playlistRepositoryProvider;
  }

  @Override
  public SyncRepository get() {
    return providePlaylist(v5PlaylistRepositoryProvider.get(), playlistRepositoryProvider.get());
  }

  public static PlaylistFactory create(Provider<ListingSource> v5PlaylistRepositoryProvider,
      Provider<LocalPlaylistRepository> playlistRepositoryProvider) {
    return new PlaylistFactory(v5PlaylistRepositoryProvider, playlistRepositoryProvider);
  }

  public static SyncRepository providePlaylist(ListingSource v5PlaylistRepository,
      LocalPlaylistRepository playlistRepository) {
    return Preconditions.checkNotNull(RepositoryModule.provideSyncRepository(v5PlaylistRepository, playlistRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
