/*
 * Supplies the artist-page data layer to dependency injection: server data sources, the
 * repositories that wrap them, and a use case built on the song repository. Each static provider
 * method only forwards to the shared Factory instance, which checks its arguments for null and
 * builds the objects. Every data source is assembled from a fresh ArtistPageApiClient and a fresh
 * ArtistPageInfoMapper. Repositories receive their data source through dagger.Lazy, so it is not
 * built until the repository first calls get(). The playlist and song repositories are registered
 * on the EventBus inside their builders, before anyone receives them.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.api.base.ApiRequest;
import androidx.annotation.NonNull;
import dagger.Lazy;
import dagger.Module;
import de.greenrobot.event.EventBus;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.JvmSuppressWildcards;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.lanretix.android.UtaPass.data.repository.artistpage.StreamArtistPlaylistRepositoryImpl;
import com.lanretix.android.UtaPass.data.repository.artistpage.StreamArtistSongRepository;
import com.lanretix.android.UtaPass.data.repository.base.local.ObjectLocalDataStore;

@Module
public final class ArtistRepositoriesModule {
    /**
     * Single Factory instance that every static provider below delegates to; null is passed only
     * to select the marker-taking constructor, which never reads it.
     */
    @NonNull
    public static final Factory factory = new Factory((DefaultConstructorMarker)null);

    @SingleInstance
    @JvmSuppressWildcards
    @NonNull
    @JvmStatic
    public static final SongRepository createArtistAlbumRepository(@NonNull Lazy<ArtistPageLoader> streamArtistAlbumServerDataStoreLazy) {
        // Forwards unchanged to the Factory; the static wrappers add no logic, so behaviour
        // changes belong in the matching Factory method.
        return factory.createArtistAlbumRepository(streamArtistAlbumServerDataStoreLazy);
    }

    @JvmSuppressWildcards
    @NonNull
    @JvmStatic
    public static final ArtistPageLoader createArtistPageRepository(@NonNull ArtistApi artistPageAPI, @NonNull ApiParamsBuilder urlQuery) {
        return factory.createArtistPageRepository(artistPageAPI, urlQuery);
    }

    @SingleInstance
    @JvmSuppressWildcards
    @NonNull
    @JvmStatic
    public static final AppStore createArtistPlaylistRepository(@NonNull EventBus eventBus, @NonNull Lazy<ArtistPageTask> streamArtistPlaylistServerDataStoreLazy) {
        return factory.createArtistPlaylistRepository(eventBus, streamArtistPlaylistServerDataStoreLazy);
    }

    @JvmSuppressWildcards
    @NonNull
    @JvmStatic
    public static final ArtistPageTask createArtistPlaylistDataSource(@NonNull ArtistApi artistPageAPI, @NonNull ApiParamsBuilder urlQuery) {
        return factory.createArtistPlaylistDataSource(artistPageAPI, urlQuery);
    }

    @SingleInstance
    @JvmSuppressWildcards
    @NonNull
    @JvmStatic
    public static final StreamArtistSongRepository createArtistSongRepository(@NonNull EventBus eventBus, @NonNull Lazy<ArtistPage> streamArtistSongServerDataStoreLazy) {
        return factory.createArtistSongRepository(eventBus, streamArtistSongServerDataStoreLazy);
    }

    @JvmSuppressWildcards
    @NonNull
    @JvmStatic
    public static final ArtistPage createArtistSongDataSource(@NonNull ArtistApi artistPageAPI, @NonNull ApiParamsBuilder urlQuery) {
        return factory.createArtistSongDataSource(artistPageAPI, urlQuery);
    }

    @SingleInstance
    @JvmSuppressWildcards
    @NonNull
    @JvmStatic
    public static final CheckArtistRepository createCheckArtistRepository(@NonNull Lazy<CheckArtistDataSource> streamCheckArtistServerDataStoreLazy) {
        return factory.createCheckArtistRepository(streamCheckArtistServerDataStoreLazy);
    }

    @SingleInstance
    @JvmSuppressWildcards
    @NonNull
    @JvmStatic
    public static final CheckArtistDataSource createCheckArtistDataSource(@NonNull ArtistApi artistPageAPI, @NonNull ApiParamsBuilder urlQuery) {
        return factory.createCheckArtistDataSource(artistPageAPI, urlQuery);
    }

    @SingleInstance
    @JvmSuppressWildcards
    @NonNull
    @JvmStatic
    public static final UpdateArtistSongUseCase createArtistSongLoginSource(@NonNull StreamArtistSongRepository streamArtistSongRepository, @NonNull LoginRepository loginRepository) {
        return factory.createArtistSongLoginSource(streamArtistSongRepository, loginRepository);
    }

    @Module
    public static final class Factory {
        /**
         * Delegates to the no-argument constructor and ignores the marker, which is why the outer
         * class can pass null.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        @SingleInstance
        @JvmSuppressWildcards
        @NonNull
        @JvmStatic
        public final SongRepository createArtistAlbumRepository(@NonNull Lazy<ArtistPageLoader> streamArtistAlbumServerDataStoreLazy) {
            // Throws NullPointerException naming the parameter if it is null; the same check
            // guards every argument of every Factory method.
            Intrinsics.checkNotNullParameter(streamArtistAlbumServerDataStoreLazy, "streamArtistAlbumServerDataStoreLazy");
            // The DataState and ObjectLocalDataStore are created per call, so no two repository
            // instances share them.
            return new StreamArtistAlbumRepositoryImpl(streamArtistAlbumServerDataStoreLazy, new DataState<>(), new ObjectLocalDataStore<>());
        }

        @JvmSuppressWildcards
        @NonNull
        @JvmStatic
        public final ArtistPageLoader createArtistPageRepository(@NonNull ArtistApi artistPageAPI, @NonNull ApiParamsBuilder urlQuery) {
            Intrinsics.checkNotNullParameter(artistPageAPI, "artistPageAPI");
            Intrinsics.checkNotNullParameter(urlQuery, "urlQuery");
            // Builds the request client from a new ApiRequest plus the injected API and query
            // builder, and a mapper tree holding two separate SongBeanMapper instances, one inside
            // PlaylistMapper2 and one direct; the same assembly is repeated in each data-source
            // builder below.
            return new ArtistPageLoader(new ArtistPageApiClient(new ApiRequest(), artistPageAPI, urlQuery), new ArtistPageInfoMapper(new PlaylistMapper2(new SongBeanMapper()), new SongBeanMapper()));
        }

        @SingleInstance
        @JvmSuppressWildcards
        @NonNull
        @JvmStatic
        public final AppStore createArtistPlaylistRepository(@NonNull EventBus eventBus, @NonNull Lazy<ArtistPageTask> streamArtistPlaylistServerDataStoreLazy) {
            Intrinsics.checkNotNullParameter(eventBus, "eventBus");
            Intrinsics.checkNotNullParameter(streamArtistPlaylistServerDataStoreLazy, "streamArtistPlaylistServerDataStoreLazy");
            StreamArtistPlaylistRepositoryImpl repository = new StreamArtistPlaylistRepositoryImpl(streamArtistPlaylistServerDataStoreLazy, new DataState<>(), new ObjectLocalDataStore<>(), eventBus);
            // register() runs after construction and before the instance is handed out, so every
            // consumer receives an already-registered repository.
            repository.register();
            return repository;
        }

        @JvmSuppressWildcards
        @NonNull
        @JvmStatic
        public final ArtistPageTask createArtistPlaylistDataSource(@NonNull ArtistApi artistPageAPI, @NonNull ApiParamsBuilder urlQuery) {
            Intrinsics.checkNotNullParameter(artistPageAPI, "artistPageAPI");
            Intrinsics.checkNotNullParameter(urlQuery, "urlQuery");
            return new ArtistPageTask(new ArtistPageApiClient(new ApiRequest(), artistPageAPI, urlQuery), new ArtistPageInfoMapper(new PlaylistMapper2(new SongBeanMapper()), new SongBeanMapper()));
        }

        @SingleInstance
        @JvmSuppressWildcards
        @NonNull
        @JvmStatic
        public final StreamArtistSongRepository createArtistSongRepository(@NonNull EventBus eventBus, @NonNull Lazy<ArtistPage> streamArtistSongServerDataStoreLazy) {
            Intrinsics.checkNotNullParameter(eventBus, "eventBus");
            Intrinsics.checkNotNullParameter(streamArtistSongServerDataStoreLazy, "streamArtistSongServerDataStoreLazy");
            StreamArtistSongRepositoryImpl repository = new StreamArtistSongRepositoryImpl(streamArtistSongServerDataStoreLazy, new DataState<>(), new ObjectLocalDataStore<>(), eventBus);
            // Same construct-then-register order as the playlist repository, here over the song
            // data source.
            repository.register();
            return repository;
        }

        @JvmSuppressWildcards
        @NonNull
        @JvmStatic
        public final ArtistPage createArtistSongDataSource(@NonNull ArtistApi artistPageAPI, @NonNull ApiParamsBuilder urlQuery) {
            Intrinsics.checkNotNullParameter(artistPageAPI, "artistPageAPI");
            Intrinsics.checkNotNullParameter(urlQuery, "urlQuery");
            return new ArtistPage(new ArtistPageApiClient(new ApiRequest(), artistPageAPI, urlQuery), new ArtistPageInfoMapper(new PlaylistMapper2(new SongBeanMapper()), new SongBeanMapper()));
        }

        @SingleInstance
        @JvmSuppressWildcards
        @NonNull
        @JvmStatic
        public final CheckArtistRepository createCheckArtistRepository(@NonNull Lazy<CheckArtistDataSource> streamCheckArtistServerDataStoreLazy) {
            Intrinsics.checkNotNullParameter(streamCheckArtistServerDataStoreLazy, "streamCheckArtistServerDataStoreLazy");
            // Only the Lazy is passed on; unlike the playlist and song repositories this one gets
            // no DataState, local store or EventBus and is not registered.
            return new StreamCheckArtistRepository(streamCheckArtistServerDataStoreLazy);
        }

        @SingleInstance
        @JvmSuppressWildcards
        @NonNull
        @JvmStatic
        public final CheckArtistDataSource createCheckArtistDataSource(@NonNull ArtistApi artistPageAPI, @NonNull ApiParamsBuilder urlQuery) {
            Intrinsics.checkNotNullParameter(artistPageAPI, "artistPageAPI");
            Intrinsics.checkNotNullParameter(urlQuery, "urlQuery");
            return new CheckArtistDataSource(new ArtistPageApiClient(new ApiRequest(), artistPageAPI, urlQuery), new ArtistPageInfoMapper(new PlaylistMapper2(new SongBeanMapper()), new SongBeanMapper()));
        }

        /**
         * Clears the session of both repositories, playlist first, and reports whether both calls
         * finished; it has no static wrapper, so it is reached through the factory field.
         */
        @ModuleOwner(ArtistRepositoriesModule.class)
        @JvmSuppressWildcards
        public final boolean tryRegisterArtistRepositories(@NonNull AppStore streamArtistPlaylistRepository, @NonNull StreamArtistSongRepository streamArtistSongRepository) {
            Intrinsics.checkNotNullParameter(streamArtistPlaylistRepository, "streamArtistPlaylistRepository");
            Intrinsics.checkNotNullParameter(streamArtistSongRepository, "streamArtistSongRepository");

            try {
                streamArtistPlaylistRepository.clearSession();
                streamArtistSongRepository.clearSession();
            } catch (Exception e) {
                // Any Exception from either call yields false; if the playlist repository throws,
                // the song repository's clearSession is never attempted.
                return false;
            }

            return true;
        }

        @SingleInstance
        @JvmSuppressWildcards
        @NonNull
        @JvmStatic
        public final UpdateArtistSongUseCase createArtistSongLoginSource(@NonNull StreamArtistSongRepository streamArtistSongRepository, @NonNull LoginRepository loginRepository) {
            Intrinsics.checkNotNullParameter(streamArtistSongRepository, "streamArtistSongRepository");
            Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
            // Wraps the given song and login repositories as passed in; only the use case object
            // itself is new.
            return new UpdateArtistSongUseCaseImpl(streamArtistSongRepository, loginRepository);
        }

        public Factory() {}
    }
}
