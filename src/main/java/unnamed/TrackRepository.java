/*
 * Stores and reads track records in the app database through DatabaseAdapter, covering the
 * track_index, album_index and artist_index tables, their key/value metadata tables and the
 * tracks, albums and artists views. Each method opens its own Database handle with
 * databaseAdapter.createDao(), builds SQL with MeteringQueryBuilder or the TrackQueries helpers,
 * and turns cursors into TrackProperty values through trackMapper or into lazy wrappers (a
 * LazyDataItem around a TrackLoader, AlbumDataLoader or ArtistDetailsLoader) that load full info
 * later. Multi-row writes run between beginTransaction and endTransaction and call
 * setTransactionSuccessful only after every step has passed; many methods catch their own
 * exceptions and return null, -1 or false instead. Import flows resolve album and artist rows
 * through upsertAlbum and upsertArtist before inserting the track_index row, and
 * deleteCoverIfUnused removes a cover file once no cover_path metadata row names it.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.util.Pair;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.lanretix.android.UtaPass.data.db.DatabaseAdapter;
import com.lanretix.android.UtaPass.data.db.internal.model.AlbumIndexTable;
import com.lanretix.android.UtaPass.data.mapper.LocalTrackMapper;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.repository.media.MediaLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.media.model.LismoTrackInfo;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem;
import com.lanretix.android.UtaPass.data.repository.media.model.LazyDataItem;
import com.lanretix.android.UtaPass.common.util.ImageUtil;
import com.lanretix.android.UtaPass.data.model.scanner.FilePath;
import com.lanretix.android.UtaPass.data.model.scanner.StorageInfo;

/**
 * Track (= song) repository
 */
public class TrackRepository implements MediaLocalDataStore {

  /**
   * Log tag shared by every Logger3 call in this class.
   */
  public static final String TAG = "AX1";

  /**
   * No-such-item value
   */
  public static final long NO_ID = 0L;

  /**
   * No-such-item value
   */
  public static final long NO_INDEX = 0L;

  /**
   * Collaborators assigned by the constructor and used across the methods: context for resources,
   * loaders and internal file deletion, databaseAdapter as the factory for the Database handle
   * each method opens, trackMapper for cursor and metadata conversion, and coverCache for
   * downloading, producing and deleting cover files. The fields are public and not final, so other
   * code can replace them after construction.
   */
  public Context context;
  public DatabaseAdapter databaseAdapter;
  public LocalTrackMapper trackMapper;
  public CoverArtManager coverCache;

  /**
   * Keeps the references exactly as passed; nothing is checked here, so a null collaborator only
   * fails in the first method that uses it.
   */
  public TrackRepository(Context context, DatabaseAdapter databaseAdapter,
      LocalTrackMapper trackMapper, CoverArtManager coverCache) {
    this.context = context;
    this.databaseAdapter = databaseAdapter;
    this.trackMapper = trackMapper;
    this.coverCache = coverCache;
  }

  /**
   * Get visible track property by ID (= value for _id)
   *
   * @param trackId track index ID
   * @return track property or {@code null}
   */
  @Override
  public TrackProperty getTrackPropertyById(long trackId) {
    // The query comes from TrackQueries.queryTrackColumnsById and only the first row is mapped, so
    // an id with no visible row gives null. The cursor goes to Closeables.closeCursor on both
    // paths.
    String trackCursorQuery = TrackQueries.queryTrackColumnsById(trackId);
    Database database = databaseAdapter.createDao();
    TrackQueries.TrackCursor results =
        TrackQueries.TrackCursor.wrap(database.rawQuery(trackCursorQuery, null));
    TrackProperty trackState = null;
    if (results != null && results.moveToFirst()) {
      trackState = trackMapper.readTrack(results);
    }
    Closeables.closeCursor(results);
    return trackState;
  }

  /**
   * Get all visible tracks.
   */
  @Override
  public List<TrackProperty> getTracks(int contentType, int trackType, int sortOrder) {
    // Filtering and ordering come from queryTracks: -1 for contentType or trackType drops that
    // filter, and only sortOrder 1 or 4 adds an ORDER BY. The wrapped cursor goes straight to
    // trackMapper.readTracks.
    TrackQueries.TrackDetailCursor results =
        queryTracks(databaseAdapter, contentType, trackType, sortOrder);
    return trackMapper.readTracks(results);
  }

  /**
   * Mark tracks as deleted
   *
   * @param trackType type of tracks e.g., Streaming, Import tracks...
   */
  @Override
  public void deleteTracksByContentAuthority(Integer trackType) {
    // IDs are gathered into a list and the cursor is closed before the transaction begins, so the
    // read and the writes never overlap. No track_index row is removed here: each matched track
    // instead gets a metadata row built by authStatusValues(trackId, -2).
    List<Long> trackIds = new ArrayList<>();
    Database database = databaseAdapter.createDao();
    // Selects the track_index id of each row whose content_authority passes the hasAnyBits test
    // against trackType, the same test countTracks and queryTracks apply.
    String query = new MeteringQueryBuilder()
        .selectColumns("_id")
        .from("track_index")
        .where(
            MeteringQueryBuilder.Column.hasAnyBits("content_authority", trackType)
        ).build();
    final Cursor queryCursor = database.rawQuery(query, null);
    if (queryCursor != null) {
      try {
        if (!queryCursor.moveToFirst()) {
          // With no matching rows the method returns here; the finally block still closes the
          // cursor and no transaction is opened.
          return;
        }
        do {
          trackIds.add(queryCursor.getLong(0));
        } while (queryCursor.moveToNext());
      } finally {
        queryCursor.close();
      }
      try {
        // All marker rows go through one bulkInsert. If it throws, the stack trace is printed and
        // endTransaction runs without setTransactionSuccessful having been called; nothing reaches
        // the caller.
        database.beginTransaction();
        List<ContentValues> deletedPairs = new ArrayList<>();
        for (Long trackId : trackIds) {
          deletedPairs.add(
              TrackMetadataTable.MetadataValuesBuilder.authStatusValues(trackId, -2));
        }
        database.bulkInsert("metadata", deletedPairs);
        database.setTransactionSuccessful();
      } catch (Exception e) {
        e.printStackTrace();
      } finally {
        database.endTransaction();
      }
    }
  }

  /**
   * Update ARTIST details
   */
  @Override
  public long updateArtist(ArtistInfo artistInfo) {
    // artistInfo.artistId has to parse as a long, otherwise NumberFormatException leaves the
    // method before the transaction starts. The stored artist is reloaded so its uid can be
    // compared with the one derived from the edited name.
    long artistIndexId = Long.parseLong(artistInfo.artistId);
    ArtistInfo latestArtistInfo = getArtistInfo(artistIndexId);
    Database database = databaseAdapter.createDao();
    database.beginTransaction();
    try {
      // Both uids are derived from names alone; when they are equal the branch below is skipped
      // and only new name rows are appended to the existing artist.
      String prevArtistId = ArtistTable.ArtistIds.toArtistId(latestArtistInfo.name);
      String currArtistId = ArtistTable.ArtistIds.toArtistId(artistInfo.name);

      // GENERATE new artist ID
      // Check if new artist ID is changed
      if (!currArtistId.equals(prevArtistId)) {
        // DETERMINE IF NEW ARTIST ID ALREADY EXISTS IN DB
        artistIndexId = findArtistIndexId(currArtistId);
        // Another artist_index row already owns the new uid, so the two artists are merged: every
        // track_index row pointing at the old id is moved to the found one, and the old
        // artist_index row is left as it is. Example: editing artist 7 to a name whose uid belongs
        // to artist 3 moves all tracks from 7 to 3, the name rows go to 3 and the method returns
        // 3.
        if (artistIndexId != -1) {
          // UPDATE ALL TRACK BELONGS TO THIS ARTIST_INDEX ID
          ContentValues values = new TrackQueries2.ContentValuesBuilder()
              .withArtistIndexId(artistIndexId)
              .build();
          database.update("track_index",
              values, "artist_index_id = ?", new String[]{latestArtistInfo.artistId});
        } else {
          // No row has the new uid, so the same row is kept and renamed in place: its artist_uid
          // and its name sort key, built from the transliterated name and kana name, are
          // overwritten where _id equals the caller's artistId.
          artistIndexId = Long.parseLong(artistInfo.artistId);
          ContentValues artistIndexValues = new ArtistTable.ArtistValuesBuilder()
              .withNameSortKey(
                  ArtistMetadataTable.ArtistMetadataUtils.createSortKey(
                      Transliterator.transliterate(artistInfo.name, artistInfo.kanaName)))
              .withArtistUid(currArtistId)
              .build();
          database.update("artist_index", artistIndexValues,
              MeteringQueryBuilder.Column.equalsPlaceholder("_id").toString(),
              new String[]{artistInfo.artistId});
        }
      }
      // The name rows go to whichever id was settled on above and use the transaction's handle, so
      // a failure here also ends the transaction without success. Null values are skipped by
      // insertArtistMetadata, and older rows for the same key are not removed.
      insertArtistMetadata(database, artistIndexId, "artist_name", artistInfo.name);
      insertArtistMetadata(database, artistIndexId, "artist_kana_name", artistInfo.kanaName);
      database.setTransactionSuccessful();
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      database.endTransaction();
    }
    // The settled id is returned even when an exception was caught and the transaction ended
    // without success, so this value alone does not show whether the update was stored.
    return artistIndexId;
  }

