/*
 * Implements EpisodeRepository by forwarding each query (paged episode list, single episode,
 * chapters, collected flag, related episodes) to the injected remote data source and returning its
 * flow unchanged. Non-null parameters are checked with Kotlin's Intrinsics, which throws when one
 * is null.
 */
package unnamed;

import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import com.lanretix.android.UtaPass.data.repository.podcastchannel.datasource.PodcastEpisodeRemoteDataSource;

/**
 * {@link EpisodeRepository} implementation that delegates to a remote data source.
 */
public final class PodcastEpisodeRepository  implements EpisodeRepository {

    /**
     * The check runs before the field is assigned, so a null data source fails at construction
     * instead of at the first query.
     */
    @Inject
    public PodcastEpisodeRepository(@NonNull PodcastEpisodeRemoteDataSource podcastEpisodeRemoteDataSource) {
        Intrinsics.checkNotNullParameter(podcastEpisodeRemoteDataSource, "podcastEpisodeRemoteDataSource");
        remoteDataSource = podcastEpisodeRemoteDataSource;
    }

    @NonNull
    @Override
    public Flow<EpisodePage> fetchEpisodes(@Nullable String channelId, @Nullable String sort, @Nullable Integer count, @Nullable String cursor) {
        return remoteDataSource.fetchEpisodes(channelId, sort, count, cursor);
    }

    @NonNull
    @Override
    public Flow<PodcastEpisodeInfo> getEpisode(@NonNull String episodeId) {
        Intrinsics.checkNotNullParameter(episodeId, "episodeId");
        return remoteDataSource.fetchEpisode(episodeId);
    }

    @NonNull
    @Override
    public Flow<List<ChapterInfo>> getChapters(@NonNull String episodeId) {
        Intrinsics.checkNotNullParameter(episodeId, "episodeId");
        return remoteDataSource.fetchChapters(episodeId);
    }

    @NonNull
    @Override
    public Flow<Boolean> isCollected(@NonNull String id) {
        // A null id is reported under the parameter name episodeId.
        Intrinsics.checkNotNullParameter(id, "episodeId");
        return remoteDataSource.fetchCollected(id);
    }

    @NonNull
    @Override
    public Flow<List<PodcastEpisodeInfo>> getRelatedEpisodes(@NonNull String episodeId, int count) {
        Intrinsics.checkNotNullParameter(episodeId, "episodeId");
        // count goes to the data source untouched; no range is enforced here.
        return remoteDataSource.fetchRelatedEpisodes(episodeId, count);
    }

    @NonNull
    public final PodcastEpisodeRemoteDataSource remoteDataSource;
}
