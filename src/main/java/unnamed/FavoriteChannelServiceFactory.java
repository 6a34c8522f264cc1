/*
 * Dagger factory for FavoriteChannelRepository. Each get() takes an EventBus from its provider,
 * wraps the server data-store provider in a dagger Lazy instead of resolving it, and passes both
 * to FavoriteChannelModule.provideRepository through proxyProvide, which rejects a null result.
 */
package unnamed;

import dagger.Lazy;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteChannelRepository;

public final class FavoriteChannelServiceFactory implements Factory<FavoriteChannelRepository> {
   public final Provider<EventBus> eventBusProvider;
   /**
    * Kept as a Provider so get() can hand it over unresolved.
    */
   public final Provider<ApiCall<FavoriteChannelData>> favoriteChannelServerDataStoreProvider;

   public FavoriteChannelServiceFactory(Provider<EventBus> eventBusProvider, Provider<ApiCall<FavoriteChannelData>> favoriteChannelServerDataStoreProvider) {
      this.eventBusProvider = eventBusProvider;
      this.favoriteChannelServerDataStoreProvider = favoriteChannelServerDataStoreProvider;
   }

   @Override
   public FavoriteChannelRepository get() {
      // The module is asked for a repository on every call; whether instances are shared depends
      // on the module and the providers.
      return proxyProvide(this.eventBusProvider.get(), LazyProviders.asLazy(this.favoriteChannelServerDataStoreProvider));
   }

   public static FavoriteChannelServiceFactory create(Provider<EventBus> eventBusProvider, Provider<ApiCall<FavoriteChannelData>> favoriteChannelServerDataStore) {
      return new FavoriteChannelServiceFactory(eventBusProvider, favoriteChannelServerDataStore);
   }

   public static FavoriteChannelRepository proxyProvide(EventBus eventBus, Lazy<ApiCall<FavoriteChannelData>> favoriteChannelServerDataStore) {
      // Dagger's checkNotNull throws NullPointerException with this message if the module returns
      // null.
      return Preconditions.checkNotNull(FavoriteChannelModule.provideRepository(eventBus, favoriteChannelServerDataStore), "Cannot return null from a non-@Nullable @Provides method");
   }
}
