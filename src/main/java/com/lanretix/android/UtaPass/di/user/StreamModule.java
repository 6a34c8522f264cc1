/*
 * Dagger module that builds the stream and recommendation repositories and the server data stores
 * they read from. Each server data store pairs an API client (a new APICaller, a Retrofit-style
 * API object and the shared URLQuery) with a mapper chain ending in StreamAudioMapper.
 * Repositories receive their store as a Lazy, so the network side is built only on first use, plus
 * a fresh local result store or memory cache. The entrance, channel, you-may-like and local-song
 * repositories get onCreate() before being handed out. provideStreamingModuleReleasePass later
 * calls onDestroy() on those same four. The @ImplClass qualifiers keep the several
 * ServerDataStore<List<Channel>> bindings apart.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.common.cache.MemorySingleObjectCache;
import com.lanretix.android.UtaPass.data.api.EntranceAPI;
import com.lanretix.android.UtaPass.data.api.PlaylistDetailAPI;
import com.lanretix.android.UtaPass.data.api.PlaylistInfoAPI;
import com.lanretix.android.UtaPass.data.api.RecommendationAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.api.base.APICaller;
import com.lanretix.android.UtaPass.data.api.entrance.EntranceAPIClient;
import com.lanretix.android.UtaPass.data.api.playlist.PlaylistDetailAPIClient;
import com.lanretix.android.UtaPass.data.api.playlist.PlaylistInfoAPIClient;
import com.lanretix.android.UtaPass.data.api.recommendation.RecommendationAPIClient;
import com.lanretix.android.UtaPass.data.mapper.ChannelMapper;
import com.lanretix.android.UtaPass.data.mapper.EntranceMapper;
import com.lanretix.android.UtaPass.data.mapper.StreamAudioMapper;
import com.lanretix.android.UtaPass.data.model.AutoPlayPlaylist;
import com.lanretix.android.UtaPass.data.model.Channel;
import com.lanretix.android.UtaPass.data.model.stream.EntranceInfo;
import com.lanretix.android.UtaPass.data.repository.base.local.APIResultLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.base.server.ServerDataStore;
import com.lanretix.android.UtaPass.data.repository.entrance.EntranceRepository;
import com.lanretix.android.UtaPass.data.repository.entrance.EntranceRepositoryImpl;
import com.lanretix.android.UtaPass.data.repository.entrance.EntranceServerDataStore;
import com.lanretix.android.UtaPass.data.repository.playlist.ChannelRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.ChannelRepositoryImpl;
import com.lanretix.android.UtaPass.data.repository.playlist.ChannelServerDataStore;
import com.lanretix.android.UtaPass.data.repository.recommendation.ArtistMixRepository;
import com.lanretix.android.UtaPass.data.repository.recommendation.ArtistMixRepositoryImpl;
import com.lanretix.android.UtaPass.data.repository.recommendation.ArtistMixServerDataStore;
import com.lanretix.android.UtaPass.data.repository.recommendation.AutoPlayRepository;
import com.lanretix.android.UtaPass.data.repository.recommendation.AutoPlayRepositoryIml;
import com.lanretix.android.UtaPass.data.repository.recommendation.AutoPlayServerDataStore;
import com.lanretix.android.UtaPass.data.repository.recommendation.DailyMixRepository;
import com.lanretix.android.UtaPass.data.repository.recommendation.DailyMixRepositoryImpl;
import com.lanretix.android.UtaPass.data.repository.recommendation.DailyMixServerDataStore;
import com.lanretix.android.UtaPass.data.repository.recommendation.LocalSongRecommendRepository;
import com.lanretix.android.UtaPass.data.repository.recommendation.LocalSongRecommendRepositoryIml;
import com.lanretix.android.UtaPass.data.repository.recommendation.LocalSongRecommendServerDataStore;
import com.lanretix.android.UtaPass.data.repository.recommendation.YouMayLikeRepository;
import com.lanretix.android.UtaPass.data.repository.recommendation.YouMayLikeServerDataStore;
import com.lanretix.android.UtaPass.data.repository.recommendation.YouMaylikeRepositoryImpl;
import com.lanretix.android.UtaPass.data.repository.seedsong.SeedSongLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.seedsong.SeedSongRepository;
import com.lanretix.android.UtaPass.data.repository.seedsong.SeedSongRepositoryImpl;
import com.lanretix.android.UtaPass.di.qualifier.ImplClass;
import com.lanretix.android.UtaPass.di.qualifier.ModuleReleasePass;
import com.lanretix.android.UtaPass.di.scope.UserScope;

import dagger.Lazy;
import dagger.Provides;

import de.greenrobot.event.EventBus;

import java.util.List;

import javax.inject.Named;

/**
 * Two providers here, for entrance and its server store, are instance methods, so the component
 * needs an instance of this module to call them; all the others are static.
 */
