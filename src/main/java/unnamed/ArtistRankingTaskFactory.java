package unnamed;

/**
 * Builds an ArtistRankingTask from the API and the params builder. Both providers are read on each
 * get().
 */
public final class ArtistRankingTaskFactory implements TC0<ArtistRankingTask> {
    public final ZQ2<ArtistRankingApi> artistRankingAPIProvider;
    public final ZQ2<ApiParamsBuilder> urlQueryProvider;

    public ArtistRankingTaskFactory(ZQ2<ArtistRankingApi> artistRankingAPIProvider,
            ZQ2<ApiParamsBuilder> urlQueryProvider) {
        this.artistRankingAPIProvider = artistRankingAPIProvider;
        this.urlQueryProvider = urlQueryProvider;
    }

    public static ArtistRankingTaskFactory create(ZQ2<ArtistRankingApi> artistRankingAPIProvider,
            ZQ2<ApiParamsBuilder> urlQueryProvider) {
        return new ArtistRankingTaskFactory(artistRankingAPIProvider, urlQueryProvider);
    }

    public static ArtistRankingTask provideArtistRanking(ArtistRankingApi artistRankingAPI, ApiParamsBuilder urlQuery) {
        // A null result from the module method throws, with this message.
        return FL2.c(ArtistRankingModule.provideArtistRanking(artistRankingAPI, urlQuery),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ArtistRankingTask get() {
        return provideArtistRanking(artistRankingAPIProvider.get(), urlQueryProvider.get());
    }
}
