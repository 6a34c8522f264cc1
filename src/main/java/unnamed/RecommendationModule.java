/*
 * Dagger module for recommendation, playlist and entrance data. Each data-store provider builds a
 * loader over its own API client and a PlaylistMapper2 wrapping a SongBeanMapper. SourceQualifier
 * keeps apart the several ApiCall<List<Channel>> bindings, and repositories receive their store
 * through Lazy together with a new DataState. Some providers act on the repository before
 * returning it: reload for the playlists, you-may-like and entrance repositories, stopSync for the
 * local-song one. validateRepositories later clears three repositories and starts local-song sync.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.api.base.ApiRequest;

import java.util.List;
import dagger.Lazy;
import dagger.Module;
import dagger.Provides;
import de.greenrobot.event.EventBus;
import javax.inject.Named;
import com.lanretix.android.UtaPass.data.model.Channel;
import com.lanretix.android.UtaPass.data.repository.recommendation.ArtistMixRepository;
import com.lanretix.android.UtaPass.data.repository.recommendation.ArtistMixRepositoryImpl;
import com.lanretix.android.UtaPass.data.repository.recommendation.AutoPlayRepository;
import com.lanretix.android.UtaPass.data.repository.recommendation.YouMayLikeRepository;
import com.lanretix.android.UtaPass.data.api.URLQuery;

@Module
public class RecommendationModule {
    @RuntimeMarker
    @Provides
    public static ArtistMixRepository provideArtistMixRepository(@SourceQualifier(ArtistMixLoader.class) Lazy<ApiCall<List<Channel>>> artistMixServerDataStore) {
        return new ArtistMixRepositoryImpl(artistMixServerDataStore, new DataState<>());
    }

    /**
     * The qualifier is keyed on the loader class, so a consumer must name the same class to
     * receive this store instead of another list-of-channel store.
     */
    @Provides
    @SourceQualifier(ArtistMixLoader.class)
    public static ApiCall<List<Channel>> provideArtistMixServerDataStore(RecommendationApi recommendationAPI, URLQuery urlQuery) {
        return new ArtistMixLoader(new RecommendationApiClient(new ApiRequest(), recommendationAPI, urlQuery), new PlaylistMapper2(new SongBeanMapper()));
    }

    @Provides
    @SourceQualifier(AutoPlayLoader.class)
    public static ApiCall<AutoPlayData> provideAutoPlayServerDataStore(RecommendationApi recommendationAPI, URLQuery urlQuery) {
        return new AutoPlayLoader(new RecommendationApiClient(new ApiRequest(), recommendationAPI, urlQuery), new PlaylistMapper2(new SongBeanMapper()));
    }

    @RuntimeMarker
    @Provides
    public static AutoPlayRepository provideAutoPlayRepository(@SourceQualifier(AutoPlayLoader.class) Lazy<ApiCall<AutoPlayData>> autoPlayDataStore) {
        return new AutoPlayRepositoryImpl(autoPlayDataStore, new DataState<>());
    }

    @RuntimeMarker
    @Provides
    public static RemoteDataFetcher provideDailyMixRepository(@SourceQualifier(RecommendationLoader.class) Lazy<ApiCall<List<Channel>>> dailyMixServerDataStore) {
        // The daily-mix data comes from the store bound under RecommendationLoader below.
        return new DailyMixRepository(dailyMixServerDataStore, new DataState<>());
    }

    @Provides
    @SourceQualifier(RecommendationLoader.class)
    public static ApiCall<List<Channel>> provideDailyMixServerDataStore(RecommendationApi recommendationAPI, URLQuery urlQuery) {
        return new RecommendationLoader(new RecommendationApiClient(new ApiRequest(), recommendationAPI, urlQuery), new PlaylistMapper2(new SongBeanMapper()));
    }

    @RuntimeMarker
    @Provides
    public static TrackApiService provideLocalSongRecommendRepository(@SourceQualifier(LocalSongRecommendLoader.class) Lazy<ApiCall<List<Channel>>> localSongRecommendDataStore, EventBus eventBus) {
        TrackApiService repository = new LocalSongRecommendRepository(localSongRecommendDataStore, new DataState<>(), eventBus);
        // Sync is stopped before the repository is handed out; validateRepositories starts it
        // again.
        repository.stopSync();
        return repository;
    }

    @Provides
    @SourceQualifier(LocalSongRecommendLoader.class)
    public static ApiCall<List<Channel>> provideLocalSongServerDataStore(RecommendationApi recommendationAPI, URLQuery urlQuery) {
        return new LocalSongRecommendLoader(new RecommendationApiClient(new ApiRequest(), recommendationAPI, urlQuery), new PlaylistMapper2(new SongBeanMapper()));
    }

    @Provides
    @SourceQualifier(PlaylistsLoader.class)
    public static ApiCall<List<Channel>> providePlaylistsServerDataStore(PlaylistDetailApi playlistDetailAPI, ApiService2 playlistInfoAPI, URLQuery urlQuery) {
        // Two separate API clients, one for playlist detail and one for playlist info, each with
        // its own ApiRequest, feed the same loader.
        PlaylistDetailRepository playlistDetailRepository = new PlaylistDetailRepository(new ApiRequest(), playlistDetailAPI, urlQuery);
        PlaylistInfoRepository playlistInfoRepository = new PlaylistInfoRepository(new ApiRequest(), playlistInfoAPI, urlQuery);
        return new PlaylistsLoader(playlistDetailRepository, playlistInfoRepository, new PlaylistMapper2(new SongBeanMapper()));
    }

    @RuntimeMarker
    @Provides
    public static CurrentItemHolder provideRecommendationTracker() {
        return new CurrentItemHolderImpl(new CurrentItemStore());
    }

    @RuntimeMarker
    @Provides
    public static MediaSearchService providePlaylistsRepository(EventBus eventBus, @SourceQualifier(PlaylistsLoader.class) Lazy<ApiCall<List<Channel>>> playlistsServerDataStore) {
        // The cache keys each channel by its id.
        MediaSearchService mediaSearchService = new ChannelRepositoryImpl(eventBus, playlistsServerDataStore, new AbstractObjectCache<Channel>() {
            @Override
            public String getKey(Channel channel) {
                return channel.id;
            }
        });
        // reload is called as soon as the repository is provided, before any caller has used it.
        mediaSearchService.reload();
        return mediaSearchService;
    }

    @ValidatedBy(RecommendationModule.class)
    @Provides
    public static boolean validateRepositories(EntranceRepository2 entranceRepository, MediaSearchService channelRepository, YouMayLikeRepository youMayLikeRepository, TrackApiService localSongRecommendRepository) {
        try {
            entranceRepository.clear();
            channelRepository.clear();
            youMayLikeRepository.clear();
            localSongRecommendRepository.startSync();
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    @RuntimeMarker
    @Provides
    @Named("Trail")
    public static CurrentItemHolder provideTrailTracker() {
        return new CurrentItemHolderImpl(new CurrentItemStore());
    }

    @RuntimeMarker
    @Provides
    public static YouMayLikeRepository provideYouMayLikeRepository(EventBus eventBus, Lazy<ApiCall<List<Channel>>> youMayLikeServerDataStore) {
        YouMayLikeRepository repository = new YouMayLikeRepository2(eventBus, youMayLikeServerDataStore, new DataState<>());
        repository.reload();
        return repository;
    }

    @Provides
    public static ApiCall<List<Channel>> provideYouMayLikeServerDataStore(RecommendationApi recommendationAPI, URLQuery urlQuery) {
        return new YouMayLikeLoader(new RecommendationApiClient(new ApiRequest(), recommendationAPI, urlQuery), new PlaylistMapper2(new SongBeanMapper()));
    }

    @RuntimeMarker
    @Provides
    public EntranceRepository2 provideEntranceRepository(EventBus eventBus, Lazy<ApiCall<EntranceInfo>> entranceServerDataStore) {
        EntranceRepository2 repository = new EntranceRepository3(eventBus, entranceServerDataStore, new DataState<>());
        repository.reload();
        return repository;
    }

    @Provides
    public ApiCall<EntranceInfo> provideEntranceServerDataStore(EntranceApi entranceAPI, URLQuery urlQuery) {
        // EntranceMapper gets two SongBeanMapper objects: one inside its PlaylistMapper2 and one
        // passed on its own.
        return new EntranceLoader(new EntranceRepository(new ApiRequest(), entranceAPI, urlQuery), new EntranceMapper(new PlaylistMapper2(new SongBeanMapper()), new SongBeanMapper()));
    }
}