@dagger.Module
public class StreamModule {

    /**
     * User-scoped, so the scoped component keeps one repository per scope. The Lazy parameter
     * defers building the entrance server store until the repository first asks for it.
     */
    @UserScope
    @Provides
    public EntranceRepository provideEntranceRepository(
            EventBus eventBus,
            Lazy<ServerDataStore<EntranceInfo>> entranceServerDataStore) {
        // Each scoped instance gets its own APIResultLocalDataStore, so cached API results are not
        // shared with the other repositories in this module.
        EntranceRepository mEntranceRepository = new EntranceRepositoryImpl(
                eventBus,
                entranceServerDataStore,
                new APIResultLocalDataStore<>());

        // Started here so every injection site receives a repository already past onCreate; the
        // release-pass provider relies on this pairing when it calls onDestroy.
        mEntranceRepository.onCreate();
        return mEntranceRepository;
    }

    /**
     * Unscoped, so each request builds a new store; the repository above only reaches it through
     * its Lazy.
     */
    @Provides
    public ServerDataStore<EntranceInfo> provideEntranceServerDataStore(
            EntranceAPI entranceAPI,
            URLQuery urlQuery
    ) {
        // Two separate StreamAudioMapper instances are created, one for EntranceMapper directly
        // and one inside its ChannelMapper.
        return new EntranceServerDataStore(
                new EntranceAPIClient(
                        new APICaller(),
                        entranceAPI,
                        urlQuery),
                new EntranceMapper(new ChannelMapper(new StreamAudioMapper()), new StreamAudioMapper()));
    }

    @UserScope
    @Provides
    public static ChannelRepository provideStreamPlaylistRepository(
            EventBus eventBus,
            @ImplClass(ChannelServerDataStore.class) Lazy<ServerDataStore<List<Channel>>> playlistsServerDataStore) {

        // The channel repository uses an in-memory single-object cache instead of an
        // APIResultLocalDataStore like the other repositories.
        ChannelRepository mStreamPlaylistRepository = new ChannelRepositoryImpl(
                eventBus,
                playlistsServerDataStore,
                new MemorySingleObjectCache<Channel>() {
                    // The cache identifies a Channel by its id field, so two Channel objects with
                    // equal id values map to the same identity.
                    @Override
                    public String getObjectId(Channel playlist) {
                        return playlist.id;
                    }
                }
        );

        mStreamPlaylistRepository.onCreate();
        return mStreamPlaylistRepository;
    }

    /**
     * The qualifier names this binding so it can coexist with the daily-mix, artist-mix and
     * local-song bindings of the same ServerDataStore<List<Channel>> type.
     */
    @ImplClass(ChannelServerDataStore.class)
    @Provides
    public static ServerDataStore<List<Channel>> providePlaylistsServerDataStore(
            PlaylistDetailAPI playlistDetailAPI,
            PlaylistInfoAPI playlistInfoAPI,
            URLQuery urlQuery) {
        // Combines two clients, one per playlist API, each with its own APICaller but sharing the
        // injected URLQuery.
        return new ChannelServerDataStore(
                new PlaylistDetailAPIClient(
                        new APICaller(),
                        playlistDetailAPI,
                        urlQuery
                ),
                new PlaylistInfoAPIClient(
                        new APICaller(),
                        playlistInfoAPI,
                        urlQuery
                ),
                new ChannelMapper(
                        new StreamAudioMapper())
        );
    }

