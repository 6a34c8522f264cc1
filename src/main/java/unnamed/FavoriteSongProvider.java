/*
 * Dagger factory that builds a FavoriteSongRepository through the module's
 * provideFavoriteSongRepository method. Each get call takes an EventBus and a FavoriteSongPager
 * from their providers at that moment. The server data store is passed only as a Lazy wrapper, so
 * its provider is not called until something calls get on that wrapper. A null result from the
 * module is rejected with a NullPointerException carrying the provides-method message.
 */
package unnamed;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongRepository;
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongServerDataStore;

public final class FavoriteSongProvider implements Factory<FavoriteSongRepository> {
  public final FavoriteSongRepositoryModule.Module module;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<FavoriteSongServerDataStore> favoriteSongServerDataStoreProvider;

  /**
   * Supplies the FavoriteSongPager passed as the module's last argument.
   */
  public final Provider<FavoriteSongPager> favoriteSongSourceDataStoreProvider;

  public FavoriteSongProvider(FavoriteSongRepositoryModule.Module module,
      Provider<EventBus> eventBusProvider,
      Provider<FavoriteSongServerDataStore> favoriteSongServerDataStoreProvider,
      Provider<FavoriteSongPager> favoriteSongSourceDataStoreProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.favoriteSongServerDataStoreProvider = favoriteSongServerDataStoreProvider;
    this.favoriteSongSourceDataStoreProvider = favoriteSongSourceDataStoreProvider;
  }

  public static FavoriteSongProvider create(FavoriteSongRepositoryModule.Module module,
      Provider<EventBus> eventBusProvider,
      Provider<FavoriteSongServerDataStore> favoriteSongServerDataStoreProvider,
      Provider<FavoriteSongPager> favoriteSongSourceDataStoreProvider) {
    return new FavoriteSongProvider(module, eventBusProvider, favoriteSongServerDataStoreProvider, favoriteSongSourceDataStoreProvider);}

  /**
   * Static form of the provision that works with values already in hand; get delegates here after
   * resolving its providers.
   */
  public static FavoriteSongRepository provideFavoriteSong(
      FavoriteSongRepositoryModule.Module instance, EventBus eventBus,
      Lazy<FavoriteSongServerDataStore> favoriteSongServerDataStore,
      FavoriteSongPager favoriteSongSourceDataStore) {
      return Preconditions.checkNotNull(instance.provideFavoriteSongRepository(eventBus, favoriteSongServerDataStore, favoriteSongSourceDataStore), "Cannot return null from a non-@Nullable @Provides method");}

  @Override
  public FavoriteSongRepository get() {
    // DoubleCheck.lazy makes a new Lazy on each get call, and that Lazy caches the first store it
    // fetches, so one repository triggers at most one call to the store provider.
    return provideFavoriteSong(module, eventBusProvider.get(), DoubleCheck.lazy(favoriteSongServerDataStoreProvider), favoriteSongSourceDataStoreProvider.get());
  }
}
