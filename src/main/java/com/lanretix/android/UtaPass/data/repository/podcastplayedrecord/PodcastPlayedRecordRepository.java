/*
 * Declares storage and change notification for podcast played records, keyed by a channel id and
 * an episode id. Reads, inserts, updates and deletes return Flows. Change notices go out on a
 * SharedFlow that emitPodcastPlayedRecordChangedFlow feeds. The record currently playing is held
 * as a StateFlow and set through updateNowPlayingPodcastPlayedRecord.
 */
package com.lanretix.android.UtaPass.data.repository.podcastplayedrecord;

import com.lanretix.android.UtaPass.data.model.podcast.PodcastPlayedRecordInfo;

import java.util.List;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PodcastPlayedRecordRepository {

    @NotNull
    SharedFlow<PodcastPlayedRecordInfo> getPodcastPlayedRecordChangedFlow();

    @NotNull
    Flow<Unit> emitPodcastPlayedRecordChangedFlow(@NotNull PodcastPlayedRecordInfo podcastPlayedRecord);

    @NotNull
    Flow<List<PodcastPlayedRecordInfo>> getPodcastPlayedRecordsWithChannelId(@NotNull String channelId);

    /**
     * Narrows the channel's records using the id of the episode now playing, in addition to the
     * channel id.
     */
    @NotNull
    Flow<List<PodcastPlayedRecordInfo>> getPodcastPlayedRecordsWithInfo(@NotNull String channelId,
                                                                        @NotNull String currentEpisodeId);

    @NotNull
    Flow<Unit> insertOrUpdatePodcastPlayedRecord(@NotNull PodcastPlayedRecordInfo podcastPlayedRecordEntity);

    @NotNull
    Flow<Unit> deletePodcastPlayedRecord(@NotNull String channelId, @NotNull String episodeId);

    @NotNull
    StateFlow<PodcastPlayedRecordInfo> getNowPlayingPodcastPlayedRecord();

    /**
     * Accepts null, so callers can set the now-playing record to nothing.
     */
    @NotNull
    Flow<Unit> updateNowPlayingPodcastPlayedRecord(@Nullable PodcastPlayedRecordInfo nowPlayingRecord);
}
