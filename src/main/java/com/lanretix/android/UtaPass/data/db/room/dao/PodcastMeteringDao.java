/*
 * Adds to BaseDao's writes for podcast_metering_table a Flow of up to limit rows in ascending id
 * order, and a delete of every row whose time is at or before timeMillis.
 */
package com.lanretix.android.UtaPass.data.db.room.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.lanretix.android.UtaPass.data.db.room.entity.PodcastMeteringInDb;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

@Dao
public interface PodcastMeteringDao extends BaseDao<PodcastMeteringInDb> {
    @Query("SELECT * FROM podcast_metering_table ORDER BY id Limit :limit")
    @NotNull
    Flow<List<PodcastMeteringInDb>> getRecords(int limit);

    @Query("DELETE FROM podcast_metering_table WHERE time <= :timeMillis")
    void delete(long timeMillis);
}