  /**
   * Update TRACK details
   *
   * @return updated track property
   */
  @Override
  public TrackProperty updateTrack(TrackInfo trackInfo) {
    // Re-resolves the album and artist of an edited track and repoints its track_index row. Unlike
    // updateAlbum and updateArtist, a new uid with no matching row inserts a fresh album_index or
    // artist_index row rather than renaming the old one, so other tracks keep their previous album
    // and artist. All steps share one transaction; on any exception it ends without success and
    // trackInfo.tag is still returned.
    Database database = databaseAdapter.createDao();
    database.beginTransaction();
    try {
      AlbumInfo updatingAlbumInfo = trackInfo.secondaryMeta;
      AlbumInfo latestAlbumInfo = getAlbumInfo(Long.parseLong(updatingAlbumInfo.albumId));

      // Album uids are built from the album name plus the album artist name held in extras, for
      // both the stored album and the edited one; a null extras on either side throws inside the
      // try and is caught below.
      String prevAlbumUid = AlbumIndexTable.AlbumIndexIds.toAlbumUid(
          latestAlbumInfo.name, latestAlbumInfo.extras.name);
      String currAlbumUid = AlbumIndexTable.AlbumIndexIds.toAlbumUid(
          updatingAlbumInfo.name, updatingAlbumInfo.extras.name);
      String albumSortKey =
          AlbumMetadataTable.AlbumMetadataUtils.buildSortKey(
              Transliterator.transliterate(
                  updatingAlbumInfo.name, updatingAlbumInfo.kanaName));
      // albumIndexId stays at the stored album's id unless the uid changed.
      long albumIndexId = Long.parseLong(latestAlbumInfo.albumId);

      // This builder is only used when a new album row has to be inserted.
      AlbumIndexTable.AlbumIndexValuesBuilder values =
          new AlbumIndexTable.AlbumIndexValuesBuilder();
      // ALBUM
      // check if album ID is updated
      if (!currAlbumUid.equals(prevAlbumUid)) {
        // check if there's an existing album matching new album ID
        albumIndexId = findAlbumIndexId(currAlbumUid);
        // findAlbumIndexId reports -1 when its lookup throws, read here as no album with this uid;
        // a new album_index row is then inserted with the uid and a sort key from the
        // transliterated name and kana name.
        if (albumIndexId == -1) {
          albumIndexId = database.insert(
              "album_index",
              values
                  .withAlbumUid(currAlbumUid)
                  .withNameSortKey(albumSortKey)
                  .build());
        }
      }

      // Assign track album index ID
      updatingAlbumInfo.albumId = String.valueOf(albumIndexId);

      // ALBUM METADATA
      insertAlbumMetadata(database, albumIndexId, "album_name", updatingAlbumInfo.name);
      // By now the edited AlbumInfo carries the chosen id; its name, kana name, album artist name
      // and album artist kana name are appended as album_metadata rows, skipping nulls.
      insertAlbumMetadata(database, albumIndexId, "album_kana_name", updatingAlbumInfo.kanaName);
      insertAlbumMetadata(
          database, albumIndexId, "album_artist_name", updatingAlbumInfo.extras.name);
      insertAlbumMetadata(
          database, albumIndexId, "album_artist_kana_name", updatingAlbumInfo.extras.kanaName);

      // ARTIST
      ArtistInfo updatingArtistInfo = trackInfo.primaryMeta;
      // The artist part mirrors the album part: the stored artist is reloaded, the name-derived
      // uids are compared, and on a change an existing artist row is reused or a new one inserted.
      ArtistInfo latestArtistInfo = getArtistInfo(Long.parseLong(updatingArtistInfo.artistId));
      String prevArtistId = ArtistTable.ArtistIds.toArtistId(latestArtistInfo.name);
      String currArtistId = ArtistTable.ArtistIds.toArtistId(updatingArtistInfo.name);
      String artistSortKey = ArtistMetadataTable.ArtistMetadataUtils.createSortKey(
          Transliterator.transliterate(updatingArtistInfo.name, updatingArtistInfo.kanaName));
      // Starts as the stored artist's id; only a changed uid can replace it.
      long artistIndexId = Long.parseLong(latestArtistInfo.artistId);

      ArtistTable.ArtistValuesBuilder artistIndexValues = new ArtistTable.ArtistValuesBuilder();
      // Check if latest artist ID is changed
      if (!currArtistId.equals(prevArtistId)) {
        // Check if new artist ID is already existed in DB
        artistIndexId = findArtistIndexId(currArtistId);
        // -1L from findArtistIndexId means no row has the new uid, so a new artist_index row is
        // inserted with that uid and the artist sort key.
        if (artistIndexId == -1L) {
          artistIndexId = database.insert(
              "artist_index",
              artistIndexValues
                  .withArtistUid(currArtistId)
                  .withNameSortKey(artistSortKey)
                  .build()
          );
        }
      }

      // Assign to track artist index ID
      updatingArtistInfo.artistId = String.valueOf(artistIndexId);
      // ARTIST METADATA
      insertArtistMetadata(database, artistIndexId, "artist_name", updatingArtistInfo.name);
      insertArtistMetadata(
          database, artistIndexId, "artist_kana_name", updatingArtistInfo.kanaName);

      // TRACK
      String trackSortKey = TrackMetadataTable.TrackMetadataUtils.buildSortKey(
          Transliterator.transliterate(trackInfo.key, trackInfo.displayName));
      // The track row gets a sort key built from trackInfo.key and trackInfo.displayName, which
      // are stored below as track_name and track_kana_name, plus the resolved album and artist
      // ids.
      TrackQueries2.ContentValuesBuilder trackValuesBuilder =
          new TrackQueries2.ContentValuesBuilder()
              .withTrackNameSortKey(trackSortKey)
              .withAlbumIndexId(albumIndexId)
              .withArtistIndexId(artistIndexId);

      ContentValues values1 = trackValuesBuilder.build();
      // tag.numericId is the _id of the track_index row being edited.
      database.update("track_index", values1, "_id = ?",
          new String[]{String.valueOf(trackInfo.tag.numericId)});
      // TRACK METADATA
      insertTrackMetadata(trackInfo.tag.numericId, "track_name", trackInfo.key);
      // insertTrackMetadata opens its own handle from databaseAdapter rather than taking the
      // transaction's database parameter; playCount is written under track_number as a string.
      insertTrackMetadata(trackInfo.tag.numericId, "track_kana_name", trackInfo.displayName);
      insertTrackMetadata(trackInfo.tag.numericId, "track_number", String.valueOf(
          trackInfo.playCount));
      database.setTransactionSuccessful();
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      database.endTransaction();
    }
    // Returns the same TrackProperty held by trackInfo.tag whether or not the transaction
    // succeeded.
    return trackInfo.tag;
  }

  /**
   * Get list of {@link TrackInfo}s for given albumId
   */
  @Override
  public List<LazyItem<? extends TrackInfo>> getTracksByAlbumId(final long albumId) {
    // Same query as getTrackPropertiesByAlbumId, but each row is wrapped lazily by
    // toTrackInfoList, which also closes the cursor; the wrapped cursor must not be null because
    // toTrackInfoList calls moveToFirst on it directly.
    String trackCursorQuery = TrackQueries.queryTrackNumbersByAlbum(albumId);
    Database database = databaseAdapter.createDao();
    TrackQueries.TrackCursor trackCursor =
        TrackQueries.TrackCursor.wrap(database.rawQuery(trackCursorQuery, null));
    return toTrackInfoList(trackCursor);
  }

  /**
   * Mark ids in selected playlist as authenticated.
   * <pre>
   *   1) Get stream encrypted ids from DB
   *   2) Compare above ids with @param ids
   *   3) Insert auth status for stream encrypted ids if those are matched
   * </pre>
   */
  @Override
  public void markStreamEncryptedIds(List<String> encryptedIds) {
    // Maps each stream_encrypted_id value to its track_index_id, limited to tracks whose
    // content_authority passes hasBits against the fixed mask 268435456.
    MapCache<String, Long> fileMountPointRefs = new MapCache<>();
    Database database = databaseAdapter.createDao();

    // Get remote files as map ( encryptedID: track index ID )
    final Cursor c = database.rawQuery(
        new MeteringQueryBuilder()
            .selectColumns("value", "track_index_id")
            .from("metadata")
            .where(
                MeteringQueryBuilder.Column.equalsString("key", "stream_encrypted_id")
                    .and(
                        MeteringQueryBuilder.Column.inSubquery(
                            "track_index_id",
                            new MeteringQueryBuilder()
                                .selectColumns("track_index_id")
                                .from("tracks")
                                .where(
                                    MeteringQueryBuilder.Column.hasBits("content_authority",
                                        268435456)
                                ).build()
                        )))
            .build(),
        null
    );
    // When the query returns no rows nothing else happens: no transaction is opened and
    // encryptedIds is ignored.
    if (c != null && c.moveToFirst()) {
      try {
        do {
          fileMountPointRefs.put(c.getString(0), c.getLong(1));
        } while (c.moveToNext());
      } finally {
        c.close();
      }

      try {
        database.beginTransaction();
        List<ContentValues> authenticatedPairs = new ArrayList<>();
        // Only ids present in the map produce a row, and an id given twice produces two identical
        // rows. Example: encryptedIds [a, b, a] with only a stored, for track 5, appends two
        // authStatusValues(5, 1) rows and nothing for b.
        for (String encryptedId : encryptedIds) {
          if (fileMountPointRefs.containsKey(encryptedId)) {
            long id = fileMountPointRefs.get(encryptedId);
            authenticatedPairs.add(
                TrackMetadataTable.MetadataValuesBuilder.authStatusValues(id, 1));
          }
        }
        // All rows go through one bulkInsert; on an exception the trace is printed and the
        // transaction ends without success.
        database.bulkInsert("metadata", authenticatedPairs);
        database.setTransactionSuccessful();
      } catch (Exception e) {
        e.printStackTrace();
      } finally {
        database.endTransaction();
      }
    }
  }


  /**
   * Get list of stream encrypted IDs which are under selected {@code trackType}.
   */
  @Override
  public List<String> getEncryptedIds(int trackType) {
    // Runs the same metadata-in-tracks query as markStreamEncryptedIds but with the caller's
    // trackType as the hasBits mask and returns only the values; a null or empty cursor gives an
    // empty list.
    List<String> fileReferences = new ArrayList<>();
    Database database = databaseAdapter.createDao();
    final Cursor c = database.rawQuery(
        new MeteringQueryBuilder()
            .selectColumns("value")
            .from("metadata")
            .where(
                MeteringQueryBuilder.Column.equalsString("key", "stream_encrypted_id")
                    .and(
                        MeteringQueryBuilder.Column.inSubquery(
                            "track_index_id",
                            new MeteringQueryBuilder()
                                .selectColumns("track_index_id")
                                .from("tracks")
                                .where(
                                    MeteringQueryBuilder.Column
                                        .hasBits("content_authority", trackType)
                                ).build()
                        )))
            .build(),
        null
    );
    if (c != null) {
      try {
        if (c.moveToFirst()) {
          do {
            fileReferences.add(c.getString(0));
          } while (c.moveToNext());
        }
      } finally {
        c.close();
      }
    }
    return fileReferences;
  }

  /**
   * Get extra metadata of track
   */
  @Override
  public Object getExtraMetadata(long trackIndexId, String key) {
    // Reads the value column for one track id and key through queryString; callers such as
    // updateCoverUrl cast the Object result to String.
    return databaseAdapter.createDao().queryString(
        new MeteringQueryBuilder()
            .selectColumns("value")
            .from("metadata")
            .where(
                MeteringQueryBuilder.Column.equalsLong("track_index_id", trackIndexId)
                    .and(MeteringQueryBuilder.Column.equalsString("key", key))
            ).build(),
        null
    );
  }

  /**
   * Delete row in table: track_index, its cover if unused and its internal file
   */
  @Override
  public TrackProperty deleteTrack(long trackIndexId) {
    // The full TrackInfo is loaded first because its cover URL and absolute file path are still
    // needed after the row is gone. Then the track_index row is deleted, the cover file is removed
    // if no cover_path row still names it, and the internal file is deleted. An unknown id gives
    // null, and so does any exception, which is logged as a warning.
    Database database = databaseAdapter.createDao();
    try {
      TrackInfo deletingTrackInfo = getTrackInfoById(trackIndexId);
      if (deletingTrackInfo != null) {
        String whereClause = "_id=" + trackIndexId;
        database.delete("track_index", whereClause, null);

        String coverPath = deletingTrackInfo.secondaryMeta.coverUrl;
        deleteCoverIfUnused(database, coverPath);

        FileUtils.deleteInternalFile(context, deletingTrackInfo.tag.filePath.absoluteFilePath);
        return deletingTrackInfo.tag;
      }
    } catch (Exception e) {
      e.printStackTrace();
      Logger3.warn(TAG, "An error has happened when delete #" + trackIndexId + '.'
          + " error message = " + e.getMessage());
    }
    return null;
  }

  /**
   * Count tracks matching the mime type and content authority
   */
  @Override
  public long countTracks(int contentType, int trackType) {
    // Counts rows of the tracks view that pass hasBits on mime_type for contentType and hasAnyBits
    // on content_authority for trackType; unlike queryTracks, -1 gets no special handling here.
    Database database = databaseAdapter.createDao();
    MeteringQueryBuilder.Column mimeTypeCol =
        MeteringQueryBuilder.Column.hasBits("mime_type", contentType);

    MeteringQueryBuilder.Column thisWhereClause =
        mimeTypeCol.and(
            MeteringQueryBuilder.Column.hasAnyBits("content_authority", trackType));

    return database.count("tracks", thisWhereClause.toString(), null);
  }

  /**
   * Sum total duration of the tracks, counting duplicated tracks as often as they appear
   */
  @Override
  public long countTracksWithFrequency(List<TrackProperty> trackList) {
    // Durations are summed through MediaDurationCounter in two passes, relying on TrackProperty
    // equals and hashCode for the set and for Collections.frequency. Example: for [A, A, B],
    // tempList is {A, B}; the first pass sums B alone, and since 1 differs from 3 the second pass
    // adds duration(A) * 2, giving duration(B) + 2 * duration(A).
    MediaDurationCounter trackCounter = MediaDurationCounter.create(context, databaseAdapter);
    List<TrackProperty> sumList = new ArrayList<>();
    Set<TrackProperty> tempList = new HashSet<>(trackList);
    // calculate sum for track count = 1
    for (TrackProperty item : tempList) {
      int frequency = Collections.frequency(trackList, item);
      if (frequency == 1) {
        sumList.add(item);
      }
    }
    trackCounter.setTrackProperties(sumList);
    long sum = trackCounter.getTotalDuration();

    // calculate sum for track count > 1
    if (sumList.size() != trackList.size()) {
      for (TrackProperty item : tempList) {
        int frequency = Collections.frequency(trackList, item);
        if (frequency > 1) {
          sumList.clear();
          sumList.add(item);
          trackCounter.setTrackProperties(sumList);
          sum += trackCounter.getTotalDuration() * frequency;
        }
      }
    }
    return sum;
  }


  /**
   * Delete stream tracks and return their corresponding {@link TrackProperty}s
   *
   * @param encryptedIds list of ids to delete
   */
  @Override
  public Set<TrackProperty> getTrackPropertiesByEncryptedIds(List<String> encryptedIds,
      int trackType) {
    // Each id is resolved with getTrackInfoByEncryptedId, which needs an exact content_authority
    // match, and the found track is deleted through deleteTrack. Unknown or empty ids are skipped,
    // and deleteTrack's result is added to the set as it is, null included.
    Set<TrackProperty> trackList = new HashSet<>();
    for (String encryptedId : encryptedIds) {
      TrackInfo trackInfo = getTrackInfoByEncryptedId(encryptedId, trackType);
      if (trackInfo != null) {
        TrackProperty deletedTrackState = deleteTrack(trackInfo.tag.numericId);
        trackList.add(deletedTrackState);
      }
    }

    return trackList;
  }

