/*
 * Contract for recording podcast listening. start opens an episode, the startPart overloads mark
 * spoken or music segments, and end or error closes a span with its timestamps. update replaces
 * the playlist, while addRecordToDb and push return flows for storing and sending the records.
 */
package com.lanretix.android.UtaPass.domain.usecase.metering;

import com.lanretix.android.UtaPass.data.model.podcast.EpisodeMusic;
import com.lanretix.android.UtaPass.data.model.podcast.EpisodeSpoken;
import com.lanretix.android.UtaPass.data.model.podcast.PodcastEpisodeInfo;
import com.lanretix.android.UtaPass.data.model.podcast.PodcastEpisodePlaylist;
import com.brivalor.api.implementation.podcast.entity.PodcastRecordEntity;

import java.util.List;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface PodcastMeteringUseCase {

    public void start(@NotNull PodcastEpisodeInfo info, long startPlayTime);

    public void startPart(@NotNull EpisodeSpoken episodeSpoken, long startPlayTime);

    public void startPart(@NotNull EpisodeMusic episodeMusic, long startPlayTime);

    /**
     * Takes both a play-position time and a separate metering time, whereas error takes only start
     * and end play times.
     */
    public void end(long endPlayTime, long endMeteringTime);

    public void error(long startPlayTime, long endPlayTime);

    public void update(@NotNull PodcastEpisodePlaylist newPlaylist);

    @NotNull
    public Flow<List<PodcastRecordEntity>> addRecordToDb();

    @NotNull
    public Flow<Unit> push();
}
