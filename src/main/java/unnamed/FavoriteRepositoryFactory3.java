/*
 * Dagger factory that supplies a FavoriteSongServerDataStore from a favorite API and an
 * API-parameter builder. get pulls one instance from each provider on every call and passes them
 * to the static provideFavoriteRepository. That method delegates to FavoriteSongRepositoryModule
 * and rejects a null result.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongServerDataStore;

public final class FavoriteRepositoryFactory3 implements Factory<FavoriteSongServerDataStore> {
  public final Provider<FavoriteApi> favoriteApiProvider;

  public final Provider<ApiParamsBuilder> urlQueryProvider;

  public FavoriteRepositoryFactory3(Provider<FavoriteApi> favoriteApiProvider,
      Provider<ApiParamsBuilder> urlQueryProvider) {
    this.favoriteApiProvider = favoriteApiProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  @Override
  public FavoriteSongServerDataStore get() {
    return provideFavoriteRepository(favoriteApiProvider.get(), urlQueryProvider.get());
  }

  public static FavoriteRepositoryFactory3 create(
      Provider<FavoriteApi> favoriteApiProvider,
      Provider<ApiParamsBuilder> urlQueryProvider) {
    return new FavoriteRepositoryFactory3(favoriteApiProvider, urlQueryProvider);
  }

  public static FavoriteSongServerDataStore provideFavoriteRepository(
      FavoriteApi favoriteApi, ApiParamsBuilder urlQuery) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // method returns null, instead of handing null to the graph.
    return Preconditions.checkNotNull(FavoriteSongRepositoryModule.provideFavoriteSongServerDataStore(favoriteApi, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
  }
}
