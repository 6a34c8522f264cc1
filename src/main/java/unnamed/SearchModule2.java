/*
 * Dagger module for search. Most search repositories are singletons that wrap a Lazy server data
 * store together with a new DataState and ObjectLocalDataStore. Each server data store is unscoped
 * and built from an API client, itself made of a new ApiRequest, the injected API service and
 * ApiParamsBuilder, plus a mapper. Because of Lazy, a server data store is created only when its
 * repository first calls get(), and being unscoped, each Lazy gets its own instance. The history,
 * local-media and folder providers follow their own wiring.
 */
package unnamed;

import android.content.Context;
import android.provider.SearchRecentSuggestions;

import com.lanretix.android.UtaPass.data.api.base.ApiRequest;
import dagger.Lazy;
import dagger.Module;
import dagger.Provides;
import javax.inject.Singleton;
import com.lanretix.android.UtaPass.data.api.podcast.PodcastApiClient;
import com.lanretix.android.UtaPass.data.mapper.PodcastMapper;
import com.lanretix.android.UtaPass.data.repository.folder.all.FolderAllRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamAudioRepository;
import com.lanretix.android.UtaPass.data.repository.search.history.SearchHistoryRepository;
import com.lanretix.android.UtaPass.data.repository.search.history.SearchHistoryRepositoryImpl;
import com.lanretix.android.UtaPass.data.api.search.SearchAPIClient;
import com.lanretix.android.UtaPass.data.repository.base.local.ObjectLocalDataStore;

@Module
public class SearchModule2 {

    @Singleton
    @Provides
    public static SearchHistoryRepository provideSearchSuggestions(Context context) {
        // History goes through the platform's SearchRecentSuggestions, whose authority string and
        // mode, 1 here, must match those the suggestion provider was set up with.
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
            Lazy<SearchTask2> searchStreamTopResultServerDataStore) {
        // As a singleton, one DataState and one ObjectLocalDataStore back every injection of this
        // repository for the component's lifetime.
        return new SearchStreamTopResultRepository(
                searchStreamTopResultServerDataStore,
                new DataState<>(),
                new ObjectLocalDataStore<>());
    }

    @Singleton
    @Provides
    public static SearchResultStore provideSearchStreamDataStore(
            Lazy<SearchChannelTask> searchStreamServerDataStore) {
        // The Lazy defers building SearchChannelTask, and with it its API client, until the store
        // first calls get().
        return new SearchResultStoreImpl(searchStreamServerDataStore, new DataState<>(),
                new ObjectLocalDataStore<>());
    }

    @Singleton
    @Provides
    public static SearchArtistRepository provideSearchArtistRepository(
            Lazy<SearchArtistLoader> searchStreamArtistServerDataStoreLazy) {
        return new SearchStreamArtistRepository(
                searchStreamArtistServerDataStoreLazy,
                new DataState<>(),
                new ObjectLocalDataStore<>());
    }

    @Singleton
    @Provides
    public static SearchFilterState2 provideLocalMediaRepository(
            MediaLocalDataStore mediaLocalDataStore,
            PlaylistDataSource2 playlistLocalDataStore) {
        // Not server backed: combines the media data store and the playlist data source with a new
        // ObjectLocalDataStore, and has no DataState.
        return new SearchResultRepository(mediaLocalDataStore, playlistLocalDataStore,
                new ObjectLocalDataStore<>());
    }

    @Singleton
    @Provides
    public SearchAudioRepository provideSearchAudioRepository(
            Lazy<SearchTask> searchStreamAudioServerDataStore) {
        return new SearchStreamAudioRepository(
                searchStreamAudioServerDataStore,
                new DataState<>(),
                new ObjectLocalDataStore<>());
    }

    @Singleton
    @Provides
    public SearchAlbumRepository provideSearchAlbumRepository(
            Lazy<SearchAlbumLoader> searchStreamAlbumServerDataStore) {
        return new SearchAlbumRepositoryImpl(
                searchStreamAlbumServerDataStore,
                new DataState<>(),
                new ObjectLocalDataStore<>());
    }

    @Singleton
    @Provides
    public PodcastSearchRepository provideSearchPodcastChannelRepository(
            Lazy<SearchPodcastChannelDataStore> searchStreamPodcastChannelServerDataStore) {
        return new SearchStreamPodcastChannelRepository(
                searchStreamPodcastChannelServerDataStore,
                new DataState<>(),
                new ObjectLocalDataStore<>());
    }

    @Singleton
    @Provides
    public PodcastEpisodeSearcher provideSearchPodcastEpisodeRepository(
            Lazy<ServerPodcastEpisodeStore> searchStreamPodcastEpisodeServerDataStore) {
        // Episode results get their own DataState and ObjectLocalDataStore, separate from those of
        // the channel repository.
        return new PodcastEpisodeSearchCache(
                searchStreamPodcastEpisodeServerDataStore,
                new DataState<>(),
                new ObjectLocalDataStore<>());
    }

    /* Server Data Store */
    @Provides
    public SearchTask2 provideSearchTopResultServerDataStore(
            SearchApi2 searchAPI,
            ApiParamsBuilder urlQuery) {
        // Unscoped, so every injection builds a new client, request and mapper; the top-result
        // mapper gets its own PodcastMapper.
        return new SearchTask2(
                new SearchAPIClient(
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
        // The channel, artist and album server stores share this shape: a search API client plus
        // PlaylistMapper2 over SongBeanMapper.
        return new SearchChannelTask(
                new SearchAPIClient(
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
                new SearchAPIClient(new ApiRequest(),
                        searchAPI,
                        urlQuery),
                new PlaylistMapper2(new SongBeanMapper())
        );
    }

    @Provides
    public SearchTask provideSearchAudioServerDataStore(
            SearchApi2 searchAPI,
            ApiParamsBuilder urlQuery) {
        // Audio results are mapped by SongBeanMapper directly rather than through PlaylistMapper2.
        return new SearchTask(new SearchAPIClient(new ApiRequest(), searchAPI, urlQuery),
                new SongBeanMapper());
    }

    @Provides
    public SearchAlbumLoader provideSearchAlbumServerDataStore(
            SearchApi2 searchAPI,
            ApiParamsBuilder urlQuery) {
        return new SearchAlbumLoader(
                new SearchAPIClient(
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
        // The podcast stores use the podcast API service and PodcastApiClient instead of the
        // search API, with PodcastMapper for results.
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
            Lazy<FolderServerDataStore> folderAllServerDataStore) {
        // Unlike the search repositories, this one is unscoped and has no ObjectLocalDataStore, so
        // each injection gets a new repository and DataState.
        return new FolderAllRepository(folderAllServerDataStore, new DataState<>());
    }

    @Provides
    public static FolderServerDataStore provideFolderRepository(FolderApi folderAPI, ApiParamsBuilder urlQuery) {
        // Folder data comes from FolderApiDataSource over the folder API and is mapped by
        // FolderMapper.
        return new FolderServerDataStore(new FolderApiDataSource(new ApiRequest(), folderAPI, urlQuery), new FolderMapper());
    }

}
