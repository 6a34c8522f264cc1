/*
 * Gathers the SQL pieces for tracks kept in the track_index table: a query for a playlist's track
 * references, a builder of insert values, column names, and cursor wrappers that read the columns
 * by name. ContentValuesBuilder writes the TrackColumns names other than _id, which TrackCursor
 * reads back. Dates are stored as epoch milliseconds through Date.getTime().
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.CursorWrapper;

import java.util.Date;

public class TrackQueries2 {
   public static final String TRACK_INDEX = "track_index";

   /**
    * Joins track_index as A with playlist_track_map as B where A._id equals B.track_index_id and
    * B.playlist_uid equals playlistId. It returns A.track_reference in ascending B.track_order.
    */
   public static String buildPlaylistTracksQuery(String playlistId) {
      return new SqlBuilder()
            .selectColumns("A.track_reference")
            .from("track_index AS A")
            .innerJoin(null, "playlist_track_map", "B", SqlBuilder.OrderTerm.on(SqlBuilder.WhereClause.equalsColumn("A._id", "B.track_index_id").and(SqlBuilder.WhereClause.equalsString("B.playlist_uid", playlistId))))
            .orderByTerms(SqlBuilder.OrderTerm.ascending("B.track_order"))
            .build();
   }

   public static class ContentValuesBuilder {
      /**
       * Each setter writes into this object and returns this, so calls can be chained before
       * build().
       */
      public ContentValues values = new ContentValues();

      public TrackQueries2.ContentValuesBuilder setAddedDate(Date addedDate) {
         // Stored as milliseconds since the epoch; a null Date throws NullPointerException here,
         // unlike in setLastPlayedDate.
         this.values.put("added_date", addedDate.getTime());
         return this;
      }

      public TrackQueries2.ContentValuesBuilder setAlbumIndexId(long albumIndexId) {
         this.values.put("album_index_id", albumIndexId);
         return this;
      }

      public TrackQueries2.ContentValuesBuilder setArtistIndexId(long artistIndexId) {
         this.values.put("artist_index_id", artistIndexId);
         return this;
      }

      // Returns the collected values and starts a fresh set for the next build.
      public ContentValues build() {
         ContentValues result;
         try {
            result = this.values;
         } finally {
            // Because the finally block puts in a new ContentValues, setters called after build()
            // do not change the object that was already returned.
            this.values = new ContentValues();
         }

         return result;
      }

      public TrackQueries2.ContentValuesBuilder setContentAuthority(int contentAuthority) {
         this.values.put("content_authority", contentAuthority);
         return this;
      }

      public TrackQueries2.ContentValuesBuilder setLastPlayedDate(Date lastPlayedDate) {
         // A null date leaves the last_played_date key out entirely instead of writing a value.
         if (lastPlayedDate != null) {
            this.values.put("last_played_date", lastPlayedDate.getTime());
         }

         return this;
      }

      public TrackQueries2.ContentValuesBuilder setMimeType(int mimeType) {
         this.values.put("mime_type", mimeType);
         return this;
      }

      public TrackQueries2.ContentValuesBuilder setStorageUid(String storageUid) {
         this.values.put("storage_uid", storageUid);
         return this;
      }

      public TrackQueries2.ContentValuesBuilder setTrackNameSortKey(String trackNameSortKey) {
         this.values.put("track_name_sort_key", trackNameSortKey);
         return this;
      }

      public TrackQueries2.ContentValuesBuilder setTrackReference(String trackReference) {
         this.values.put("track_reference", trackReference);
         return this;
      }
   }

   /**
    * ContentValuesBuilder uses these names as keys and TrackCursor looks them up; the cursor reads
    * _id, but the builder never sets it.
    */
   public static class TrackColumns {
      public static final String ADDED_DATE = "added_date";
      public static final String ALBUM_INDEX_ID = "album_index_id";
      public static final String ARTIST_INDEX_ID = "artist_index_id";
      public static final String CONTENT_AUTHORITY = "content_authority";
      public static final String ID = "_id";
      public static final String LAST_PLAYED_DATE = "last_played_date";
      public static final String MIME_TYPE = "mime_type";
      public static final String STORAGE_UID = "storage_uid";
      public static final String TRACK_NAME_SORT_KEY = "track_name_sort_key";
      public static final String TRACK_REFERENCE = "track_reference";
   }

   /**
    * Resolves every column index once in the constructor, so each getter is one read by position
    * on the wrapped cursor.
    */
   public static class TrackCursor extends CursorWrapper {
      public final int addedDateColumnIndex;
      public final int albumIndexIdColumnIndex;
      public final int artistIndexIdColumnIndex;
      public final int contentAuthorityColumnIndex;
      public final int idColumnIndex;
      public final int lastPlayedDateColumnIndex;
      public final int mimeTypeColumnIndex;
      public final int storageUidColumnIndex;
      public final int trackNameSortKeyColumnIndex;
      public final int trackReferenceColumnIndex;

      public TrackCursor(Cursor cursor) {
         super(cursor);
         // getColumnIndex returns -1 for a column the query did not select, so the query must
         // include every column whose getter is called.
         this.idColumnIndex = getColumnIndex("_id");
         this.storageUidColumnIndex = getColumnIndex("storage_uid");
         this.trackReferenceColumnIndex = getColumnIndex("track_reference");
         this.mimeTypeColumnIndex = getColumnIndex("mime_type");
         this.contentAuthorityColumnIndex = getColumnIndex("content_authority");
         this.trackNameSortKeyColumnIndex = getColumnIndex("track_name_sort_key");
         this.albumIndexIdColumnIndex = getColumnIndex("album_index_id");
         this.artistIndexIdColumnIndex = getColumnIndex("artist_index_id");
         this.addedDateColumnIndex = getColumnIndex("added_date");
         this.lastPlayedDateColumnIndex = getColumnIndex("last_played_date");
      }

      public Date getAddedDate() {
         // Turns the stored epoch milliseconds back into a Date, reversing setAddedDate.
         return new Date(getLong(this.addedDateColumnIndex));
      }

      public long getAlbumIndexId() {
         return getLong(this.albumIndexIdColumnIndex);
      }

      public long getArtistIndexId() {
         return getLong(this.artistIndexIdColumnIndex);
      }

      public int getContentAuthority() {
         return getInt(this.contentAuthorityColumnIndex);
      }

      public long getId() {
         return getLong(this.idColumnIndex);
      }

      // A stored value of 0 means the track was never played.
      public Date getLastPlayedDate() {
         long lastPlayed = getLong(this.lastPlayedDateColumnIndex);
         Date date;
         if (lastPlayed == 0L) {
            date = null;
         } else {
            // A nonzero value such as 1000 becomes a Date one second after the epoch.
            date = new Date(lastPlayed);
         }

         return date;
      }

      public int getMimeType() {
         return getInt(this.mimeTypeColumnIndex);
      }

      public String getStorageUid() {
         return getString(this.storageUidColumnIndex);
      }

      public String getTrackNameSortKey() {
         return getString(this.trackNameSortKeyColumnIndex);
      }

      public String getTrackReference() {
         return getString(this.trackReferenceColumnIndex);
      }
   }

   /**
    * Reads only track_reference, the one column that buildPlaylistTracksQuery selects, and exposes
    * its resolved index for code that reads the cursor directly.
    */
   public static class TrackReferenceCursor extends CursorWrapper {
      public final int trackReferenceColumnIndex;

      public TrackReferenceCursor(Cursor cursor) {
         super(cursor);
         this.trackReferenceColumnIndex = getColumnIndex("track_reference");
      }

      public String getTrackReference() {
         return getString(this.trackReferenceColumnIndex);
      }

      public int getTrackReferenceColumnIndex() {
         return this.trackReferenceColumnIndex;
      }
   }
}
