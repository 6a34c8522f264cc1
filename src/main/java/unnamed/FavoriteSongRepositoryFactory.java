/*
 * Dagger factory that builds a FavoriteSongRepository through FavoriteSongRepositoryModule. get()
 * takes an EventBus and a FavoriteSongPager from their providers and wraps the server data store
 * provider in a Lazy. It passes all three to the module method, whose result must not be null.
 * Each get() call asks the providers again, so the providers' scoping decides whether instances
 * are shared.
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

public final class FavoriteSongRepositoryFactory implements Factory<FavoriteSongRepository> {
  public final Provider<EventBus> eventBusProvider;

  public final Provider<FavoriteSongServerDataStore> favoriteSongServerDataStoreProvider;

  public final Provider<FavoriteSongPager> favoriteSongSourceDataStoreProvider;

  public FavoriteSongRepositoryFactory(Provider<EventBus> eventBusProvider,
      Provider<FavoriteSongServerDataStore> favoriteSongServerDataStoreProvider,
      Provider<FavoriteSongPager> favoriteSongSourceDataStoreProvider) {
    this.eventBusProvider = eventBusProvider;
    this.favoriteSongServerDataStoreProvider = favoriteSongServerDataStoreProvider;
    this.favoriteSongSourceDataStoreProvider = favoriteSongSourceDataStoreProvider;
  }

  public static FavoriteSongRepositoryFactory create(Provider<EventBus> eventBusProvider,
      Provider<FavoriteSongServerDataStore> favoriteSongServerDataStoreProvider,
      Provider<FavoriteSongPager> favoriteSongSourceDataStoreProvider) {
    return new FavoriteSongRepositoryFactory(eventBusProvider, favoriteSongServerDataStoreProvider, favoriteSongSourceDataStoreProvider);
  }

  public static FavoriteSongRepository provideFavoriteSongRepository(EventBus eventBus,
      Lazy<FavoriteSongServerDataStore> favoriteSongServerDataStore,
      FavoriteSongPager favoriteSongSourceDataStore) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // method returns null, rather than handing null to the caller.
    return Preconditions.checkNotNull(FavoriteSongRepositoryModule.provideFavoriteSongRepository(eventBus, favoriteSongServerDataStore, favoriteSongSourceDataStore), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FavoriteSongRepository get() {
    // DoubleCheck.lazy defers creating the server data store until this Lazy is first read, and
    // then reuses that one instance for it.
    return provideFavoriteSongRepository(eventBusProvider.get(), DoubleCheck.lazy(favoriteSongServerDataStoreProvider), favoriteSongSourceDataStoreProvider.get());
  }
}
