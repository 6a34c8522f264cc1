/*
 * Stores analysis play-track records, each a track index with a source module name, in the
 * analysis_play_track_info table reached through a DatabaseManager. add inserts a row and stamps
 * lastUpdateTime. findById reads one row back through a PlayTrackInfoCursor, and count feeds
 * isEmpty. deleteById builds a WHERE expression and runs the delete through UseKt.execute. count
 * and findById close the cursors they open.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.data.repository.base.Repository;

public final class PlayTrackInfoRepository implements Repository<AnalysisPlayTrackInfo> {
    /**
     * Milliseconds since the epoch of the last add in this instance. It stays 0 until the first
     * add and is not written to the database.
     */
    public long lastUpdateTime;

    @NotNull
    public final DatabaseManager databaseAdapter;

    public PlayTrackInfoRepository(@NotNull DatabaseManager databaseAdapter) {
        Intrinsics.checkNotNullParameter(databaseAdapter, "databaseAdapter");
        this.databaseAdapter = databaseAdapter;
    }

    /**
     * Called from the deleteById lambda with the expression that method built. Null where
     * arguments mean the id must already be inside the expression text.
     */
    public static final KotlinUnit deleteTrackInfo(String whereClause, Database database) {
        Intrinsics.checkNotNullParameter(database, "$this$execute");
        database.delete("analysis_play_track_info", whereClause, null);
        return KotlinUnit.INSTANCE;
    }

    @NotNull
    public final AnalysisPlayTrackInfo readPlayTrackInfo(@Nullable PlayTrackQueries.PlayTrackInfoCursor cursor) {
        // Only the first row is read. A null cursor, or one with no rows, gives a fallback record
        // with index -1 and module name "na", so callers test for -1 rather than null.
        if (cursor != null && cursor.moveToFirst()) {
            long trackIndex = cursor.getTrackIndex();
            String moduleName = cursor.getModuleName();
            Intrinsics.checkNotNullExpressionValue(moduleName, "getModuleName(...)");
            return new AnalysisPlayTrackInfo(trackIndex, moduleName);
        }
        return new AnalysisPlayTrackInfo(-1L, "na");
    }

    public final void insert(AnalysisPlayTrackInfo data) {
        ContentValues values = new ContentValues();
        values.put("track_index_id", data.getId());
        values.put("from_module_name", data.getSourceModuleName());
        databaseAdapter.getDatabase().insert("analysis_play_track_info", values);
    }

    public final int count() {
        Cursor cursor = databaseAdapter.getDatabase().query(PlayTrackQueries.TRACK_INDEX_QUERY, null);
        // A null cursor counts as 0, which isEmpty reports as empty.
        if (cursor == null) return 0;
        int count = SqliteHelper.readFirstInt(cursor);
        cursor.close();
        return count;
    }

    @NotNull
    public final AnalysisPlayTrackInfo findById(final long id) {
        PlayTrackQueries.PlayTrackInfoCursor cursor = PlayTrackQueries.PlayTrackInfoCursor.wrap(
                databaseAdapter.getDatabase().query(PlayTrackQueries.selectByTrackId(id), null)
        );
        AnalysisPlayTrackInfo result = readPlayTrackInfo(cursor);
        // The cursor is closed after readPlayTrackInfo has copied its values into a new object, so
        // the returned record does not depend on the cursor.
        if (cursor != null) cursor.close();
        return result;
    }

    public final void deleteById(final long id) {
        String expression = SqlBuilder.WHERE.equalsLong("track_index_id", id)
                .toString();
        Intrinsics.checkNotNullExpressionValue(expression, "toString(...)");
        Database db = databaseAdapter.getDatabase();
        Intrinsics.checkNotNullExpressionValue(db, "getDatabase(...)");
        UseKt.execute(db, database -> deleteTrackInfo(expression, database));
    }

    @Override
    public boolean isEmpty() {
        return count() == 0;
    }

    @Override
    public void add(@NotNull AnalysisPlayTrackInfo playTrackInfo) {
        Intrinsics.checkNotNullParameter(playTrackInfo, "playTrackInfo");
        insert(playTrackInfo);
        // The time is stamped only after insert returns, so an exception from insert leaves it
        // unchanged.
        lastUpdateTime = System.currentTimeMillis();
    }

    @Override
    public void clear() {
    }

    @Override
    @Nullable
    public AnalysisPlayTrackInfo current() {
        return null;
    }

    @Override
    public long getLastUpdateTime() {
        return this.lastUpdateTime;
    }
}