    /**
     * Unlike the entrance and channel repositories, no onCreate() is called, and this repository
     * is not part of the release pass.
     */
    @UserScope
    @Provides
    public static DailyMixRepository provideDailyMixRepository(@ImplClass(DailyMixServerDataStore.class) Lazy<ServerDataStore<List<Channel>>> dailyMixServerDataStore) {

        return new DailyMixRepositoryImpl(
                dailyMixServerDataStore,
                new APIResultLocalDataStore<>()
        );
    }

    /**
     * All four list-of-channel recommendation stores are built the same way from
     * RecommendationAPI; only the store class differs.
     */
    @ImplClass(DailyMixServerDataStore.class)
    @Provides
    public static ServerDataStore<List<Channel>> provideDailyMixServerDataStore(
            RecommendationAPI recommendationAPI,
            URLQuery urlQuery
    ) {
        return new DailyMixServerDataStore(
                new RecommendationAPIClient(
                        new APICaller(),
                        recommendationAPI,
                        urlQuery),
                new ChannelMapper(
                        new StreamAudioMapper()));
    }

    @UserScope
    @Provides
    public static ArtistMixRepository provideArtistMixRepository(
            @ImplClass(ArtistMixServerDataStore.class) Lazy<ServerDataStore<List<Channel>>> artistMixServerDataStore) {

        return new ArtistMixRepositoryImpl(
                artistMixServerDataStore,
                new APIResultLocalDataStore<>()
        );
    }

    /**
     * Qualified so the artist-mix repository above resolves this store rather than another
     * List<Channel> binding.
     */
    @ImplClass(ArtistMixServerDataStore.class)
    @Provides
    public static ServerDataStore<List<Channel>> provideArtistMixServerDataStore(
            RecommendationAPI recommendationAPI,
            URLQuery urlQuery
    ) {
        // The raw ServerDataStore cast lets the compiler accept the object as
        // ServerDataStore<List<Channel>> through an unchecked conversion; the element type is not
        // checked when the value is returned.
        return (ServerDataStore) new ArtistMixServerDataStore(
                new RecommendationAPIClient(
                        new APICaller(),
                        recommendationAPI,
                        urlQuery),
                new ChannelMapper(
                        new StreamAudioMapper()));
    }

    /**
     * Here the EventBus is the last constructor argument, not the first as in the entrance and
     * you-may-like repositories.
     */
    @UserScope
    @Provides
    public static LocalSongRecommendRepository provideLocalSongRecommendRepository(
            @ImplClass(LocalSongRecommendServerDataStore.class) Lazy<ServerDataStore<List<Channel>>> localSongRecommendDataStore,
            EventBus eventBus) {

        LocalSongRecommendRepository localSongRecommendRepository = new LocalSongRecommendRepositoryIml(
                localSongRecommendDataStore,
                new APIResultLocalDataStore<>(),
                eventBus
        );

        // Started before return so injected instances are live; released again by
        // provideStreamingModuleReleasePass.
        localSongRecommendRepository.onCreate();

        return localSongRecommendRepository;
    }

    @ImplClass(LocalSongRecommendServerDataStore.class)
    @Provides
    public static ServerDataStore<List<Channel>> provideLocalSongRecommendServerDataStore(
            RecommendationAPI recommendationAPI,
            URLQuery urlQuery
    ) {
        return new LocalSongRecommendServerDataStore(
                new RecommendationAPIClient(
                        new APICaller(),
                        recommendationAPI,
                        urlQuery),
                new ChannelMapper(
                        new StreamAudioMapper()));
    }

