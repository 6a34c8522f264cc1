/*
 * Builds a FavoriteArtistPageTask for Dagger. It pulls a FavoriteApi and an ApiParamsBuilder from
 * two providers and passes them to FavoriteModule.provideFavoriteArtistPageTask. Each get call
 * asks both providers again, so whether instances are shared depends on how those providers are
 * scoped.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FavoritesRepositoryFactory implements Factory<FavoriteArtistPageTask> {
    public final Provider<FavoriteApi> favoriteAPIProvider;

    public final Provider<ApiParamsBuilder> urlQueryProvider;

    public FavoritesRepositoryFactory(Provider<FavoriteApi> favoriteAPIProvider,
                                      Provider<ApiParamsBuilder> urlQueryProvider) {
        this.favoriteAPIProvider = favoriteAPIProvider;
        this.urlQueryProvider = urlQueryProvider;
    }

    public static FavoritesRepositoryFactory create(Provider<FavoriteApi> favoriteAPIProvider,
                                                    Provider<ApiParamsBuilder> urlQueryProvider) {
        return new FavoritesRepositoryFactory(favoriteAPIProvider, urlQueryProvider);
    }

    public static FavoriteArtistPageTask provideInstance(FavoriteApi favoriteAPI,
                                                         ApiParamsBuilder urlQuery) {
        // If the module method returns null, the call fails here with this message instead of
        // handing null to the injection site.
        return Preconditions.checkNotNull(FavoriteModule.provideFavoriteArtistPageTask(favoriteAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FavoriteArtistPageTask get() {
        // Both providers are resolved on every call, the api provider first.
        return provideInstance(favoriteAPIProvider.get(), urlQueryProvider.get());
    }
}
