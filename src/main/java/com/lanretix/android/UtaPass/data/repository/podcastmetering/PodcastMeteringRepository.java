/*
 * Declares the contract for podcast play-metering records: building a record from playback data,
 * storing it in a local database, and sending it to a server, mostly through coroutine Flows. The
 * updateRecordModelFrom methods take the episode playlist, episode info with a duration, or a
 * spoken or music segment with a current time. updatePodcastMetering takes a duration, a played
 * time and a completion flag and returns a PodcastRecordEntity. Stored rows are read with
 * getRecodeFromDb, and transfer turns them into PodcastMeteringEntity values that
 * pushPodcastMetering sends one at a time. deletePodcastMetering removes a record by its long id.
 */
package com.lanretix.android.UtaPass.data.repository.podcastmetering;

import com.lanretix.android.UtaPass.data.db.room.entity.PodcastMeteringInDb;
import com.lanretix.android.UtaPass.data.model.podcast.EpisodeMusic;
import com.lanretix.android.UtaPass.data.model.podcast.EpisodeSpoken;
import com.lanretix.android.UtaPass.data.model.podcast.PodcastEpisodeInfo;
import com.lanretix.android.UtaPass.data.model.podcast.PodcastEpisodePlaylist;
import com.brivalor.api.implementation.podcast.entity.PodcastMeteringEntity;
import com.brivalor.api.implementation.podcast.entity.PodcastRecordEntity;

import java.util.List;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface PodcastMeteringRepository {
    @NotNull
    String EPISODE_TYPE_EPISODE = "episode";
    @NotNull
    String EPISODE_TYPE_EPISODE_WITH_MUSIC = "episode with music";
    @NotNull
    String MEDIA_TYPE_AUDIO = "audio";
    @NotNull
    String MEDIA_TYPE_SONG = "song";

    @NotNull
    Flow<List<PodcastRecordEntity>> addRecordToDb();

    void updateRecordModelFromPlaylist(@NotNull PodcastEpisodePlaylist playlist);


    void updateRecordModelFromEpisodeInfo(@NotNull PodcastEpisodeInfo playlist, long episodeDuration);


    void updateRecordModelFromSpoken(
            @NotNull EpisodeSpoken spoken, long currentTime);


    void updateRecordModelFromMusic(
            @NotNull EpisodeMusic playlist, long currentTime);

    @NotNull
    PodcastRecordEntity updatePodcastMetering(
            long episodeDuration,
            long playedTime,
            boolean playedComplete);

    @NotNull
    Flow<Unit> deletePodcastMetering(long id);

    @NotNull
    Flow<Unit> pushPodcastMetering(@NotNull PodcastMeteringEntity record);


    @NotNull
    Flow<PodcastMeteringEntity> transfer(
            @NotNull List<PodcastMeteringInDb> inDbList);

    @NotNull
    Flow<List<PodcastMeteringInDb>> getRecodeFromDb();

    void reInitRecord();

    /**
     * Repeats the four interface string constants with equal values, reached through COMPANION; if
     * one copy changes, the other needs the same change so both keep matching.
     */
    final class Companion {
        @NotNull
        public static final String MEDIA_TYPE_AUDIO = "audio";

        @NotNull
        public static final String MEDIA_TYPE_SONG = "song";

        @NotNull
        public static final String EPISODE_TYPE_EPISODE = "episode";

        @NotNull
        public static final String EPISODE_TYPE_EPISODE_WITH_MUSIC = "episode with music";

        static final Companion INSTANCE = new Companion();

        /**
         * Private, so the INSTANCE field holds the only Companion object.
         */
        private Companion() {
        }
    }

    @NotNull
    Companion COMPANION = Companion.INSTANCE;

}
