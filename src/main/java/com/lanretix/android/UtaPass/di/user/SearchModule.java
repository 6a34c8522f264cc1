/*
 * Builds the search feature's object graph for Dagger. Each remote search category (stream,
 * artist, album, audio, podcast channel, podcast episode, top result) has two providers. An
 * unscoped one builds a server data store from a fresh APICaller, an API client and a mapper
 * chain. A @UserScope one wraps that store, received as a dagger Lazy, in a repository together
 * with new local stores. Because the repository gets a Lazy, the server store and its API client
 * are not built until the repository calls get on it. The local search, search history and folder
 * providers follow the same pattern with other sources.
 */
package com.lanretix.android.UtaPass.di.user;

import android.content.Context;
import android.provider.SearchRecentSuggestions;

import com.lanretix.android.UtaPass.data.api.FolderAPI;
import com.lanretix.android.UtaPass.data.api.PodcastAPI;
import com.lanretix.android.UtaPass.data.api.SearchAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.api.base.APICaller;
import com.lanretix.android.UtaPass.data.api.folder.FolderAPIClient;
import com.lanretix.android.UtaPass.data.api.podcast.PodcastApiClient;
import com.lanretix.android.UtaPass.data.api.search.SearchAPIClient;
import com.lanretix.android.UtaPass.data.mapper.ChannelMapper;
import com.lanretix.android.UtaPass.data.mapper.FolderMapper;
import com.lanretix.android.UtaPass.data.mapper.PodcastMapper;
import com.lanretix.android.UtaPass.data.mapper.SearchTopResultMapper;
import com.lanretix.android.UtaPass.data.mapper.StreamAudioMapper;
import com.lanretix.android.UtaPass.data.repository.base.local.APIResultLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.base.local.ObjectLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.folder.all.FolderAllRepository;
import com.lanretix.android.UtaPass.data.repository.folder.all.FolderAllServerDataStore;
import com.lanretix.android.UtaPass.data.repository.media.MediaLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.playlist.local.MyLocalPlaylistDataStore;
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamAlbumRepository;
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamAlbumRepositoryImpl;
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamAlbumServerDataStore;
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamArtistRepository;
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamArtistRepositoryImpl;
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamArtistServerDataStore;
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamAudioRepository;
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamAudioRepositoryImpl;
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamAudioServerDataStore;
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamPodcastChannelRepository;
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamPodcastChannelRepositoryImpl;
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamPodcastChannelServerDataStore;
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamPodcastEpisodeRepository;
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamPodcastEpisodeRepositoryImpl;
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamPodcastEpisodeServerDataStore;
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamRepository;
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamRepositoryImpl;
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamServerDataStore;
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamTopResultRepository;
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamTopResultRepositoryImpl;
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamTopResultServerDataStore;
import com.lanretix.android.UtaPass.data.repository.search.history.SearchHistoryRepository;
import com.lanretix.android.UtaPass.data.repository.search.history.SearchHistoryRepositoryImpl;
import com.lanretix.android.UtaPass.data.repository.search.history.SearchSuggestionLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.search.local.SearchLocalRepository;
import com.lanretix.android.UtaPass.data.repository.search.local.SearchLocalRepositoryImpl;
import com.lanretix.android.UtaPass.di.scope.UserScope;

import dagger.Lazy;
import dagger.Provides;

/**
 * Some providers are static and some are instance methods. The factories for the album, audio,
 * podcast and top result bindings therefore need a SearchModule object, while the static ones are
 * called straight on the class.
 */
@dagger.Module
public class SearchModule {

    /**
     * This provider is unscoped, so every injection builds a new APICaller, a new SearchAPIClient
     * and a new ChannelMapper, and the ChannelMapper wraps its own StreamAudioMapper.
     */
    @Provides
    public static SearchStreamServerDataStore provideSearchMusicServerDataStore(SearchAPI searchAPI, URLQuery urlQuery) {
        return new SearchStreamServerDataStore(new SearchAPIClient(new APICaller(), searchAPI, urlQuery), new ChannelMapper(new StreamAudioMapper()));
    }

