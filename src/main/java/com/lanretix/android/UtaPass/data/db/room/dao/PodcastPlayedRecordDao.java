/*
 * Declares the queries for podcast_played_record_table, the table that the 1-to-2 migration
 * creates. It offers an upsert, two Flow reads filtered by channel and, optionally, by episode,
 * and a delete by channel and episode.
 */
package com.lanretix.android.UtaPass.data.db.room.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Upsert;

import com.lanretix.android.UtaPass.data.db.room.entity.PodcastPlayedRecordInDb;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

@Dao
public interface PodcastPlayedRecordDao extends BaseDao<PodcastPlayedRecordInDb> {
    @Upsert(entity = PodcastPlayedRecordInDb.class)
    void updateOrInsert(@NotNull PodcastPlayedRecordInDb record);

    @Query("SELECT * FROM podcast_played_record_table WHERE channel_id = :channelId ORDER BY last_play_time")
    @NotNull
    Flow<List<PodcastPlayedRecordInDb>> getRecords(@NotNull String channelId);

    /**
     * Sorting by ascending last_play_time with limit 1 leaves at most one row in the list: the
     * pair's earliest played record. The list is empty when no row matches.
     */
    @Query("SELECT * FROM podcast_played_record_table WHERE channel_id = :channelId AND episode_id = :episodeId ORDER BY last_play_time limit 1")
    @NotNull
    Flow<List<PodcastPlayedRecordInDb>> getRecords(@NotNull String channelId, @NotNull String episodeId);

    @Query("DELETE FROM podcast_played_record_table WHERE channel_id = :channelId AND episode_id = :episodeId")
    void delete(@NotNull String channelId, @NotNull String episodeId);
}
