/*
 * Keeps an ordered list of track ids in the table named by DownloadedSongContract and reports a
 * count from it. addTrackIds gets the database from the adapter and runs writeTrackIdsToDatabase
 * through UseKt.use. That write deletes every existing row and then inserts one row per id, in
 * list order, so each call replaces the stored order completely. count runs the contract's
 * select-all query and returns the integer SqliteHelper.readFirstInt reads from the cursor, or 0
 * when the query returns no cursor. Both methods get the database from the same adapter on each
 * call, and the instance holds no other state.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.annotation.NonNull;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.SourceDebugExtension;
import com.lanretix.android.UtaPass.data.db.DatabaseAdapter;

@SourceDebugExtension("SMAP\nOrderDownloadedSongsDataStoreImpl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 OrderDownloadedSongsDataStoreImpl.kt\ncom/kddi/android/UtaPass/data/repository/downloadinfo/orderedlist/OrderDownloadedSongsDataStoreImpl\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,25:1\n1563#2:26\n1634#2,3:27\n*S KotlinDebug\n*F\n+ 1 OrderDownloadedSongsDataStoreImpl.kt\ncom/kddi/android/UtaPass/data/repository/downloadinfo/orderedlist/OrderDownloadedSongsDataStoreImpl\n*L\n13#1:26\n13#1:27,3\n*E\n")
public final class OrderedSongsDataStore implements Database2 {

    @NonNull
    public final DatabaseAdapter databaseAdapter;

    public OrderedSongsDataStore(@NonNull final DatabaseAdapter databaseAdapter) {
        NullChecks.checkParameterNotNull(databaseAdapter, "databaseAdapter");
        this.databaseAdapter = databaseAdapter;
    }

    @Override
    public void addTrackIds(@NonNull final List<Integer> trackIds) {
        NullChecks.checkParameterNotNull(trackIds, "trackIds");
        final Database database = this.databaseAdapter.getDatabase();
        NullChecks.checkExpressionNotNull(database, "getDatabase(...)");
        UseKt.use(database, db -> writeTrackIdsToDatabase(trackIds, db));
    }

    // Replaces the stored order with the given track ids.
    public static final KotlinUnit writeTrackIdsToDatabase(final List trackIds, final Database database) {
        NullChecks.checkParameterNotNull(database, "$this$execute");
        // Deleting first means the table ends up holding only the new list, and an empty list
        // leaves it empty.
        database.deleteAll(DownloadedSongContract.companion.getName());
        // Because trackIds is a List, the capacity equals its size; the 10 applies only to
        // iterables that are not collections.
        final ArrayList<ContentValues> values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(trackIds, 10));
        final Iterator iterator = trackIds.iterator();
        while (iterator.hasNext()) {
            // Each element is unboxed through Number, so a null element throws at this point,
            // after the delete has already run.
            final int trackId = ((Number) iterator.next()).intValue();
            values.add(DownloadedSongContract.TrackIndexValues.INSTANCE.toContentValues(trackId));
        }
        // Rows go in list order; for example, [7, 3] becomes a row built from 7 followed by a row
        // built from 3.
        database.insertAll(DownloadedSongContract.companion.getName(), values);
        return KotlinUnit.INSTANCE;
    }

    @Override
    public int count() {
        final Database database = this.databaseAdapter.getDatabase();
        final Cursor rawQuery = database.rawQuery(DownloadedSongContract.companion.getSelectAllQuery(), null);
        // No cursor is treated as a count of zero.
        if (rawQuery == null) {
            return 0;
        } else {
            final int count = SqliteHelper.readFirstInt(rawQuery);
            // The cursor is closed only after its value has been read.
            rawQuery.close();
            return count;
        }
    }
}
