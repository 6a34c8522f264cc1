package unnamed;

import android.database.sqlite.SQLiteDatabase;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;

public final class DatabaseTransactions {
  /**
   * Runs {@code action} on {@code database} inside a transaction and returns its result.
   *
   * @param exclusive True if the transaction should be exclusive.
   */
  public static final <T> T runInTransaction(@NotNull SQLiteDatabase database,
      boolean exclusive, @NotNull Function1<? super SQLiteDatabase, ? extends T> action) {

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