  /**
   * Get lazy track info by track index ID (= value for _id)
   *
   * @param trackId track index ID
   * @return track info wrapper or {@code null}
   */
  @Override
  @Nullable
  public LazyItem<? extends TrackInfo> getTrackInfo(long trackId) {
    // Only the mount point and track reference are read now; the TrackLoader receives the
    // projection column codes and the joined path, and the returned LazyDataItem loads the rest
    // when asked. An unknown id gives null.
    String query = TrackQueries.queryMountPointAndReferenceById(trackId);
    Database database = databaseAdapter.createDao();
    TrackQueries.TrackCursor trackCursor =
        TrackQueries.TrackCursor.wrap(database.rawQuery(query, null));
    TrackLoader trackLoader = null;
    if (trackCursor != null && trackCursor.moveToFirst()) {
      trackLoader = TrackLoader.create(context, databaseAdapter);
      trackLoader.addProjection(
          2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 15, 14, 16, 17, 18, 22, 23, 24, 21, 25, 26);
      String mountPoint = trackCursor.getMountPoint();
      String absolutePath = trackCursor.getTrackReference();
      // Plain concatenation joins the two parts, so "/storage/sd" and "/Music/a.mp3" give
      // "/storage/sd/Music/a.mp3"; neither part may be null.
      mountPoint = mountPoint.concat(absolutePath);
      trackLoader.setTrackInfo(trackId, mountPoint);
    }
    Closeables.closeCursor(trackCursor);
    if (trackLoader == null) {
      return null;
    }
    return new LazyDataItem<>(trackId, trackLoader, TrackInfo.class);
  }

  /**
   * Finds the track whose metadata holds mmid under either the mmid or the nondrm_mmid key, then
   * loads its full info through getTrackInfoById. Any exception from the lookup or the load gives
   * null.
   */
  @Override
  @Nullable
  public TrackInfo getTrackInfoByMmid(String mmid) {
    Database database = databaseAdapter.createDao();
    try {
      // get a track ID from metadata table
      long trackId = database.queryLong(
          new MeteringQueryBuilder()
              .selectColumns("track_index_id")
              .from("metadata")
              .where(
                  MeteringQueryBuilder.Column.equalsString("key", "mmid")
                      .and(MeteringQueryBuilder.Column.equalsString("value", mmid))
                      .or(MeteringQueryBuilder.Column.equalsString("key", "nondrm_mmid")
                          .and(MeteringQueryBuilder.Column.equalsString("value", mmid)))
              ).build(),
          null
      );
      return getTrackInfoById(trackId);
    } catch (Exception e) {
      return null;
    }
  }

  /**
   * Get lazy track info by encryptedId
   *
   * @return track info or {@code null}
   */
  @Override
  @Nullable
  public TrackInfo getTrackInfoByEncryptedId(String encryptedId, int trackType) {
    // An empty encrypted id returns null at once. The id is first matched in metadata under
    // stream_encrypted_id, then narrowed to rows of the tracks view whose content_authority equals
    // trackType exactly, unlike the bit tests used elsewhere. Any exception gives null.
    if (TextUtil.isEmpty(encryptedId)) {
      return null;
    }
    Database database = databaseAdapter.createDao();
    try {
      MeteringQueryBuilder subQuery =
          new MeteringQueryBuilder()
              .selectColumns("track_index_id")
              .from("metadata")
              .where(
                  MeteringQueryBuilder.Column.equalsString("key", "stream_encrypted_id")
                      .and(MeteringQueryBuilder.Column.equalsString("value", encryptedId))
              );
      // get a track ID from tracks view
      long trackId = database.queryLong(
          new MeteringQueryBuilder()
              .selectColumns("track_index_id")
              .from("tracks")
              .where(
                  MeteringQueryBuilder.Column.inSubquery("track_index_id", subQuery.build())
                      .and(MeteringQueryBuilder.Column.equalsInt("content_authority", trackType)))
              .build(),
          null
      );
      return getTrackInfoById(trackId);
    } catch (Exception e) {
      return null;
    }
  }

  /**
   * Reads five raw track_index columns for one _id into a TrackIndexInfo, in cursor order: id,
   * storage uid, track reference, mime type and content authority. Null comes back when the cursor
   * is null, when no row matches, or when reading throws, which is also logged.
   */
  @Override
  @Nullable
  public TrackIndexInfo getTrackIndexInfo(long trackIndexId) {
    Database database = databaseAdapter.createDao();
    final String query = new MeteringQueryBuilder()
        .selectColumns("_id", "storage_uid", "track_reference", "mime_type",
            "content_authority")
        .from("track_index")
        .where(MeteringQueryBuilder.Column.equalsLong("_id", trackIndexId))
        .build();

    TrackIndexInfo info = null;
    final Cursor cursor = database.rawQuery(query, null);
    if (cursor == null) {
      return null;
    }
    try {
      if (cursor.moveToFirst()) {
        long id = cursor.getLong(0);
        String storageUid = cursor.getString(1);
        String trackReference = cursor.getString(2);
        int mimeType = cursor.getInt(3);
        int type = cursor.getInt(4);
        info = new TrackIndexInfo(id, storageUid, trackReference, mimeType, type);
      }
    } catch (Exception e) {
      Logger3.logError(TAG, "getTrackIndexInfo error: " + e.getMessage());
      return null;
    } finally {
      Closeables.closeCursor(cursor);
    }
    return info;
  }

  /**
   * Get count of artist table row
   *
   * @return count of artist table row
   */
  @Override
  public long countArtists() {
    // Counts every row of the artists view, with no filter.
    Database database = databaseAdapter.createDao();
    return database.count("artists", null, null);
  }

  /**
   * Open cursor, query, then get all MMID list
   */
  @Override
  public List<String> getMmids() {
    // Collects the value of every metadata row keyed mmid across all tracks; nondrm_mmid rows are
    // not included. Duplicates are kept and the order is whatever the query returns.
    List<String> mmids = new ArrayList<>();
    Database database = databaseAdapter.createDao();
    final Cursor cursor = database.rawQuery(
        new MeteringQueryBuilder()
            .selectColumns("value")
            .from("metadata")
            .where(MeteringQueryBuilder.Column.equalsString("key", "mmid"))
            .build(),
        null
    );

    if (cursor == null) {
      return mmids;
    }
    try {
      if (cursor.moveToFirst()) {
        do {
          mmids.add(cursor.getString(0));
        } while (cursor.moveToNext());
      }
    } finally {
      cursor.close();
    }

    return mmids;
  }

  @Override
  public AlbumInfo getAlbumInfo(long index) {
    // Loads one album eagerly with a fixed set of column codes; updateAlbum and updateTrack use it
    // to get the stored name and extras.
    AlbumDataLoader albumLoader = AlbumDataLoader.create(context, databaseAdapter);
    albumLoader.addColumns(0, 1, 2, 3, 4, 5, 9);
    albumLoader.setAlbumIndexId(index);
    return albumLoader.load();
  }

  @Override
  public List<String> getFilePathsByMountPoint(
      String mountPoint, int contentType, int trackType) {
    // An empty mount point returns an empty list without querying. Otherwise the track_reference
    // column of each matching row is read with Closeables.readColumn and returned after the cursor
    // is closed; a null cursor falls through to the empty list.
    List<String> trackList = new ArrayList<>();
    if (TextUtil.isNotEmpty(mountPoint)) {
      Database database = databaseAdapter.createDao();
      String query =
          TrackQueries.queryTrackReferenceByMountAndMime(mountPoint, contentType, trackType);
      TrackQueries2.TrackReferenceCursor results = null;
      Cursor cursor = database.rawQuery(query, null);
      if (cursor != null) {
        results = new TrackQueries2.TrackReferenceCursor(cursor);
      }
      if (results != null) {
        List<String> references =
            Closeables.readColumn(
                results, results.getTrackReferenceColumn());
        results.close();
        return references;
      }
    }
    return trackList;
  }

  /**
   * Get lazy info of the track from absolute path.
   * <pre>
   *  Obtain trackId
   *       |
   *  Resolve track info with trackId
   * </pre>
   *
   * @return track info or {@code null}
   */
  @Nullable
  @Override
  public TrackInfo getTrackInfoByAbsolutePath(String absolutePath) {
    // Matches the tracks view on mount_point concatenated with track_reference in SQL, the same
    // joining getTrackInfo does in Java, so the argument must be the full path built the same way.
    // Empty input or any exception gives null.
    if (TextUtil.isEmpty(absolutePath)) {
      return null;
    }
    Database database = databaseAdapter.createDao();
    try {
      MeteringQueryBuilder.Column mountPointAndRef = MeteringQueryBuilder.Column.equalsString(
          MeteringQueryBuilder.StringFunction.concat("mount_point", "track_reference").toString(),
          absolutePath
      );
      // get a track ID from tracks view
      long trackId = database.queryLong(
          new MeteringQueryBuilder()
              .selectColumns("track_index_id")
              .from("tracks")
              .where(mountPointAndRef)
              .build(),
          null
      );

      return getTrackInfoById(trackId);
    } catch (Exception e) {
      return null;
    }
  }

  /**
   * Update video cover
   */
  @Override
  public void updateCoverPath(TrackProperty trackProperty) {
    // Only tracks whose isStreamable() is true are handled; a cover is produced from the file by
    // coverCache.getVideoCover and appended as a cover_path metadata row, and nothing is written
    // when it comes back null.
    if (!trackProperty.isStreamable()) {
      return;
    }
    String coverPath = coverCache.getVideoCover(context, trackProperty.filePath.absoluteFilePath);
    insertTrackMetadata(trackProperty.numericId, "cover_path", coverPath);
  }

  /**
   * Execute delete track's metadata command on database
   *
   * @param trackId track ID
   * @return true if successfully deleted
   */
  @Override
  public boolean deleteExtraMetadata(long trackId) {
    // Deletes every metadata row of the track. True means only that the delete did not throw; it
    // does not tell whether any row existed.
    Database database = databaseAdapter.createDao();
    boolean isSuccessful = false;
    try {
      String whereClause = "track_index_id=" + trackId;
      database.delete("metadata", whereClause, null);
      isSuccessful = true;
    } catch (Exception e) {
      Logger3.error(
          TAG, "An error has happened when delete extra metadata of #" + trackId + '.'
              + " error message = " + e.getMessage());
    }
    return isSuccessful;
  }

