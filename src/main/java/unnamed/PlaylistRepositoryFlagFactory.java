/*
 * Dagger factory whose Boolean result comes from calling tryRefreshMyStreamPlaylist on the module
 * with a repository taken from its provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PlaylistRepositoryFlagFactory implements Factory<Boolean> {
  public final MyPlaylistModule module;

  public final Provider<MyStreamPlaylistRepositoryImpl> repositoryProvider;

  public PlaylistRepositoryFlagFactory(
      MyPlaylistModule module,
      Provider<MyStreamPlaylistRepositoryImpl> myStreamPlaylistRepositoryProvider) {
    this.module = module;
    this.repositoryProvider = myStreamPlaylistRepositoryProvider;
  }

  public static PlaylistRepositoryFlagFactory create(
      MyPlaylistModule module,
      Provider<MyStreamPlaylistRepositoryImpl> myStreamPlaylistRepositoryProvider) {
    return new PlaylistRepositoryFlagFactory(module, myStreamPlaylistRepositoryProvider);
  }

  public static boolean provideBoolean(
      MyPlaylistModule instance,
      MyStreamPlaylistRepositoryImpl myStreamPlaylistRepository) {
    return instance.tryRefreshMyStreamPlaylist(myStreamPlaylistRepository);
  }

  /**
   * Every get calls the module again with a newly obtained repository and boxes the primitive
   * result; nothing is cached here.
   */
  @Override
  public Boolean get() {
    return provideBoolean(module, repositoryProvider.get());
  }
}
