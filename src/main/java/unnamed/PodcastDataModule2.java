/*
 * A Dagger module that wires podcast played-record and metering data into activity-scoped objects.
 * Two abstract bindings map interfaces to implementations. Each static provider forwards to the
 * matching method on the shared Factory, which builds the object after null checks. Context and
 * LoginRepository produce RoomDbManager, which feeds both local data sources. Played records flow
 * through a repository into a use case. Metering pairs its local source with a remote source built
 * on an API client from MeteringApi and ApiParamsBuilder.
 */
package unnamed;

import android.content.Context;

import com.lanretix.android.UtaPass.data.db.room.RoomDbManager;
import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import kotlin.jvm.JvmSuppressWildcards;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.data.api.podcastmetering.PodcastMeteringApiClient;
import com.lanretix.android.UtaPass.data.repository.podcastmetering.PodcastMeteringRemoteDataSource;
import com.lanretix.android.UtaPass.data.repository.podcastmetering.PodcastMeteringRepository;
import com.lanretix.android.UtaPass.data.repository.podcastplayedrecord.PodcastPlayedRecordLocalDataSource;
import com.lanretix.android.UtaPass.data.repository.podcastplayedrecord.PodcastPlayedRecordRepository;
import com.lanretix.android.UtaPass.data.repository.podcastplayedrecord.PodcastPlayedRecordRepositoryImpl;
import com.lanretix.android.UtaPass.domain.usecase.metering.PodcastMeteringTracker;
import com.lanretix.android.UtaPass.domain.usecase.metering.PodcastMeteringTrackerImpl;
import com.lanretix.android.UtaPass.domain.usecase.metering.PodcastMeteringUseCase;
import com.lanretix.android.UtaPass.domain.usecase.podcastplayedrecord.PodcastPlayedRecordUseCase;
import com.lanretix.android.UtaPass.domain.usecase.podcastplayedrecord.PodcastPlayedRecordUseCaseImpl;

@Module
public abstract class PodcastDataModule2 {

    /**
     * The single Factory instance used by every static provider. Its marker-taking constructor
     * only calls the no-argument one.
     */
    @NotNull
    public static final Factory Factory = new Factory((DefaultConstructorMarker) null);

    /**
     * Requests for PodcastMeteringTracker receive PodcastMeteringTrackerImpl, so that class must
     * be available to Dagger for injection.
     */
    @JvmSuppressWildcards
    @Binds
    @NotNull
    public abstract PodcastMeteringTracker bindPodcastMeteringUseCase(@NotNull PodcastMeteringTrackerImpl podcastMeteringUseCase);

    /**
     * Requests for PodcastMeteringUseCase receive PodcastMeteringUseCaseImpl, which Dagger must
     * also be able to construct.
     */
    @Binds
    @NotNull
    public abstract PodcastMeteringUseCase bindPodcastPlayedRecordUseCase(@NotNull PodcastMeteringUseCaseImpl podcastPlayedRecordUseCase);

    @JvmSuppressWildcards
    @ActivityScope
    @Provides
    @NotNull
    public static final PodcastPlayedRecordLocalDataSource providePodcastPlayedRecordLocalDataSource(@NotNull RoomDbManager roomDbManager) {
        // Static providers let Dagger call these methods without an instance of the abstract
        // module; each provider only delegates.
        return Factory.newPodcastPlayedRecordLocalDataSource(roomDbManager);
    }

    @JvmSuppressWildcards
    @ActivityScope
    @Provides
    @NotNull
    public static final PodcastPlayedRecordRepository providePodcastPlayedRecordRepository(@NotNull PodcastPlayedRecordLocalDataSource podcastPlayedRecordLocalDataSource) {
        return Factory.newPodcastPlayedRecordRepository(podcastPlayedRecordLocalDataSource);
    }

    @JvmSuppressWildcards
    @ActivityScope
    @Provides
    @NotNull
    public static final PodcastMeteringLocalDataSource providePodcastMeteringLocalDataSource(@NotNull RoomDbManager roomDbManager) {
        return Factory.newPodcastMeteringLocalDataSource(roomDbManager);
    }

    @JvmSuppressWildcards
    @ActivityScope
    @Provides
    @NotNull
    public static final PodcastMeteringRemoteDataSource providePodcastMeteringRemoteDataSource(@NotNull PodcastMeteringApiClient podcastMeteringApiClient) {
        // The remote source wraps the API client provided further down. Dagger resolves
        // dependencies by type, not by where the method sits in the file.
        return Factory.newPodcastMeteringRemoteDataSource(podcastMeteringApiClient);
    }

    @JvmSuppressWildcards
    @ActivityScope
    @Provides
    @NotNull
    public static final PodcastMeteringRepository providePodcastMeteringRepository(@NotNull PodcastMeteringLocalDataSource podcastMeteringLocalDataSource, @NotNull PodcastMeteringRemoteDataSource podcastMeteringRemoteDataSource) {
        // The local source is passed first and the remote source second, matching the Factory
        // method's parameters.
        return Factory.newPodcastMeteringRepository(podcastMeteringLocalDataSource, podcastMeteringRemoteDataSource);
    }

    @JvmSuppressWildcards
    @ActivityScope
    @Provides
    @NotNull
    public static final PodcastMeteringApiClient providePodcastMeteringApiClient(@NotNull MeteringApi meteringApi, @NotNull ApiParamsBuilder apiParamsBuilder) {
        return Factory.newPodcastMeteringApiClient(meteringApi, apiParamsBuilder);
    }

