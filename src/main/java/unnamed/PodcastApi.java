/*
 * Declares podcast operations that each return a kotlinx Flow. DefaultImpls lets Java callers
 * apply default arguments to fetchPodcastChannelFollowings.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.lanretix.android.UtaPass.data.model.podcast.PodcastChannelInfo;

public interface PodcastApi {
  @NotNull
  Flow<PodcastChannelsWithOffset> fetchPodcastChannelFollowings(
      @Nullable String offset, @Nullable Integer limit, @Nullable String type);

  @NotNull
  Flow<Unit> fetchPodcastChannel(@NotNull String id);

  @NotNull
  Flow<Unit> fetchPodcastDetail(@NotNull String id);

  @NotNull
  Flow<PodcastChannelInfo> fetchPodcastEpisodes(@NotNull String id);

  @NotNull
  Flow<Vw2<String, List<PodcastEpisodeInfo>>> fetchPodcastFollowers(
      @NotNull String id, @NotNull String offset, boolean refresh);

  @NotNull
  Flow<Unit> fetchPodcastSubscription(@NotNull String id, boolean subscribe);

  final class DefaultImpls {
    public static Flow fetchPodcastChannelFollowings$default(
        PodcastApi podcastApi,
        String offset,
        Integer limit,
        String type,
        int mask,
        Object handler) {
      // A non-null handler marks a super call with default arguments, which this target rejects.
      if (handler != null) {
        throw new UnsupportedOperationException(
            "Super calls with default arguments not supported in this target, function:"
                + " fetchPodcastChannelFollowings");
      }
      // Each set mask bit replaces one argument with its default of null: bit 1 for offset, bit 2
      // for limit, bit 4 for type. A mask of 5 sets offset and type to null and keeps the passed
      // limit.
      if ((mask & 1) != 0) {
        offset = null;
      }
      if ((mask & 2) != 0) {
        limit = null;
      }
      if ((mask & 4) != 0) {
        type = null;
      }
      return podcastApi.fetchPodcastChannelFollowings(offset, limit, type);
    }
  }
}
