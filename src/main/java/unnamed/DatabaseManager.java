/*
 * Lazily opens a writable database from the helper, caches it, reopens it if it was closed, and
 * wraps it in a Database for callers.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public class DatabaseManager {
    public static final String TAG = "s60";
    public SQLiteDatabase database;
    public DatabaseHelper openHelper;

    public DatabaseManager(DatabaseHelper databaseHelper) {
        this.openHelper = databaseHelper;
    }

    public void close() {
        // database is only set in getDatabase, so calling close first throws NullPointerException.
        this.database.close();
    }

    public Database createDao() {
        return new Database(getDatabase());
    }

    public final SQLiteDatabase getDatabase() {
        synchronized (this) {
            if (this.database == null || !this.database.isOpen()) {
                this.database = this.openHelper.getWritableDatabase();
            }
        }
        return this.database;
    }
}
