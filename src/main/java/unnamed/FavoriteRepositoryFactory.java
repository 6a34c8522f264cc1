/*
 * Dependency-injection factory that produces a FavoriteArtistPageTask by resolving an API provider
 * and a parameter-builder provider on each get call and handing both to the stored module
 * instance. The static provideFavoriteArtistPageTask step calls the module and rejects a null
 * result with an error message, so get never returns null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FavoriteRepositoryFactory implements Factory<FavoriteArtistPageTask> {
  public final FavoriteModule.FavoriteModuleInstance module;

  public final Provider<FavoriteApi> aPIProvider;

  public final Provider<ApiParamsBuilder> urlQueryProvider;

  public FavoriteRepositoryFactory(FavoriteModule.FavoriteModuleInstance module,
                                    Provider<FavoriteApi> favoriteAPIProvider,
                                    Provider<ApiParamsBuilder> urlQueryProvider) {
    this.module = module;
    this.aPIProvider = favoriteAPIProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  @Override
  public FavoriteArtistPageTask get() {
    // Both providers are resolved anew on every call and no task is cached here.
    return provideFavoriteArtistPageTask(module, aPIProvider.get(), urlQueryProvider.get());
  }

  public static FavoriteRepositoryFactory create(FavoriteModule.FavoriteModuleInstance module,
      Provider<FavoriteApi> favoriteAPIProvider, Provider<ApiParamsBuilder> urlQueryProvider) {
    return new FavoriteRepositoryFactory(module, favoriteAPIProvider, urlQueryProvider);
  }

  public static FavoriteArtistPageTask provideFavoriteArtistPageTask(
      FavoriteModule.FavoriteModuleInstance instance, FavoriteApi favoriteAPI, ApiParamsBuilder urlQuery) {
    // A null from the module fails here with the given message instead of reaching the injection
    // target.
    return Preconditions.checkNotNull(instance.provideFavoriteArtistPageTask(favoriteAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
  }
}
