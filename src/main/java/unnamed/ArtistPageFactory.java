/*
 * Supplies ArtistPageLoader instances to Dagger. get pulls an ArtistApi and an ApiParamsBuilder
 * from the two providers and passes them, with the module, to provideArtistPage, which asks the
 * module to build the repository.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ArtistPageFactory implements Factory<ArtistPageLoader> {
    public final ArtistRepositoriesModule.Factory module;
    public final Provider<ArtistApi> artistPageApiProvider;
    public final Provider<ApiParamsBuilder> urlQueryProvider;

    public ArtistPageFactory(ArtistRepositoriesModule.Factory module, Provider<ArtistApi> artistPageApiProvider, Provider<ApiParamsBuilder> urlQueryProvider) {
        this.module = module;
        this.artistPageApiProvider = artistPageApiProvider;
        this.urlQueryProvider = urlQueryProvider;
    }

    public static ArtistPageFactory create(ArtistRepositoriesModule.Factory module, Provider<ArtistApi> artistPageApiProvider, Provider<ApiParamsBuilder> urlQueryProvider) {
        return new ArtistPageFactory(module,artistPageApiProvider,urlQueryProvider);
    }

    /**
     * This can be called without a factory instance. A null result from createArtistPageRepository
     * becomes a NullPointerException carrying the message below, so it is never returned.
     */
    public static ArtistPageLoader provideArtistPage(ArtistRepositoriesModule.Factory instance,ArtistApi artistPageApi, ApiParamsBuilder urlQuery) {
        return Preconditions.checkNotNull(instance.createArtistPageRepository(artistPageApi,urlQuery),"Cannot return null from a non-@Nullable @Provides method");
    }
    /**
     * Both providers are queried on every call, so whether loaders share an API or a builder
     * depends on how those providers scope their values.
     */
    @Override
    public ArtistPageLoader get() {

        return provideArtistPage(this.module,this.artistPageApiProvider.get(),this.urlQueryProvider.get());

    }
}
