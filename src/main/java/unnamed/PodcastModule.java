/*
 * Dagger module that wires the podcast data layer as a chain. An ApiService3 and an
 * ApiParamsBuilder become a PodcastApiClient with a new ResponseMapper, and that client backs a
 * RemoteChannelDataSource. The data source backs a PodcastChannelRepositoryImpl exposed as
 * PlaylistApi, which is paired with a PlaylistRepository of played records in a PodcastApiImpl.
 * The module also provides a PodcastFactory2 built from a Context and a singleton
 * PodcastSourceRepository.
 */
package unnamed;

import android.content.Context;
import dagger.Module;
import dagger.Provides;
import javax.inject.Singleton;
import kotlin.jvm.JvmSuppressWildcards;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.data.api.podcast.PodcastApiClient;
import com.lanretix.android.UtaPass.data.repository.podcast.PodcastSourceRepository;

@Module
@JvmSuppressWildcards
public final class PodcastModule {
    @Provides
    @NotNull
    public final PodcastApiClient providePodcastApiClient(@NotNull ApiService3 podcastApi, @NotNull ApiParamsBuilder urlQuery) {
        // These Kotlin null guards throw here, naming the parameter, rather than letting the
        // failure surface later inside the client.
        Intrinsics.checkNotNullParameter(podcastApi, "podcastApi");
        Intrinsics.checkNotNullParameter(urlQuery, "urlQuery");
        return new PodcastApiClient(new ResponseMapper(), podcastApi, urlQuery);
    }

    @Provides
    @NotNull
    public final RemoteChannelDataSource providePodcastChannelRemoteDataSource(@NotNull PodcastApiClient podcastApiClient) {
        Intrinsics.checkNotNullParameter(podcastApiClient, "podcastApiClient");
        return new RemoteChannelDataSource(podcastApiClient);
    }

    @Provides
    @NotNull
    public final PlaylistApi providePodcastChannelRepository(@NotNull RemoteChannelDataSource podcastChannelRemoteDataSource) {
        Intrinsics.checkNotNullParameter(podcastChannelRemoteDataSource, "podcastChannelRemoteDataSource");
        return new PodcastChannelRepositoryImpl(podcastChannelRemoteDataSource);
    }

    @Provides
    @NotNull
    public final PodcastApi providePodcastChannelRepositoryWithRecords(@NotNull PlaylistApi podcastChannelRepository, @NotNull PlaylistRepository podcastPlayedRecordRepository) {
        Intrinsics.checkNotNullParameter(podcastChannelRepository, "podcastChannelRepository");
        Intrinsics.checkNotNullParameter(podcastPlayedRecordRepository, "podcastPlayedRecordRepository");
        return new PodcastApiImpl(podcastChannelRepository, podcastPlayedRecordRepository);
    }

    @Provides
    @NotNull
    public final PodcastFactory2 providePodcastContext(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new PodcastFactory2(context);
    }

    /**
     * Only this binding is scoped, so one AmplitudePlaybackState is shared within the component.
     * The other providers create a new object per request unless they are scoped elsewhere.
     */
    @Singleton
    @Provides
    @NotNull
    public final PodcastSourceRepository providePodcastPlaybackState() {
        return new AmplitudePlaybackState();
    }
}
