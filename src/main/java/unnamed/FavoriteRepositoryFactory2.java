/*
 * Dagger factory that builds a FavoriteArtistCheckTask from a FavoriteApi and an ApiParamsBuilder
 * by calling FavoriteModule.provideFavoriteRepository. get pulls fresh values from both providers
 * on every call and caches nothing itself.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FavoriteRepositoryFactory2 implements Factory<FavoriteArtistCheckTask> {
   public final Provider<FavoriteApi> favoriteApiProvider;
   public final Provider<ApiParamsBuilder> urlQueryProvider;

   public FavoriteRepositoryFactory2(Provider<FavoriteApi> favoriteAPIProvider, Provider<ApiParamsBuilder> urlQueryProvider) {
      this.favoriteApiProvider = favoriteAPIProvider;
      this.urlQueryProvider = urlQueryProvider;
   }

   public static FavoriteRepositoryFactory2 create(Provider<FavoriteApi> favoriteAPIProvider, Provider<ApiParamsBuilder> urlQueryProvider) {
      return new FavoriteRepositoryFactory2(favoriteAPIProvider, urlQueryProvider);
   }

   public static FavoriteArtistCheckTask provideFavoriteRepository(FavoriteApi favoriteAPI, ApiParamsBuilder urlQuery) {
      // If the module method returns null, this throws NullPointerException with the message below
      // instead of passing the null on.
      return Preconditions.checkNotNull(FavoriteModule.provideFavoriteRepository(favoriteAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public FavoriteArtistCheckTask get() {
      // The providers are read in parameter order: the API first, then the params builder.
      return provideFavoriteRepository(this.favoriteApiProvider.get(), this.urlQueryProvider.get());
   }
}