    @UserScope
    @Provides
    public static SearchStreamRepository provideSearchStreamRepository(Lazy<SearchStreamServerDataStore> searchMusicServerDataStore) {
        return new SearchStreamRepositoryImpl(searchMusicServerDataStore,
                new APIResultLocalDataStore<>(),
                new ObjectLocalDataStore<>());
    }


    /**
     * This is built the same way as the stream store but for artist results. The two stores never
     * share an APICaller or client, because each provider makes its own.
     */
    @Provides
    public static SearchStreamArtistServerDataStore provideSearchStreamArtistServerDataStore(SearchAPI searchAPI, URLQuery urlQuery) {
        return new SearchStreamArtistServerDataStore(new SearchAPIClient(new APICaller(), searchAPI, urlQuery), new ChannelMapper(new StreamAudioMapper()));
    }

    /**
     * This follows the stream repository's pattern: one instance per user scope, with the server
     * store deferred behind the Lazy until first use.
     */
    @UserScope
    @Provides
    public static SearchStreamArtistRepository provideSearchStreamArtistRepository(Lazy<SearchStreamArtistServerDataStore> searchStreamArtistServerDataStoreLazy) {
        return new SearchStreamArtistRepositoryImpl(searchStreamArtistServerDataStoreLazy,
                new APIResultLocalDataStore<>(),
                new ObjectLocalDataStore<>());
    }

    /**
     * This is an instance method, unlike the stream and artist providers, so it can only be
     * reached through a SearchModule object held by its factory.
     */
    @Provides
    public SearchStreamAlbumServerDataStore provideSearchStreamAlbumServerDataStore(SearchAPI searchAPI, URLQuery urlQuery) {
        return new SearchStreamAlbumServerDataStore(new SearchAPIClient(new APICaller(), searchAPI, urlQuery), new ChannelMapper(new StreamAudioMapper()));
    }

    @UserScope
    @Provides
    public SearchStreamAlbumRepository provideSearchStreamAlbumRepository(Lazy<SearchStreamAlbumServerDataStore> searchStreamAlbumServerDataStore) {
        return new SearchStreamAlbumRepositoryImpl(searchStreamAlbumServerDataStore,
                new APIResultLocalDataStore<>(),
                new ObjectLocalDataStore<>());
    }

    /**
     * Audio results go through a plain StreamAudioMapper, not a ChannelMapper, which differs from
     * the stream, artist and album stores.
     */
    @Provides
    public SearchStreamAudioServerDataStore provideSearchStreamAudioServerDataStore(SearchAPI searchAPI, URLQuery urlQuery) {
        return new SearchStreamAudioServerDataStore(new SearchAPIClient(new APICaller(), searchAPI, urlQuery), new StreamAudioMapper());
    }

    @UserScope
    @Provides
    public SearchStreamAudioRepository provideSearchStreamAudioRepository(Lazy<SearchStreamAudioServerDataStore> searchStreamAudioServerDataStore) {
        return new SearchStreamAudioRepositoryImpl(searchStreamAudioServerDataStore,
                new APIResultLocalDataStore<>(),
                new ObjectLocalDataStore<>());
    }


    /**
     * Podcast searches use PodcastAPI through a PodcastApiClient rather than SearchAPI, and they
     * map results with a PodcastMapper.
     */
    @Provides
    public SearchStreamPodcastChannelServerDataStore provideSearchStreamPodcastChannelServerDataStore(PodcastAPI podcastAPI, URLQuery urlQuery) {
        return new SearchStreamPodcastChannelServerDataStore(new PodcastApiClient(new APICaller(), podcastAPI, urlQuery), new PodcastMapper());
    }

    @UserScope
    @Provides
    public SearchStreamPodcastChannelRepository provideSearchStreamPodcastChannelRepository(Lazy<SearchStreamPodcastChannelServerDataStore> searchStreamPodcastChannelServerDataStore) {
        return new SearchStreamPodcastChannelRepositoryImpl(searchStreamPodcastChannelServerDataStore,
                new APIResultLocalDataStore<>(),
                new ObjectLocalDataStore<>());
    }

