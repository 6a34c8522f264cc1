/*
 * Contract for migrating an SQLite database between two version numbers.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public interface DatabaseMigration {
  boolean migrate(SQLiteDatabase db, int oldVersion, int newVersion);
}
