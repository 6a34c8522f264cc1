/*
 * Declares podcast channel operations, each returning a kotlinx Flow. Episode lists come as a Pair
 * of a String and episodes. Because fetchPodcastsCollected takes episodes and
 * syncEpisodeCollections takes that same Pair plus the collected entities, a caller fetches
 * episodes, then their collected state, and then merges the two. Follow and unfollow calls for
 * channels and episodes emit Unit and return no data.
 */
package com.lanretix.android.UtaPass.data.repository.podcastchannel;

import com.lanretix.android.UtaPass.data.api.entity.podcast.PodcastEpisodeCollectionEntity;
import com.lanretix.android.UtaPass.data.model.podcast.PodcastChannelInfo;
import com.lanretix.android.UtaPass.data.model.podcast.PodcastChannelsWithOffset;
import com.lanretix.android.UtaPass.data.model.podcast.PodcastEpisodeInfo;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PodcastChannelRepository{

    /**
     * donotCache lets a caller ask for this fetch to skip caching, and sortType is passed through
     * as a plain string.
     */
    @NotNull Flow<Pair<String, List<PodcastEpisodeInfo>>> fetchPodcastChannelEpisodes(@NotNull String channelId, @NotNull String sortType, boolean donotCache);
    @NotNull Flow<PodcastChannelInfo> fetchPodcastChannelInfo(@NotNull String channelId);

    /**
     * All three arguments are nullable, so a call may omit the channel, the limit or the sort
     * rule.
     */
    @NotNull
    Flow<PodcastChannelsWithOffset> fetchPodcastChannelFollowings(
            @Nullable String channelId,
            @Nullable Integer limit,
            @Nullable String sortRule
    );

    @NotNull
    Flow<List<PodcastEpisodeCollectionEntity>> fetchPodcastsCollected(@NotNull List<PodcastEpisodeInfo> episodes);

    /**
     * The input pair's list is typed with ? extends, so any list of episodes can be passed, while
     * the output is a plain List in the same shape as fetchPodcastChannelEpisodes.
     */
    @NotNull
    Flow<Pair<String , List<PodcastEpisodeInfo>>> syncEpisodeCollections(@NotNull Pair<String , ? extends List<PodcastEpisodeInfo>> listPodcastEpisodes,
                                                                         @NotNull List<PodcastEpisodeCollectionEntity> listCollectedEpisode);

    @NotNull
    Flow<Unit> podcastFollow(@NotNull String channelId);

    @NotNull
    Flow<Unit> podcastUnFollow(@NotNull String channelId);

    @NotNull
    Flow<Unit> podcastEpisodeFollow(@NotNull String episodeId);

    @NotNull
    Flow<Unit> podcastEpisodeUnFollow(@NotNull String episodeId);
}
