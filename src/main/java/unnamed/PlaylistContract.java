/*
 * Names the playlist_tracks table and its columns, and wraps a Cursor over that table so each row
 * can be read through typed getters. The wrapper looks up every column index once, by name, when
 * it is constructed. Each getter then reads the wrapped cursor's current row, so the caller must
 * move the cursor to a row before calling them.
 */
package unnamed;

import android.database.Cursor;
import android.database.CursorWrapper;

import java.util.Date;

public class PlaylistContract {

  /**
   * Table name that the column names in PlaylistTracksColumns belong to.
   */
  public static final String TABLE_NAME = "playlist_tracks";

  /**
   * Column names as stored in the table; PlaylistTracksCursor resolves each of them to an index.
   */
  public static class PlaylistTracksColumns {
    public static final String ID = "_id";
    public static final String PLAYLIST_UID = "playlist_uid";
    public static final String TRACK_INDEX_ID = "track_index_id";
    public static final String STREAM_ENCRYPTED_ID = "stream_encrypted_id";
    public static final String STREAM_CONTENT_ID = "stream_content_id";
    public static final String STORAGE_UID = "storage_uid";
    public static final String MOUNT_POINT = "mount_point";
    public static final String STORAGE_TYPE = "storage_type";
    public static final String TRACK_REFERENCE = "track_reference";
    public static final String MIME_TYPE = "mime_type";
    public static final String CONTENT_AUTHORITY = "content_authority";
    public static final String TRACK_ORDER = "track_order";
    public static final String CREATE_DATE = "create_date";
  }

  public static class PlaylistTracksCursor extends CursorWrapper {

    /**
     * Field initializers run after super(cursor), so getColumnIndex already reaches the wrapped
     * cursor. A column missing from the query yields -1.
     */
    public final int idColumn = this.getColumnIndex(PlaylistTracksColumns.ID);

    public final int playlistUidColumn = this.getColumnIndex(PlaylistTracksColumns.PLAYLIST_UID);

    public final int trackIndexIdColumn =
        this.getColumnIndex(PlaylistTracksColumns.TRACK_INDEX_ID);

    public final int streamEncryptedIdColumn =
        this.getColumnIndex(PlaylistTracksColumns.STREAM_ENCRYPTED_ID);

    public final int streamContentIdColumn =
        this.getColumnIndex(PlaylistTracksColumns.STREAM_CONTENT_ID);

    public final int storageUidColumn = this.getColumnIndex(PlaylistTracksColumns.STORAGE_UID);

    public final int mountPointColumn = this.getColumnIndex(PlaylistTracksColumns.MOUNT_POINT);

    public final int storageTypeColumn = this.getColumnIndex(PlaylistTracksColumns.STORAGE_TYPE);

    public final int trackReferenceColumn =
        this.getColumnIndex(PlaylistTracksColumns.TRACK_REFERENCE);

    public final int mimeTypeColumn = this.getColumnIndex(PlaylistTracksColumns.MIME_TYPE);

    public final int contentAuthorityColumn =
        this.getColumnIndex(PlaylistTracksColumns.CONTENT_AUTHORITY);

    public final int trackOrderColumn = this.getColumnIndex(PlaylistTracksColumns.TRACK_ORDER);

    public final int createDateColumn = this.getColumnIndex(PlaylistTracksColumns.CREATE_DATE);

    public PlaylistTracksCursor(Cursor cursor) {
      super(cursor);
    }

    /**
     * Null passes through as null, so callers can wrap a query result without checking it first.
     */
    public static PlaylistTracksCursor wrap(Cursor cursor) {
      if (cursor == null) return null;

      else return new PlaylistTracksCursor(cursor);
    }

    /**
     * Read as int, as getMimeType and getStorageType also are.
     */
    public int getContentAuthority() {
      return getInt(contentAuthorityColumn);
    }

    /**
     * The stored long is taken as milliseconds since the epoch, which is what the Date constructor
     * expects.
     */
    public Date getCreateDate() {
      return new Date(getLong(createDateColumn));
    }

    public long getId() {
      return getLong(idColumn);
    }

    public int getMimeType() {
      return getInt(mimeTypeColumn);
    }

    public String getMountPoint() {
      return getString(mountPointColumn);
    }

    public String getPlaylistUid() {
      return getString(playlistUidColumn);
    }

    public int getStorageType() {
      return getInt(storageTypeColumn);
    }

    public String getStorageUid() {
      return getString(storageUidColumn);
    }

    public String getStreamContentId() {
      return getString(streamContentIdColumn);
    }

    public String getStreamEncryptedId() {
      return getString(streamEncryptedIdColumn);
    }

    public long getTrackIndexId() {
      return getLong(trackIndexIdColumn);
    }

    public int getTrackOrder() {
      return getInt(trackOrderColumn);
    }

    public String getTrackReference() {
      return getString(trackReferenceColumn);
    }
  }
}
