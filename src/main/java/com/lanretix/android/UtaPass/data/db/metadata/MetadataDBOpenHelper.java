/*
 * Opens the SQLite metadata database that belongs to one mount point. The constructor wraps the
 * context in a DatabaseContext bound to that mount point and installs an error handler that logs
 * before passing corruption to the platform default. When the database is first created, onCreate
 * runs the version-1 script and then writes the storage's uid, name and mount point to
 * storage_detail. Builder gathers a context and a mount point and calls the two-argument
 * constructor. onUpgrade is empty, so a version change runs no migration.
 */
package com.lanretix.android.UtaPass.data.db.metadata;

import android.content.ContentValues;
import android.content.Context;
import android.database.DatabaseErrorHandler;
import android.database.DatabaseUtils;
import android.database.DefaultDatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDoneException;
import android.database.sqlite.SQLiteOpenHelper;

import com.lanretix.android.UtaPass.common.util.DatabaseUtil;
import com.lanretix.android.UtaPass.common.util.FileUtil;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.common.util.StorageUtil;
import com.lanretix.android.UtaPass.data.db.base.DatabaseContext;
import com.lanretix.android.UtaPass.data.db.metadata.model.StorageDetailTable;

import java.io.File;

/**
 * This class opens the metadata database stored on the given mount point.
 * It prepares the scripts which create the database.
 */
public class MetadataDBOpenHelper extends SQLiteOpenHelper {

    private static final String TAG = "MetadataDBOpenHelper";

    public static final String DB_NAME = "metadata.db";

    private static final int DB_VERSION = 1;

    /**
     * Contains the path to load the database scripts of this version.
     */
    private static final String SCRIPT_PATH = "database_metadata_v1" + File.separator + "%s";

    private Context context;

    private String mountPoint;

    public MetadataDBOpenHelper(Context context, String mountPoint) {
        this(context, DB_NAME, DB_VERSION, mountPoint);
    }

    /**
     * Inserts a storage_detail row when no uid is stored yet; otherwise it updates the name and
     * mount point of the row that has that uid.
     */
    private void initStorage(SQLiteDatabase db, String name, String mountPoint) {
        String uid = null;
        // stringForQuery throws SQLiteDoneException when the query returns no row, so an empty
        // table leaves uid null and leads to the insert branch.
        try {
            uid = DatabaseUtils.stringForQuery(db, StorageDetailTable.SQL_GET_STORAGE_UID, null);
        } catch (SQLiteDoneException e) {
            //No need to handle
        }

        if (uid == null || uid.isEmpty()) {
            // mountPoint must not be null here, because its hashCode is taken; for example, a hash
            // of 12345 at time 1000 ms gives the uid "12345_1000".
            uid = mountPoint.hashCode() + "_" + String.valueOf(System.currentTimeMillis());

            ContentValues values = new StorageDetailTable.Builder()
                    .uid(uid)
                    .name(name)
                    .mountPoint(mountPoint)
                    .build();
            db.insert("storage_detail", null, values);
        } else {
            String whereClause = "uid=?";
            StorageDetailTable.Builder builder = new StorageDetailTable.Builder();
            ContentValues values = builder.name(name)
                    .mountPoint(mountPoint)
                    .build();
            db.update("storage_detail", values, whereClause, new String[]{uid});
        }
    }

    public static class MetadataDatabaseErrorHandler implements DatabaseErrorHandler {

        /**
         * The private constructor means only the enclosing helper's constructor creates handlers.
         */
        private MetadataDatabaseErrorHandler() {
        }

        @Override
        public void onCorruption(SQLiteDatabase dbObj) {
            // The existence check only picks the log level; the default handler, which removes the
            // database file, runs in both cases.
            if (FileUtil.isExist(dbObj.getPath())) {
                KKDebug.w(TAG, "The database(" + dbObj.getPath() + ") is corrupted and will be removed.");
            } else {
                KKDebug.i(TAG, "The database(" + dbObj.getPath() + ") does not exist.");
            }
            DefaultDatabaseErrorHandler defaultErrorHandler = new DefaultDatabaseErrorHandler();
            defaultErrorHandler.onCorruption(dbObj);

        }
    }

    public static class Builder {
        private String mountPoint = null;
        private Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder mountPoint(String mp) {
            this.mountPoint = mp;
            return this;
        }

        /**
         * mountPoint stays null unless mountPoint() was called first.
         */
        public MetadataDBOpenHelper build() {
            return new MetadataDBOpenHelper(context, mountPoint);
        }
    }

    public MetadataDBOpenHelper(Context context, String dbName, int version, String mountPoint) {
        // Only the super call gets the wrapped context; the field keeps the plain context, which
        // onCreate uses to read the script.
        super(new DatabaseContext(context, mountPoint), dbName, null, version, new MetadataDatabaseErrorHandler());
        this.context = context;
        this.mountPoint = mountPoint;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        DatabaseUtil.executeSQLFromFile(context, db, String.format(SCRIPT_PATH,
                "create_metadata_v1.sql"));
        initStorage(db, StorageUtil.getStorageNameByMountPoint(mountPoint), mountPoint);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
