package unnamed;

/**
 * Provides an ArtistPage built from the artist API and the query-parameter builder.
 */
public final class ArtistInfoFactory implements TC0<ArtistPage> {
    public final ZQ2<ArtistApi> artistPageAPIProvider;
    public final ZQ2<ApiParamsBuilder> urlQueryProvider;

    public ArtistInfoFactory(ZQ2<ArtistApi> artistPageAPIProvider, ZQ2<ApiParamsBuilder> urlQueryProvider) {
        this.artistPageAPIProvider = artistPageAPIProvider;
        this.urlQueryProvider = urlQueryProvider;
    }

    public static ArtistInfoFactory create(ZQ2<ArtistApi> artistPageAPIProvider, ZQ2<ApiParamsBuilder> urlQueryProvider) {
        return new ArtistInfoFactory(artistPageAPIProvider, urlQueryProvider);
    }

    public static ArtistPage proxyCreateArtistSongDataSource(ArtistApi artistPageAPI, ApiParamsBuilder urlQuery) {
        return FL2.c(ArtistRepositoriesModule.createArtistSongDataSource(artistPageAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Nothing is cached: every get() asks both providers again and calls the module method.
     */
    @Override
    public ArtistPage get() {
        return proxyCreateArtistSongDataSource(this.artistPageAPIProvider.get(), this.urlQueryProvider.get());
    }
}
