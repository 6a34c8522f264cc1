/*
 * Stores a download song list in one database table. It inserts rows built from ContentItem
 * fields, deletes by encrypted song id, clears, counts, and reads all rows back as ContentItem
 * objects. Each call fetches the database from the DatabaseManager held since construction. Insert
 * and delete pass their work as static block methods to UseKt.execute, while clear, count and get
 * call the database directly.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import androidx.annotation.NonNull;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.all.DownloadSongListLocalDataStore;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nDownloadSongListLocalDataStoreImpl.kt\nKotlin\n*S Kotlin\n*F\n"
        + "+ 1 DownloadSongListLocalDataStoreImpl.kt\ncom/example/android/app/data/repository/downloadinfo/all/DownloadSongListLocalDataStoreImpl\n"
        +
        "+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,56:1\n1563#2:57\n1634#2,3:58\n*S KotlinDebug\n*F\n"
        +
        "+ 1 DownloadSongListLocalDataStoreImpl.kt\ncom/example/android/app/data/repository/downloadinfo/all/DownloadSongListLocalDataStoreImpl\n"
        +
        "*L\n27#1:57\n27#1:58,3\n*E\n")
public final class DownloadSongListLocalStore implements DownloadSongListLocalDataStore {

    /**
     * Source of the Database for every call; it is asked again on each call rather than cached
     * here.
     */
    @NonNull
    public final DatabaseManager database;

    public DownloadSongListLocalStore(@NonNull DatabaseManager databaseAdapter) {
        Intrinsics.checkNotNullParameter(databaseAdapter, "databaseAdapter");

        this.database = databaseAdapter;
    }

    /**
     * Builds one ContentValues per item, in list order, from its mime type code, contentId,
     * contentAuthority and encryptedSongId, then writes them all with a single insertAll. It
     * returns KotlinUnit so it fits the block that execute takes.
     */
    public static final KotlinUnit insertTracksBlock(List trackProperties, Database database) {
        Intrinsics.checkNotNullParameter(database, "$this$execute");
        // The capacity is the list size, because collectionSizeOrDefault falls back to 10 only for
        // non-collections. An empty list still reaches insertAll, with no rows.
        ArrayList<ContentValues> rows = new ArrayList<>(
                CollectionsKt.collectionSizeOrDefault(trackProperties, 10));
        for (ContentItem item : (List<ContentItem>) trackProperties) {
            DownloadSongListTable.RowValues rowValues = DownloadSongListTable.RowValues.INSTANCE;
            int type = item.mimeType.type;
            String contentId = item.contentId;
            // A null contentId here, or a null encryptedSongId below, throws before insertAll
            // runs, so this call writes no rows.
            Intrinsics.checkNotNullExpressionValue(contentId, "contentId");
            int contentAuthority = item.contentAuthority;
            String encryptedSongId = item.encryptedSongId;
            Intrinsics.checkNotNullExpressionValue(encryptedSongId, "encryptedSongId");
            ContentValues values = rowValues.build(type, contentId, contentAuthority, encryptedSongId);
            rows.add(values);
        }
        database.insertAll(DownloadSongListTable.TABLE.getTableName(), rows);
        return KotlinUnit.INSTANCE;
    }

    @Override
    public void insertTracks(@NonNull List<? extends ContentItem> trackProperties) {
        Intrinsics.checkNotNullParameter(trackProperties, "trackProperties");
        final Database database = this.database.getDatabase();
        Intrinsics.checkNotNullExpressionValue(database, "getDatabase(...)");
        // The lambda captures trackProperties, and execute supplies the database as db.
        UseKt.execute(database, (db) -> insertTracksBlock(trackProperties, db));
    }

    public static final KotlinUnit deleteByEncryptedIdBlock(String encryptedId, Database database) {
        Intrinsics.checkNotNullParameter(database, "$this$execute");
        // The id is bound through the ? placeholder rather than concatenated into the SQL; an id
        // with no match deletes nothing.
        database.delete(DownloadSongListTable.TABLE.getTableName(),
                DownloadSongListTable.COLUMNS.ENCRYPTED_ID.getColumnName() + " = ?",
                new String[]{encryptedId});
        return KotlinUnit.INSTANCE;
    }

    @Override
    public void deleteByEncryptedId(@NonNull String encryptedId) {
        Intrinsics.checkNotNullParameter(encryptedId, "encryptedId");
        final Database database = this.database.getDatabase();
        Intrinsics.checkNotNullExpressionValue(database, "getDatabase(...)");
        UseKt.execute(database, (db) -> deleteByEncryptedIdBlock(encryptedId, db));
    }

    @Override
    public void clear() {
        // Removes every row of the table; unlike insert and delete, it does not go through
        // UseKt.execute.
        this.database.getDatabase().deleteAll(DownloadSongListTable.TABLE.getTableName());
    }

    @Override
    public int count() {
        Cursor cursor = this.database.getDatabase()
                .rawQuery(DownloadSongListTable.TABLE.getCountSql(), null);
        // A null cursor counts as 0; otherwise the value comes from SqliteHelper.readFirstInt and
        // the cursor is then closed.
        if (cursor == null) {
            return 0;
        } else {
            int count = SqliteHelper.readFirstInt(cursor);
            cursor.close();
            return count;
        }
    }

    @Override
    @NonNull
    public List<ContentItem> get() {
        SqlBuilder qb = new SqlBuilder();
        // Selects every column of the table.
        String sql = qb.selectColumns("*").from(DownloadSongListTable.TABLE.getTableName()).build();

        DownloadSongListTable.ListCursor cursor = DownloadSongListTable.ListCursor.Companion
                .fromCursor(this.database.getDatabase().rawQuery(sql, null));
        List<ContentItem> items = CursorLists.readAll(cursor);
        // The wrapped cursor may be null, hence this check before close; checkNotNull then rejects
        // a null result from readAll.
        if (cursor != null) {
            cursor.close();
        }

        Intrinsics.checkNotNull(items);
        return items;
    }
}
