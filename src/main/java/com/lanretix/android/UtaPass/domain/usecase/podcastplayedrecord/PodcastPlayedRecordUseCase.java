/*
 * Declares the operations on podcast played records. These are a StateFlow holding the record of
 * the episode now playing, a SharedFlow announcing record changes, lookups by channel and episode
 * id, a resume-play query for an episode, and two updates that take a played position and played
 * time. Results come back as coroutine flows, so callers read them by collecting a flow rather
 * than from a direct return.
 */
package com.lanretix.android.UtaPass.domain.usecase.podcastplayedrecord;

import com.lanretix.android.UtaPass.data.model.podcast.PodcastEpisodeInfo;
import com.lanretix.android.UtaPass.data.model.podcast.PodcastPlayedRecordInfo;
import com.lanretix.android.UtaPass.data.model.podcast.PodcastResumePlayInfo;

import java.util.List;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;

public interface PodcastPlayedRecordUseCase {
   @NotNull
   StateFlow<PodcastPlayedRecordInfo> getNowPlayingPodcastPlayedRecord();

   @NotNull
   SharedFlow<PodcastPlayedRecordInfo> getPodcastPlayedRecordChangedFlow();

   @NotNull
   Flow<PodcastPlayedRecordInfo> getPodcastPlayedRecord(@NotNull String channelId, @NotNull String episodeId);

   @NotNull
   Flow<List<PodcastPlayedRecordInfo>> getPodcastPlayedRecords(@NotNull String channelId);

   @NotNull
   Flow<PodcastResumePlayInfo> getPodcastResumePlayInfo(@NotNull PodcastEpisodeInfo episodeInfo);

   @NotNull
   Flow<PodcastPlayedRecordInfo> updatePodcastPlayedRecord(@NotNull PodcastEpisodeInfo episodeInfo, int playedPosition, long playedTime);

   @NotNull
   Flow<Unit> updateNowPlayingPodcastPlayedRecord(@NotNull PodcastEpisodeInfo episodeInfo, int playedPosition, long playedTime);
}
