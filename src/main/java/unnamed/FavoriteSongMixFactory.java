/*
 * Dagger factory for a PlaylistLoader. Each get() takes a FavoriteSongMix and a LocalDataStore
 * from its providers and hands them to FavoriteSongMixModule.providePlaylistLoader. The static
 * create() builds the factory from the providers, and newInstance() runs the module call directly
 * on instances already in hand.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.base.local.LocalDataStore;
import com.lanretix.android.UtaPass.di.user.FavoriteSongMixModule;

public final class FavoriteSongMixFactory implements Factory<PlaylistLoader> {
  public final Provider<FavoriteSongMix> favoriteSongMixServerDataStoreProvider;

  public final Provider<LocalDataStore> favoriteSongMixLocalDataStoreProvider;

  public FavoriteSongMixFactory(
      Provider<FavoriteSongMix> favoriteSongMixServerDataStoreProvider,
      Provider<LocalDataStore> favoriteSongMixLocalDataStoreProvider) {
    this.favoriteSongMixServerDataStoreProvider = favoriteSongMixServerDataStoreProvider;
    this.favoriteSongMixLocalDataStoreProvider = favoriteSongMixLocalDataStoreProvider;
  }

  @Override
  public PlaylistLoader get() {
    // Both providers are queried again on every call, so whether the same instances come back
    // depends on their scope.
    return newInstance(favoriteSongMixServerDataStoreProvider.get(), favoriteSongMixLocalDataStoreProvider.get());
  }

  public static FavoriteSongMixFactory create(
      Provider<FavoriteSongMix> favoriteSongMixServerDataStoreProvider,
      Provider<LocalDataStore> favoriteSongMixLocalDataStoreProvider) {
    return new FavoriteSongMixFactory(favoriteSongMixServerDataStoreProvider, favoriteSongMixLocalDataStoreProvider);
  }

  public static PlaylistLoader newInstance(FavoriteSongMix favoriteSongMixServerDataStore,
      LocalDataStore favoriteSongMixLocalDataStore) {
    // A null from the module throws here with this message rather than reaching the caller.
    return Preconditions.checkNotNull(FavoriteSongMixModule.providePlaylistLoader(favoriteSongMixServerDataStore, favoriteSongMixLocalDataStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
