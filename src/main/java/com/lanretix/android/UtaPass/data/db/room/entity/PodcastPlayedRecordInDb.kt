/*
 * Room entity for a podcast playback-progress record, with a mapper from PodcastPlayedRecordInfo.
 * Every constructor parameter has a default, which gives Room a no-argument constructor. The
 * companion constants repeat the table and column names for code that refers to them as strings.
 */
package com.lanretix.android.UtaPass.data.db.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.lanretix.android.UtaPass.data.model.podcast.PodcastPlayedRecordInfo

/**
 * As a data class, its equality and hashCode include _id, so two records with the same content but
 * different ids are not equal.
 */
@Entity(tableName = "podcast_played_record_table")
data class PodcastPlayedRecordInDb(
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    var _id: Long = 0L,

    @ColumnInfo(name = "channel_id")
    var channelId: String = "",

    @ColumnInfo(name = "episode_id")
    var episodeId: String = "",

    @ColumnInfo(name = "total_duration")
    var totalDuration: Long = 0L,

    @ColumnInfo(name = "played_position")
    var playedPosition: Long = 0L,

    @ColumnInfo(name = "played_index")
    var playedIndex: Int = 0,

    @ColumnInfo(name = "played_index_position")
    var playedIndexPosition: Long = 0L,

    @ColumnInfo(name = "last_play_time")
    var lastPlayTime: Long = 0L
) {
    companion object {
        /**
         * Must match the tableName above, and each KEY_OF value must match its ColumnInfo name,
         * because nothing ties them together.
         */
        const val TABLE_NAME = "podcast_played_record_table"
        const val KEY_OF_ID = "id"
        const val KEY_OF_CHANNEL_ID = "channel_id"
        const val KEY_OF_EPISODE_ID = "episode_id"
        const val KEY_OF_TOTAL_DURATION = "total_duration"
        const val KEY_OF_PLAYED_POSITION = "played_position"
        const val KEY_OF_PLAYED_INDEX = "played_index"
        const val KEY_OF_PLAYED_INDEX_POSITION = "played_index_position"
        const val KEY_OF_LAST_PLAY_TIME = "last_play_time"


        /**
         * Copies every field, _id included. An _id of 0 lets Room generate a new id on insert,
         * while a nonzero one keeps the existing row id.
         */
        fun toPodcastPlayedRecordInDb(podcastPlayedRecordInfo: PodcastPlayedRecordInfo) : PodcastPlayedRecordInDb =
            PodcastPlayedRecordInDb(_id = podcastPlayedRecordInfo._id,
            channelId = podcastPlayedRecordInfo.channelId,
            episodeId = podcastPlayedRecordInfo.episodeId,
            totalDuration = podcastPlayedRecordInfo.totalDuration,
            playedPosition = podcastPlayedRecordInfo.playedPosition,
            playedIndex = podcastPlayedRecordInfo.playedIndex,
            playedIndexPosition = podcastPlayedRecordInfo.playedIndexPosition,
            lastPlayTime = podcastPlayedRecordInfo.lastPlayTime)
    }
}