    /**
     * RoomDbManager is built from Context and LoginRepository, so the graph must provide a binding
     * for each.
     */
    @JvmSuppressWildcards
    @ActivityScope
    @Provides
    @NotNull
    public static final RoomDbManager provideRoomDbManager(@NotNull Context context, @NotNull LoginRepository loginRepository) {
        return Factory.newRoomDbManager(context, loginRepository);
    }

    @JvmSuppressWildcards
    @ActivityScope
    @Provides
    @NotNull
    public static final PodcastPlayedRecordUseCase providePodcastPlayedRecordUseCase(@NotNull PodcastPlayedRecordRepository podcastPlayedRecordRepository) {
        // The use case depends only on the played-record repository, not on any metering object.
        return Factory.newPodcastPlayedRecordUseCase(podcastPlayedRecordRepository);
    }

    @Module
    public static final class Factory {
        public Factory() {
        }

        public Factory(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        @JvmSuppressWildcards
        @ActivityScope
        @Provides
        @NotNull
        public final RoomDbManager newRoomDbManager(@NotNull Context context, @NotNull LoginRepository loginRepository) {
            // checkNotNullParameter throws on a null argument and names it, before any object is
            // created.
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
            return new RoomDbManager(context, loginRepository);
        }

        @JvmSuppressWildcards
        @ActivityScope
        @Provides
        @NotNull
        public final PodcastPlayedRecordLocalDataSource newPodcastPlayedRecordLocalDataSource(@NotNull RoomDbManager roomDbManager) {
            Intrinsics.checkNotNullParameter(roomDbManager, "roomDbManager");
            // The played-record local source is built directly on RoomDbManager, with no
            // converter, unlike the metering local source.
            return new PodcastPlayedRecordLocalDataSource(roomDbManager);
        }

        @JvmSuppressWildcards
        @ActivityScope
        @Provides
        @NotNull
        public final PodcastPlayedRecordRepository newPodcastPlayedRecordRepository(@NotNull PodcastPlayedRecordLocalDataSource podcastPlayedRecordLocalDataSource) {
            Intrinsics.checkNotNullParameter(podcastPlayedRecordLocalDataSource, "podcastPlayedRecordLocalDataSource");
            // Returns the Impl class, so callers only see the PodcastPlayedRecordRepository
            // interface.
            return new PodcastPlayedRecordRepositoryImpl(podcastPlayedRecordLocalDataSource);
        }

        @JvmSuppressWildcards
        @ActivityScope
        @Provides
        @NotNull
        public final PodcastPlayedRecordUseCase newPodcastPlayedRecordUseCase(@NotNull PodcastPlayedRecordRepository podcastPlayedRecordRepository) {
            Intrinsics.checkNotNullParameter(podcastPlayedRecordRepository, "podcastPlayedRecordRepository");
            // Wraps the repository in PodcastPlayedRecordUseCaseImpl, which is the object handed
            // out for PodcastPlayedRecordUseCase.
            return new PodcastPlayedRecordUseCaseImpl(podcastPlayedRecordRepository);
        }

        @JvmSuppressWildcards
        @ActivityScope
        @Provides
        @NotNull
        public final PodcastMeteringLocalDataSource newPodcastMeteringLocalDataSource(@NotNull RoomDbManager roomDbManager) {
            Intrinsics.checkNotNullParameter(roomDbManager, "roomDbManager");
            // Creates a new JsonConverter for each call. Because the outer provider is scoped,
            // this happens once per activity-scoped component.
            return new PodcastMeteringLocalDataSource(roomDbManager, new JsonConverter());
        }

        @JvmSuppressWildcards
        @ActivityScope
        @Provides
        @NotNull
        public final PodcastMeteringRemoteDataSource newPodcastMeteringRemoteDataSource(@NotNull PodcastMeteringApiClient podcastMeteringApiClient) {
            Intrinsics.checkNotNullParameter(podcastMeteringApiClient, "podcastMeteringApiClient");
            return new PodcastMeteringRemoteDataSource(podcastMeteringApiClient);
        }

        @JvmSuppressWildcards
        @ActivityScope
        @Provides
        @NotNull
        public final PodcastMeteringRepository newPodcastMeteringRepository(@NotNull PodcastMeteringLocalDataSource podcastMeteringLocalDataSource, @NotNull PodcastMeteringRemoteDataSource podcastMeteringRemoteDataSource) {
            Intrinsics.checkNotNullParameter(podcastMeteringLocalDataSource, "podcastMeteringLocalDataSource");
            Intrinsics.checkNotNullParameter(podcastMeteringRemoteDataSource, "podcastMeteringRemoteDataSource");
            // Order matters: the local source comes first and the remote source second in
            // PodcastMeteringRepositoryImpl's constructor.
            return new PodcastMeteringRepositoryImpl(podcastMeteringLocalDataSource, podcastMeteringRemoteDataSource);
        }

        @JvmSuppressWildcards
        @ActivityScope
        @Provides
        @NotNull
        public final PodcastMeteringApiClient newPodcastMeteringApiClient(@NotNull MeteringApi podcastMeteringApi, @NotNull ApiParamsBuilder urlQuery) {
            Intrinsics.checkNotNullParameter(podcastMeteringApi, "podcastMeteringApi");
            Intrinsics.checkNotNullParameter(urlQuery, "urlQuery");
            // The client receives a new ApiResponseParser, then the MeteringApi, then the
            // ApiParamsBuilder, in that order.
            return new PodcastMeteringApiClient(new ApiResponseParser(), podcastMeteringApi, urlQuery);
        }
    }
}
