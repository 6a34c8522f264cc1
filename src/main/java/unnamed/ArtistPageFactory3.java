/*
 * Dagger factory for an ArtistPageTask. Each get() takes one ArtistApi and one ApiParamsBuilder
 * from its two providers and passes them to the static provideArtistPage. That method builds the
 * task through ArtistRepositoriesModule.createArtistPlaylistDataSource and throws a
 * NullPointerException, with the @Provides message, if that returns null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ArtistPageFactory3 implements Factory<ArtistPageTask> {
    public final Provider<ArtistApi> artistPageApiProvider;
    public final Provider<ApiParamsBuilder> urlQueryProvider;

    public ArtistPageFactory3(Provider<ArtistApi> artistPageAPIProvider,
            Provider<ApiParamsBuilder> urlQueryProvider) {
        super();
        this.artistPageApiProvider = artistPageAPIProvider;
        this.urlQueryProvider = urlQueryProvider;
    }

    public static ArtistPageFactory3 create(Provider<ArtistApi> artistPageAPIProvider,
            Provider<ApiParamsBuilder> urlQueryProvider) {
        return new ArtistPageFactory3(artistPageAPIProvider, urlQueryProvider);
    }

    public static ArtistPageTask provideArtistPage(ArtistApi artistPageAPI, ApiParamsBuilder urlQuery) {
        return Preconditions.checkNotNull(ArtistRepositoriesModule.createArtistPlaylistDataSource(artistPageAPI, urlQuery),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ArtistPageTask get() {
        // Both providers are asked on every call, so whether instances are shared is decided by
        // the providers, not by this factory.
        return provideArtistPage(this.artistPageApiProvider.get(), this.urlQueryProvider.get());
    }
}
