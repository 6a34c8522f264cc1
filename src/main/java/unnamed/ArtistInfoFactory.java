/*
 * Dagger-style factory that builds an ArtistPage on demand. get() pulls a fresh ArtistApi and
 * ApiParamsBuilder from its two providers and hands them to
 * ArtistRepositoriesModule.createArtistSongDataSource through the static proxy. That proxy turns a
 * null result into a NullPointerException with a fixed message.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ArtistInfoFactory implements Factory<ArtistPage> {
    public final Provider<ArtistApi> artistPageAPIProvider;
    public final Provider<ApiParamsBuilder> urlQueryProvider;

    public ArtistInfoFactory(Provider<ArtistApi> artistPageAPIProvider, Provider<ApiParamsBuilder> urlQueryProvider) {
        this.artistPageAPIProvider = artistPageAPIProvider;
        this.urlQueryProvider = urlQueryProvider;
    }

    public static ArtistInfoFactory create(Provider<ArtistApi> artistPageAPIProvider, Provider<ApiParamsBuilder> urlQueryProvider) {
        return new ArtistInfoFactory(artistPageAPIProvider, urlQueryProvider);
    }

    /**
     * Callable without a factory instance. A null from the module method fails here rather than
     * reaching the caller.
     */
    public static ArtistPage proxyCreateArtistSongDataSource(ArtistApi artistPageAPI, ApiParamsBuilder urlQuery) {
        return Preconditions.checkNotNull(ArtistRepositoriesModule.createArtistSongDataSource(artistPageAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ArtistPage get() {
        return proxyCreateArtistSongDataSource(this.artistPageAPIProvider.get(), this.urlQueryProvider.get());
    }
}
