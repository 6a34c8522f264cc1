/*
 * Builds a SELECT over the albums table for one album index id and wraps the resulting cursor in
 * an AlbumFullCursor. Columns come from addProjection. getKeys supplies the value set by
 * setAlbumIndexId for the where-clause placeholder, so the id must be set before the query runs.
 */
package unnamed;

import android.database.Cursor;

import java.util.HashSet;
import java.util.Set;

public class AlbumListQuery extends QueryLoader<AlbumTable.AlbumFullCursor> {

  public static final String ALBUM_INDEX_ID = "album_index_id";
  public static final String ALBUM_NAME_SORT_KEY = "album_name_sort_key";
  public static final String ADDED_DATE = "added_date";
  public static final String LAST_PLAYED_DATE = "last_played_date";
  public static final String TRACK_COUNT = "track_count";

  public long albumIndexId;
  /**
   * Because this is a set, adding the same column twice selects it only once. HashSet also gives
   * the selected columns no fixed order.
   */
  public Set<String> projections = new HashSet<>();

  public AlbumListQuery(DatabaseManager databaseAdapter) {
    super(databaseAdapter, null);
  }

  @Override
  public String[] getKeys() {
    return new String[]{String.valueOf(getAlbumIndexId())};
  }

  @Override
  public String getQuery() {
    SqlBuilder builder = new SqlBuilder();
    return builder
        .select(projections.toArray())
        .from("albums")
        .where(SqlBuilder.WhereClause.equalsPlaceholder(ALBUM_INDEX_ID))
        .build();
  }

  public void addProjection(String projection) {
    if (StringUtils2.isNullOrEmpty(projection)) {
      return;
    }

    projections.add(projection);
  }

  @Override
  public AlbumTable.AlbumFullCursor mapCursor(Cursor cursor) {
    if (cursor == null) {
      return null;
    }
    return new AlbumTable.AlbumFullCursor(cursor);
  }

  public long getAlbumIndexId() {
    return albumIndexId;
  }

  public void setAlbumIndexId(long albumIndexId) {
    this.albumIndexId = albumIndexId;
  }
}
