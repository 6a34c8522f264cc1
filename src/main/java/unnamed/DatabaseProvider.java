/*
 * Contract for handing out readable and writable SQLite databases, with a shared LIBRARY_NAME
 * constant.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import androidx.media3.common.util.UnstableApi;

@UnstableApi
public interface DatabaseProvider {

    String LIBRARY_NAME = "ExoPlayer";

    SQLiteDatabase getReadableDatabase();

    SQLiteDatabase getWritableDatabase();

}