    @UserScope
    @Provides
    public static YouMayLikeRepository provideYouMayLikeRepository(
            EventBus eventBus,
            Lazy<ServerDataStore<List<Channel>>> youMayLikeServerDataStore) {

        YouMayLikeRepository youMayLikeRepository = new YouMaylikeRepositoryImpl(
                eventBus,
                youMayLikeServerDataStore,
                new APIResultLocalDataStore<>()
        );

        youMayLikeRepository.onCreate();

        return youMayLikeRepository;
    }

    /**
     * The only unqualified ServerDataStore<List<Channel>> binding in this module; adding another
     * without a qualifier would give Dagger two bindings for one key.
     */
    @Provides
    public static ServerDataStore<List<Channel>> provideYouMayLikeServerDataStore(
            RecommendationAPI recommendationAPI,
            URLQuery urlQuery
    ) {
        return new YouMayLikeServerDataStore(
                new RecommendationAPIClient(
                        new APICaller(),
                        recommendationAPI,
                        urlQuery),
                new ChannelMapper(
                        new StreamAudioMapper()));
    }

    /**
     * Backed only by a local data store, with no server store or Lazy dependency.
     */
    @UserScope
    @Provides
    public static SeedSongRepository provideSeedSongRepository() {
        return new SeedSongRepositoryImpl(
                new SeedSongLocalDataStore()
        );
    }

    @UserScope
    @Provides
    @Named("Trail")
    public static SeedSongRepository provideTrialSeedSongRepository() {

        return new SeedSongRepositoryImpl(
                new SeedSongLocalDataStore()
        );
    }


    /**
     * Unscoped, so each request runs the teardown again. Because the four repositories are
     * parameters, obtaining this value makes Dagger supply them, building any not yet created, and
     * thus running its onCreate, just before onDestroy.
     */
    @ModuleReleasePass(StreamModule.class)
    @Provides
    public static boolean provideStreamingModuleReleasePass(EntranceRepository entranceRepository,
                                                            ChannelRepository channelRepository,
                                                            YouMayLikeRepository youMayLikeRepository,
                                                            LocalSongRecommendRepository localSongRecommendRepository) {
        // The calls share one try block, so if one throws, the later ones are skipped. For
        // example, an exception from channelRepository leaves the you-may-like and local-song
        // repositories undestroyed and yields false.
        try {
            entranceRepository.onDestroy();
            channelRepository.onDestroy();
            youMayLikeRepository.onDestroy();
            localSongRecommendRepository.onDestroy();
        } catch (Exception e) {
            return false;
        }
        // True only when all four onDestroy calls returned normally.
        return true;
    }

    /**
     * The store type here is ServerDataStore<AutoPlayPlaylist>, a different key from the
     * List<Channel> stores; the qualifier must still match the binding below.
     */
    @UserScope
    @Provides
    public static AutoPlayRepository provideAutoPlayRepository(
            @ImplClass(AutoPlayServerDataStore.class) Lazy<ServerDataStore<AutoPlayPlaylist>> autoPlayDataStore) {

        return new AutoPlayRepositoryIml(
                autoPlayDataStore,
                new APIResultLocalDataStore<>()
        );
    }

    @ImplClass(AutoPlayServerDataStore.class)
    @Provides
    public static ServerDataStore<AutoPlayPlaylist> provideAutoPlayPlaylistServerDataStore(
            RecommendationAPI recommendationAPI,
            URLQuery urlQuery
    ) {
        // Reuses the ChannelMapper chain even though the store yields a single AutoPlayPlaylist.
        return new AutoPlayServerDataStore(
                new RecommendationAPIClient(
                        new APICaller(),
                        recommendationAPI,
                        urlQuery),
                new ChannelMapper(
                        new StreamAudioMapper()));
    }
}
