/*
 * SQLiteOpenHelper for a metadata database tied to one mount point. Instances are built directly
 * or through Builder. On first creation, onCreate runs the bundled asset script and then writes
 * the storage_detail row for the mount point. CorruptionHandler logs whether the file still exists
 * and then defers to the platform's default handling. The mount-aware context wrapper is passed to
 * the superclass, while the plain context is kept in appContext for reading assets.
 */
package unnamed;

import android.content.Context;
import android.database.DatabaseErrorHandler;
import android.database.DatabaseUtils;
import android.database.DefaultDatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDoneException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import com.lanretix.android.UtaPass.common.util.KKDebug;

public class MetadataDatabaseHelper extends SQLiteOpenHelper {

    public static class Builder {
        public Context context = null;
        /**
         * Stays null unless setMountPoint is called, and build passes it to the constructor as is.
         */
        public String mountPoint = null;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMountPoint(String mountPoint) {
            this.mountPoint = mountPoint;
            return this;
        }

        public MetadataDatabaseHelper build() {
            return new MetadataDatabaseHelper(context, mountPoint);
        }
    }

    public static class CorruptionHandler implements DatabaseErrorHandler {

        @Override
        public void onCorruption(SQLiteDatabase database) {
            if (FileUtils.fileExists(database.getPath())) {
                KKDebug.w(TAG, "The database(" + database.getPath() + ") is corrupted and will be removed.");
            } else {
                KKDebug.i(TAG, "The database(" + database.getPath() + ") does not exist.");
            }
            new DefaultDatabaseErrorHandler().onCorruption(database);
        }

    }

    public static final String TAG = "G72";
    public static final String DATABASE_NAME = "metadata.db";
    public static final int DATABASE_VERSION = 1;
    public static final String METADATA_PATH_FORMAT = "database_metadata_v1" + File.separator + "%s";

    public String mountPoint = null;
    public Context appContext = null;

    public MetadataDatabaseHelper(Context context, String mountPoint) {
        this(context, DATABASE_NAME, DATABASE_VERSION, mountPoint);
    }

    public MetadataDatabaseHelper(Context context, String databaseName, int databaseVersion, String mountPoint) {
        super(
            new MountAwareContextWrapper(context, mountPoint),
            databaseName,
            null,
            databaseVersion,
            new CorruptionHandler()
        );
        // Keeps the unwrapped context, because onCreate reads the SQL script from this context's
        // assets and not from the wrapper given to the superclass.
        appContext = context;
        this.mountPoint = mountPoint;
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Keeps a single storage_detail row per database. It inserts a new row when none has a uid,
     * and otherwise updates the name and mount point of the row with the existing uid. The
     * parameter shadows the field of the same name.
     */
    public final void upsertStorageDetail(SQLiteDatabase database, String storageName, String mountPoint) {
        String uid = null;
        try {
            // stringForQuery throws SQLiteDoneException when the query returns no rows. Catching
            // it leaves uid null, which sends control to the insert branch.
            uid = DatabaseUtils.stringForQuery(database, StorageDetailContract.QUERY_UID, null);
        } catch (SQLiteDoneException e) {
            // avoid crash if there is no record
        }

        if (uid == null || uid.isEmpty()) {
            // The new uid joins the mount point's hash and the current time, for example
            // "-123_1000". On this path mountPoint must be non-null, or hashCode throws.
            uid = mountPoint.hashCode() + "_" + System.currentTimeMillis();

            database.insert(
                "storage_detail",
                null,
                new StorageDetailContract.Builder()
                    .setUid(uid)
                    .setStorageName(storageName)
                    .setMountPoint(mountPoint)
                    .build()
            );
        } else {
            // The uid is left out of the values, so the row keeps its original identifier and only
            // the name and mount point change.
            database.update(
                "storage_detail",
                new StorageDetailContract.Builder()
                    .setStorageName(storageName)
                    .setMountPoint(mountPoint)
                    .build(),
                "uid=?",
                new String[]{
                    uid
                }
            );
        }
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        // Errors while reading or running the script are logged inside executeSqlFile and not
        // thrown, so the upsert below runs even if table creation failed.
        SqliteHelper.executeSqlFile(
            appContext,
            database,
            String.format(METADATA_PATH_FORMAT, "create_metadata_v1.sql")
        );

        upsertStorageDetail(
            database,
            MountChecker.getStorageName(mountPoint),
            mountPoint
        );
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    }

}
