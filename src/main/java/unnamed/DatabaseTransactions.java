package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseTransactions {
  /**
   * Runs {@code action} on {@code database} inside a transaction and returns its result.
   *
   * @param exclusive True if the transaction should be exclusive.
   */
  public static final <T> T runInTransaction(@Gm2 SQLiteDatabase database,
      boolean exclusive, @Gm2 DS0<? super SQLiteDatabase, ? extends T> action) {

    if (exclusive) {
      database.beginTransaction();
    } else {
      database.beginTransactionNonExclusive();
    }
    T result;
    try {
      result = action.invoke(database);
      database.setTransactionSuccessful();
    } finally {

      database.endTransaction();
    }

    return result;
  }
}