    /**
     * This is built exactly like the channel store, but each injection gets separate client and
     * mapper instances.
     */
    @Provides
    public SearchStreamPodcastEpisodeServerDataStore provideSearchStreamPodcastEpisodeServerDataStore(PodcastAPI podcastAPI, URLQuery urlQuery) {
        return new SearchStreamPodcastEpisodeServerDataStore(new PodcastApiClient(new APICaller(), podcastAPI, urlQuery), new PodcastMapper());
    }

    @UserScope
    @Provides
    public SearchStreamPodcastEpisodeRepository provideSearchStreamPodcastEpisodeRepository(Lazy<SearchStreamPodcastEpisodeServerDataStore> searchStreamPodcastEpisodeServerDataStore) {
        return new SearchStreamPodcastEpisodeRepositoryImpl(searchStreamPodcastEpisodeServerDataStore,
                new APIResultLocalDataStore<>(),
                new ObjectLocalDataStore<>());
    }

    /**
     * The top result store calls SearchAPI but maps results with a SearchTopResultMapper that
     * wraps a PodcastMapper.
     */
    @Provides
    public SearchStreamTopResultServerDataStore provideSearchStreamTopResultServerDataStore(SearchAPI searchAPI, URLQuery urlQuery) {
        return new SearchStreamTopResultServerDataStore(new SearchAPIClient(new APICaller(), searchAPI, urlQuery), new SearchTopResultMapper(new PodcastMapper()));
    }

    @UserScope
    @Provides
    public SearchStreamTopResultRepository provideSearchStreamTopResultRepository(Lazy<SearchStreamTopResultServerDataStore> searchStreamTopResultServerDataStore) {
        return new SearchStreamTopResultRepositoryImpl(searchStreamTopResultServerDataStore,
                new APIResultLocalDataStore<>(),
                new ObjectLocalDataStore<>());
    }

    /**
     * This repository reads from the injected media and local playlist stores instead of a server,
     * and it adds an ObjectLocalDataStore that lives once per user scope.
     */
    @UserScope
    @Provides
    public static SearchLocalRepository provideSearchLocalRepository(MediaLocalDataStore mediaLocalDataStore, MyLocalPlaylistDataStore playlistLocalDataStore) {
        return new SearchLocalRepositoryImpl(mediaLocalDataStore, playlistLocalDataStore, new ObjectLocalDataStore<>());
    }

    @UserScope
    @Provides
    public static SearchHistoryRepository provideSearchHistoryRepository(Context context) {
        // SearchRecentSuggestions needs the authority of the suggestions content provider and its
        // mode flag. Here the flag is 1, the value of
        // SearchRecentSuggestionsProvider.DATABASE_MODE_QUERIES. Both must match how that provider
        // is set up, or saved queries will not reach it.
        SearchRecentSuggestions searchRecentSuggestions = new SearchRecentSuggestions(context, "com.lanretix.android.UtaPass.data.common.SearchSuggestionProvider", 1);
        return new SearchHistoryRepositoryImpl(new SearchSuggestionLocalDataStore(context, searchRecentSuggestions));
    }

    /**
     * The folder server store is unscoped like the search stores and pairs a FolderAPIClient with
     * a FolderMapper.
     */
    @Provides
    public static FolderAllServerDataStore provideFolderAllServerDataStore(FolderAPI folderAPI, URLQuery urlQuery) {
        return new FolderAllServerDataStore(new FolderAPIClient(new APICaller(), folderAPI, urlQuery), new FolderMapper());
    }

    @Provides
    public static FolderAllRepository provideFolderAllRepository(Lazy<FolderAllServerDataStore> folderAllServerDataStore) {
        return new FolderAllRepository(folderAllServerDataStore, new APIResultLocalDataStore<>());
    }
}
