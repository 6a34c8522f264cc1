/*
 * Stateless factory that obtains PlaylistFilters from PlaylistFiltersModule. It rejects a null
 * result with Dagger's not-null check.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlaylistFiltersFactory implements Factory<PlaylistFilters> {
  /**
   * Holds no state, so one shared instance serves every create() call.
   */
  public static final PlaylistFiltersFactory INSTANCE = new PlaylistFiltersFactory();

  @Override
  public PlaylistFilters get() {
    return providePlaylistFilters();
  }

  public static PlaylistFiltersFactory create() {
    return INSTANCE;
  }

  public static PlaylistFilters providePlaylistFilters() {
    return Preconditions.checkNotNull(PlaylistFiltersModule.providePlaylistFilters(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