  /**
   * Update content authority of an already registered stream track
   */
  @Override
  public TrackProperty saveStreamTrack(
      StorageInfo mountPoint, StreamAudio streamAudio) {
    // Never inserts a track: when the storage uid and encrypted song id are already registered,
    // that row's content_authority is replaced by the one in streamAudio and its id is copied into
    // streamAudio.trackProperty. The row is then read again, so an unregistered track gives null,
    // as does an empty encrypted id or any exception, which is logged.
    if (TextUtil.isEmpty(streamAudio.trackProperty.encryptedSongId)) {
      return null;
    }
    TrackProperty registeredTrackState = null;
    if (isTrackRegistered(mountPoint.storageUid, streamAudio.trackProperty.encryptedSongId)) {
      registeredTrackState = getTrackPropertyByStorage(
          mountPoint.storageUid, streamAudio.trackProperty.encryptedSongId);
    }
    Database database = databaseAdapter.createDao();
    database.beginTransaction();
    try {
      // A numericId of -1L is treated as no usable row, so only the re-read below runs.
      if (registeredTrackState != null && registeredTrackState.numericId != -1L) {
        // Update the existing row in track_index.
        ContentValues contentValues = new TrackQueries2.ContentValuesBuilder()
            .withContentAuthority(streamAudio.trackProperty.contentAuthority)
            .build();
        String where = "_id = ?";
        String[] whereArgs = {String.valueOf(registeredTrackState.numericId)};
        database.update("track_index", contentValues, where, whereArgs);
        streamAudio.trackProperty.numericId = registeredTrackState.numericId;
      }
      database.setTransactionSuccessful();
      // The re-read runs inside the transaction, before the finally block ends it.
      return getTrackPropertyByStorage(
          mountPoint.storageUid, streamAudio.trackProperty.encryptedSongId
      );
    } catch (Exception e) {
      String logMessage =
          "[+] " + streamAudio.trackName + "/" + streamAudio.songId + "/"
              + streamAudio.trackProperty.encryptedSongId;
      Logger3.logException(TAG, logMessage, e);
      return null;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public TrackProperty saveImportedTrack(
      StorageInfo trackStorage, TrackInfo importTrack,
      @NonNull Map<String, Object> trackMetadata) {
    // If track with same storage ID and file reference are already inserted in track_index,
    // skip registering process.
    if (isTrackRegistered(trackStorage.storageUid, importTrack.tag.filePath.relativeFilePath)) {
      // An existing row for this storage uid and relative path short-circuits the import and
      // returns the stored property, so importing the same file twice inserts it once.
      return getTrackPropertyByStorage(
          trackStorage.storageUid, importTrack.tag.filePath.relativeFilePath
      );
    }
    Database database = databaseAdapter.createDao();
    database.beginTransaction();
    try {
      // TRACK INDEX
      String storageUid = trackStorage.storageUid;
      String trackReference = importTrack.tag.filePath.relativeFilePath;
      // Tag metadata overrides the TrackInfo values: track_name and track_kana_name from the map
      // win whenever the key is present, even with a null value, and otherwise key and displayName
      // are used.
      String trackName =
          trackMetadata.containsKey("track_name") ?
              (String) trackMetadata.get("track_name") : importTrack.key;
      String trackKana =
          trackMetadata.containsKey("track_kana_name") ?
              (String) trackMetadata.get("track_kana_name") : importTrack.displayName;
      String trackSortKey = TrackMetadataTable.TrackMetadataUtils.buildSortKey(
          Transliterator.transliterate(trackName, trackKana));
      // The added date is the file's last-modified time; File.lastModified gives 0 for a missing
      // file, which yields the epoch.
      Date dateAdded = new Date(new File(importTrack.tag.filePath.absoluteFilePath).lastModified());
      // Album and artist rows are resolved only when isKnownSource() is true; other tracks keep
      // -1L for both ids. upsertAlbum and upsertArtist throw IllegalStateException on an invalid
      // id, which the catch below logs, ending the import without success.
      long albumIndexId = importTrack.tag.isKnownSource() ?
          upsertAlbum(databaseAdapter, importTrack, trackMetadata)
          : -1L;
      long artistIndexId = importTrack.tag.isKnownSource() ?
          upsertArtist(databaseAdapter, importTrack, trackMetadata)
          : -1L;

      TrackQueries2.ContentValuesBuilder trackValuesBuilder =
          new TrackQueries2.ContentValuesBuilder()
              .withStorageUid(storageUid)
              .withTrackReference(trackReference)
              .withMimeType(importTrack.tag.mimeType.value)
              .withContentAuthority(importTrack.tag.contentAuthority)
              .withTrackNameSortKey(trackSortKey)
              .withAlbumIndexId(albumIndexId)
              .withArtistIndexId(artistIndexId)
              .withAddedDate(dateAdded);

      // insertRow's -1 is turned into an exception so the catch block logs it and the transaction
      // ends without success.
      importTrack.tag.numericId = database.insertRow("track_index",
          trackValuesBuilder.build());
      if (importTrack.tag.numericId == -1) {
        throw new RuntimeException("Failed to insert the track to Table: track_index.");
      }
      // playCount becomes track_number when the tag supplied none; this writes into the caller's
      // map.
      if (!trackMetadata.containsKey("track_number")) {
        trackMetadata.put("track_number", importTrack.playCount);
      }
      List<ContentValues> metadataValues = new ArrayList<>();
      // Cloud- or local-origin tracks get a cover downloaded from the large stream cover URL built
      // from the cover_url metadata, plus an auth status row from importTrack.status. Other tracks
      // get a has-cover marker when secondaryMeta already has a cover URL, or else a cover
      // produced from the audio track or from the video file; empty paths add no row.
      if (importTrack.tag.isCloudOrigin() || importTrack.tag.isLocalOrigin()) {
        String coverUrl = (String) trackMetadata.get("cover_url");
        String imageUrl = ImageUtil.getStreamAlbumCoverURL(coverUrl, ImageUtil.StreamCoverSize.LARGE);
        String coverPath = coverCache.downloadCover(context, imageUrl);
        if (TextUtil.isNotEmpty(coverPath)) {
          metadataValues.add(
              TrackMetadataTable.MetadataValuesBuilder
                  .coverPathValues(importTrack.tag.numericId, coverPath));
        }
        metadataValues.add(
            TrackMetadataTable.MetadataValuesBuilder
                .authStatusValues(importTrack.tag.numericId, importTrack.status));
      } else {
        if (TextUtil.isNotEmpty(importTrack.secondaryMeta.coverUrl)) {
          metadataValues.add(
              TrackMetadataTable.MetadataValuesBuilder
                  .hasCoverValues(importTrack.tag.numericId));
        } else {
          String coverPath;
          if (importTrack.tag.isAudio()) {
            coverPath = coverCache.getTrackCover(context, importTrack);
          } else {
            coverPath = coverCache.getVideoCover(context, importTrack.tag.filePath.absoluteFilePath);
          }
          if (TextUtil.isNotEmpty(coverPath)) {
            metadataValues.add(
                TrackMetadataTable.MetadataValuesBuilder
                    .coverPathValues(importTrack.tag.numericId, coverPath)
            );
          }
        }
      }
      // The remaining map entries are converted by trackMapper.toAlbumContentValues and all rows
      // are written in one bulkInsert.
      metadataValues.addAll(
          trackMapper.toAlbumContentValues(importTrack.tag.numericId, trackMetadata));
      database.bulkInsert("metadata", metadataValues);

      database.setTransactionSuccessful();
      final String logMessage = "[+] " + importTrack.tag.filePath.absoluteFilePath;
      Logger3.info(TAG, logMessage);
      // The returned tag now carries the new track_index _id.
      return importTrack.tag;
    } catch (Exception e) {
      String logMessage = "[x] " + importTrack.tag.filePath.absoluteFilePath;
      Logger3.logException(TAG, logMessage, e);
      return null;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<TrackProperty> getTrackPropertiesByAlbumId(long albumId) {
    // Same album query as getTracksByAlbumId, but rows are mapped eagerly to TrackProperty by
    // trackMapper.readTracks.
    String trackCursorQuery = TrackQueries.queryTrackNumbersByAlbum(albumId);
    Database database = databaseAdapter.createDao();
    TrackQueries.TrackCursor trackCursor =
        TrackQueries.TrackCursor.wrap(database.rawQuery(trackCursorQuery, null));
    return trackMapper.readTracks(trackCursor);
  }

  @Override
  public TrackProperty addStreamTrack(
      StorageInfo streamStorage, StreamAudio streamAudio) {
    // A stream track's track_reference is its encrypted song id, so the storage uid and that id
    // identify it; an existing pair returns the stored property and nothing is inserted, and an
    // empty id gives null.
    if (TextUtil.isEmpty(streamAudio.trackProperty.encryptedSongId)) {
      return null;
    }
    if (isTrackRegistered(streamStorage.storageUid, streamAudio.trackProperty.encryptedSongId)) {
      return getTrackPropertyByStorage(
          streamStorage.storageUid, streamAudio.trackProperty.encryptedSongId);
    }
    Database database = databaseAdapter.createDao();
    database.beginTransaction();
    try {
      // TRACK INDEX
      String encryptedSongId = streamAudio.trackProperty.encryptedSongId;
      String trackSortKey = TrackMetadataTable.TrackMetadataUtils.buildSortKey(
          Transliterator.transliterate(streamAudio.trackName, streamAudio.trackKanaName));

      TrackQueries2.ContentValuesBuilder trackValuesBuilder =
          new TrackQueries2.ContentValuesBuilder()
              .withStorageUid(streamStorage.storageUid)
              .withTrackReference(encryptedSongId)
              .withMimeType(streamAudio.trackProperty.mimeType.value)
              .withContentAuthority(streamAudio.trackProperty.contentAuthority)
              .withTrackNameSortKey(trackSortKey)
              .withAddedDate(new Date());

      // The generated id is written back into streamAudio.trackProperty and becomes the
      // track_index_id of every metadata row; -1 aborts through the exception.
      streamAudio.trackProperty.numericId = database.insertRow(
          "track_index", trackValuesBuilder.build());
      if (streamAudio.trackProperty.numericId == -1) {
        throw new RuntimeException("Failed to insert the track to Table: track_index.");
      }
      // Metadata comes from streamAudio; isrc, content id and encrypted id are added only when
      // non-empty and the song id only when above 0. The list returned by
      // trackMapper.toAlbumContentValues must accept the extra cover_url row added when the album
      // has a cover URL.
      Map<String, Object> trackMetadata = new HashMap<>();
      trackMetadata.put("track_name", streamAudio.trackName);
      trackMetadata.put("stream_album_id", streamAudio.album.albumId);
      trackMetadata.put("stream_album_name", streamAudio.album.name);
      trackMetadata.put("stream_artist_id", streamAudio.artist.artistId);
      trackMetadata.put("stream_artist_name", streamAudio.artist.name);
      trackMetadata.put("stream_is_various_artist", streamAudio.artist.visible);
      if (TextUtil.isNotEmpty(streamAudio.isrc)) {
        trackMetadata.put("isrc", streamAudio.isrc);
      }
      if (TextUtil.isNotEmpty(streamAudio.trackProperty.contentId)) {
        trackMetadata.put("stream_content_id", streamAudio.trackProperty.contentId);
      }
      if (TextUtil.isNotEmpty(streamAudio.trackProperty.encryptedSongId)) {
        trackMetadata.put("stream_encrypted_id", streamAudio.trackProperty.encryptedSongId);
      }
      long songId = streamAudio.songId;
      if (songId > 0L) {
        trackMetadata.put("stream_song_id", songId);
      }

      List<ContentValues> metadataValues = trackMapper
          .toAlbumContentValues(streamAudio.trackProperty.numericId, trackMetadata);

      if (!TextUtil.isEmpty(streamAudio.album.coverUrl)) {
        metadataValues.add(
            TrackMetadataTable.MetadataValuesBuilder
                .coverUrlValues(streamAudio.trackProperty.numericId,
                    streamAudio.album.coverUrl)
        );
      }
      database.bulkInsert("metadata", metadataValues);
      database.setTransactionSuccessful();
      Logger3.info(
          TAG,
          "[+] " + streamAudio.trackName + "/" + streamAudio.songId + "/"
              + streamAudio.trackProperty.encryptedSongId
      );
      // The whole metadata list is logged at info level after the success flag is set.
      Logger3.info(TAG, "[addStreamTrack] " + metadataValues);
      return streamAudio.trackProperty;
    } catch (Exception e) {
      String logMessage =
          "[+] " + streamAudio.trackName + "/" + streamAudio.songId + "/"
              + streamAudio.trackProperty.encryptedSongId;
      Logger3.logException(TAG, logMessage, e);
      return null;
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Get all albums with their sort keys
   *
   * @param sortOrder sort order for album
   */
  @Override
  public List<Pair<String, LazyItem<AlbumInfo>>>
  getAlbumsSorted(int sortOrder) {
    // sortOrder 4 orders by added_date descending and 6 by last_played_date descending, both with
    // album_name_sort_key ascending as tie-breaker; any other value orders by upper-cased
    // album_name_sort_key. The same value picks each item's section key below.
    String orderBy;
    if (sortOrder == 4) {
      orderBy =
          MeteringQueryBuilder.OrderTerm.descending("added_date").toString() +
              ", " +
              MeteringQueryBuilder.OrderTerm.ascending("album_name_sort_key").toString();
    } else if (sortOrder == 6) {
      orderBy =
          MeteringQueryBuilder.OrderTerm.descending("last_played_date").toString() +
              ", " +
              MeteringQueryBuilder.OrderTerm.ascending("album_name_sort_key").toString();
    } else {
      orderBy =
          MeteringQueryBuilder.OrderTerm.ascending("UPPER(album_name_sort_key)").toString();
    }
    List<Pair<String, LazyItem<AlbumInfo>>> albumList = new ArrayList<>();
    AlbumQuery.AlbumDetailCursor results =
        AlbumQuery.AlbumDetailCursor.wrap(databaseAdapter.createDao().rawQuery(
            AlbumQuery.buildQuery(null, orderBy), null
        ));
    if (results != null && results.moveToFirst()) {
      do {
        AlbumDataLoader loader =
            AlbumDataLoader.createWithCursor(context, databaseAdapter, results);
        // Each loader takes a base set of column codes, plus one more for sortOrder 6 or 4.
        loader.addColumns(0, 1, 3, 5, 8);
        String key;
        if (sortOrder == 6) {
          Date lastPlayed = results.getLastPlayedDate();
          // Section key: for 6 the last-played time in milliseconds, or "" when never played; for
          // 4 the added time in milliseconds; otherwise the second character of getName().
          // Example: "xAbc" gives "A", and a name shorter than two characters makes substring
          // throw.
          key = lastPlayed == null ? "" : String.valueOf(lastPlayed.getTime());
          loader.addColumns(7);
        } else if (sortOrder == 4) {
          key = String.valueOf(results.getAddedDate().getTime());
          loader.addColumns(6);
        } else {
          key = results.getName().substring(1, 2);
        }
        LazyItem<AlbumInfo> albumWrapper =
            new LazyDataItem<>(results.getAlbumId(), loader, AlbumInfo.class);
        albumList.add(new Pair<>(key, albumWrapper));
      } while (results.moveToNext());
    }

    Closeables.closeCursor(results);
    return albumList;
  }

  /**
   * Get ALL track information and their corresponding {@link TrackProperty}s.
   */
  @Override
  public List<LazyItem<? extends TrackInfo>> getAllTrackInfos() {
    // Every row from queryAllTracksWithDetails becomes a lazy item carrying an eagerly read
    // TrackProperty through createTrackInfo.
    List<LazyItem<? extends TrackInfo>> trackInfos = new ArrayList<>();
    Database database = databaseAdapter.createDao();
    TrackQueries.TrackCursor results = TrackQueries.TrackCursor.wrap(
        database.rawQuery(TrackQueries.queryAllTracksWithDetails(), null)
    );
    if (results != null && results.moveToFirst()) {
      do {
        trackInfos
            .add(createTrackInfo(results, results.getPosition(), results.getTrackIndexId()));
      } while (results.moveToNext());
    }

    Closeables.closeCursor(results);
    return trackInfos;
  }

  /**
   * Replace cover of given cloud TRACK and delete the old cover if unused
   */
  @Override
  public void updateCoverUrl(TrackProperty trackProperty, String coverUrl) {
    // Only cloud-origin tracks are handled. The old cover_path is read before the new rows are
    // appended, the new cover is downloaded, cover_url and cover_path rows are added, and only
    // then is the old file passed to deleteCoverIfUnused, so it survives while any cover_path row
    // still names it.
    if (!trackProperty.isCloudOrigin()) {
      return;
    }
    String oldCoverPath = (String) getExtraMetadata(trackProperty.numericId, "cover_path");
    String newCoverPath = coverCache.downloadCover(context, coverUrl);
    insertTrackMetadata(trackProperty.numericId, "cover_url", coverUrl);
    insertTrackMetadata(trackProperty.numericId, "cover_path", newCoverPath);
    deleteCoverIfUnused(databaseAdapter.createDao(), oldCoverPath);
  }

  /**
   * Judge if given track is registered in track_index.
   */
  @Override
  public boolean isTrackRegistered(String storageUid, String fileReference) {
    // Both values are bound as placeholders; any count above zero means registered.
    String whereClause =
        MeteringQueryBuilder.Column.equalsPlaceholder("storage_uid")
            .and(MeteringQueryBuilder.Column.equalsPlaceholder("track_reference")).toString();
    String[] whereArgs = {storageUid, fileReference};
    Database database = databaseAdapter.createDao();
    long count = database.count("track_index", whereClause, whereArgs);
    return count != 0L;
  }

  /**
   * Get list of {@link TrackInfo}s for given artistId
   */
  @Override
  public List<LazyItem<? extends TrackInfo>> getTrackInfosByArtistId(long artistId) {
    // Lazy counterpart of getTrackPropertiesByArtistId over the same queryArtistTracks query; the
    // cursor must not be null.
    String trackCursorQuery = TrackQueries.queryArtistTracks(artistId);
    Database database = databaseAdapter.createDao();
    TrackQueries.TrackCursor trackCursor =
        TrackQueries.TrackCursor.wrap(database.rawQuery(trackCursorQuery, null));
    return toTrackInfoList(trackCursor);
  }

  /**
   * Returns a list of track info, matching track metadata to the given query.
   *
   * @param where track properties to match.
   * @param orderedBy order to return the list of tracks in.
   * @return list of track info
   */
  @Override
  public List<LazyItem<? extends TrackInfo>> getTrackInfos(String where, String orderedBy) {
    // where and orderedBy are handed to TrackQueries.queryTracks as given rather than bound as
    // arguments, so callers pass finished SQL fragments.
    List<LazyItem<? extends TrackInfo>> trackInfos = new ArrayList<>();
    Database database = databaseAdapter.createDao();
    TrackQueries.TrackDetailCursor results = TrackQueries.TrackDetailCursor.wrap2(database.rawQuery(
        TrackQueries.queryTracks(where, orderedBy),
        null
    ));
    if (results != null && results.moveToFirst()) {
      do {
        trackInfos
            .add(createTrackInfo(results, results.getPosition(), results.getTrackIndexId()));
      } while (results.moveToNext());
    }

    Closeables.closeCursor(results);
    return trackInfos;
  }

  /**
   * Get list of placeholder items which stand for an unknown album
   */
  @Override
  public List<TrackItem2> getUnknownAlbums() {
    // Builds a one-element list from resources only, without touching the database: the album type
    // integer feeds the stream FilePath, the TrackProperty gets NO_ID, and titles, captions and
    // the cover URI come from string and drawable resources.
    int[] albumTypes = {context.getResources().getInteger(R.integer.placeholder_album_type)};
    int[] albumSortOrders = {19000};
    ArrayList<TrackItem2> albumList = new ArrayList<>();
    FilePath audioFile = FilePath.createStreamAudioFilePath(albumTypes[0]);
    TrackProperty trackProperty =
        new TrackProperty(new TrackKind(1), 16777216, audioFile, NO_ID, "", "");
    TrackItem2 album = new TrackItem2();
    album.album.name = "";
    album.title = context.getString(R.string.placeholder_track_title);
    album.artist.name = context.getString(R.string.placeholder_artist_name);
    album.subtitle = context.getString(R.string.placeholder_subtitle);
    album.caption = context.getString(R.string.placeholder_caption);
    album.album.coverUrl =
        TextResolver.resolve(context, R.drawable.placeholder_album_cover).toString();
    album.trackProperty = trackProperty;
    // The placeholder's sort order is the fixed 19000 from albumSortOrders.
    album.sortOrder = albumSortOrders[0];
    albumList.add(album);
    return albumList;
  }

  /**
   * @param where sql where string of column for selection.
   * @param orderedBy sql string describing sort order or null for default sort.
   * @return list of queried artist info
   */
  @Override
  public List<LazyItem<ArtistInfo>> getArtistInfos(String where, String orderedBy) {
    // where and orderedBy go straight into ArtistQuery.buildArtistQuery; each row becomes a lazy
    // ArtistInfo whose loader requests a fixed set of field codes.
    ArtistQuery.ArtistDetailCursor results = ArtistQuery.ArtistDetailCursor.wrap(
        databaseAdapter.createDao().rawQuery(ArtistQuery.buildArtistQuery(where, orderedBy), null));
    List<LazyItem<ArtistInfo>> artistList = new ArrayList<>();
    if (results != null && results.moveToFirst()) {
      do {
        ArtistDetailsLoader loader =
            ArtistDetailsLoader.fromCursor(context, databaseAdapter, results);
        loader.requestFields(0, 1, 3, 6, 7);
        LazyItem<ArtistInfo> artistInfoWrapper =
            new LazyDataItem<>(results.getId(), loader, ArtistInfo.class);
        artistList.add(artistInfoWrapper);
      } while (results.moveToNext());
    }

    Closeables.closeCursor(results);
    return artistList;
  }

  /**
   * Return album index Id from {@code lismoId}.
   *
   * @param lismoId Lismo ALBUM ID
   * @return album index ID
   */
  @Override
  public Long getAlbumIndexIdByLismoId(String lismoId) {
    // Joins metadata rows keyed album_lismo_id with value lismoId to their track_index rows and
    // returns that track's album_index_id. Any exception gives null rather than -1.
    Database database = databaseAdapter.createDao();
    try {
      MeteringQueryBuilder query =
          new MeteringQueryBuilder()
              .selectColumns("A.album_index_id")
              .from("metadata as B")
              .leftJoin(null, "track_index", "A",
                  MeteringQueryBuilder.OrderTerm.on(
                      MeteringQueryBuilder.Column.equalsColumn("A._id", "B.track_index_id")
                  )
              )
              .where(
                  MeteringQueryBuilder.Column.equalsString("B.key", "album_lismo_id")
                      .and(MeteringQueryBuilder.Column.equalsString("B.value", lismoId))
              );
      long index = database.queryLong(query.build(), null);
      return index;
    } catch (Exception e) {
      return null;
    }
  }

  /**
   * Build {@link List} of ARTIST metadata
   *
   * @param artistIndexId artist index id
   * @param name name of ARTIST
   * @return list of ARTIST metadata
   */
  public final List<ContentValues> buildArtistNameValues(long artistIndexId, String name) {
    // Always returns exactly one artist_name row, even for a null or empty name; upsertArtist
    // passes NO_INDEX and re-stamps the id before inserting.
    List<ContentValues> values = new ArrayList<>();
    values.add(
        new ArtistMetadataTable.MetadataValuesBuilder()
            .setArtistIndexId(artistIndexId)
            .setKey("artist_name")
            .setValue(name)
            .build()
    );
    return values;
  }

  /**
   * Get every TRACK info with their starting character of name and sort order
   *
   * @param audioFile content type
   * @param authStatus track type
   * @param sortOrder track sort order
   * @return list of {@link Pair}s containing sort key as KEY and {@link ListItemWrapper} as VALUE
   */
  @Override
  public List<Pair<String, LazyItem<? extends TrackInfo>>>
  getTrackInfoPairs(final int audioFile, final int authStatus, int sortOrder) {
    // Uses queryTracks with the same filters and sort as getTracks. Section key: sortOrder 4 gives
    // the added time in milliseconds, otherwise the second character of track_name_sort_key, so a
    // sort key shorter than two characters makes substring throw.
    List<Pair<String, LazyItem<? extends TrackInfo>>> tracks = new ArrayList<>();
    TrackQueries.TrackDetailCursor results =
        queryTracks(databaseAdapter, audioFile, authStatus, sortOrder);
    if (results != null && results.moveToFirst()) {
      do {
        String sortKey;
        if (sortOrder == 4) {
          Date date = results.getAddedDate();
          sortKey = String.valueOf(date.getTime());
        } else {
          String trackNameSortKey = results.getTrackNameSortKey();
          sortKey = trackNameSortKey.substring(1, 2);
        }
        LazyItem<? extends TrackInfo> trackInfoWrapper =
            createTrackInfo(results, results.getPosition(), results.getTrackIndexId());
        tracks.add(new Pair<>(sortKey, trackInfoWrapper));
      } while (results.moveToNext());
    }

    Closeables.closeCursor(results);
    return tracks;
  }

  /**
   * Create {@link ListItemWrapper} for given position inside {@link TrackQueries.TrackCursor}
   * holding the corresponding {@link TrackProperty}
   *
   * @return track info wrapper
   */
  public final LazyItem<? extends TrackInfo> createTrackInfo(
      TrackQueries.TrackCursor results, int position, long id) {
    // The cursor is moved to position first so loader and mapper read the same row; callers here
    // pass getPosition(), so the move changes nothing for them. The loader gets a small
    // projection, while the TrackProperty is read now and attached to the wrapper for use before
    // any full load.
    results.moveToPosition(position);

    TrackLoader trackLoader = TrackLoader.createFromCursor(context, databaseAdapter, results);
    trackLoader.addProjection(2, 5, 18, 21, 24);
    TrackProperty trackProperty = trackMapper.readTrack(results);
    LazyItem<? extends TrackInfo> itemWrapper =
        new LazyDataItem<>(id, trackLoader, TrackInfo.class);
    itemWrapper.setTrackProperty(trackProperty);
    return itemWrapper;
  }

  /**
   * Remove tracks by refPaths
   *
   * @param trackStorage track parent to save
   * @param deletingPaths refPaths to remove
   * @return track properties removed
   */
  @Override
  public Set<TrackProperty> removeTracksByFilePaths(
      StorageInfo trackStorage, List<String> deletingPaths) {
    // Null or empty paths return an empty set before the storage is checked; otherwise a missing
    // or empty mount point throws IllegalArgumentException. Each path runs in its own try, so one
    // failing path is logged and the rest continue.
    Set<TrackProperty> result = new HashSet<>();
    if (deletingPaths == null || deletingPaths.isEmpty()) {
      return result;
    }
    if (trackStorage == null || trackStorage.mountPoint == null || trackStorage.mountPoint
        .isEmpty()) {
      throw new IllegalArgumentException("Invalid trackStorage");
    }

    Database database = databaseAdapter.createDao();
    String mountPoint = trackStorage.mountPoint;
    // delete each path
    for (String path : deletingPaths) {
      // replaceFirst reads the mount point as a regular expression; for "/storage/sd" and
      // "/storage/sd/Music/a.mp3" the reference becomes "/Music/a.mp3".
      String fileReference = path.replaceFirst(trackStorage.mountPoint, "");
      try {
        TrackQueries.TrackCursor results = TrackQueries.TrackCursor.wrap(
            database.rawQuery(TrackQueries.queryTracksByMountAndReference(), new String[]{
                mountPoint,
                fileReference
            })
        );
        if (results != null && results.moveToFirst()) {
          long trackIndexId = results.getTrackIndexId();
          // The cover path is read while the track row still exists; the track_index row is
          // deleted next and only then is the cover checked for other cover_path rows.
          String coverPath = database.queryString(
              "SELECT value FROM metadata WHERE track_index_id = ? AND key = 'cover_path'",
              new String[]{String.valueOf(trackIndexId)});
          database.delete("track_index", "_id=" + trackIndexId, null);
          deleteCoverIfUnused(databaseAdapter.createDao(), coverPath);
          FileUtils.deleteInternalFile(context, path);
          // The cursor still holds the deleted row's values, so the property is read from it after
          // the delete.
          result.add(trackMapper.readTrack(results));
          Logger3.info(TAG, "[-] " + trackStorage.mountPoint + path);
        }
        Closeables.closeCursor(results);
      } catch (Exception e) {
        Logger3.logException(TAG, "An error has happened when delete " + path, e);
      }
    }
    return result;
  }

  /**
   * Convert {@link TrackQueries.TrackCursor} to a list of track info wrappers
   *
   * @return converted track info list
   */
  public final List<LazyItem<? extends TrackInfo>> toTrackInfoList(
      TrackQueries.TrackCursor results) {
    // results must not be null; each row becomes a lazy item through createTrackInfo, and the
    // cursor is closed at the end.
    List<LazyItem<? extends TrackInfo>> trackList = new ArrayList<>();
    if (results.moveToFirst()) {
      do {
        LazyItem<? extends TrackInfo> trackInfoWrapper =
            createTrackInfo(results, results.getPosition(), results.getTrackIndexId());
        trackList.add(trackInfoWrapper);
      } while (results.moveToNext());
    }
    Closeables.closeCursor(results);
    return trackList;
  }

  /**
   * Judge if album matching given albumProductId is exist in DB
   *
   * @param albumProductId id of LISMO album.
   * @return true if album is exist
   */
  @Override
  public boolean hasAlbum(String albumProductId) {
    // Counts metadata rows keyed album_lismo_id with the given value; any count above zero is
    // true.
    Database database = databaseAdapter.createDao();
    long count = database.queryLong(
        new MeteringQueryBuilder()
            .select(MeteringQueryBuilder.Aggregate.count("*"))
            .from("metadata")
            .where(
                MeteringQueryBuilder.Column.equalsString("key", "album_lismo_id")
                    .and(MeteringQueryBuilder.Column.equalsString("value", albumProductId))
            ).build(),
        null
    );
    return count != 0L;
  }

  /**
   * Find album index ID with given {@code albumUid}
   */
  public final long findAlbumIndexId(String albumUid) {
    // albumUid is the only bound argument; any exception from queryLong comes back as -1, which
    // callers read as not found.
    Database database = databaseAdapter.createDao();
    try {
      // get an album ID from album_index table
      long index = database.queryLong(
          new MeteringQueryBuilder()
              .selectColumns("_id")
              .from("album_index")
              .where(MeteringQueryBuilder.Column.equalsPlaceholder("album_uid"))
              .build(),
          new String[]{albumUid}
      );
      return index;
    } catch (Exception e) {
      return -1L;
    }
  }

  /**
   * Open cursor, query, then get count of rows
   */
  @Override
  public long countAlbums() {
    // Counts every row of the albums view.
    return databaseAdapter.createDao().count("albums", null, null);
  }

  /**
   * Find artist index ID with given {@code artistUid}
   *
   * @param artistUid artist UID
   * @return artist index ID
   */
  public final long findArtistIndexId(String artistUid) {
    // Same pattern as findAlbumIndexId over artist_index.artist_uid, with -1 on any exception.
    Database database = databaseAdapter.createDao();
    try {
      // get an artist ID from artist_index table
      long index = database.queryLong(
          new MeteringQueryBuilder()
              .selectColumns("_id")
              .from("artist_index")
              .where(MeteringQueryBuilder.Column.equalsPlaceholder("artist_uid"))
              .build(),
          new String[]{artistUid}
      );
      return index;
    } catch (Exception e) {
      return -1L;
    }
  }

  /**
   * Build {@link List} of ALBUM metadata
   *
   * @param albumIndexId album index id
   * @param name name of ALBUM
   * @param artistName name of ALBUM artist
   * @return list of ALBUM metadata
   */
  public final List<ContentValues> buildAlbumNameValues(
      long albumIndexId, String name, String artistName) {
    // Rows are added only for non-empty values, so the list may be empty. Example: name "Blue"
    // with an empty artist name gives a single album_name row.
    List<ContentValues> values = new ArrayList<>();
    if (TextUtil.isNotEmpty(name)) {
      values.add(
          new AlbumMetadataTable.AlbumMetadataBuilder()
              .setAlbumIndexId(albumIndexId)
              .setKey("album_name")
              .setValue(name)
              .build()
      );
    }

    if (TextUtil.isNotEmpty(artistName)) {
      values.add(
          new AlbumMetadataTable.AlbumMetadataBuilder()
              .setAlbumIndexId(albumIndexId)
              .setKey("album_artist_name")
              .setValue(artistName)
              .build()
      );
    }
    return values;
  }

  /**
   * Builds the tracks view query with a fixed column list. -1 for contentType or trackType drops
   * that filter, and with both at -1 a null clause goes to where. sortOrder 4 orders by added_date
   * descending then the localized name sort key, 1 by the localized name sort key alone, and other
   * values add no ORDER BY. The handle comes from the databaseAdapter parameter, not the field.
   */
  public final TrackQueries.TrackDetailCursor queryTracks(
      DatabaseAdapter databaseAdapter, final int contentType, final int trackType,
      final int sortOrder) {
    Database database = databaseAdapter.createDao();
    MeteringQueryBuilder query =
        new MeteringQueryBuilder()
            .selectColumns(
                "track_index_id",
                "stream_encrypted_id",
                "stream_content_id",
                "storage_uid",
                "mount_point",
                "storage_type",
                "track_reference",
                "mime_type",
                "content_authority",
                "added_date",
                "track_name_sort_key")
            .from("tracks");

    MeteringQueryBuilder.Column whereClause = null;
    if (contentType != -1) {
      whereClause = MeteringQueryBuilder.Column.hasBits("mime_type", contentType);
    }
    if (trackType != -1) {
      if (whereClause == null) {
        whereClause = MeteringQueryBuilder.Column.hasAnyBits("content_authority", trackType);
      } else {
        whereClause = whereClause
            .and(MeteringQueryBuilder.Column.hasAnyBits("content_authority", trackType));
      }
    }
    query.where(whereClause);

    if (sortOrder == 4) {
      query.orderByTerms(
          MeteringQueryBuilder.OrderTerm.descending("added_date"),
          MeteringQueryBuilder.OrderTerm.collateLocalized("track_name_sort_key")
      );
    } else if (sortOrder == 1) {
      query.orderByTerms(MeteringQueryBuilder.OrderTerm
          .collateLocalized("track_name_sort_key"));
    }
    return TrackQueries.TrackDetailCursor.wrap2(database.rawQuery(query.build(), null));
  }

  /**
   * Get list of {@link AlbumInfo}
   *
   * @param where adhoc album info query filter.
   * @param orderedBy order to return the list of albums in.
   * @return list of queried album info
   */
  @Override
  public List<LazyItem<AlbumInfo>> getAlbumInfos(String where, String orderedBy) {
    // Same listing as getAlbumsSorted without section keys; the wrapped cursor must not be null
    // since moveToFirst is called on it directly.
    final AlbumQuery.AlbumDetailCursor detailCursor = AlbumQuery.AlbumDetailCursor.wrap(
        databaseAdapter.createDao().rawQuery(AlbumQuery.buildQuery(where, orderedBy), null)
    );
    List<LazyItem<AlbumInfo>> albumInfoList = new ArrayList<>();
    if (detailCursor.moveToFirst()) {
      do {
        AlbumDataLoader loader =
            AlbumDataLoader.createWithCursor(context, databaseAdapter, detailCursor);
        loader.addColumns(0, 1, 3, 5, 8);
        LazyItem<AlbumInfo> albumInfoWrapper =
            new LazyDataItem<>(detailCursor.getAlbumId(), loader, AlbumInfo.class);
        albumInfoList.add(albumInfoWrapper);
      } while (detailCursor.moveToNext());
    }

    Closeables.closeCursor(detailCursor);
    return albumInfoList;
  }

  /**
   * Finds or creates the album_index row for the uid built from album and album artist names, then
   * appends its metadata. An existing album reloads its current rows; a new one starts from name
   * rows built with NO_INDEX. Unless the uid is UNKNOWN_ALBUM_ID, the tag metadata from
   * toTrackContentValues is merged in. A new row gets a sort key from the name and the merged
   * album_kana_name value, or "" without one. Every row is re-stamped with the final id before
   * bulkInsert, and an id of 0 or -1 throws IllegalStateException.
   */
  public final long upsertAlbum(
      DatabaseAdapter databaseAdapter, TrackInfo importTrack, Map<String, Object> trackMetadata) {
    Database database = databaseAdapter.createDao();
    List<ContentValues> metadataValues = Collections.emptyList();
    String albumName = getAlbumName(importTrack.secondaryMeta, trackMetadata);
    String artistName = getAlbumArtistName(importTrack.secondaryMeta, trackMetadata);
    String albumUid = AlbumIndexTable.AlbumIndexIds.toAlbumUid(albumName, artistName);

    List<ContentValues> contentValues =
        trackMapper.toTrackContentValues(NO_INDEX, trackMetadata);

    Cursor albumCursor = database.rawQuery(
        AlbumIndexTable.SELECT_QUERY,
        new String[]{albumUid}
    );

    AlbumIndexTable.AlbumIndexCursor albumIndexCursor =
        new AlbumIndexTable.AlbumIndexCursor(albumCursor);
    boolean isExistingAlbum = albumIndexCursor.moveToFirst();
    long albumIndexId;
    if (isExistingAlbum) {
      albumIndexId = albumIndexCursor.getAlbumIndexId();
      metadataValues = getAlbumNameValues(database, albumIndexId);
    } else {
      // For the unknown-album uid no name rows are built, so a new unknown album inserts only its
      // album_index row and an empty metadata list.
      if (!albumUid.equals("UNKNOWN_ALBUM_ID")) {
        metadataValues = buildAlbumNameValues(NO_INDEX, albumName, artistName);
      }
      albumIndexId = NO_INDEX;
    }
    albumIndexCursor.close();
    if (!albumUid.equals("UNKNOWN_ALBUM_ID")) {
      metadataValues = AlbumMetadataTable.AlbumMetadataUtils.mergeMetadata(metadataValues, contentValues);
    }
    if (!isExistingAlbum) {
      ContentValues albumNameCV =
          AlbumMetadataTable.AlbumMetadataUtils.findByKey(metadataValues, "album_kana_name");
      String sortKey = AlbumMetadataTable.AlbumMetadataUtils.buildSortKey(
          Transliterator.transliterate(
              albumName, albumNameCV != null ? albumNameCV.getAsString("value") : ""));
      albumIndexId = database.insert(
          "album_index",
          new AlbumIndexTable.AlbumIndexValuesBuilder()
              .withAlbumUid(albumUid)
              .withNameSortKey(sortKey)
              .build()
      );
    }
    // NO_INDEX here means the id was never set by a lookup or insert, and -1 is the insert failure
    // value; both abort the caller's import.
    if (albumIndexId == NO_INDEX || albumIndexId == -1) {
      throw new IllegalStateException("Invalid album index id.");
    }
    database.bulkInsert("album_metadata",
        AlbumMetadataTable.AlbumMetadataUtils.withAlbumIndexId(metadataValues, albumIndexId));
    return albumIndexId;
  }

  @Override
  public List<TrackProperty> getTrackPropertiesByArtistId(long artistIndexId) {
    String trackCursorQuery = TrackQueries.queryArtistTracks(artistIndexId);
    Database database = databaseAdapter.createDao();
    TrackQueries.TrackCursor trackCursor =
        TrackQueries.TrackCursor.wrap(database.rawQuery(trackCursorQuery, null));
    return trackMapper.readTracks(trackCursor);
  }

  /**
   * Same flow as upsertAlbum for artists: the uid comes from the artist name alone, an existing
   * row reloads its rows through getArtistNameValues, UNKNOWN_ARTIST_ID skips the name row and the
   * merge, a new row gets a sort key from the name and any artist_kana_name value, and all rows
   * are re-stamped with the final id before the artist_metadata bulkInsert. An id of 0 or -1
   * throws IllegalStateException.
   */
  public final long upsertArtist(
      DatabaseAdapter databaseAdapter, TrackInfo importTrack, Map<String, Object> trackMetadata) {
    Database database = databaseAdapter.createDao();
    List<ContentValues> metadataValues = Collections.emptyList();
    String artistName = getArtistName(importTrack.primaryMeta, trackMetadata);
    String artistUid = ArtistTable.ArtistIds.toArtistId(artistName);

    List<ContentValues> contentValues =
        trackMapper.toArtistContentValues(NO_INDEX, trackMetadata);

    Cursor artistCursor = database.rawQuery(
        ArtistTable.SELECT_ALL_QUERY,
        new String[]{artistUid}
    );

    ArtistTable.ArtistCursor artistIndexCursor =
        new ArtistTable.ArtistCursor(artistCursor);
    boolean isExistingArtist = artistIndexCursor.moveToFirst();
    long artistIndexId;
    if (isExistingArtist) {
      artistIndexId = artistIndexCursor.getId();
      metadataValues = getArtistNameValues(database, artistIndexId);
    } else {
      if (!artistUid.equals("UNKNOWN_ARTIST_ID")) {
        metadataValues = buildArtistNameValues(NO_INDEX, artistName);
      }
      artistIndexId = NO_INDEX;
    }
    artistIndexCursor.close();
    if (!artistUid.equals("UNKNOWN_ARTIST_ID")) {
      metadataValues =
          ArtistMetadataTable.ArtistMetadataUtils.mergeMetadata(metadataValues, contentValues);
    }
    if (!isExistingArtist) {
      ContentValues artistNameCV =
          ArtistMetadataTable.ArtistMetadataUtils.findByKey(metadataValues, "artist_kana_name");
      String sortKey = ArtistMetadataTable.ArtistMetadataUtils.createSortKey(
          Transliterator.transliterate(
              artistName, artistNameCV != null ? artistNameCV.getAsString("value") : ""));
      artistIndexId = database.insert(
          "artist_index",
          new ArtistTable.ArtistValuesBuilder()
              .withArtistUid(artistUid)
              .withNameSortKey(sortKey)
              .build()
      );
    }
    if (artistIndexId == NO_INDEX || artistIndexId == -1) {
      throw new IllegalStateException("Invalid artist index id.");
    }
    database.bulkInsert("artist_metadata",
        ArtistMetadataTable.ArtistMetadataUtils.copyWithArtistIndexId(metadataValues, artistIndexId));
    return artistIndexId;
  }

  /**
   * Runs the same mmid or nondrm_mmid lookup as getTrackInfoByMmid but only pairs the given mmid
   * with the found track id, without loading the track. Empty input or any exception gives null.
   */
  @Override
  @Nullable
  public LismoTrackInfo getMmidInfo(String mmid) {
    if (TextUtil.isEmpty(mmid)) {
      return null;
    }
    Database database = databaseAdapter.createDao();
    try {
      // get a track ID from metadata table
      long trackId = database.queryLong(
          new MeteringQueryBuilder()
              .selectColumns("track_index_id")
              .from("metadata")
              .where(
                  MeteringQueryBuilder.Column.equalsString("key", "mmid")
                      .and(MeteringQueryBuilder.Column.equalsString("value", mmid))
                      .or(MeteringQueryBuilder.Column.equalsString("key", "nondrm_mmid")
                          .and(MeteringQueryBuilder.Column.equalsString("value", mmid)))
              ).build(),
          null
      );
      return new LismoTrackInfo(mmid, trackId);
    } catch (Exception e) {
      return null;
    }
  }

  /**
   * Get list items of metadata for {@code albumIndexId}
   *
   * @return list of ALBUM metadata
   */
  public final List<ContentValues> getAlbumNameValues(Database database, long albumIndexId) {
    // Reads all album_metadata rows for the id with AlbumMetadataTable.SELECT_QUERY; a null cursor
    // is passed to readAll as null.
    final Cursor cursor = database.rawQuery(
        AlbumMetadataTable.SELECT_QUERY,
        new String[]{String.valueOf(albumIndexId)}
    );
    return AlbumMetadataTable.AlbumMetadataUtils.readAll(
        cursor == null ? null : new AlbumMetadataTable.AlbumMetadataCursor(cursor)
    );
  }

  /**
   * Get list of pairs of sort key and {@link ArtistInfo}.
   *
   * @param sortOrder sort order (artist name, recently added, last played)
   * @return list of {@link Pair}'s which contain sort key as string and {@link ArtistInfo} as value.
   */
  @Override
  public List<Pair<String, LazyItem<ArtistInfo>>>
      getArtistInfoPairs(int sortOrder) {
    // Ordering and section keys follow getAlbumsSorted over artist_name_sort_key: 4 by added date
    // and 6 by last played, each with the name sort key as tie-breaker, otherwise the upper-cased
    // sort key alone.
    final Database database = databaseAdapter.createDao();
    final String queryAllArtists;
    if (sortOrder == 4) {
      String orderBy =
          MeteringQueryBuilder.OrderTerm.descending("added_date").toString() +
              ", " +
              MeteringQueryBuilder.OrderTerm.ascending("artist_name_sort_key").toString();
      queryAllArtists = ArtistQuery.buildArtistQuery(null, orderBy);
    } else if (sortOrder == 6) {
      String orderBy =
          MeteringQueryBuilder.OrderTerm.descending("last_played_date").toString() +
              ", " +
              MeteringQueryBuilder.OrderTerm.ascending("artist_name_sort_key").toString();
      queryAllArtists = ArtistQuery.buildArtistQuery(null, orderBy);
    } else {
      String orderBy =
          MeteringQueryBuilder.OrderTerm.ascending("UPPER (artist_name_sort_key)").toString();
      queryAllArtists = ArtistQuery.buildArtistQuery(null, orderBy);
    }

    List<Pair<String, LazyItem<ArtistInfo>>> artistList = new ArrayList<>();
    ArtistQuery.ArtistDetailCursor detailCursor =
        ArtistQuery.ArtistDetailCursor.wrap(database.rawQuery(queryAllArtists, null));
    if (detailCursor != null && detailCursor.moveToFirst()) {
      do {
        ArtistDetailsLoader loader =
            ArtistDetailsLoader.fromCursor(context, databaseAdapter, detailCursor);
        loader.requestFields(0, 1, 3, 6, 7);
        String key;
        if (sortOrder == 6) {
          Date lastPlayed = detailCursor.getLastPlayedDate();
          key = lastPlayed == null ? "" : String.valueOf(lastPlayed.getTime());
          loader.requestFields(5);
        } else if (sortOrder == 4) {
          key = String.valueOf(detailCursor.getAddedDate().getTime());
          loader.requestFields(4);
        } else {
          // Section key: last-played milliseconds or "" for 6, added milliseconds for 4, otherwise
          // the second character of getSortKey(); a sort key shorter than two characters makes
          // substring throw.
          key = detailCursor.getSortKey().substring(1, 2);
        }
        LazyItem<ArtistInfo> artistInfoWrapper =
            new LazyDataItem<>(detailCursor.getId(), loader, ArtistInfo.class);
        artistList.add(new Pair<>(key, artistInfoWrapper));
      } while (detailCursor.moveToNext());
    }

    Closeables.closeCursor(detailCursor);
    return artistList;
  }

  /**
   * Get list items of metadata for {@code artistIndexId}
   */
  public final List<ContentValues> getArtistNameValues(Database database, long artistIndexId) {
    // Reads all artist_metadata rows for the id; a null cursor is passed to fromCursor as null.
    final Cursor cursor = database.rawQuery(
        ArtistMetadataTable.ARTIST_METADATA_QUERY,
        new String[]{String.valueOf(artistIndexId)}
    );
    return ArtistMetadataTable.ArtistMetadataUtils.fromCursor(cursor == null
        ? null : new ArtistMetadataTable.MetadataCursor(cursor));
  }

  /**
   * Execute delete track_index command on database
   *
   * @param trackId track ID
   * @return true if successfully deleted
   */
  @Override
  public boolean deleteTrackIndex(long trackId) {
    // Deletes only the track_index row, leaving metadata, cover and file untouched. True means the
    // delete did not throw.
    Database database = databaseAdapter.createDao();
    boolean isSuccessful = false;
    try {
      String whereClause = "_id=" + trackId;
      database.delete("track_index", whereClause, null);
      isSuccessful = true;
    } catch (Exception e) {
      Logger3.warn(
          TAG, "An error has happened when delete #" + trackId + '.'
              + " error message = " + e.getMessage());
    }
    return isSuccessful;
  }

  /**
   * Delete the cover file when no metadata row refers to it anymore
   */
  public final void deleteCoverIfUnused(Database database, String coverPath) {
    // Null or empty paths are ignored. The file is deleted only when no metadata row keyed
    // cover_path has exactly this value, so a cover shared by several tracks stays until its last
    // reference is gone; callers run this after their own writes or deletes.
    if (coverPath == null || coverPath.isEmpty()) {
      return;
    }

    long referenceById =
        database.queryLong("SELECT COUNT(*) FROM metadata WHERE key = 'cover_path' AND value = ?",
            new String[] { coverPath });
    if (referenceById == 0) {
      coverCache.deleteCover(coverPath);
    }
  }

  /**
   * Get track property by exact track reference
   *
   * @param trackReference file uri in string
   * @return track property
   */
  @Override
  @Nullable
  public TrackProperty getTrackPropertyByReference(String trackReference) {
    // Matches track_reference alone, without the storage uid, and takes the first row through
    // limit(1), so when two storages share a reference only one track is returned. The id is then
    // reloaded with getTrackPropertyById; empty input or any exception gives null.
    if (TextUtil.isEmpty(trackReference)) {
      return null;
    }
    Database database = databaseAdapter.createDao();
    try {
      // get a track ID from tracks view
      long trackId = database.queryLong(
          new MeteringQueryBuilder()
              .selectColumns("track_index_id")
              .from("tracks")
              .where(
                  MeteringQueryBuilder.Column.equalsPlaceholder(
                      "track_reference"
                  )
              ).limit(1)
              .build(),
          new String[]{trackReference}
      );

      return getTrackPropertyById(trackId);
    } catch (Exception e) {
      return null;
    }
  }

  /**
   * Get album artist name
   *
   * @param album original track album
   * @param metadata metadata map fetched from tag
   * @return album artist name
   */
  public final String getAlbumArtistName(AlbumInfo album, Map<String, Object> metadata) {
    // The tag map wins whenever it contains the key, even with a null value; otherwise the album's
    // extras name when album and extras exist; otherwise "". Example: a map holding
    // album_artist_name mapped to null returns null, not the extras name. metadata must not be
    // null.
    String artistName = "";
    if (metadata.containsKey("album_artist_name")) {
      artistName = (String) metadata.get("album_artist_name");
    } else if (album != null && album.extras != null) {
      artistName = album.extras.name;
    }
    return artistName;
  }

  /**
   * Update auth status of given TRACK
   */
  @Override
  public void updateAuthStatus(TrackProperty trackProperty, int authStatus) {
    // Appends an auth_status metadata row holding the number as a string; earlier rows for the
    // same key are not removed.
    insertTrackMetadata(
        trackProperty.numericId, "auth_status", String.valueOf(authStatus));
  }

  /**
   * Get album name
   *
   * @param album original track album
   * @param metadata metadata map fetched from tag
   * @return album name
   */
  public final String getAlbumName(AlbumInfo album, Map<String, Object> metadata) {
    // Same precedence as getAlbumArtistName: a present album_name key wins even when null, then
    // album.name, then "".
    String albumName = "";
    if (metadata.containsKey("album_name")) {
      albumName = (String) metadata.get("album_name");
    } else if (album != null) {
      albumName = album.name;
    }
    return albumName;
  }

  @Override
  public ArtistInfo getArtistInfo(long index) {
    // Loads one artist eagerly with a fixed set of field codes; updateArtist and updateTrack use
    // it for the stored name and id.
    ArtistDetailsLoader artistDetailsLoader =
        ArtistDetailsLoader.create(context, databaseAdapter);
    artistDetailsLoader.requestFields(0, 1, 2, 6, 7, 3, 8);
    artistDetailsLoader.setArtistIndexId(index);
    return artistDetailsLoader.loadSingle();
  }

  /**
   * Get ARTIST name
   *
   * @param artist original track artist
   * @param metadata metadata map fetched from tag
   * @return artist name
   */
  public final String getArtistName(ArtistInfo artist, Map<String, Object> metadata) {
    // Same precedence as getAlbumName with the artist_name key and artist.name.
    String artistName = "";
    if (metadata.containsKey("artist_name")) {
      artistName = (String) metadata.get("artist_name");
    } else if (artist != null) {
      artistName = artist.name;
    }
    return artistName;
  }

  /**
   * Delete the track matching the encrypted ID
   *
   * @return deleted track property or {@code null}
   */
  @Override
  public TrackProperty getTrackPropertyByEncryptedId(String encryptedId, int trackType) {
    // Resolves the track with the exact content_authority lookup and deletes it through
    // deleteTrack, returning the deleted property; an unknown id gives null and deletes nothing.
    TrackInfo info = getTrackInfoByEncryptedId(encryptedId, trackType);
    if (info != null) {
      return deleteTrack(info.tag.numericId);
    }
    return null;
  }

  /**
   * Execute insert album metadata command on database
   *
   * @param albumId album ID
   * @param albumMetadataKey key
   * @param albumMetadataValue metadata value
   */
  public final void insertAlbumMetadata(
      Database database, long albumId, String albumMetadataKey, String albumMetadataValue) {
    // Null values are skipped and empty strings inserted; each call adds a new album_metadata row
    // without touching older rows for the same key.
    if (albumMetadataValue == null) {
      return;
    }
    database.insert(
        "album_metadata",
        new AlbumMetadataTable.AlbumMetadataBuilder()
            .setAlbumIndexId(albumId)
            .setKey(albumMetadataKey)
            .setValue(albumMetadataValue)
            .build());
  }

  /**
   * Get non-lazy track info by track index ID (= value for _id)
   *
   * @param id track index ID
   * @return track info or {@code null}
   */
  @Override
  @Nullable
  public TrackInfo getTrackInfoById(long id) {
    // Turns the lazy result of getTrackInfo into a loaded TrackInfo: the owner is cleared with
    // setOwner(null) and get() runs the TrackLoader now.
    LazyItem<? extends TrackInfo> itemWrapper = getTrackInfo(id);
    if (itemWrapper == null) {
      return null;
    }
    itemWrapper.setOwner(null);
    return itemWrapper.get();
  }

  /**
   * Execute insert ARTIST metadata command on database
   *
   * @param artistId artist ID
   * @param artistMetadataKey key
   * @param artistMetadataValue metadata value
   */
  public final void insertArtistMetadata(
      Database database, long artistId, String artistMetadataKey, String artistMetadataValue) {
    // Mirror of insertAlbumMetadata for artist_metadata: null skipped, every call appends a row.
    if (artistMetadataValue == null) {
      return;
    }
    database.insert(
        "artist_metadata",
        new ArtistMetadataTable.MetadataValuesBuilder()
            .setArtistIndexId(artistId)
            .setKey(artistMetadataKey)
            .setValue(artistMetadataValue)
            .build());
  }

  /**
   * Get track property by storage ID and track reference
   *
   * @return track property or {@code null}
   */
  @Override
  public TrackProperty getTrackPropertyByStorage(String storageId, String fileReference) {
    // storageId is embedded through equalsString while fileReference is bound as the placeholder;
    // only the first matching row is mapped, otherwise null.
    String query =
        new MeteringQueryBuilder()
            .selectColumns(
                "track_index_id",
                "stream_encrypted_id",
                "stream_content_id",
                "storage_uid",
                "mount_point",
                "storage_type",
                "track_reference",
                "mime_type",
                "content_authority")
            .from("tracks")
            .where(
                MeteringQueryBuilder.Column.equalsString("storage_uid", storageId)
                    .and(MeteringQueryBuilder.Column.equalsPlaceholder("track_reference"))
            ).build();
    TrackQueries.TrackCursor trackCursor = TrackQueries.TrackCursor.wrap(
        databaseAdapter.createDao().rawQuery(
            query,
            new String[]{
                fileReference
            }
        ));
    TrackProperty trackState = null;
    if (trackCursor != null && trackCursor.moveToFirst()) {
      trackState = trackMapper.readTrack(trackCursor);
    }
    Closeables.closeCursor(trackCursor);

    return trackState;
  }

  /**
   * Opens its own handle from databaseAdapter on every call, skips null values and appends a
   * metadata row, so repeated keys build up; getTrackMetadata keeps whichever of them the cursor
   * returns last.
   */
  public final void insertTrackMetadata(long trackId, String key, String value) {
    if (value == null) {
      return;
    }

    databaseAdapter.createDao().insert("metadata",
        new TrackMetadataTable.MetadataValuesBuilder()
            .putTrackIndexId(trackId)
            .putKey(key)
            .putValue(value)
            .build());
  }

  /**
   * Update album details
   *
   * @return updated album ID
   */
  @Override
  public long updateAlbum(AlbumInfo albumInfo) {
    // Same flow as updateArtist for albums, with the uid built from album name and album artist
    // name in extras: an existing row with the new uid takes over all tracks, otherwise the
    // current row's uid and sort key are rewritten. Four name rows are then appended, and the id
    // is returned even when the transaction ended without success.
    long albumIndexId = Long.parseLong(albumInfo.albumId);
    AlbumInfo latestAlbumInfo = getAlbumInfo(albumIndexId);
    Database database = databaseAdapter.createDao();
    database.beginTransaction();
    try {
      String prevAlbumId = AlbumIndexTable.AlbumIndexIds.toAlbumUid(
          latestAlbumInfo.name, latestAlbumInfo.extras.name);
      String currAlbumId = AlbumIndexTable.AlbumIndexIds.toAlbumUid(
          albumInfo.name, albumInfo.extras.name);

      // GENERATE new album ID
      // check if new album ID is changed
      if (!currAlbumId.equals(prevAlbumId)) {
        // DETERMINE IF NEW ALBUM ID ALREADY EXISTS IN DB
        albumIndexId = findAlbumIndexId(currAlbumId);
        if (albumIndexId != -1) {
          // UPDATE ALL TRACK BELONGS TO THIS album_index ID
          ContentValues values = new TrackQueries2.ContentValuesBuilder()
              .withAlbumIndexId(albumIndexId)
              .build();
          database.update("track_index",
              values, "album_index_id = ?", new String[]{latestAlbumInfo.albumId});
        } else {
          albumIndexId = Long.parseLong(albumInfo.albumId);
          ContentValues albumIndexValues = new AlbumIndexTable.AlbumIndexValuesBuilder()
              .withNameSortKey(
                  AlbumMetadataTable.AlbumMetadataUtils.buildSortKey(
                      Transliterator.transliterate(albumInfo.name, albumInfo.kanaName)))
              .withAlbumUid(currAlbumId)
              .build();
          database.update("album_index", albumIndexValues,
              MeteringQueryBuilder.Column.equalsPlaceholder("_id").toString(),
              new String[]{albumInfo.albumId});
        }
      }
      insertAlbumMetadata(database, albumIndexId, "album_name", albumInfo.name);
      insertAlbumMetadata(database, albumIndexId, "album_kana_name", albumInfo.kanaName);
      insertAlbumMetadata(
          database, albumIndexId, "album_artist_name", albumInfo.extras.name);
      insertAlbumMetadata(
          database, albumIndexId, "album_artist_kana_name", albumInfo.extras.kanaName);
      database.setTransactionSuccessful();
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      database.endTransaction();
    }
    return albumIndexId;
  }

  /**
   * Query and get metadata of given track
   *
   * @param trackIndexId track index ID
   * @return map of metadata
   */
  @Override
  public Map<String, Object> getTrackMetadata(long trackIndexId) {
    // Each stored key is translated by trackMapper.findKeyByValue; unknown keys are dropped, and
    // for a repeated key the later cursor row overwrites the earlier one in the map.
    Database database = databaseAdapter.createDao();

    String trackCursorQuery = new MeteringQueryBuilder()
        .selectColumns("key", "value")
        .from("metadata")
        .where(MeteringQueryBuilder.Column.equalsLong("track_index_id", trackIndexId))
        .build();

    TrackMetadataTable.MetadataCursor results =
        TrackMetadataTable.MetadataCursor.wrap(database.rawQuery(trackCursorQuery, null));
    Map<String, Object> metadata = new HashMap<>();
    if (results != null && results.moveToFirst()) {
      do {
        String key = trackMapper.findKeyByValue(results.getKey());
        if (key != null) {
          metadata.put(key, results.getValue());
        }
      } while (results.moveToNext());
    }
    Closeables.closeCursor(results);
    return metadata;
  }

  /**
   * Mark liked ids as authenticated (1) and disliked ids as disliked (-1)
   * <pre>
   *   1) Get stream encrypted ids from DB
   *   2) Compare above ids with given liked / disliked ids
   *   3) Insert auth status for matched ids
   * </pre>
   */
  @Override
  public void markMyUtaIds(MyUtaResult myUtaIdInfo) {
    // Builds the encrypted-id map for tracks passing hasBits with the fixed mask 65536, then
    // queues status 1 for liked ids and -1 for disliked ids found in it. Liked rows come first, so
    // an id in both lists gets both rows in that order. An empty query result skips everything.
    MapCache<String, Long> fileMountPointRefs = new MapCache<>();
    Database database = databaseAdapter.createDao();

    // Get remote files as map ( encryptedID: track index ID )
    final Cursor c = database.rawQuery(
        new MeteringQueryBuilder()
            .selectColumns("value", "track_index_id")
            .from("metadata")
            .where(
                MeteringQueryBuilder.Column.equalsString("key", "stream_encrypted_id")
                    .and(
                        MeteringQueryBuilder.Column.inSubquery(
                            "track_index_id",
                            new MeteringQueryBuilder()
                                .selectColumns("track_index_id")
                                .from("tracks")
                                .where(
                                    MeteringQueryBuilder.Column.hasBits("content_authority",
                                        65536)
                                ).build()
                        )))
            .build(),
        null
    );
    if (c != null && c.moveToFirst()) {
      try {
        do {
          fileMountPointRefs.put(c.getString(0), c.getLong(1));
        } while (c.moveToNext());
      } finally {
        c.close();
      }
      try {
        database.beginTransaction();
        List<ContentValues> authenticatedPairs = new ArrayList<>();
        for (String encryptedId : myUtaIdInfo.likedIds) {
          if (fileMountPointRefs.containsKey(encryptedId)) {
            long id = fileMountPointRefs.get(encryptedId);
            authenticatedPairs.add(
                TrackMetadataTable.MetadataValuesBuilder.authStatusValues(id, 1));
          }
        }
        for (String encryptedId : myUtaIdInfo.dislikedIds) {
          if (fileMountPointRefs.containsKey(encryptedId)) {
            long id = fileMountPointRefs.get(encryptedId);
            authenticatedPairs.add(
                TrackMetadataTable.MetadataValuesBuilder.authStatusValues(id, -1));
          }
        }
        database.bulkInsert("metadata", authenticatedPairs);
        database.setTransactionSuccessful();
      } catch (Exception e) {
        e.printStackTrace();
      } finally {
        database.endTransaction();
      }
    }
  }

  /**
   * Query albums under given {@code artistId}.
   */
  @Override
  public List<LazyItem<AlbumInfo>> getAlbumInfosByArtistId(long artistId) {
    // Groups the tracks view by album_index_id for this artist, so each album appears once; each
    // loader gets a smaller column set than in getAlbumInfos.
    final String query = new MeteringQueryBuilder()
        .selectColumns("album_index_id")
        .from("tracks")
        .where(
            MeteringQueryBuilder.Column.equalsLong("artist_index_id", artistId)
        )
        .groupBy("album_index_id")
        .build();
    AlbumQuery.AlbumDetailCursor results =
        AlbumQuery.AlbumDetailCursor.wrap(databaseAdapter.createDao().rawQuery(query, null));
    List<LazyItem<AlbumInfo>> albumList = new ArrayList<>();
    if (results != null && results.moveToFirst()) {
      do {
        AlbumDataLoader loader =
            AlbumDataLoader.createWithCursor(context, databaseAdapter, results);
        loader.addColumns(0, 1, 3, 5);
        LazyItem<AlbumInfo> albumWrapper =
            new LazyDataItem<>(results.getAlbumId(), loader, AlbumInfo.class);
        albumList.add(albumWrapper);
      } while (results.moveToNext());
    }
    Closeables.closeCursor(results);
    return albumList;
  }
}
