package unnamed;

import android.content.Context;
import android.provider.SearchRecentSuggestions;

import com.lanretix.android.UtaPass.data.api.base.ApiRequest;

@Module
public class SearchModule2 {

    @Singleton
    @Provides
    public static SearchHistoryRepository provideSearchSuggestions(Context context) {
        // The authority and mode must match those the suggestion provider was set up with, or
        // recent queries go to a different store.
        return new SearchHistoryRepositoryImpl(
                new SearchSuggestionRepository(
                        context,
                        new SearchRecentSuggestions(
                                context,
                                "com.lanretix.android.UtaPass.data.common.SearchSuggestionProvider",
                                1)
                )
        );
    }

    @Singleton
    @Provides
    public SearchTopResultRepository provideSearchTopResultRepository(
            Lazy3<SearchTask2> searchStreamTopResultServerDataStore) {
        // Each repository gets its own new DataState and NextPageParamStore, so paging state is
        // never shared between repositories.
        return new SearchStreamTopResultRepository(
                searchStreamTopResultServerDataStore,
                new DataState<>(),
                new NextPageParamStore<>());
    }

    @Singleton
    @Provides
    public static SearchResultStore provideSearchStreamDataStore(
            Lazy3<SearchChannelTask> searchStreamServerDataStore) {
        return new SearchResultStoreImpl(searchStreamServerDataStore, new DataState<>(),
                new NextPageParamStore<>());
    }

    @Singleton
    @Provides
    public static SearchArtistRepository provideSearchArtistRepository(
            Lazy3<SearchArtistLoader> searchStreamArtistServerDataStoreLazy) {
        return new SearchStreamArtistRepository(
                searchStreamArtistServerDataStoreLazy,
                new DataState<>(),
                new NextPageParamStore<>());
    }

    @Singleton
    @Provides
    public static SearchFilterState2 provideLocalMediaRepository(
            MediaLocalDataStore mediaLocalDataStore,
            PlaylistDataSource2 playlistLocalDataStore) {
        // Local search reads the media store and the playlist data source and uses only a
        // page-parameter store.
        return new SearchResultRepository(mediaLocalDataStore, playlistLocalDataStore,
                new NextPageParamStore<>());
    }

    @Singleton
    @Provides
    public SearchAudioRepository provideSearchAudioRepository(
            Lazy3<SearchTask> searchStreamAudioServerDataStore) {
        return new SearchStreamAudioRepository(
                searchStreamAudioServerDataStore,
                new DataState<>(),
                new NextPageParamStore<>());
    }

    @Singleton
    @Provides
    public SearchAlbumRepository provideSearchAlbumRepository(
            Lazy3<SearchAlbumLoader> searchStreamAlbumServerDataStore) {
        return new SearchAlbumRepositoryImpl(
                searchStreamAlbumServerDataStore,
                new DataState<>(),
                new NextPageParamStore<>());
    }

    @Singleton
    @Provides
    public PodcastSearchRepository provideSearchPodcastChannelRepository(
            Lazy3<SearchPodcastChannelDataStore> searchStreamPodcastChannelServerDataStore) {
        return new SearchStreamPodcastChannelRepository(
                searchStreamPodcastChannelServerDataStore,
                new DataState<>(),
                new NextPageParamStore<>());
    }

    @Singleton
    @Provides
    public PodcastEpisodeSearcher provideSearchPodcastEpisodeRepository(
            Lazy3<ServerPodcastEpisodeStore> searchStreamPodcastEpisodeServerDataStore) {
        return new PodcastEpisodeSearchCache(
                searchStreamPodcastEpisodeServerDataStore,
                new DataState<>(),
                new NextPageParamStore<>());
    }

    /* Server Data Store */
    @Provides
    public SearchTask2 provideSearchTopResultServerDataStore(
            SearchApi2 searchAPI,
            ApiParamsBuilder urlQuery) {
        return new SearchTask2(
                new SearchApiClient(
                        new ApiRequest(),
                        searchAPI,
                        urlQuery),
                new TopResultMapper(new PodcastMapper())
        );
    }

    @Provides
    public static SearchChannelTask provideSearchStreamRepository(
            SearchApi2 searchAPI,
            ApiParamsBuilder urlQuery) {
        // The channel, artist and album stores all map results with PlaylistMapper2 wrapping
        // SongBeanMapper.
        return new SearchChannelTask(
                new SearchApiClient(
                        new ApiRequest(),
                        searchAPI,
                        urlQuery
                ),
                new PlaylistMapper2(new SongBeanMapper())
        );
    }

    @Provides
    public static SearchArtistLoader provideSearchArtistServerDataStore(
            SearchApi2 searchAPI,
            ApiParamsBuilder urlQuery) {
        return new SearchArtistLoader(
                new SearchApiClient(new ApiRequest(),
                        searchAPI,
                        urlQuery),
                new PlaylistMapper2(new SongBeanMapper())
        );
    }

    @Provides
    public SearchTask provideSearchAudioServerDataStore(
            SearchApi2 searchAPI,
            ApiParamsBuilder urlQuery) {
        return new SearchTask(new SearchApiClient(new ApiRequest(), searchAPI, urlQuery),
                new SongBeanMapper());
    }

    @Provides
    public SearchAlbumLoader provideSearchAlbumServerDataStore(
            SearchApi2 searchAPI,
            ApiParamsBuilder urlQuery) {
        return new SearchAlbumLoader(
                new SearchApiClient(
                        new ApiRequest(),
                        searchAPI,
                        urlQuery
                ),
                new PlaylistMapper2(new SongBeanMapper())
        );
    }

    @Provides
    public SearchPodcastChannelDataStore provideSearchPodcastChannelServerDataStore(
            ApiService3 podcastAPI,
            ApiParamsBuilder urlQuery) {
        // The podcast stores use ApiService3 through PodcastApiClient, not SearchApi2.
        return new SearchPodcastChannelDataStore(
                new PodcastApiClient(
                        new ApiRequest(),
                        podcastAPI,
                        urlQuery
                ),
                new PodcastMapper()
        );
    }

    @Provides
    public ServerPodcastEpisodeStore provideSearchPodcastEpisodeServerDataStore(
            ApiService3 podcastAPI,
            ApiParamsBuilder urlQuery) {
        return new ServerPodcastEpisodeStore(
                new PodcastApiClient(
                        new ApiRequest(),
                        podcastAPI,
                        urlQuery
                ),
                new PodcastMapper()
        );
    }

    @Provides
    public static FolderAllRepository provideFolderAllRepository(
            Lazy3<FolderServerDataStore> folderAllServerDataStore) {
        // The folder repository is not a singleton, so each injection gets a new DataState.
        return new FolderAllRepository(folderAllServerDataStore, new DataState<>());
    }

    @Provides
    public static FolderServerDataStore provideFolderRepository(FolderApi folderAPI, ApiParamsBuilder urlQuery) {
        return new FolderServerDataStore(new FolderApiDataSource(new ApiRequest(), folderAPI, urlQuery), new FolderMapper());
    }

}
