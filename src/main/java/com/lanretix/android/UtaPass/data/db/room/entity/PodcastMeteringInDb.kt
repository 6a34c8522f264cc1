/*
 * Room entity for podcast metering rows, with the checksum kept in the bonus column.
 */
package com.lanretix.android.UtaPass.data.db.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.lanretix.android.UtaPass.common.crypto.KKTextCrypto

@Entity(tableName = "podcast_metering_table")
class PodcastMeteringInDb {
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    var _id = 0L

    @ColumnInfo(name = "time")
    var timeMs: Long = 0

    @ColumnInfo(name = "record")
    var record = ""

    @ColumnInfo(name = "bonus")
    var checkSum = ""

    /**
     * Leaves _id at 0 so that Room assigns an id on insert. The checksum input is episodeId
     * followed by timeMs, so "ep1" and 1500 give "ep11500". Returns this so calls can be chained.
     */
    fun setData(record: String, episodeId: String, timeMs: Long): PodcastMeteringInDb {
        this.timeMs = timeMs
        this.record = record
        this.checkSum = KKTextCrypto.getCheckSUMValue("$episodeId${timeMs}")
        return this
    }
}
