/*
 * Stores playback metering records in the "metering" table, creating a fresh DAO from the database
 * manager for each operation. add writes one row and notes the write time in memory. Reads run
 * MeteringContract queries and map the rows through MeteringMapper. The "last" metering is the
 * first row QUERY_ID_LIMIT returns, and containsTrack and removeLastMetering both build on
 * getLastMetering.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.List;
import com.lanretix.android.UtaPass.data.mapper.MeteringMapper;
import com.lanretix.android.UtaPass.data.model.Metering;
import com.lanretix.android.UtaPass.data.repository.base.Repository;
import com.lanretix.android.UtaPass.common.util.KKDebug;

public class MeteringRepository implements Repository<Metering> {
    public final DatabaseManager databaseAdapter;
    /**
     * Milliseconds since the epoch of the latest add on this instance. It is 0 until then and is
     * not read back from the database, so a new instance reports 0 even when rows exist.
     */
    public long lastMeteringTime = 0;

    public MeteringRepository(DatabaseManager adapter) {
        databaseAdapter = adapter;
    }

    @Override
    public long getLastMeteringTime() {
        return lastMeteringTime;
    }

    @Override
    public void add(Metering metering) {
        final ContentValues v = new ContentValues();
        v.put("stream_audio_id", metering.streamAudioId);
        v.put("stream_audio_encrypted_id", metering.streamAudioEncryptedId);
        v.put("audio_length", metering.audioLength);
        v.put("played_time", metering.playedTime);
        v.put("play_status", metering.playStatus);
        v.put("time_millis", metering.timeMillis);
        v.put("checksum", metering.checksum);
        v.put("play_mode", metering.playMode);

        databaseAdapter.createDao().insert("metering", v);

        // Taken from the clock rather than from metering.timeMillis, so it marks when the row was
        // written.
        lastMeteringTime = System.currentTimeMillis();
        KKDebug.i("[Metering] Add metering: " + metering.streamAudioEncryptedId + " / "
                + MediaPlayer.formatTime(metering.playedTime));
    }

    @Override
    public Metering getCurrent() {
        // There is never a current metering, so callers always get null.
        return null;
    }

    public List<Metering> getAllMeterings() {
        final Dao dao = databaseAdapter.createDao();
        // The cursor is closed only after MeteringMapper.toList has consumed it, and the null
        // guard below covers a query that yields no cursor.
        MeteringContract.MeteringCursor cursor = MeteringContract.MeteringCursor.wrap(dao.rawQuery(MeteringContract.QUERY_ALL, null));
        List<Metering> list = MeteringMapper.toList(cursor);
        if (cursor != null) {
            cursor.close();
        }

        return list;
    }

    public Metering getLastMetering() {
        final Dao dao = databaseAdapter.createDao();
        Cursor cursor = dao.rawQuery(MeteringContract.QUERY_ID_LIMIT, null);
        if (cursor == null) {
            return null;
        }
        // An empty result is closed and reported as null, so moveToFirst below is reached only
        // when a row exists.
        if (cursor.getCount() == 0) {
            cursor.close();
            return null;
        }
        final MeteringContract.MeteringCursor meteringCursor = MeteringContract.MeteringCursor.wrap(cursor);
        meteringCursor.moveToFirst();
        Metering metering = MeteringMapper.toMetering(meteringCursor);
        meteringCursor.close();

        return metering;
    }

    @Override
    public void clear() {
        Dao dao = databaseAdapter.createDao();
        dao.clearTable("metering");
        KKDebug.i("[Metering] Clear all metering");
    }

    @Override
    public boolean isEmpty() {
        // Also true when the count query returns no cursor, because countMeterings then gives 0.
        return (countMeterings() == 0);
    }

    public int countMeterings() {
        final Dao dao = databaseAdapter.createDao();
        // The result is the first int that readFirstInt takes from this query; a null cursor
        // counts as 0.
        final Cursor cursor = dao.rawQuery(MeteringContract.QUERY_ID, null);
        if (cursor == null) {
            return 0;
        }
        final int count = SqliteHelper.readFirstInt(cursor);
        cursor.close();

        return count;
    }

    public boolean containsTrack(int trackID) {
        Metering lastUsedMetering = getLastMetering();
        // Only the last metering is checked. If its streamAudioId is 42, then containsTrack(42) is
        // true and containsTrack(7) is false, even when an older row holds 7.
        if (lastUsedMetering == null) return false;

        return lastUsedMetering.streamAudioId == trackID;
    }

    public void removeLastMetering() {
        Metering lastMetering = getLastMetering();
        if (lastMetering != null) {
            removeMetering(lastMetering.id);
            KKDebug.i("[Metering] Remove last metering(id=" + lastMetering.id + ")");
        }
    }

    public void removeMetering(long meteringId) {
        final Dao dao = databaseAdapter.createDao();
        // The id is bound as a string argument instead of being written into the clause text.
        String whereClause = "_id = ?";
        String[] whereArgs = new String[] { String.valueOf(meteringId) };

        dao.delete("metering", whereClause, whereArgs);
        KKDebug.i("[Metering] Remove metering(id=" + meteringId + ")");
    }
}
