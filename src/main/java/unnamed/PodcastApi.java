package unnamed;

import java.util.List;

public interface PodcastApi {
  @Gm2
  TL0<PodcastChannelsWithOffset> fetchPodcastChannelFollowings(
      @jp2 String offset, @jp2 Integer limit, @jp2 String type);

  @Gm2
  TL0<g44> fetchPodcastChannel(@Gm2 String id);

  @Gm2
  TL0<g44> fetchPodcastDetail(@Gm2 String id);

  @Gm2
  TL0<PodcastChannelInfo> fetchPodcastEpisodes(@Gm2 String id);

  @Gm2
  TL0<Vw2<String, List<PodcastEpisodeInfo>>> fetchPodcastFollowers(
      @Gm2 String id, @Gm2 String offset, boolean refresh);

  @Gm2
  TL0<g44> fetchPodcastSubscription(@Gm2 String id, boolean subscribe);

  final class DefaultImpls {
    /**
     * Default-argument bridge. Each set bit in mask marks an omitted argument that becomes null: 1
     * offset, 2 limit, 4 type. Mask 5 leaves only limit.
     */
    public static TL0 fetchPodcastChannelFollowings$default(
        PodcastApi podcastApi,
        String offset,
        Integer limit,
        String type,
        int mask,
        Object handler) {
      // A non-null handler marks a super call, which is rejected.
      if (handler != null) {
        throw new UnsupportedOperationException(
            "Super calls with default arguments not supported in this target, function:"
                + " fetchPodcastChannelFollowings");
      }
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
