/*
 * Keeps play metering records in the "metering" table of the database supplied by DatabaseAdapter.
 * setData inserts records. They can be read back all at once or as the single row the
 * last-metering query returns, counted, and deleted by id or all at once. isLastMetering and
 * removeLastMetering both build on getLastMetering, and each read closes its cursor before
 * returning.
 */
package com.lanretix.android.UtaPass.data.repository.metering;

import android.content.ContentValues;
import android.database.Cursor;

import com.lanretix.android.UtaPass.common.util.DatabaseUtil;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.data.common.media.UtaPassMediaPlayer;
import com.lanretix.android.UtaPass.data.db.DatabaseAdapter;
import com.lanretix.android.UtaPass.data.db.internal.model.MeteringTable;
import com.lanretix.android.UtaPass.data.mapper.MeteringMapper;
import com.lanretix.android.UtaPass.data.model.Metering;
import com.lanretix.android.UtaPass.data.repository.base.local.LocalDataStore;

import java.util.List;

public class MeteringLocalDataStore implements LocalDataStore<Metering> {

    /**
     * Time in milliseconds of the most recent setData on this instance; it is held only in memory
     * and stays 0 until something is inserted.
     */
    private long lastUpdateTime = 0;
    private final DatabaseAdapter databaseAdapter;

    public MeteringLocalDataStore(DatabaseAdapter databaseAdapter) {
        this.databaseAdapter = databaseAdapter;
    }

    @Override
    public void clear() {
        databaseAdapter.getDatabase().clearTable("metering");
        KKDebug.i("[Metering] Clear all metering");
    }

    /**
     * Maps every row the all-metering query returns, then closes the cursor, so the returned list
     * no longer depends on it.
     */
    public List<Metering> getAllMetering() {
        MeteringTable.Cursor meteringCursor = MeteringTable.Cursor.wrap(databaseAdapter.getDatabase()
                .query(MeteringTable.SQL_GET_ALL_METERING_DATA, null));
        List<Metering> meterings = MeteringMapper.toMeterings(meteringCursor);
        if (meteringCursor != null) {
            meteringCursor.close();
        }
        return meterings;
    }

    @Override
    public Metering getData() {
        // Always null, so MeteringRepositoryImpl.get also yields null.
        return null;
    }

    /**
     * Returns null both when the query gives no cursor and when it gives zero rows; otherwise it
     * maps the first row and closes the cursor.
     */
    public Metering getLastMetering() {
        Cursor cursor = databaseAdapter.getDatabase().query(MeteringTable.SQL_GET_LAST_METERING, null);
        if (cursor == null) return null;

        if (cursor.getCount() == 0) {
            cursor.close();
            return null;
        }

        MeteringTable.Cursor meteringCursor = MeteringTable.Cursor.wrap(cursor);
        meteringCursor.moveToFirst();
        Metering metering = MeteringMapper.toMetering(meteringCursor);
        meteringCursor.close();
        return metering;
    }

    @Override
    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public int getMeteringCount() {
        Cursor cursor = databaseAdapter.getDatabase().query(MeteringTable.SQL_GET_COUNT, null);
        // A missing cursor counts as zero, so isEmpty then reports true.
        if (cursor == null) return 0;

        int count = DatabaseUtil.cursorToInt(cursor);
        cursor.close();
        return count;
    }

    @Override
    public boolean isEmpty() {
        return getMeteringCount() == 0;
    }

    /**
     * True only when a last record exists and its stream audio id equals audioId; an empty table
     * gives false.
     */
    public boolean isLastMetering(int audioId) {
        Metering metering = getLastMetering();
        if (metering == null) return false;
        return (metering.streamAudioId == audioId);
    }

    /**
     * Does nothing on an empty table; otherwise it deletes the row with the last record's id
     * through removeMetering.
     */
    public void removeLastMetering() {
        Metering metering = getLastMetering();
        if (metering != null) {
            removeMetering(metering.id);
            KKDebug.i("[Metering] Remove last metering(id="+metering.id+")");
        }
    }

    public void removeMetering(long id) {
        // The id is passed as a bound argument; an id that is not stored deletes nothing but is
        // still logged.
        databaseAdapter.getDatabase().delete(
                "metering",
                "_id = ?",
                new String[]{String.valueOf(id)}
        );
        KKDebug.i("[Metering] Remove metering(id="+id+")");
    }

    @Override
    public void setData(Metering metering) {
        // Column names must match the metering table; no id column is put, so the record's own id
        // field is not written.
        ContentValues contentValues = new ContentValues();
        contentValues.put("stream_audio_id", Long.valueOf(metering.streamAudioId));
        contentValues.put("stream_audio_encrypted_id", metering.streamAudioEncrpytedId);
        contentValues.put("audio_length", Long.valueOf(metering.audioLength));
        contentValues.put("played_time", Long.valueOf(metering.playedTime));
        contentValues.put("play_status", Integer.valueOf(metering.playStatus));
        contentValues.put("time_millis", Long.valueOf(metering.timeMillis));
        contentValues.put("checksum", metering.checksum);
        contentValues.put("play_mode", Integer.valueOf(metering.playMode));
        databaseAdapter.getDatabase().insert(
                "metering",
                contentValues
        );
        // Recorded after the insert call returns, for getLastUpdateTime.
        lastUpdateTime = System.currentTimeMillis();
        KKDebug.i("[Metering] Add metering: "
                +metering.streamAudioEncrpytedId
                + " / "
                +UtaPassMediaPlayer.getNiceCurrentPosition(metering.playedTime));
    }
}
