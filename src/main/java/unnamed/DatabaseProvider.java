package unnamed;

import android.database.sqlite.SQLiteDatabase;

@FactoryAnnotation
public interface DatabaseProvider {

    String LIBRARY_NAME = "ExoPlayer";

    SQLiteDatabase getReadableDatabase();

    SQLiteDatabase getWritableDatabase();

}
