/*
 * Base for running one raw SQL query and turning its cursor into a result. execute reads the query
 * and selection arguments from the overridable getQuery and getKeys, gets a Database from the
 * manager, and passes the cursor to the subclass's mapCursor. By default getKeys returns null,
 * meaning no bind arguments.
 */
package unnamed;

import android.database.Cursor;

import java.util.Arrays;
import com.lanretix.android.UtaPass.common.util.KKDebug;

public abstract class QueryLoader<R> implements KeyListSource<R> {

  public static final String TAG = "D60";

  public DatabaseManager databaseAdapter;

  public String query;

  public QueryLoader(DatabaseManager databaseAdapter, String query) {
    this.databaseAdapter = databaseAdapter;
    this.query = query;
  }

  @Override
  public String getQuery() {
    return query;
  }

  @Override
  public String[] getKeys() {
    return null;
  }

  public abstract R mapCursor(Cursor cursor);

  @Override
  public R execute() {
    String query = getQuery();
    String[] selectionArgs = getKeys();
    // Only null is rejected, despite the message; an empty string gets through to rawQuery.
    if(query == null){
      throw new IllegalArgumentException("Raw query is null/empty.");
    }

    final Database database = databaseAdapter.createDao();
    // A closed database throws, unlike a failing query, which returns null.
    if(!database.isOpen()){
      throw new IllegalStateException("Database is closed.");
    }

    try{
      final Cursor cursor = database.rawQuery(query, selectionArgs);
      R result = mapCursor(cursor);
      return result;
    } catch (Exception error){
      // Any exception from rawQuery or mapCursor is logged with the query and arguments and
      // becomes null, so callers cannot tell a failure from a mapper that returned null.
      KKDebug.e(TAG, "An error occurs while query the database. query = " + getQuery() + ", selectionArgs = " + Arrays.toString(selectionArgs) + ", error message = " + error.getMessage());
      return null;
    }
  }
}
