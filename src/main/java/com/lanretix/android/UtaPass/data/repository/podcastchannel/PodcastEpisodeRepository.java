/*
 * Declares single-episode queries, each returned as a kotlinx Flow: episode details, the next
 * episodes in a channel, the user's saved episodes page by page, whether an episode is collected,
 * and the playlists linked to an episode.
 */
package com.lanretix.android.UtaPass.data.repository.podcastchannel;

import com.lanretix.android.UtaPass.data.model.podcast.PodcastChannelEpisodesWithOffset;
import com.lanretix.android.UtaPass.data.model.podcast.PodcastEpisodeInfo;
import com.lanretix.android.UtaPass.data.model.podcast.PodcastPlayListInfo;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PodcastEpisodeRepository {

    @NotNull
    Flow<PodcastEpisodeInfo> fetchPodcastEpisodeInfo(@NotNull String episodeId);

    /**
     * Looks up by channel and an episode number rather than by episode id, and returns a list.
     */
    @NotNull
    Flow<List<PodcastEpisodeInfo>> fetchNextPodcastEpisode(@NotNull String channelId, int episodeNumber);

    /**
     * Paging is cursor based: cursorIndex is a String, and every argument is nullable, so a first
     * request can leave the cursor out.
     */
    @NotNull
    Flow<PodcastChannelEpisodesWithOffset> fetchPodcastEpisodeSaving(
            @Nullable String userId,
            @Nullable String region,
            @Nullable Integer limit,
            @Nullable String cursorIndex
    );

    @NotNull
    Flow<Boolean> fetchPodcastEpisodeCollected(@NotNull String episodeId);

    @NotNull
    Flow<List<PodcastPlayListInfo>> fetchPodcastEpisodePlaylist(@NotNull String episodeId);
}
