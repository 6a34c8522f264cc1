/*
 * Dagger factory that produces a FavoriteArtistCheckTask by handing a FavoriteApi and an
 * ApiParamsBuilder to the module's provideFavoriteTask.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FavoriteServiceFactory implements Factory<FavoriteArtistCheckTask> {
    public final FavoriteModule.FavoriteModuleInstance module;
    public final Provider<FavoriteApi> favoriteApiProvider;
    public final Provider<ApiParamsBuilder> urlQueryProvider;

    public FavoriteServiceFactory(FavoriteModule.FavoriteModuleInstance module, Provider<FavoriteApi> favoriteApiProvider, Provider<ApiParamsBuilder> urlQueryProvider) {
        this.module = module;
        this.favoriteApiProvider = favoriteApiProvider;
        this.urlQueryProvider = urlQueryProvider;
    }

    public static FavoriteServiceFactory create(FavoriteModule.FavoriteModuleInstance module, Provider<FavoriteApi> favoriteApiProvider, Provider<ApiParamsBuilder> urlQueryProvider) {
        return new FavoriteServiceFactory(module, favoriteApiProvider, urlQueryProvider);
    }

    /**
     * Delegates to the module and turns a null result into a NullPointerException carrying the
     * given message, because the binding is not marked nullable.
     */
    public static FavoriteArtistCheckTask provideFavoriteApi(FavoriteModule.FavoriteModuleInstance module, FavoriteApi favoriteAPI, ApiParamsBuilder urlQuery) {
        return Preconditions.checkNotNull(module.provideFavoriteTask(favoriteAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FavoriteArtistCheckTask get() {
        return provideFavoriteApi(module, favoriteApiProvider.get(), urlQueryProvider.get());
    }
}
