/*
 * Assembles one Artist for a single artist index id by pulling from several sources: an artist
 * query cursor, the artist metadata table, the tracks view plus a duration joiner, and a cover
 * lookup through the tracks table and media store. Callers set the id, either directly or through
 * createBindFromCursor, and register projection constants. joinQueries then fills only the fields
 * whose constants were added. The artist cursor and metadata map are loaded lazily and shared by
 * the fields of one joinQueries call, then released in a finally block so each call queries
 * afresh.
 */
package com.lanretix.android.UtaPass.data.repository.media.query;

import android.content.Context;
import android.database.Cursor;

import com.lanretix.android.UtaPass.common.util.DatabaseUtil;
import com.lanretix.android.UtaPass.common.util.SQLStringBuilder;
import com.lanretix.android.UtaPass.common.util.TextUtil;
import com.lanretix.android.UtaPass.common.util.media.MediaStoreUtil;
import com.lanretix.android.UtaPass.common.util.query.DataQuery;
import com.lanretix.android.UtaPass.common.util.query.DataQueryJoiner;
import com.lanretix.android.UtaPass.data.db.DatabaseAdapter;
import com.lanretix.android.UtaPass.data.db.internal.model.ArtistMetadataTable;
import com.lanretix.android.UtaPass.data.db.internal.model.ArtistsView;
import com.lanretix.android.UtaPass.data.db.internal.model.TracksView;
import com.lanretix.android.UtaPass.data.mapper.LocalTrackMapper;
import com.lanretix.android.UtaPass.data.model.Artist;
import com.lanretix.android.UtaPass.data.model.library.MimeType;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.repository.media.model.MediaCursor;
import com.lanretix.android.UtaPass.data.repository.media.query.database.DatabaseArtistMetadataQuery;
import com.lanretix.android.UtaPass.data.repository.media.query.database.DatabaseArtistQuery;
import com.lanretix.android.UtaPass.data.repository.media.query.mediastore.MediaStoreTrackQuery;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ArtistQueryJoiner extends DataQueryJoiner<Artist> {
  /**
   * Projection constants accepted by addProjection and checked one by one in joinQueries.
   */
  public static final int ID = 0;
  public static final int ARTIST_NAME = 1;
  public static final int ARTIST_KANA_NAME = 2;
  public static final int AVATAR = 3;
  public static final int ADDED_DATE = 4;
  public static final int LAST_PLAYED_DATE = 5;
  public static final int ALBUM_COUNT = 6;
  public static final int TRACK_COUNT = 7;
  public static final int TOTAL_DURATION = 8;

  private Context context;
  private DatabaseAdapter databaseAdapter;
  private DatabaseArtistQuery artistQuery;
  /**
   * Opened on first use by getArtistCursor; clear() closes it and resets it to null.
   */
  private DatabaseArtistQuery.Cursor artistCursor;
  private DatabaseArtistMetadataQuery artistMetadataQuery;
  private MediaStoreTrackQuery mediaStoreTrackQuery;
  private LocalTrackMapper localTrackMapper;
  /**
   * Metadata key to value for the current artist; null means not loaded yet.
   */
  private Map<String, String> artistMetadataMap;
  /**
   * A set, so adding the same constant twice has no effect; entries are never removed.
   */
  private Set<Integer> projection = new HashSet<>();
  /**
   * Stays -1 until setArtistIndexId is called; every lookup passes this value as is.
   */
  private long artistIndexId = -1;

  private ArtistQueryJoiner(Context context, DatabaseAdapter databaseAdapter,
      DatabaseArtistQuery artistQuery,
      DatabaseArtistMetadataQuery artistMetadataQuery,
      MediaStoreTrackQuery mediaStoreTrackQuery,
      LocalTrackMapper localTrackMapper) {
    this.context = context;
    this.databaseAdapter = databaseAdapter;
    this.artistQuery = artistQuery;
    this.artistMetadataQuery = artistMetadataQuery;
    this.mediaStoreTrackQuery = mediaStoreTrackQuery;
    this.localTrackMapper = localTrackMapper;
  }

  /**
   * Drops per-call state so the next joinQueries reopens the cursor and reloads metadata instead
   * of reusing closed or stale results.
   */
  private void clear() {
    DatabaseUtil.close(artistCursor);
    artistCursor = null;

    if (artistMetadataMap != null) {
      artistMetadataMap.clear();
    }
    artistMetadataMap = null;
  }

  public static ArtistQueryJoiner create(Context context,
      DatabaseAdapter databaseAdapter) {
    return new ArtistQueryJoiner(context, databaseAdapter, new DatabaseArtistQuery(
        databaseAdapter), new DatabaseArtistMetadataQuery(
        databaseAdapter), new MediaStoreTrackQuery(context), new LocalTrackMapper());
  }

  /**
   * Copies just the artist index id from the cursor's current row; the cursor itself is not kept.
   */
  public static ArtistQueryJoiner createBindFromCursor(Context context,
      DatabaseAdapter databaseAdapter,
      ArtistsView.ArtistsCursor artistsCursor) {
    ArtistQueryJoiner joiner = create(context, databaseAdapter);
    joiner.setArtistIndexId(artistsCursor.getArtistIndexId());
    return joiner;
  }

  /**
   * The first call turns the requested constants into column projections. Only ID, ADDED_DATE,
   * LAST_PLAYED_DATE, ALBUM_COUNT and TRACK_COUNT map to columns here.
   */
  private DatabaseArtistQuery.Cursor getArtistCursor() {
    if (artistCursor == null) {
      if (projection.contains(ID)) {
        artistQuery.addProjection("artist_index_id");
      }
      if (projection.contains(ADDED_DATE)) {
        artistQuery.addProjection("added_date");
      }
      if (projection.contains(LAST_PLAYED_DATE)) {
        artistQuery.addProjection("last_played_date");
      }
      if (projection.contains(ALBUM_COUNT)) {
        artistQuery.addProjection("album_count");
      }
      if (projection.contains(TRACK_COUNT)) {
        artistQuery.addProjection("track_count");
      }

      artistQuery.setArtistIndexId(getArtistIndexId());
      artistCursor = artistQuery.getQueryResult();
      // The getters below read whatever row this positions on; the return value is not checked.
      artistCursor.moveToFirst();
    }

    return artistCursor;
  }

  /**
   * Loads all metadata rows once, so asking for both name and kana name costs a single query.
   */
  private Map<String, String> getArtistMetadataMap() {
    if (artistMetadataMap == null) {
      artistMetadataQuery.setArtistIndexId(getArtistIndexId());
      ArtistMetadataTable.Cursor cursor = artistMetadataQuery.getQueryResult();
      artistMetadataMap = ArtistMetadataTable.Helper.toMap(cursor);
      cursor.close();
    }

    return artistMetadataMap;
  }

  /**
   * Maps every track of the artist to a TrackProperty, closing the raw cursor even if mapping
   * throws, then leaves the duration calculation to TracksDurationQueryJoiner.
   */
  private long getTotalDuration(long artistId) {
    String rawQuery = TracksView.SQL_TRACKS_BY_ARTIST_INDEX_ID(artistId);
    Cursor rawCursor = databaseAdapter.getDatabase().query(rawQuery, null);
    TracksView.TracksCursor cursor = TracksView.TracksCursor.wrap(rawCursor);

    List<TrackProperty> trackPropertyList;
    try {
      trackPropertyList = localTrackMapper.toTrackProperties(cursor);
    } finally {
      DatabaseUtil.close(rawCursor);
    }
    TracksDurationQueryJoiner joiner = TracksDurationQueryJoiner.create(
        context, databaseAdapter);
    joiner.setParams(trackPropertyList);
    return joiner.getQueryResult();
  }

  /**
   * Picks at most one track of the artist that has a has_cover or cover_path metadata entry,
   * ordered by album_name_sort_key and then track_number. The left joins keep tracks lacking an
   * album or metadata row, and the where clause drops those with neither cover key.
   */
  private String retrieveArtistAvatar(DatabaseAdapter databaseAdapter, long artistIndexId) {
    String avatarPath = null;
    String rawQuery = new SQLStringBuilder().select(new String[]{"A.track_index_id AS track_index_id",
            "A.mount_point AS mount_point", "A.track_reference AS track_reference",
            "A.mime_type AS mime_type", "A.content_authority AS content_authority",
            "B.album_name_sort_key AS album_name_sort_key", "C.value AS track_number",
            "D.value AS has_cover", "E.value AS cover_path"})
        .from("tracks AS A")
        .leftJoin(null,
            "album_index",
            "B",
            SQLStringBuilder.Clause.On(SQLStringBuilder.Condition.IsColumnEqual(
                "A.album_index_id",
                "B._id")))
        .leftJoin(null,
            "metadata",
            "C",
            SQLStringBuilder.Clause.On(SQLStringBuilder.Condition.IsColumnEqual(
                "A.track_index_id",
                "C.track_index_id")
                .And(
                    SQLStringBuilder.Condition.IsEqual("C.key", "track_number"))))
        .leftJoin(null,
            "metadata",
            "D",
            SQLStringBuilder.Clause.On(SQLStringBuilder.Condition.IsColumnEqual(
                "A.track_index_id",
                "D.track_index_id")
                .And(SQLStringBuilder.Condition.IsEqual("D.key", "has_cover"))))
        .leftJoin(null, "metadata", "E",
            SQLStringBuilder.Clause.On(SQLStringBuilder.Condition.IsColumnEqual(
                "A.track_index_id",
                "E.track_index_id")
                .And(SQLStringBuilder.Condition.IsEqual("E.key",
                    "cover_path"))))
        .where(SQLStringBuilder.Condition.IsEqual("A.artist_index_id",
            artistIndexId)
            .And(SQLStringBuilder.Condition.IsNotNull("has_cover")
                .Or(SQLStringBuilder.Condition.IsNotNull("cover_path"))))
        .orderBy(SQLStringBuilder.Clause.Asc("album_name_sort_key"),
            SQLStringBuilder.Clause.Asc("track_number"))
        .limit(1)
        .build();
    Cursor cursor = databaseAdapter.getDatabase().query(rawQuery, null);
    if (cursor != null && cursor.moveToFirst()) {
      int mediaType = cursor.getInt(cursor.getColumnIndex("mime_type"));
      String hasCover = cursor.getString(cursor.getColumnIndex("has_cover"));
      // Only an embedded cover triggers the media store lookup. The file path is mount_point
      // followed by track_reference, so "/sdcard" and "/Music/a.mp3" give "/sdcard/Music/a.mp3".
      if (TextUtil.isNotEmpty(hasCover)) {
        String trackPath = cursor.getString(cursor.getColumnIndex("mount_point"))
            .concat(
                cursor.getString(cursor.getColumnIndex("track_reference")));
        try {
          // Mime type 1 selects content type 1 and mime type 16 selects content type 2. Any other
          // type throws, the catch below swallows it, and the cover_path fallback is used instead.
          if (MimeType.is(mediaType, 1)) {
            mediaStoreTrackQuery.setContentType(1);
          } else if (MimeType.is(mediaType, 16)) {
            mediaStoreTrackQuery.setContentType(2);
          } else {
            throw new IllegalStateException("Invalid mime type.");
          }
          mediaStoreTrackQuery.setFileAbsolutePath(trackPath);
          mediaStoreTrackQuery.addProjection(3);
          MediaCursor mediaCursor = mediaStoreTrackQuery.getQueryResult();

          String albumAvatarPath = null;
          // If the media store has no row for the path, albumAvatarPath stays null.
          if (mediaCursor.moveToFirst()) {
            albumAvatarPath = MediaStoreUtil.getAlbumCoverUriFromAlbumId(context, mediaCursor.getAlbumId());
          }

          DatabaseUtil.close(mediaCursor);
          avatarPath = albumAvatarPath;
        } catch (Exception ignore) {
          // do nothing
        }
      }

      // Falls back to the stored cover_path when has_cover was empty, the media store found
      // nothing, or the lookup threw.
      if (TextUtil.isEmpty(avatarPath)) {
        avatarPath = cursor.getString(cursor.getColumnIndex("cover_path"));
      }
    }
    // Reached whether or not a row matched; the method returns null when no track qualifies or
    // both sources are empty.
    DatabaseUtil.close(cursor);

    return avatarPath;
  }

  /**
   * A null varargs array is ignored. Calls accumulate, so the projection only grows.
   */
  public void addProjection(Integer... projection) {
    if (projection == null) {
      return;
    }

    Collections.addAll(this.projection, projection);
  }

  public long getArtistIndexId() {
    return artistIndexId;
  }

  public void setArtistIndexId(long artistIndexId) {
    this.artistIndexId = artistIndexId;
  }

  /**
   * The list argument is not used. Any exception from a lookup propagates after the finally block
   * has released the cursor and map.
   */
  @Override
  public Artist joinQueries(List<DataQuery> list) throws Exception {
    Artist artist = new Artist();

    try {
      if (projection.contains(ID)) {
        // Taken from the field, so the ID needs no query.
        artist.id = String.valueOf(getArtistIndexId());
      }

      if (projection.contains(ARTIST_NAME)) {
        artist.name = getArtistMetadataMap().get("artist_name");
      }

      if (projection.contains(ARTIST_KANA_NAME)) {
        artist.kanaName = getArtistMetadataMap().get("artist_kana_name");
      }

      if (projection.contains(AVATAR)) {
        artist.avatar = retrieveArtistAvatar(databaseAdapter, getArtistIndexId());
      }

      if (projection.contains(ADDED_DATE)) {
        // The first of these four fields opens the shared cursor, using the projection built from
        // all requested constants; the rest reuse it.
        artist.addedDate = getArtistCursor().getAddedDate();
      }

      if (projection.contains(LAST_PLAYED_DATE)) {
        artist.lastPlayedDate = getArtistCursor().getLastPlayedDate();
      }

      if (projection.contains(ALBUM_COUNT)) {
        artist.albumCount = getArtistCursor().getAlbumCount();
      }

      if (projection.contains(TRACK_COUNT)) {
        artist.trackCount = getArtistCursor().getTrackCount();
      }

      if (projection.contains(TOTAL_DURATION)) {
        // Runs a separate tracks query on every call; nothing from the cursor above is reused.
        artist.totalDuration = getTotalDuration(getArtistIndexId());
      }
    } finally {
      clear();
    }
    return artist;
  }
}
