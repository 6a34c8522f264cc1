/*
 * Stores and reads the local media library in a database reached through DatabaseAdapter. Each
 * track is a track_index row plus key/value rows in metadata, and tracks imported as local are
 * also linked to album_index and artist_index rows, which carry their own key/value metadata
 * tables. Adds and edits resolve albums and artists by a uid built from their names, reusing a
 * matching index row or creating one, and then merge metadata or move tracks. Most reads go
 * through the tracks, albums and artists views and return either eager results built by
 * LocalTrackMapper or LazyDataItems that hold a query joiner and fetch the remaining columns when
 * loaded. Cover images are written through CoverCache, and a cached cover is removed only once no
 * metadata row still names its path.
 */
package com.lanretix.android.UtaPass.data.repository.media;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.lanretix.android.UtaPass.common.util.DatabaseUtil;
import com.lanretix.android.UtaPass.common.util.FileUtil;
import com.lanretix.android.UtaPass.common.util.ImageUtil;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.common.util.SQLStringBuilder;
import com.lanretix.android.UtaPass.common.util.TextUtil;
import com.lanretix.android.UtaPass.data.R;
import com.lanretix.android.UtaPass.data.cache.CoverCache;
import com.lanretix.android.UtaPass.data.common.util.AllMusicSorter;
import com.lanretix.android.UtaPass.data.db.DatabaseAdapter;
import com.lanretix.android.UtaPass.data.db.DatabaseWrapper;
import com.lanretix.android.UtaPass.data.db.internal.model.AlbumIndexTable;
import com.lanretix.android.UtaPass.data.db.internal.model.AlbumMetadataTable;
import com.lanretix.android.UtaPass.data.db.internal.model.AlbumsView;
import com.lanretix.android.UtaPass.data.db.internal.model.ArtistIndexTable;
import com.lanretix.android.UtaPass.data.db.internal.model.ArtistMetadataTable;
import com.lanretix.android.UtaPass.data.db.internal.model.ArtistsView;
import com.lanretix.android.UtaPass.data.db.internal.model.MetadataTable;
import com.lanretix.android.UtaPass.data.db.internal.model.TrackIndexTable;
import com.lanretix.android.UtaPass.data.db.internal.model.TracksView;
import com.lanretix.android.UtaPass.data.mapper.LocalTrackMapper;
import com.lanretix.android.UtaPass.data.model.Album;
import com.lanretix.android.UtaPass.data.model.Artist;
import com.lanretix.android.UtaPass.data.model.LocalAudio;
import com.lanretix.android.UtaPass.data.model.MyUtaIdInfo;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.library.MimeType;
import com.lanretix.android.UtaPass.data.model.library.SortBy;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.model.scanner.FilePath;
import com.lanretix.android.UtaPass.data.model.scanner.StorageInfo;
import com.lanretix.android.UtaPass.data.repository.media.model.LazyDataItem;
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem;
import com.lanretix.android.UtaPass.data.repository.media.model.LismoTrackInfo;
import com.lanretix.android.UtaPass.data.repository.media.model.TrackIndexInfo;
import com.lanretix.android.UtaPass.data.repository.media.query.AlbumQueryJoiner;
import com.lanretix.android.UtaPass.data.repository.media.query.ArtistQueryJoiner;
import com.lanretix.android.UtaPass.data.repository.media.query.TrackQueryJoiner;
import com.lanretix.android.UtaPass.data.repository.media.query.TracksDurationQueryJoiner;
import com.lanretix.android.UtaPass.data.utils.ResourceExt;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keeps no state besides its four collaborators, so every method fetches the DatabaseWrapper from
 * databaseAdapter when it runs. Multi-row writes such as the add, update and auth-status methods
 * begin a transaction, mark it successful only after the last write, and end it in finally. An
 * exception thrown part way therefore leaves the transaction ended without being marked
 * successful.
 */
public class MediaLocalDataStoreImpl implements MediaLocalDataStore {
    private static final String TAG = MediaLocalDataStoreImpl.class.getSimpleName();

    /**
     * Placeholder album id given to metadata rows built before the real album_index id exists.
     * importAlbum rejects a real id equal to it and swaps it out through replaceAlbumIndexId
     * before inserting.
     */
    private static final long TEMP_ALBUM_INDEX_ID = 0;
    /**
     * Placeholder artist id with the same role in importArtist; an artist_index id equal to it is
     * treated as invalid.
     */
    private static final long TEMP_ARTIST_INDEX_ID = 0;

    /**
     * Used for string and drawable resources in getAllAdTracks, for building query joiners, and
     * for cover caching and private-file deletion.
     */
    private Context context;
    /**
     * Source of the DatabaseWrapper, which each method asks for at its start rather than holding
     * it in a field.
     */
    private DatabaseAdapter databaseAdapter;
    /**
     * Converts cursor rows to TrackProperty objects and maps extra-metadata maps to and from
     * metadata rows and keys.
     */
    private LocalTrackMapper trackMapper;
    /**
     * Owns cover and thumbnail files; removeUselessCover deletes from it only when no metadata row
     * still names the path.
     */
    private CoverCache coverCache;

    /**
     * Stores the collaborators as given; nothing is validated or queried here.
     */
    public MediaLocalDataStoreImpl(Context context, DatabaseAdapter databaseAdapter, LocalTrackMapper trackMapper, CoverCache coverCache) {
        this.context = context;
        this.databaseAdapter = databaseAdapter;
        this.trackMapper = trackMapper;
        this.coverCache = coverCache;
    }

    /**
     * Seeds metadata for a new album: one album_name row and one album_artist_name row, each added
     * only when its value is non-empty. With an empty album name and artist "Foo" the list holds
     * just the album_artist_name row; with both empty it is empty.
     */
    private List<ContentValues> createAlbumMetadata(long albumIndexId, String albumName, String albumArtistName) {
        List<ContentValues> albumMetadataList = new ArrayList<>();
        if (TextUtil.isNotEmpty(albumName)) {
            albumMetadataList.add(new AlbumMetadataTable.Builder()
                    .albumIndexId(albumIndexId)
                    .key("album_name")
                    .value(albumName)
                    .build()
            );
        }
        if (TextUtil.isNotEmpty(albumArtistName)) {
            albumMetadataList.add(new AlbumMetadataTable.Builder()
                    .albumIndexId(albumIndexId)
                    .key("album_artist_name")
                    .value(albumArtistName)
                    .build()
            );
        }
        return albumMetadataList;
    }

    /**
     * Unlike createAlbumMetadata, adds the artist_name row without an emptiness check, so the
     * result has exactly one row. importArtist calls it only when the uid isn't UNKNOWN_ARTIST_ID.
     */
    private List<ContentValues> createArtistMetadata(long artistIndexId, String artistName) {
        List<ContentValues> artistMetadataList = new ArrayList<>();
        artistMetadataList.add(new ArtistMetadataTable.Builder()
                .artistIndexId(artistIndexId)
                .key("artist_name")
                .value(artistName)
                .build()
        );
        return artistMetadataList;
    }

    /**
     * Builds one lazy track from the given cursor row. The TrackProperty is mapped now from that
     * row and attached as the item's tags, while the joiner, bound from the same row with the
     * listed projections, fetches the rest when the item is loaded. Every method here that builds
     * lazy tracks from a cursor goes through this, so a projection change here affects them all.
     */
    private LazyItem<? extends TrackInfo> createLazyTrack(TracksView.TracksCursor cursor, int position, long trackIndexId) {
        // Moves to the requested row so that createBindFromCursor and toTrackProperty below read
        // the same row; callers pass the cursor's current position.
        cursor.moveToPosition(position);

        TrackQueryJoiner trackQueryJoiner = TrackQueryJoiner.createBindFromCursor(
                context,
                databaseAdapter,
                cursor
        );
        trackQueryJoiner.addProjection(
                2,
                5,
                18,
                21,
                24
        );
        TrackProperty trackProperty = trackMapper.toTrackProperty(cursor);
        LazyDataItem<? extends TrackInfo> item = new LazyDataItem<>(trackIndexId, trackQueryJoiner, TrackInfo.class);
        item.setTags(trackProperty);
        return item;
    }

    /**
     * Turns every row of a tracks cursor into a lazy track, in cursor order. It closes the cursor
     * on both the empty and the full path, so callers must not use it afterwards. The cursor must
     * not be null, since moveToFirst is called on it directly.
     */
    private List<LazyItem<? extends TrackInfo>> createLazyTracks(TracksView.TracksCursor tracksCursor) {
        List<LazyItem<? extends TrackInfo>> items = new ArrayList<>();
        if (!tracksCursor.moveToFirst()) {
            DatabaseUtil.close(tracksCursor);
            return items;
        }
        do {
            int position = tracksCursor.getPosition();
            long trackIndexId = tracksCursor.getTrackIndexId();
            LazyItem<? extends TrackInfo> item = createLazyTrack(tracksCursor, position, trackIndexId);
            items.add(item);
        } while (tracksCursor.moveToNext());
        DatabaseUtil.close(tracksCursor);
        return items;
    }

    /**
     * Returns the album_index _id whose album_uid equals the argument, or -1 when the query throws
     * for any reason. updateAlbum and updateTrack treat -1 as "no album has this uid" and then
     * rename or insert one.
     */
    private long getAlbumIndexByUid(String albumUid) {
        DatabaseWrapper db = databaseAdapter.getDatabase();
        try {
            return db.longForQuery(
                    new SQLStringBuilder()
                            .select("_id")
                            .from("album_index")
                            .where(SQLStringBuilder.Condition.IsEqual("album_uid"))
                            .build(),
                    new String[]{albumUid});
        } catch (Exception ignored) {
            return -1;
        }
    }

    /**
     * Artist counterpart of getAlbumIndexByUid: returns the artist_index _id for the uid, or -1
     * when the query throws. updateArtist and updateTrack read -1 as "no such artist".
     */
    private long getArtistIndexByUid(String artistUid) {
        DatabaseWrapper db = databaseAdapter.getDatabase();
        try {
            return db.longForQuery(
                    new SQLStringBuilder()
                            .select("_id")
                            .from("artist_index")
                            .where(SQLStringBuilder.Condition.IsEqual("artist_uid"))
                            .build(),
                    new String[]{artistUid});
        } catch (Exception ignored) {
            return -1;
        }
    }

    /**
     * -1 for mime type or content authority means "no filter". With both at -1 no condition is
     * built. Mime type uses BitwiseInclude and content authority uses BitwiseMatch. ADDED_DATE
     * gives newest added first, then a localized name order. TRACK_NAME gives the localized name
     * order. Any other value adds no ORDER BY, so row order is whatever the query returns.
     */
    private TracksView.SortCursor getSortedTrackCursor(DatabaseAdapter databaseAdapter, final int requireMimeType,
                                                       final int requireContentAuthority, int sortType) {
        DatabaseWrapper db = databaseAdapter.getDatabase();

        // The selection includes added_date and track_name_sort_key because getTracks(int, int,
        // int) reads them from this same cursor to build its section keys.
        SQLStringBuilder builder = new SQLStringBuilder()
                .select("track_index_id", "stream_encrypted_id", "stream_content_id", "storage_uid",
                        "mount_point", "storage_type", "track_reference", "mime_type", "content_authority", "added_date",
                        "track_name_sort_key")
                .from("tracks");

        SQLStringBuilder.Condition buildCondition = null;
        if (requireMimeType != -1) {
            buildCondition = SQLStringBuilder.Condition.BitwiseInclude("mime_type", requireMimeType);
        }

        if (requireContentAuthority != -1) {
            if (buildCondition == null) {
                buildCondition = SQLStringBuilder.Condition.BitwiseMatch("content_authority", requireContentAuthority);
            } else {
                buildCondition.And(SQLStringBuilder.Condition.BitwiseMatch("content_authority", requireContentAuthority));
            }
        }

        builder.where(buildCondition);

        if (sortType == SortBy.ADDED_DATE) {
            builder.orderBy(SQLStringBuilder.Clause.Desc("added_date"), SQLStringBuilder.Clause.LocalizedAsc("track_name_sort_key"));
        } else if (sortType == SortBy.TRACK_NAME) {
            builder.orderBy(SQLStringBuilder.Clause.LocalizedAsc("track_name_sort_key"));
        }

        // No selection arguments are passed, so the filter values have to be part of the built
        // SQL. The wrapped cursor is handed to the caller, who is responsible for closing it.
        Cursor cursor = db.query(
                builder.build(),
                null
        );
        return TracksView.SortCursor.wrap(cursor);
    }

    /**
     * Finds or creates the album_index row for an imported track, writes its album metadata and
     * returns the row id. Album name and album artist come from extra metadata first and from the
     * track otherwise, and their uid decides whether an existing album is reused. This runs inside
     * addTrack's transaction: any exception thrown here, including the invalid-id check, is caught
     * by addTrack, which returns null without marking the transaction successful.
     */
    private long importAlbum(DatabaseAdapter databaseAdapter, TrackInfo importedTrack, Map<String, Object> queriedExtraMetadata) {
        DatabaseWrapper db = databaseAdapter.getDatabase();

        // Stays empty when the uid is UNKNOWN_ALBUM_ID and no such album exists yet. The merge
        // below is then skipped, so the final album_metadata insert receives an empty list.
        List<ContentValues> queriedAlbumMetadata = Collections.emptyList();
        String albumName = retrieveAlbumName(importedTrack.album, queriedExtraMetadata);
        String albumArtistName = retrieveAlbumArtistName(importedTrack.album, queriedExtraMetadata);

        // Two tracks with the same album name and album artist get the same uid and therefore
        // share one album_index row. The uid is also compared against the literal UNKNOWN_ALBUM_ID
        // below.
        String albumUid = AlbumIndexTable.Helper.createAlbumUid(albumName, albumArtistName);

        // Album-level values the mapper finds in the track's extra metadata, tagged with the
        // placeholder id until the real id is known.
        List<ContentValues> trackAlbumMetadata = trackMapper.retrieveAsAlbumMetadata(TEMP_ALBUM_INDEX_ID, queriedExtraMetadata);

        boolean isAlbumExistInDatabase = false;
        String sql = AlbumIndexTable.SQL_GET_ALBUM_INDEX_BY_ALBUM_UID;
        String args[] = new String[]{
                albumUid
        };
        AlbumIndexTable.Cursor albumIndexCursor = new AlbumIndexTable.Cursor(db.query(sql, args));
        long albumIndexId = -1;

        // A matching row means the album already exists. Its id is kept and its stored metadata is
        // loaded, so the track's album rows are merged with what is already stored.
        if (albumIndexCursor.moveToFirst()) {
            isAlbumExistInDatabase = true;

            albumIndexId = albumIndexCursor.getId();

            queriedAlbumMetadata = queryAlbumMetadata(db, albumIndexId);

            // The cursor is closed on both branches.
            albumIndexCursor.close();
        } else {
            albumIndexCursor.close();
            // A new album with a real uid starts from its name and album-artist rows.
            if (!albumUid.equals("UNKNOWN_ALBUM_ID")) {
                queriedAlbumMetadata = createAlbumMetadata(TEMP_ALBUM_INDEX_ID, albumName, albumArtistName);
            }
        }

        // For the unknown album the track's own album rows are not merged, so none of them are
        // written for it.
        if (!albumUid.equals("UNKNOWN_ALBUM_ID")) {
            queriedAlbumMetadata = AlbumMetadataTable.Helper.mergeAlbumMetadata(queriedAlbumMetadata, trackAlbumMetadata);
        }

        // Only a new album gets an index row and a name sort key; an existing album keeps its
        // stored sort key. The sort key combines the album name with the album_kana_name value
        // from the merged rows, or "" when there is none.
        if (!isAlbumExistInDatabase) {
            ContentValues albumNameSortKeyTag = AlbumMetadataTable.Helper.getContentValuesByKey(queriedAlbumMetadata, "album_kana_name");
            String albumNameSortKey = AlbumMetadataTable.Helper.createAlbumNameSortKey(
                    AllMusicSorter.createSortKey(
                            albumName, albumNameSortKeyTag != null ? albumNameSortKeyTag.getAsString("value") : ""
                    )
            );
            albumIndexId = db.insertOrReplace(
                    "album_index",
                    new AlbumIndexTable.Builder()
                            .albumUid(albumUid)
                            .albumNameSortKey(albumNameSortKey)
                            .build()
            );
        }

        // Rejects both the placeholder id and -1, so metadata is never inserted under id 0 or -1.
        if (albumIndexId == TEMP_ALBUM_INDEX_ID || albumIndexId == -1) {
            throw new IllegalStateException("Invalid album index id.");
        }

        // Swaps the real id in for the placeholder, then inserts the rows. For an existing album
        // this includes the rows just read from the database.
        db.insert("album_metadata", AlbumMetadataTable.Helper.replaceAlbumIndexId(queriedAlbumMetadata, albumIndexId));

        return albumIndexId;
    }

    /**
     * Artist counterpart of importAlbum, keyed by a uid built from the artist name alone (extra
     * metadata first, then the track's artist). It follows the same steps: look up by uid, load
     * the stored rows or seed an artist_name row, and merge the track's artist rows unless the uid
     * is UNKNOWN_ARTIST_ID. It then inserts the index row with a sort key only for a new artist,
     * and inserts the metadata under the real id.
     */
    private long importArtist(DatabaseAdapter databaseAdapter, TrackInfo importedTrack, Map<String, Object> queriedExtraMetadata) {
        DatabaseWrapper db = databaseAdapter.getDatabase();

        List<ContentValues> queriedArtistMetadata = Collections.emptyList();
        String artistName = retrieveArtistName(importedTrack.artist, queriedExtraMetadata);

        String artistUid = ArtistIndexTable.Helper.createArtistUid(artistName);

        List<ContentValues> trackArtistMetadata = trackMapper.retrieveAsArtistMetadata(TEMP_ARTIST_INDEX_ID, queriedExtraMetadata);

        boolean isArtistExistInDatabase = false;
        String sql = ArtistIndexTable.SQL_GET_ARTIST_INDEX_BY_ARTIST_UID;
        String[] args = new String[]{
                artistUid
        };
        ArtistIndexTable.Cursor artistIndexCursor = new ArtistIndexTable.Cursor(db.query(sql, args));
        long artistIndexId = -1;

        if (artistIndexCursor.moveToFirst()) {
            isArtistExistInDatabase = true;

            artistIndexId = artistIndexCursor.getId();

            queriedArtistMetadata = queryArtistMetadata(db, artistIndexId);
        } else {
            if (!artistUid.equals("UNKNOWN_ARTIST_ID")) {
                queriedArtistMetadata = createArtistMetadata(TEMP_ARTIST_INDEX_ID, artistName);
            }
        }

        // Closed once after both branches, after the id and the stored rows have been read.
        artistIndexCursor.close();

        if (!artistUid.equals("UNKNOWN_ARTIST_ID")) {
            queriedArtistMetadata = ArtistMetadataTable.Helper.mergeArtistMetadata(queriedArtistMetadata, trackArtistMetadata);
        }

        if (!isArtistExistInDatabase) {
            // The sort key uses the artist_kana_name value from the merged rows when present,
            // otherwise "".
            ContentValues artistNameSortKeyTag = ArtistMetadataTable.Helper.getContentValuesByKey(queriedArtistMetadata, "artist_kana_name");
            String artistNameSortKey = ArtistMetadataTable.Helper.createArtistNameSortKey(
                    AllMusicSorter.createSortKey(
                            artistName, artistNameSortKeyTag != null ? artistNameSortKeyTag.getAsString("value") : ""
                    )
            );
            artistIndexId = db.insertOrReplace(
                    "artist_index",
                    new ArtistIndexTable.Builder()
                            .artistUid(artistUid)
                            .artistNameSortKey(artistNameSortKey)
                            .build()
            );
        }

        // As in importAlbum, ids 0 and -1 abort the import. The exception reaches addTrack's
        // catch, which returns null without marking its transaction successful.
        if (artistIndexId == TEMP_ARTIST_INDEX_ID || artistIndexId == -1) {
            throw new IllegalStateException("Invalid artist index id.");
        }

        db.insert("artist_metadata", ArtistMetadataTable.Helper.replaceArtistIndexId(queriedArtistMetadata, artistIndexId));

        return artistIndexId;
    }

    /**
     * Reads every album_metadata row for one album as ContentValues. A null cursor is passed on as
     * null, and closing the cursor is left to toContentValuesAndClose.
     */
    private List<ContentValues> queryAlbumMetadata(DatabaseWrapper db, long albumIndexId) {
        Cursor cursor = db.query(
                AlbumMetadataTable.SQL_GET_ALBUM_METADATA_BY_INDEX_ID,
                new String[]{String.valueOf(albumIndexId)}
        );
        return AlbumMetadataTable.Helper.toContentValuesAndClose(cursor != null ? new AlbumMetadataTable.Cursor(cursor) : null);
    }

    /**
     * Artist counterpart of queryAlbumMetadata, with the same null and closing handling.
     */
    private List<ContentValues> queryArtistMetadata(DatabaseWrapper db, long artistIndexId) {
        Cursor cursor = db.query(
                ArtistMetadataTable.SQL_GET_ARTIST_METADATA_BY_INDEX_ID,
                new String[]{String.valueOf(artistIndexId)}
        );
        return ArtistMetadataTable.Helper.toContentValuesAndClose(cursor != null ? new ArtistMetadataTable.Cursor(cursor) : null);
    }

    /**
     * Deletes a cached cover only when no metadata row with key cover_path still holds this path;
     * a null or empty path does nothing. Callers must first remove or overwrite their own
     * reference. Example: updateCover rewrites a track's cover_path from P to Q, then calls this
     * with P. If no other track names P, the count is 0 and P is removed; otherwise it is kept.
     */
    private void removeUselessCover(DatabaseWrapper db, String coverPath) {
        if (coverPath != null && !coverPath.isEmpty()) {
            long count = db.longForQuery(
                    "SELECT COUNT(*) FROM metadata WHERE key = 'cover_path' AND value = ?",
                    new String[]{coverPath});
            if (count == 0) {
                coverCache.removeCover(coverPath);
            }
        }
    }

    /**
     * Album artist for import. An album_artist_name key in extra metadata wins even if its value
     * is null; next comes the track album's artist name, then "". Example: a map without the key
     * and an album whose artist is null give "".
     */
    private String retrieveAlbumArtistName(Album originalTrackAlbum, Map<String, Object> queriedExtraMetadata) {
        if (queriedExtraMetadata.containsKey("album_artist_name")) {
            return (String) queriedExtraMetadata.get("album_artist_name");
        }
        if (originalTrackAlbum != null && originalTrackAlbum.artist != null) {
            return originalTrackAlbum.artist.name;
        }
        return "";
    }

    /**
     * Album name with the same precedence: the extra-metadata album_name key when present, else
     * the album's name (which may itself be null), else "" when there is no album.
     */
    private String retrieveAlbumName(Album originalAlbum, Map<String, Object> queriedExtraMetadata) {
        if (queriedExtraMetadata.containsKey("album_name")) {
            return (String) queriedExtraMetadata.get("album_name");
        }
        if (originalAlbum != null) {
            return originalAlbum.name;
        }
        return "";
    }

    /**
     * Artist name with the same precedence: extra-metadata artist_name, then the track artist's
     * name, then "".
     */
    private String retrieveArtistName(Artist originalTrackArtist, Map<String, Object> queriedExtraMetadata) {
        if (queriedExtraMetadata.containsKey("artist_name")) {
            return (String) queriedExtraMetadata.get("artist_name");
        }
        if (originalTrackArtist != null) {
            return originalTrackArtist.name;
        }
        return "";
    }

    /**
     * Writes one album_metadata key/value for an album with insertOrReplace. A null value is
     * skipped, so null fields on an edited album leave the stored value unchanged. Used by
     * updateAlbum and updateTrack inside their transactions.
     */
    private void updateAlbumMetadataEntry(DatabaseWrapper db, long albumIndexId, String key, String value) {
        if (value == null) return;
        db.insertOrReplace("album_metadata",
                new AlbumMetadataTable.Builder()
                        .albumIndexId(albumIndexId)
                        .key(key)
                        .value(value)
                        .build()
        );
    }

    /**
     * Artist counterpart of updateAlbumMetadataEntry, with the same null skip.
     */
    private void updateArtistMetadataEntry(DatabaseWrapper db, long artistIndexId, String key, String value) {
        if (value == null) return;
        db.insertOrReplace("artist_metadata",
                new ArtistMetadataTable.Builder()
                        .artistIndexId(artistIndexId)
                        .key(key)
                        .value(value)
                        .build()
        );
    }

    /**
     * Writes one track metadata key/value with insertOrReplace, skipping null values. It fetches
     * the database itself rather than taking the caller's wrapper.
     */
    private void updateMetadataEntry(long trackIndexId, String key, String value) {
        if (value == null) return;
        DatabaseWrapper db = databaseAdapter.getDatabase();
        db.insertOrReplace(
                "metadata",
                new MetadataTable.Builder()
                        .trackIndexId(trackIndexId)
                        .key(key)
                        .value(value)
                        .build()
        );
    }

    /**
     * Records a streamed track under the given storage, using its encrypted song id as the track
     * reference. An empty id returns null, and a track already stored under this storage and
     * reference returns its stored property unchanged. Otherwise it inserts a track_index row
     * dated now, without setting album or artist ids, then inserts the metadata rows. It sets
     * streamAudio.property.id to the new row id and returns that property; any failure is logged
     * and returns null.
     */
    @Override
    public TrackProperty addStreamTrack(StorageInfo storage, StreamAudio streamAudio) {
        if (TextUtil.isEmpty(streamAudio.property.encryptedSongId)) {
            return null;
        }

        if (containTrack(storage.id, streamAudio.property.encryptedSongId)) {
            return getTrackProperty(storage.id, streamAudio.property.encryptedSongId);
        }

        DatabaseWrapper db = databaseAdapter.getDatabase();
        db.beginTransaction();

        try {
            // store track index
            String trackNameSortKey = MetadataTable.Helper.createTrackNameSortKey(
                    AllMusicSorter.createSortKey(streamAudio.trackName, streamAudio.trackKanaName)
            );
            // The encrypted id is also the track_reference, which is what containTrack and
            // getTrackProperty matched on above.
            String reference = streamAudio.property.encryptedSongId;
            TrackIndexTable.Builder builder = new TrackIndexTable.Builder()
                    .storageUid(storage.id)
                    .trackReference(reference)
                    .mimeType(streamAudio.property.mimeType.mimeTypeCode)
                    .contentAuthority(streamAudio.property.contentAuthority)
                    .trackNameSortKey(trackNameSortKey)
                    .addedDate(new Date());
            // The new row id goes into the caller's property before the metadata rows are built,
            // because they need it as their track id; -1 is treated as a failed insert.
            streamAudio.property.id = db.insert("track_index", builder.build());

            if (streamAudio.property.id == -1) {
                throw new RuntimeException("Failed to insert the track to Table: track_index.");
            }

            // store track metadata
            Map<String, Object> metadata = new HashMap<>();
            // Track name and the stream album and artist fields are put into the map
            // unconditionally. isrc, content id and encrypted id are added only when non-empty,
            // and the song id only when greater than 0. Example: songId 0 and an empty isrc give
            // neither an isrc nor a stream_song_id entry.
            metadata.put("track_name", streamAudio.trackName);
            metadata.put("stream_album_id", streamAudio.album.id);
            metadata.put("stream_album_name", streamAudio.album.name);
            metadata.put("stream_artist_id", streamAudio.artist.id);
            metadata.put("stream_artist_name", streamAudio.artist.name);
            metadata.put("stream_is_various_artist", streamAudio.artist.isVariousArtists);
            if (TextUtil.isNotEmpty(streamAudio.isrc))
                metadata.put("isrc", streamAudio.isrc);
            if (TextUtil.isNotEmpty(streamAudio.property.contentId))
                metadata.put("stream_content_id", streamAudio.property.contentId);
            if (TextUtil.isNotEmpty(streamAudio.property.encryptedSongId))
                metadata.put("stream_encrypted_id", streamAudio.property.encryptedSongId);
            if (streamAudio.songId > 0)
                metadata.put("stream_song_id", streamAudio.songId);

            List<ContentValues> metadataValues = trackMapper.retrieveAsMetadata(streamAudio.property.id, metadata);
            // An album cover URL becomes an extra cover-URL row; stream tracks get no CoverCache
            // call here.
            if (!TextUtil.isEmpty(streamAudio.album.cover)) {
                metadataValues.add(MetadataTable.Builder.coverUrl(streamAudio.property.id, streamAudio.album.cover));
            }
            db.insert("metadata", metadataValues);

            // Marked successful only after both inserts; endTransaction in finally closes the
            // transaction either way.
            db.setTransactionSuccessful();

            KKDebug.v(TAG, "[+] " + streamAudio.trackName + "/" + streamAudio.songId + "/" + streamAudio.property.encryptedSongId);
            KKDebug.v(TAG, "[addStreamTrack] " + metadataValues);

            return streamAudio.property;
        } catch (Exception e) {
            KKDebug.e(TAG, "[+] " + streamAudio.trackName + "/" + streamAudio.songId + "/" + streamAudio.property.encryptedSongId, e);
            return null;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Records a scanned track, keyed by storage id and relative file path, in one transaction. It
     * writes the index row, optional album and artist links, cover data and extra metadata. A
     * track that is already stored returns its stored property. On success it sets
     * track.property.id and returns the property; any exception, including one from importAlbum or
     * importArtist, is logged and returns null. extraMetadata is modified: track_number is added
     * when absent.
     */
    @Override
    public TrackProperty addTrack(StorageInfo storage, TrackInfo track, @NonNull Map<String, Object> extraMetadata) {
        if (containTrack(storage.id, track.property.filePath.relativeFilePath)) {
            return getTrackProperty(storage.id, track.property.filePath.relativeFilePath);
        }

        DatabaseWrapper db = databaseAdapter.getDatabase();
        db.beginTransaction();

        try {
            // store track index
            String storageId = storage.id;
            String reference = track.property.filePath.relativeFilePath;

            // Extra metadata overrides the track's own name and kana name. The check is
            // containsKey, so a key mapped to null overrides with null.
            String trackNameIncludeKana = extraMetadata.containsKey("track_name") ? (String) extraMetadata.get("track_name") :
                    track.trackName;
            String trackKanaName = extraMetadata.containsKey("track_kana_name") ? (String) extraMetadata.get("track_kana_name") :
                    track.trackKanaName;
            String trackNameSortKey = MetadataTable.Helper.createTrackNameSortKey(
                    AllMusicSorter.createSortKey(trackNameIncludeKana, trackKanaName)
            );

            // The added date is the file's last-modified time. File.lastModified returns 0 for a
            // missing or unreadable file, which gives the epoch date.
            File file = new File(track.property.filePath.absoluteFilePath);
            Date addedDate = new Date(file.lastModified());

            // Only local tracks are imported into albums and artists; other tracks keep -1 for
            // both links.
            long albumIndexId = -1;
            if (track.property.isLocal()) {
                albumIndexId = importAlbum(databaseAdapter, track, extraMetadata);
            }

            long artistIndexId = -1;
            if (track.property.isLocal()) {
                artistIndexId = importArtist(databaseAdapter, track, extraMetadata);
            }

            TrackIndexTable.Builder builder = new TrackIndexTable.Builder()
                    .storageUid(storageId)
                    .trackReference(reference)
                    .mimeType(track.property.mimeType.mimeTypeCode)
                    .contentAuthority(track.property.contentAuthority)
                    .trackNameSortKey(trackNameSortKey)
                    .albumIndexId(albumIndexId)
                    .artistIndexId(artistIndexId)
                    .addedDate(addedDate);
            track.property.id = db.insert("track_index", builder.build());

            if (track.property.id == -1) {
                throw new RuntimeException("Failed to insert the track to Table: track_index.");
            }

            // Takes the track number from the track only when extra metadata doesn't already carry
            // one; this writes into the caller's map.
            if (!extraMetadata.containsKey("track_number")) {
                extraMetadata.put("track_number", track.trackNumber);
            }

            List<ContentValues> metadataValues = new ArrayList<>();
            // There are two cover paths. For these track kinds the large-size URL built from the
            // cover_url extra value is passed to coverCache.addMyUtaCover, and an auth status row
            // is written. For other tracks a non-empty album.cover only records a has-cover flag;
            // otherwise coverCache.addCover is used for audio and addThumbnail for anything else.
            if (track.property.isMyUta() || track.property.isHighTier()) {
                String cover = (String) extraMetadata.get("cover_url");
                String url = ImageUtil.getStreamAlbumCoverURL(cover, ImageUtil.StreamCoverSize.LARGE);
                String localCoverPath = coverCache.addMyUtaCover(context, url);
                // A cover_path row is written only when the cache returned a path.
                if (TextUtil.isNotEmpty(localCoverPath)) {
                    metadataValues.add(MetadataTable.Builder.coverPath(track.property.id, localCoverPath));
                }
                metadataValues.add(MetadataTable.Builder.authStatus(track.property.id, track.authStatus));
            } else {
                if (TextUtil.isNotEmpty(track.album.cover)) {
                    metadataValues.add(MetadataTable.Builder.hasCover(track.property.id));
                } else {
                    // store the cover if one can be extracted
                    String coverPath;
                    if (track.property.isAudio()) {
                        coverPath = coverCache.addCover(context, track);
                    } else {
                        coverPath = coverCache.addThumbnail(context, track.property.filePath.absoluteFilePath);
                    }
                    if (TextUtil.isNotEmpty(coverPath)) {
                        metadataValues.add(MetadataTable.Builder.coverPath(track.property.id, coverPath));
                    }
                }
            }

            // store the track metadata
            metadataValues.addAll(trackMapper.retrieveAsMetadata(track.property.id, extraMetadata));
            // Cover rows come first, then the mapped extra metadata, and all of them are inserted
            // in one call.
            db.insert("metadata", metadataValues);

            db.setTransactionSuccessful();

            KKDebug.v(TAG, "[+] " + track.property.filePath.absoluteFilePath);

            return track.property;
        } catch (Exception e) {
            KKDebug.e(TAG, "[x] " + track.property.filePath.absoluteFilePath, e);
            return null;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * True when at least one track_index row has both this storage uid and this track reference,
     * both bound as arguments. addStreamTrack, addTrack and updateStreamTrackContentAuthority call
     * it before writing.
     */
    @Override
    public boolean containTrack(String storageUid, String trackReference) {
        DatabaseWrapper db = databaseAdapter.getDatabase();
        String sql = SQLStringBuilder.Condition
                .IsEqual("storage_uid")
                .And(SQLStringBuilder.Condition.IsEqual("track_reference"))
                .toString();
        long count = db.queryNumEntries(
                "track_index",
                sql,
                new String[]{
                        storageUid,
                        trackReference
                });
        return count != 0;
    }

    /**
     * Loads one album eagerly: the joiner is given the listed projections and the album index id,
     * and getQueryResult runs the query now. updateAlbum and updateTrack read the result's name,
     * artist name and id to compare uids.
     */
    @Override
    public Album getAlbum(long id) {
        AlbumQueryJoiner queryJoiner = AlbumQueryJoiner.create(context, databaseAdapter);
        queryJoiner.addProjection(
                0,
                1,
                2,
                3,
                4,
                5,
                9
        );
        queryJoiner.setAlbumIndexId(id);
        return queryJoiner.getQueryResult();
    }

    /**
     * Counts rows in the albums view, with no filter.
     */
    @Override
    public long getAlbumCount() {
        DatabaseWrapper db = databaseAdapter.getDatabase();
        return db.queryNumEntries(
                "albums", null, null
        );
    }

    /**
     * Finds the album of a track whose metadata has key album_lismo_id with the given value, by
     * joining metadata to track_index on the track id. longForQuery returns the album_index_id
     * from the result, and any exception thrown by the query gives null.
     */
    @Override
    public Long getAlbumIdWithLismoAlbumId(String lismoAlbumId) {
        DatabaseWrapper db = databaseAdapter.getDatabase();

        try {
            SQLStringBuilder builder = new SQLStringBuilder()
                    .select("A.album_index_id")
                    .from("metadata as B")
                    .leftJoin(null, "track_index", "A", SQLStringBuilder.Clause.On(
                            SQLStringBuilder.Condition.IsColumnEqual("A._id", "B.track_index_id")));

            builder.where(SQLStringBuilder.Condition.IsEqual("B.key", "album_lismo_id")
                    .And(SQLStringBuilder.Condition.IsEqual("B.value", lismoAlbumId))
            );

            return db.longForQuery(
                    builder.build(),
                    null);
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * Maps every track of one album to a TrackProperty eagerly, using the same album query as
     * getAlbumTracks.
     */
    @Override
    public List<TrackProperty> getAlbumTrackProperty(long albumIndexId) {
        DatabaseWrapper db = databaseAdapter.getDatabase();
        Cursor cursor = db.query(TracksView.SQL_TRACKS_BY_ALBUM_INDEX_ID(albumIndexId), null);
        return trackMapper.toTrackProperties(TracksView.TracksCursor.wrap(cursor));
    }

    /**
     * Lazy version of getAlbumTrackProperty: one lazy track per row, in the order the album query
     * returns.
     */
    @Override
    public List<LazyItem<? extends TrackInfo>> getAlbumTracks(final long id) {
        DatabaseWrapper db = databaseAdapter.getDatabase();
        Cursor cursor = db.query(TracksView.SQL_TRACKS_BY_ALBUM_INDEX_ID(id), null);
        TracksView.TracksCursor tracksCursor = TracksView.TracksCursor.wrap(cursor);
        return createLazyTracks(tracksCursor);
    }

    /**
     * Runs the albums query with the caller's where and orderBy text and wraps each row in a lazy
     * album whose joiner is bound from that row. An empty result gives an empty list, and the
     * cursor is closed in both cases.
     */
    @Override
    public List<LazyItem<Album>> getAlbums(String where, String orderBy) {
        DatabaseWrapper db = databaseAdapter.getDatabase();
        Cursor cursor = db.query(AlbumsView.SQL_GET_ALBUMS(where, orderBy), null);
        AlbumsView.SortCursor albumCursor = AlbumsView.SortCursor.wrap(cursor);
        List<LazyItem<Album>> items = new ArrayList<>();
        if (!albumCursor.moveToFirst()) {
            DatabaseUtil.close(albumCursor);
            return items;
        }
        do {
            // A joiner is built for each row because it is bound from the cursor's current row;
            // the album index id read next identifies the item.
            AlbumQueryJoiner queryJoiner = AlbumQueryJoiner.createBindFromCursor(
                    context,
                    databaseAdapter,
                    albumCursor
            );
            queryJoiner.addProjection(
                    0,
                    1,
                    3,
                    5,
                    8
            );
            long albumIndexId = albumCursor.getAlbumIndexId();
            LazyItem<Album> item = new LazyDataItem<>(albumIndexId, queryJoiner, Album.class);
            items.add(item);
        } while (albumCursor.moveToNext());
        DatabaseUtil.close(albumCursor);
        return items;
    }

    /**
     * Returns a one-item list built in memory, not from the database. It uses a bundled raw
     * resource as the file path, localized strings for name, artist and call to action, a drawable
     * URI as album cover, and the duration from the table above. Each call creates new objects.
     */
    @Override
    public List<LocalAudio> getAllAdTracks() {
        // Ad fallback resources
        int[] adFallbacksRes = new int[]{
                R.raw.ad_fallback
        };

        // Duration ms of ad_fallback
        int[] durations = new int[]{
                19000
        };

        List<LocalAudio> audios = new ArrayList<>();

        // Only index 0 of each array is used, so the resource and duration arrays must stay
        // aligned by position.
        FilePath filePath = FilePath.createLocalAdFilePath(adFallbacksRes[0]);
        TrackProperty trackProperty = new TrackProperty(new MimeType(1), 16777216, filePath, 0L, "", "");
        LocalAudio audio = new LocalAudio();
        audio.album.name = "";
        audio.trackName = context.getString(R.string.ad_fallback_track_name);
        audio.artist.name = context.getString(R.string.ad_artist_name);
        audio.ctaText = context.getString(R.string.ad_fallback_cta_title);
        audio.ctaUrl = context.getString(R.string.ad_fallback_cta_link);
        audio.album.cover = ResourceExt.getDrawableResourceUri(context, R.drawable.img_ad_fallback).toString();
        audio.property = trackProperty;
        audio.duration = durations[0];
        audios.add(audio);

        return audios;
    }

    /**
     * Loads one artist eagerly, as getAlbum does for albums; updateArtist and updateTrack read its
     * name and id.
     */
    @Override
    public Artist getArtist(long id) {
        ArtistQueryJoiner queryJoiner = ArtistQueryJoiner.create(context, databaseAdapter);
        queryJoiner.addProjection(
                0,
                1,
                2,
                6,
                7,
                3,
                8
        );
        queryJoiner.setArtistIndexId(id);
        return queryJoiner.getQueryResult();
    }

    /**
     * Lists the albums of one artist. Tracks with this artist_index_id are grouped by
     * album_index_id, so the cursor holds one row per distinct album and only that column.
     * Example: five tracks by the artist spread over two albums give two items. Each joiner is
     * bound from its row and fetches the remaining album columns on load.
     */
    @Override
    public List<LazyItem<Album>> getArtistAlbums(long id) {
        String sql = new SQLStringBuilder().select("album_index_id").from("tracks")
                .where(SQLStringBuilder.Condition.IsEqual("artist_index_id", id))
                .groupBy("album_index_id")
                .build();
        DatabaseWrapper db = databaseAdapter.getDatabase();
        Cursor cursor = db.query(sql, null);
        AlbumsView.SortCursor albumCursor = AlbumsView.SortCursor.wrap(cursor);
        List<LazyItem<Album>> items = new ArrayList<>();
        if (albumCursor == null || !albumCursor.moveToFirst()) {
            DatabaseUtil.close(albumCursor);
            return items;
        }
        do {
            AlbumQueryJoiner queryJoiner = AlbumQueryJoiner.createBindFromCursor(
                    context,
                    databaseAdapter,
                    albumCursor
            );
            queryJoiner.addProjection(
                    0,
                    1,
                    3,
                    5
            );
            long albumIndexId = albumCursor.getAlbumIndexId();
            LazyDataItem<Album> item = new LazyDataItem<>(albumIndexId, queryJoiner, Album.class);
            items.add(item);
        } while (albumCursor.moveToNext());
        DatabaseUtil.close(albumCursor);
        return items;
    }

    /**
     * Counts rows in the artists view, with no filter.
     */
    @Override
    public long getArtistCount() {
        DatabaseWrapper db = databaseAdapter.getDatabase();
        return db.queryNumEntries(
                "artists", null, null
        );
    }

    /**
     * Maps every track of one artist to a TrackProperty eagerly, using the same artist query as
     * getArtistTracks.
     */
    @Override
    public List<TrackProperty> getArtistTrackProperty(long artistIndexId) {
        DatabaseWrapper db = databaseAdapter.getDatabase();
        Cursor cursor = db.query(TracksView.SQL_TRACKS_BY_ARTIST_INDEX_ID(artistIndexId), null);
        return trackMapper.toTrackProperties(TracksView.TracksCursor.wrap(cursor));
    }

    /**
     * Lazy version of getArtistTrackProperty, one item per row; createLazyTracks closes the
     * cursor.
     */
    @Override
    public List<LazyItem<? extends TrackInfo>> getArtistTracks(long artistIndexId) {
        DatabaseWrapper db = databaseAdapter.getDatabase();
        Cursor cursor = db.query(TracksView.SQL_TRACKS_BY_ARTIST_INDEX_ID(artistIndexId), null);
        return createLazyTracks(TracksView.TracksCursor.wrap(cursor));
    }

    /**
     * Artist counterpart of getAlbums(where, orderBy). The caller's where and orderBy go into the
     * artists query, each row becomes a lazy artist bound from it, and the cursor is closed on
     * both paths.
     */
    @Override
    public List<LazyItem<Artist>> getArtists(String where, String orderBy) {
        DatabaseWrapper db = databaseAdapter.getDatabase();
        Cursor cursor = db.query(ArtistsView.SQL_GET_ARTISTS(where, orderBy), null);
        ArtistsView.SortCursor artistCursor = ArtistsView.SortCursor.wrap(cursor);
        List<LazyItem<Artist>> items = new ArrayList<>();
        if (artistCursor == null || !artistCursor.moveToFirst()) {
            DatabaseUtil.close(artistCursor);
            return items;
        }
        do {
            ArtistQueryJoiner queryJoiner = ArtistQueryJoiner.createBindFromCursor(
                    context,
                    databaseAdapter,
                    artistCursor
            );
            queryJoiner.addProjection(
                    0,
                    1,
                    3,
                    6,
                    7
            );
            long artistIndexId = artistCursor.getArtistIndexId();
            LazyDataItem<Artist> item = new LazyDataItem<>(artistIndexId, queryJoiner, Artist.class);
            items.add(item);
        } while (artistCursor.moveToNext());
        DatabaseUtil.close(artistCursor);
        return items;
    }

    /**
     * Collects the stream_encrypted_id values of tracks whose content_authority passes
     * BitwiseInclude with the argument. The inner query selects the matching track ids, and the
     * outer one reads their encrypted-id metadata rows. A null cursor or no rows give an empty
     * list, and the cursor is closed in finally.
     */
    @Override
    public List<String> getDownloadedEncryptedIdList(int contentAuthority) {
        List<String> encryptedIdList = new ArrayList<>();
        DatabaseWrapper db = databaseAdapter.getDatabase();
        String sqlForAuthStatus = new SQLStringBuilder().select("track_index_id").from("tracks")
                .where(SQLStringBuilder.Condition.BitwiseInclude("content_authority", contentAuthority)).build();
        SQLStringBuilder sqlBuilder = new SQLStringBuilder().select("value")
                .from("metadata").where(SQLStringBuilder.Condition.IsEqual("key", "stream_encrypted_id")
                        .And(SQLStringBuilder.Condition.In("track_index_id", sqlForAuthStatus)));
        Cursor cursor = db.query(sqlBuilder.build(), null);
        if (cursor == null) {
            return encryptedIdList;
        }

        try {
            if (!cursor.moveToFirst()) {
                return encryptedIdList;
            }
            do {
                encryptedIdList.add(cursor.getString(0));
            } while (cursor.moveToNext());
        } finally {
            cursor.close();
        }

        return encryptedIdList;
    }

    /**
     * Collects every metadata value stored under key mmid, from all tracks and with no authority
     * filter; empty when the cursor is null or has no rows.
     */
    @Override
    public List<String> getDownloadedMmidList() {
        List<String> mmidList = new ArrayList<>();
        DatabaseWrapper databaseWrapper = databaseAdapter.getDatabase();
        SQLStringBuilder sqlBuilder = new SQLStringBuilder().select("value")
                .from("metadata").where(SQLStringBuilder.Condition.IsEqual("key", "mmid"));
        Cursor cursor = databaseWrapper.query(sqlBuilder.build(), null);
        if (cursor == null) {
            return mmidList;
        }
        try {
            if (!cursor.moveToFirst()) {
                return mmidList;
            }
            do {
                mmidList.add(cursor.getString(0));
            } while (cursor.moveToNext());
        } finally {
            cursor.close();
        }

        return mmidList;
    }

    /**
     * Builds the extra-metadata map of one track from all its metadata rows. Each stored key goes
     * through trackMapper.toExtraKey, and rows whose key maps to null are left out. If two rows
     * map to the same key, the later row in cursor order wins.
     */
    @Override
    public Map<String, Object> getExtraMetadata(long trackIndexId) {
        DatabaseWrapper db = databaseAdapter.getDatabase();
        Cursor cursor = db.query(
                new SQLStringBuilder()
                        .select("key", "value")
                        .from("metadata")
                        .where(SQLStringBuilder.Condition.IsEqual("track_index_id", trackIndexId))
                        .build(),
                null
        );
        MetadataTable.Cursor metadataCursor = MetadataTable.Cursor.wrap(cursor);
        Map<String, Object> metadataMap = new HashMap<>();
        if (metadataCursor == null || !metadataCursor.moveToFirst()) {
            DatabaseUtil.close(metadataCursor);
            return metadataMap;
        }
        do {
            String key = trackMapper.toExtraKey(metadataCursor.getKey());
            if (key != null) {
                Object value = metadataCursor.getValue();
                metadataMap.put(key, value);
            }
        } while (metadataCursor.moveToNext());
        DatabaseUtil.close(metadataCursor);
        return metadataMap;
    }

    /**
     * Looks up the track's mount point and reference. When a row exists it builds an unbound
     * joiner with the wider projection list used for a full track, parameterized by id and
     * absolute path. Returns null when the id has no row, and the cursor is closed before
     * returning in both cases.
     */
    @Override
    @Nullable
    public LazyItem<? extends TrackInfo> getLazyTrack(long trackIndexId) {
        DatabaseWrapper db = databaseAdapter.getDatabase();
        Cursor cursor = db.query(
                TracksView.SQL_GET_FILE_PATH_BY_ID(trackIndexId),
                null
        );
        TracksView.TracksCursor tracksCursor = TracksView.TracksCursor.wrap(cursor);
        TrackQueryJoiner queryJoiner = null;
        if (tracksCursor != null && tracksCursor.moveToFirst()) {
            queryJoiner = TrackQueryJoiner.create(
                    context,
                    databaseAdapter
            );
            queryJoiner.addProjection(
                    2,
                    3,
                    4,
                    5,
                    6,
                    7,
                    8,
                    9,
                    10,
                    11,
                    15,
                    14,
                    16,
                    17,
                    18,
                    22,
                    23,
                    24,
                    21,
                    25,
                    26
            );
            // The absolute path is the mount point followed by the track reference. Example: mount
            // point "/sdcard" and reference "/Music/a.mp3" give "/sdcard/Music/a.mp3", the inverse
            // of the replaceFirst in removeTracksByFilePath.
            queryJoiner.setParams(trackIndexId, tracksCursor.getMountPoint().concat(tracksCursor.getTrackReference()));
        }
        DatabaseUtil.close(tracksCursor);
        if (queryJoiner == null) {
            return null;
        }
        return new LazyDataItem<>(trackIndexId, queryJoiner, TrackInfo.class);
    }

    /**
     * Finds a track whose metadata holds the given id under key mmid or nondrm_mmid and loads it
     * fully with getTrack. Any exception from the lookup gives null.
     */
    @Nullable
    @Override
    public TrackInfo getLismoTrack(String lismoId) {
        DatabaseWrapper db = databaseAdapter.getDatabase();
        try {
            SQLStringBuilder.Condition meteMwmMmidCondition = SQLStringBuilder.Condition.IsEqual("key", "mmid").
                    And(SQLStringBuilder.Condition.IsEqual("value", lismoId));
            SQLStringBuilder.Condition meteNoDrmMwmMmidCondition = SQLStringBuilder.Condition.IsEqual("key", "nondrm_mmid").
                    And(SQLStringBuilder.Condition.IsEqual("value", lismoId));
            SQLStringBuilder builder = new SQLStringBuilder()
                    .select("track_index_id")
                    .from("metadata")
                    .where(meteMwmMmidCondition.Or(meteNoDrmMwmMmidCondition));

            long id = db.longForQuery(
                    builder.build(),
                    null);
            return getTrack(id);
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * Runs the same mmid/nondrm_mmid lookup as getLismoTrack but returns only the id pair, without
     * loading the track. An empty id returns null before querying.
     */
    @Nullable
    @Override
    public LismoTrackInfo getLismoTrackInfo(String lismoId) {
        if (TextUtil.isEmpty(lismoId)) {
            return null;
        }
        DatabaseWrapper db = databaseAdapter.getDatabase();
        try {
            SQLStringBuilder.Condition meteMwmMmidCondition = SQLStringBuilder.Condition.IsEqual("key", "mmid").
                    And(SQLStringBuilder.Condition.IsEqual("value", lismoId));
            SQLStringBuilder.Condition meteNoDrmMwmMmidCondition = SQLStringBuilder.Condition.IsEqual("key", "nondrm_mmid").
                    And(SQLStringBuilder.Condition.IsEqual("value", lismoId));
            SQLStringBuilder builder = new SQLStringBuilder()
                    .select("track_index_id")
                    .from("metadata")
                    .where(meteMwmMmidCondition.Or(meteNoDrmMwmMmidCondition));

            long id = db.longForQuery(
                    builder.build(),
                    null);
            return new LismoTrackInfo(lismoId, id);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Lazy tracks in the order the download-order query returns them. The list is empty on a null
     * cursor or no rows, and the cursor is closed either way.
     */
    @Override
    public List<LazyItem<? extends TrackInfo>> getOrderDownloadedSongs() {
        List<LazyItem<? extends TrackInfo>> downloadedSongs = new ArrayList<>();
        DatabaseWrapper databaseWrapper = databaseAdapter.getDatabase();
        Cursor cursor = databaseWrapper.query(
                TracksView.SQL_GET_ORDER_DOWNLOAD_SONGS(),
                null);
        TracksView.TracksCursor tracksCursor = TracksView.TracksCursor.wrap(cursor);
        if (tracksCursor != null && tracksCursor.moveToFirst()) {
            do {
                long trackIndexId = tracksCursor.getTrackIndexId();
                LazyItem<? extends TrackInfo> item = createLazyTrack(tracksCursor, tracksCursor.getPosition(), trackIndexId);
                downloadedSongs.add(item);
            } while (tracksCursor.moveToNext());
        }
        DatabaseUtil.close(tracksCursor);
        return downloadedSongs;
    }

    /**
     * Matches the absolute path against mount_point concatenated with track_reference in SQL, then
     * loads the full track for the id found. An empty path or any exception gives null.
     */
    @Nullable
    @Override
    public TrackInfo getPublicTrackByAbsolutePath(String absoluteFilePath) {
        if (TextUtil.isEmpty(absoluteFilePath)) {
            return null;
        }
        DatabaseWrapper db = databaseAdapter.getDatabase();
        try {
            SQLStringBuilder.CoreFunction joinMountPointAndReference = SQLStringBuilder.CoreFunction.Concat("mount_point", "track_reference");
            SQLStringBuilder builder = new SQLStringBuilder()
                    .select("track_index_id")
                    .from("tracks")
                    .where(SQLStringBuilder.Condition.IsEqual(joinMountPointAndReference.toString(), absoluteFilePath));
            long id = db.longForQuery(
                    builder.build(),
                    null);
            return getTrack(id);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Matches the reference alone, across all storages, and takes the first row; the reference is
     * bound as an argument. Returns the property via getTrackProperty(long), or null for an empty
     * reference or any exception.
     */
    @Nullable
    @Override
    public TrackProperty getPublicTrackByReference(String reference) {
        if (TextUtil.isEmpty(reference)) {
            return null;
        }
        DatabaseWrapper db = databaseAdapter.getDatabase();
        try {
            SQLStringBuilder builder = new SQLStringBuilder()
                    .select("track_index_id")
                    .from("tracks")
                    .where(SQLStringBuilder.Condition.IsEqual("track_reference"))
                    .limit(1);
            long id = db.longForQuery(
                    builder.build(),
                    new String[]{reference});
            return getTrackProperty(id);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Sums durations while counting repeats. Example: for [A, B, A, C, A] the set is {A, B, C}. B
     * and C occur once and are summed in one query; the sizes 2 and 5 differ, so A (count 3) is
     * then queried alone and its duration is added three times. Both the set and
     * Collections.frequency depend on TrackProperty equality. When no property repeats, the single
     * query gives the answer.
     */
    @Override
    public long getTotalTracksDuration(List<TrackProperty> originTrackProperties) {
        TracksDurationQueryJoiner joiner = TracksDurationQueryJoiner.create(context, databaseAdapter);
        List<TrackProperty> distinctProperties = new ArrayList<>();
        Set<TrackProperty> weakSet = new HashSet<>(originTrackProperties);
        // Tracks listed once are summed in one query; repeated tracks are queried alone and multiplied
        for (TrackProperty property : weakSet) {
            if (Collections.frequency(originTrackProperties, property) == 1) {
                distinctProperties.add(property);
            }
        }
        joiner.setParams(distinctProperties);
        long totalDuration = joiner.getQueryResult();
        if (distinctProperties.size() == originTrackProperties.size()) {
            return totalDuration;
        }
        // Reuses the list as a one-element parameter for each repeated property.
        for (TrackProperty property : weakSet) {
            int count = Collections.frequency(originTrackProperties, property);
            if (count > 1) {
                distinctProperties.clear();
                distinctProperties.add(property);
                joiner.setParams(distinctProperties);
                long duration = joiner.getQueryResult();
                totalDuration += (duration * count);
            }
        }
        return totalDuration;
    }

    /**
     * Loads the lazy track synchronously, calling load with null, and returns the item; null when
     * getLazyTrack finds no row.
     */
    @Override
    @Nullable
    public TrackInfo getTrack(long trackIndexId) {
        LazyItem<? extends TrackInfo> item = getLazyTrack(trackIndexId);
        if (item == null) {
            return null;
        }
        item.load(null);
        return item.getItem();
    }

    /**
     * Counts tracks with both filters applied. Unlike getSortedTrackCursor, -1 has no "no filter"
     * meaning here and is passed into the conditions as is.
     */
    @Override
    public long getTrackCount(int requireMimeType, int requireContentAuthority) {
        DatabaseWrapper db = databaseAdapter.getDatabase();
        return db.queryNumEntries(
                "tracks",
                SQLStringBuilder.Condition.BitwiseInclude("mime_type", requireMimeType)
                        .And(SQLStringBuilder.Condition.BitwiseMatch("content_authority", requireContentAuthority))
                        .toString(),
                null
        );
    }

    /**
     * Reads the raw track_index row for one id, not the tracks view. Returns null for a null
     * cursor, a read error or no matching row, and the cursor is closed in finally.
     */
    @Override
    @Nullable
    public TrackIndexInfo getTrackIndexInfo(long trackIndexId) {
        DatabaseWrapper db = databaseAdapter.getDatabase();
        String sql = new SQLStringBuilder()
                .select("_id", "storage_uid", "track_reference", "mime_type", "content_authority")
                .from("track_index")
                .where(SQLStringBuilder.Condition.IsEqual("_id", trackIndexId))
                .build();
        Cursor cursor = db.query(sql, null);
        if (cursor == null) {
            return null;
        }
        TrackIndexInfo trackInfo = null;
        try {
            if (cursor.moveToFirst()) {
                long id = cursor.getLong(0);
                String storageUid = cursor.getString(1);
                String trackReference = cursor.getString(2);
                int mimeType = cursor.getInt(3);
                int contentAuthority = cursor.getInt(4);
                trackInfo = new TrackIndexInfo(id, storageUid, trackReference, mimeType, contentAuthority);
            }
        } catch (Exception e) {
            KKDebug.d(TAG, "getTrackIndexInfo error: " + e.getMessage());
            return null;
        } finally {
            DatabaseUtil.close(cursor);
        }
        return trackInfo;
    }

    /**
     * Same filters and order as getTracks(int, int, int), mapped to TrackProperty objects eagerly.
     */
    @Override
    public List<TrackProperty> getTrackProperties(int requireMimeType, int requireContentAuthority, int sortType) {
        TracksView.SortCursor cursor = getSortedTrackCursor(databaseAdapter, requireMimeType, requireContentAuthority, sortType);
        return trackMapper.toTrackProperties(cursor);
    }

    /**
     * Finds the first row in the tracks view for this storage and reference; null when no row
     * matches. The storage uid goes into the condition built by SQLStringBuilder, while the
     * reference is bound through the single argument.
     */
    @Override
    public TrackProperty getTrackProperty(String storageUid, String trackReference) {
        DatabaseWrapper db = databaseAdapter.getDatabase();

        SQLStringBuilder sqlStringBuilder = new SQLStringBuilder()
                .select("track_index_id", "stream_encrypted_id", "stream_content_id", "storage_uid",
                        "mount_point", "storage_type", "track_reference", "mime_type", "content_authority")
                .from("tracks")
                .where(SQLStringBuilder.Condition
                        .IsEqual("storage_uid", storageUid)
                        .And(SQLStringBuilder.Condition.IsEqual("track_reference")));

        Cursor cursor = db.query(sqlStringBuilder.build(), new String[]{trackReference});
        TracksView.TracksCursor tracksCursor = TracksView.TracksCursor.wrap(cursor);
        TrackProperty trackProperty = null;
        if (tracksCursor != null && tracksCursor.moveToFirst()) {
            trackProperty = trackMapper.toTrackProperty(tracksCursor);
        }
        DatabaseUtil.close(tracksCursor);
        return trackProperty;
    }

    /**
     * Returns the track_reference values of tracks on this mount point that match the type
     * filters. An empty or null mount point, or a null cursor, gives an empty list.
     */
    @Override
    public List<String> getTrackRelativeFilePaths(String mountPoint, int requireMimeType, int requireContentAuthority) {
        ArrayList<String> filePaths = new ArrayList<>();
        if (TextUtil.isNotEmpty(mountPoint)) {
            DatabaseWrapper db = databaseAdapter.getDatabase();
            String sql = TracksView.SQL_GET_TRACK_REFERENCE_BY_TRACK_TYPE(mountPoint, requireMimeType, requireContentAuthority);
            Cursor cursor = db.query(sql, null);
            TrackIndexTable.TrackReferenceCursor trackReferenceCursor = null;
            if (cursor != null) {
                trackReferenceCursor = new TrackIndexTable.TrackReferenceCursor(cursor);
            }
            if (trackReferenceCursor != null) {
                List<String> result = DatabaseUtil.cursorToStringList(trackReferenceCursor, trackReferenceCursor.getTrackReferenceIndex());
                trackReferenceCursor.close();
                return result;
            }
        }
        return filePaths;
    }

    /**
     * Lazy tracks for the caller's where and orderBy text, each built by createLazyTrack from its
     * row; the cursor is closed on both paths.
     */
    @Override
    public List<LazyItem<? extends TrackInfo>> getTracks(String where, String orderBy) {
        List<LazyItem<? extends TrackInfo>> items = new ArrayList<>();
        DatabaseWrapper db = databaseAdapter.getDatabase();
        Cursor cursor = db.query(
                TracksView.SQL_GET_TRACKS(where, orderBy),
                null
        );
        TracksView.SortCursor trackCursor = TracksView.SortCursor.wrap(cursor);
        if (trackCursor == null || !trackCursor.moveToFirst()) {
            DatabaseUtil.close(trackCursor);
            return items;
        }
        do {
            long id = trackCursor.getTrackIndexId();
            LazyItem<? extends TrackInfo> item = createLazyTrack(trackCursor, trackCursor.getPosition(), id);
            items.add(item);
        } while (trackCursor.moveToNext());
        DatabaseUtil.close(trackCursor);
        return items;
    }

    /**
     * True when at least one metadata row has key album_lismo_id with this value.
     */
    @Override
    public boolean lismoAlbumExists(String albumLismoId) {
        DatabaseWrapper db = databaseAdapter.getDatabase();
        long count = db.longForQuery(
                new SQLStringBuilder()
                        .select(SQLStringBuilder.AggregateFunction.Count("*"))
                        .from("metadata")
                        .where(SQLStringBuilder.Condition.IsEqual("key", "album_lismo_id")
                                .And(SQLStringBuilder.Condition.IsEqual("value", albumLismoId))
                        )
                        .build(),
                null
        );

        return count != 0;
    }

    /**
     * Deletes every metadata row of one track and returns true even when none existed; an
     * exception is logged and gives false. The track_index row is left in place.
     */
    @Override
    public boolean removeMetadata(long trackIndexId) {
        DatabaseWrapper db = databaseAdapter.getDatabase();
        try {
            db.delete("metadata",
                    "track_index_id=" + trackIndexId,
                    null);
            return true;
        } catch (Exception e) {
            KKDebug.e(TAG, "An error has happened when delete extra metadata of #" + trackIndexId + ". error message = " + e.getMessage());
            return false;
        }
    }

    /**
     * Loads the full track first, because its cover and file path are needed after the index row
     * is gone. It then deletes the track_index row, passes album.cover to removeUselessCover,
     * deletes the file when FileUtil considers it private, and returns the property. Returns null
     * when the track isn't found or anything throws. Nothing here runs in a transaction.
     */
    @Override
    public TrackProperty removeTrackById(long trackIndexId) {
        DatabaseWrapper db = databaseAdapter.getDatabase();
        try {
            TrackInfo track = getTrack(trackIndexId);
            if (track != null) {
                db.delete("track_index",
                        "_id=" + trackIndexId,
                        null);
                removeUselessCover(db, track.album.cover);
                FileUtil.deleteFileIfPrivate(context, track.property.filePath.absoluteFilePath);
                return track.property;
            }
        } catch (Exception e) {
            e.printStackTrace();
            KKDebug.w(TAG, "An error has happened when delete #" + trackIndexId + ". error message = " + e.getMessage());
        }

        return null;
    }

    /**
     * Deletes only the track_index row, with no cover check and no file deletion, unlike
     * removeTrackById.
     */
    @Override
    public boolean removeTrackIndex(long trackIndexId) {
        DatabaseWrapper db = databaseAdapter.getDatabase();
        try {
            db.delete("track_index", "_id=" + trackIndexId, null);
            return true;
        } catch (Exception e) {
            KKDebug.w(TAG, "An error has happened when delete #" + trackIndexId + ". error message = " + e.getMessage());
            return false;
        }
    }

    /**
     * Removes the tracks of one storage given by absolute paths, which are turned into references
     * by stripping the mount point. Each track's cover_path is read before its row is deleted, and
     * the cover and private file are cleaned up afterwards. Each path has its own try, so one
     * failure is logged and the rest continue. An empty or null list returns an empty set before
     * the storage is checked.
     */
    @Override
    public Set<TrackProperty> removeTracksByFilePath(StorageInfo storage, List<String> absoluteFilePaths) {
        Set<TrackProperty> removedTracks = new HashSet<>();
        if (absoluteFilePaths == null || absoluteFilePaths.isEmpty())
            return removedTracks;
        if (storage == null || storage.mountPoint == null || storage.mountPoint.isEmpty())
            throw new IllegalArgumentException("Invalid trackStorage");

        DatabaseWrapper db = databaseAdapter.getDatabase();
        String mountPoint = storage.mountPoint;
        for (String filePath : absoluteFilePaths) {
            // Example: mount point "/sdcard" and path "/sdcard/Music/a.mp3" give "/Music/a.mp3".
            // replaceFirst treats the mount point as a regular expression.
            String relativeFilePath = filePath.replaceFirst(storage.mountPoint, "");
            try {
                Cursor cursor = db.query(TracksView.SQL_GET_TRACK_PROPERTY_BY_TRACK_REFERENCE(),
                        new String[]{mountPoint, relativeFilePath}
                );
                TracksView.TracksCursor tracksCursor = TracksView.TracksCursor.wrap(cursor);
                if (tracksCursor != null && tracksCursor.moveToFirst()) {
                    long trackIndexId = tracksCursor.getTrackIndexId();
                    // Read while the track still exists, so the path is known for the cover check
                    // after the delete.
                    String coverPath = db.stringForQueryNotThrow("SELECT value FROM metadata WHERE track_index_id = ? AND key = 'cover_path'",
                            new String[]{String.valueOf(trackIndexId)});
                    db.delete("track_index",
                            "_id=" + trackIndexId,
                            null);
                    removeUselessCover(databaseAdapter.getDatabase(), coverPath);
                    FileUtil.deleteFileIfPrivate(context, filePath);
                    // The property is mapped from the row the cursor already holds, which still
                    // carries the deleted track's values.
                    TrackProperty property = trackMapper.toTrackProperty(tracksCursor);
                    removedTracks.add(property);
                    KKDebug.v(TAG, "[-] " + storage.mountPoint + filePath);
                }
                DatabaseUtil.close(tracksCursor);
            } catch (Exception e) {
                KKDebug.e(TAG, "An error has happened when delete " + filePath, e);
            }
        }
        return removedTracks;
    }

    /**
     * For each encrypted id, finds the track stored with exactly this content authority and
     * removes it with removeTrackById; ids with no matching track are skipped. Returns the set of
     * properties that removeTrackById returned.
     */
    @Override
    public Set<TrackProperty> removeTracksByIds(List<String> encryptedId, int contentAuthority) {
        Set<TrackProperty> removedTracksProperty = new HashSet<>();
        for (String id : encryptedId) {
            TrackInfo track = getTrack(id, contentAuthority);
            if (track != null) {
                TrackProperty property = removeTrackById(track.property.id);
                removedTracksProperty.add(property);
            }
        }
        return removedTracksProperty;
    }

    /**
     * Edits an album and returns the id of the album that now holds it. If the name/artist uid is
     * unchanged, the metadata is rewritten in place. If it changes and no album has the new uid,
     * this album_index row gets the new uid and sort key. If another album already has it, every
     * track of this album moves there and the metadata goes there too. On any exception the
     * transaction isn't marked successful and the original id is returned.
     */
    @Override
    public long updateAlbum(Album newAlbum) {
        long newID = Long.parseLong(newAlbum.id);
        // Read before the transaction begins; the stored name and artist give the uid to compare
        // against.
        Album originAlbum = getAlbum(newID);
        DatabaseWrapper db = databaseAdapter.getDatabase();
        db.beginTransaction();
        try {
            String originalUid = AlbumIndexTable.Helper.createAlbumUid(originAlbum.name, originAlbum.artist.name);
            String newUid = AlbumIndexTable.Helper.createAlbumUid(newAlbum.name, newAlbum.artist.name);

            long targetAlbumIndexId = newID;

            if (!newUid.equals(originalUid)) {
                targetAlbumIndexId = getAlbumIndexByUid(newUid);
                if (targetAlbumIndexId == -1) {
                    // No album with the new uid yet: rename this album in place
                    String newAlbumNameSortKey = AlbumMetadataTable.Helper.createAlbumNameSortKey(AllMusicSorter.createSortKey(newAlbum.name, newAlbum.kanaName));
                    db.update("album_index",
                            new AlbumIndexTable.Builder().albumNameSortKey(newAlbumNameSortKey).albumUid(newUid).build(),
                            SQLStringBuilder.Condition.IsEqual("_id").toString(),
                            new String[]{newAlbum.id});
                    targetAlbumIndexId = newID;
                } else {
                    // Move the tracks to the existing album with the new uid
                    newID = targetAlbumIndexId;
                    // Example: editing album 7 so its uid matches album 12 moves every track with
                    // album_index_id 7 to 12, and the method returns 12.
                    db.update("track_index",
                            new TrackIndexTable.Builder().albumIndexId(targetAlbumIndexId).build(),
                            "album_index_id = ?",
                            new String[]{originAlbum.id});
                }
            }
            newID = targetAlbumIndexId;
            // Null fields are skipped by updateAlbumMetadataEntry, so only supplied values change.
            updateAlbumMetadataEntry(db, targetAlbumIndexId, "album_name", newAlbum.name);
            updateAlbumMetadataEntry(db, targetAlbumIndexId, "album_kana_name", newAlbum.kanaName);
            updateAlbumMetadataEntry(db, targetAlbumIndexId, "album_artist_name", newAlbum.artist.name);
            updateAlbumMetadataEntry(db, targetAlbumIndexId, "album_artist_kana_name", newAlbum.artist.kanaName);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
            newID = Long.parseLong(newAlbum.id);
        } finally {
            db.endTransaction();
        }
        return newID;
    }

    /**
     * Writes auth status -2 for every track whose content_authority passes BitwiseMatch with the
     * argument. The ids are collected and the cursor closed first, then all rows are inserted in
     * one transaction. A null cursor or no matching track returns early without a transaction.
     */
    @Override
    public void updateAllDownloadedSongAuthToLicenseExpired(Integer contentAuthority) {
        List<Long> trackIds = new ArrayList<>();
        DatabaseWrapper db = databaseAdapter.getDatabase();
        Cursor cursor = db.query(
                new SQLStringBuilder()
                        .select("_id")
                        .from("track_index")
                        .where(SQLStringBuilder.Condition.BitwiseMatch("content_authority", contentAuthority))
                        .build(),
                null);
        if (cursor == null) {
            return;
        }
        try {
            if (!cursor.moveToFirst()) {
                return;
            }
            do {
                trackIds.add(cursor.getLong(0));
            } while (cursor.moveToNext());
        } finally {
            cursor.close();
        }

        try {
            db.beginTransaction();
            List<ContentValues> contentValues = new ArrayList<>();
            for (Long id : trackIds) {
                contentValues.add(MetadataTable.Builder.authStatus(id, -2));
            }
            db.insert("metadata", contentValues);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Artist counterpart of updateAlbum, with the uid built from the artist name alone. When the
     * new uid is unused the artist is renamed in place. Otherwise every track of this artist moves
     * to the artist that has the uid, and that id is returned. On any exception the original id is
     * returned.
     */
    @Override
    public long updateArtist(Artist newArtist) {
        long newID = Long.parseLong(newArtist.id);
        Artist originArtist = getArtist(newID);
        DatabaseWrapper db = databaseAdapter.getDatabase();
        db.beginTransaction();
        try {
            long targetArtistIndexId = newID;
            String originalUid = ArtistIndexTable.Helper.createArtistUid(originArtist.name);
            String newUid = ArtistIndexTable.Helper.createArtistUid(newArtist.name);
            if (!newUid.equals(originalUid)) {
                targetArtistIndexId = getArtistIndexByUid(newUid);
                if (targetArtistIndexId == -1) {
                    // No artist with the new uid yet: rename this artist in place
                    String newArtistNameSortKey = ArtistMetadataTable.Helper.createArtistNameSortKey(AllMusicSorter.createSortKey(newArtist.name, newArtist.kanaName));
                    db.update("artist_index",
                            new ArtistIndexTable.Builder().artistNameSortKey(newArtistNameSortKey).artistUid(newUid).build(),
                            SQLStringBuilder.Condition.IsEqual("_id").toString(),
                            new String[]{newArtist.id});
                    targetArtistIndexId = newID;
                } else {
                    // Move the tracks to the existing artist with the new uid
                    newID = targetArtistIndexId;
                    // Example: renaming artist 3 to a name whose uid belongs to artist 9 points
                    // every track with artist_index_id 3 at 9, and 9 is returned.
                    db.update("track_index",
                            new TrackIndexTable.Builder().artistIndexId(targetArtistIndexId).build(),
                            "artist_index_id = ?",
                            new String[]{originArtist.id});
                }
            }
            newID = targetArtistIndexId;
            updateArtistMetadataEntry(db, targetArtistIndexId, "artist_name", newArtist.name);
            updateArtistMetadataEntry(db, targetArtistIndexId, "artist_kana_name", newArtist.kanaName);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
            newID = Long.parseLong(newArtist.id);
        } finally {
            db.endTransaction();
        }
        return newID;
    }

    /**
     * Only for MyUta tracks. Caches the cover from the new URL, writes cover_url and cover_path,
     * then drops the old file if no metadata row still names it. Example: if the cache returns no
     * path, cover_path keeps the old value, so the old file still has a reference and is kept.
     */
    @Override
    public void updateCover(TrackProperty trackProperty, String coverUrl) {
        if (!trackProperty.isMyUta())
            return;
        // Read before the new path is written, since the write below would overwrite it.
        String originalCoverPath = (String) getExtraMetadata(trackProperty.id, "cover_path");
        String newCoverPath = coverCache.addMyUtaCover(context, coverUrl);
        updateMetadataEntry(trackProperty.id, "cover_url", coverUrl);
        updateMetadataEntry(trackProperty.id, "cover_path", newCoverPath);

        DatabaseWrapper db = databaseAdapter.getDatabase();
        removeUselessCover(db, originalCoverPath);
    }

    /**
     * Marks tracks with auth status 1 by encrypted id. It first maps each stream_encrypted_id to
     * its track id for tracks whose content_authority includes the constant below; ids in the
     * argument that are not in that map are ignored. A null cursor or no rows returns before any
     * write. If two tracks share an encrypted id, the later row overwrites the earlier one in the
     * map, so only one of them is updated.
     */
    @Override
    public void updateDownloadedSongAuthToAuthorized(List<String> encryptedIdsList) {
        ArrayMap<String, Long> encryptedIdTrackIdMapping = new ArrayMap<>();
        DatabaseWrapper db = databaseAdapter.getDatabase();
        String sqlForAuthStatus = new SQLStringBuilder().select("track_index_id").from("tracks")
                .where(SQLStringBuilder.Condition.BitwiseInclude("content_authority", 268435456)).build();
        SQLStringBuilder sqlBuilder = new SQLStringBuilder().select("value", "track_index_id")
                .from("metadata").where(SQLStringBuilder.Condition.IsEqual("key", "stream_encrypted_id")
                        .And(SQLStringBuilder.Condition.In("track_index_id", sqlForAuthStatus)));
        Cursor cursor = db.query(sqlBuilder.build(), null);
        if (cursor == null) {
            return;
        }

        if (!cursor.moveToFirst()) {
            cursor.close();
            return;
        }

        try {
            do {
                encryptedIdTrackIdMapping.put(cursor.getString(0), cursor.getLong(1));
            } while (cursor.moveToNext());
        } finally {
            cursor.close();
        }

        try {
            db.beginTransaction();
            List<ContentValues> values = new ArrayList<>();

            for (String encryptedId : encryptedIdsList) {
                if (encryptedIdTrackIdMapping.containsKey(encryptedId)) {
                    long trackIndexId = encryptedIdTrackIdMapping.get(encryptedId);
                    values.add(MetadataTable.Builder.authStatus(trackIndexId, 1));
                }
            }

            db.insert("metadata", values);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Uses the same mapping as updateDownloadedSongAuthToAuthorized, over tracks whose
     * content_authority includes the constant below. Ids in authEncryptedSongIds get auth status 1
     * and ids in unauthEncryptedSongIds get -1. An id present in both lists gets both rows, the -1
     * row after the 1 row. All rows are inserted in one transaction.
     */
    @Override
    public void updateMyUtaSongAuthStatus(MyUtaIdInfo myutaIdInfo) {
        ArrayMap<String, Long> encryptedIdTrackIdMapping = new ArrayMap<>();
        DatabaseWrapper db = databaseAdapter.getDatabase();
        String sqlForAuthStatus = new SQLStringBuilder().select("track_index_id").from("tracks")
                .where(SQLStringBuilder.Condition.BitwiseInclude("content_authority", 65536)).build();
        SQLStringBuilder sqlBuilder = new SQLStringBuilder().select("value", "track_index_id")
                .from("metadata").where(SQLStringBuilder.Condition.IsEqual("key", "stream_encrypted_id")
                        .And(SQLStringBuilder.Condition.In("track_index_id", sqlForAuthStatus)));
        Cursor cursor = db.query(sqlBuilder.build(), null);
        if (cursor == null) {
            return;
        }

        if (!cursor.moveToFirst()) {
            cursor.close();
            return;
        }

        try {
            do {
                encryptedIdTrackIdMapping.put(cursor.getString(0), cursor.getLong(1));
            } while (cursor.moveToNext());
        } finally {
            cursor.close();
        }

        try {
            db.beginTransaction();
            List<ContentValues> values = new ArrayList<>();

            for (String encryptedId : myutaIdInfo.authEncryptedSongIds) {
                if (encryptedIdTrackIdMapping.containsKey(encryptedId)) {
                    long trackIndexId = encryptedIdTrackIdMapping.get(encryptedId);
                    values.add(MetadataTable.Builder.authStatus(trackIndexId, 1));
                }
            }

            for (String encryptedId : myutaIdInfo.unauthEncryptedSongIds) {
                if (encryptedIdTrackIdMapping.containsKey(encryptedId)) {
                    long trackIndexId = encryptedIdTrackIdMapping.get(encryptedId);
                    values.add(MetadataTable.Builder.authStatus(trackIndexId, -1));
                }
            }

            db.insert("metadata", values);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Changes the content authority of an already stored stream track and returns its re-read
     * property. An empty encrypted id returns null. When no track matches, nothing is updated, the
     * empty transaction is still marked successful, and the re-read returns null. On an exception
     * the result is null.
     */
    @Override
    public TrackProperty updateStreamTrackContentAuthority(StorageInfo storage, StreamAudio streamAudio) {
        if (TextUtil.isEmpty(streamAudio.property.encryptedSongId)) {
            return null;
        }

        TrackProperty trackProperty = null;
        if (containTrack(storage.id, streamAudio.property.encryptedSongId)) {
            trackProperty = getTrackProperty(storage.id, streamAudio.property.encryptedSongId);
        }

        DatabaseWrapper db = databaseAdapter.getDatabase();
        db.beginTransaction();

        try {
            // When a stored track matches, its row gets the new authority and the caller's
            // property receives the stored id.
            if (trackProperty != null && trackProperty.id != -1) {
                // Update track_index
                TrackIndexTable.Builder builder = new TrackIndexTable.Builder().contentAuthority(streamAudio.property.contentAuthority);
                String whereCase = "_id = ?";
                db.update("track_index", builder.build(), whereCase, new String[]{String.valueOf(trackProperty.id)});

                streamAudio.property.id = trackProperty.id;
            }

            db.setTransactionSuccessful();
            // Re-read inside the same transaction, after the update, so the returned property
            // carries the new authority.
            trackProperty = getTrackProperty(storage.id, streamAudio.property.encryptedSongId);
        } catch (Exception e) {
            KKDebug.e(TAG, "[+] " + streamAudio.trackName + "/" + streamAudio.songId + "/" + streamAudio.property.encryptedSongId, e);
            trackProperty = null;
        } finally {
            db.endTransaction();
        }

        return trackProperty;
    }

    /**
     * Edits one track and its album and artist links in one transaction. For album and artist
     * alike, the target id is the current one when the uid is unchanged, the id of another entry
     * with the new uid, or a newly inserted index row. The ids are written back into
     * newTrackInfo's album and artist, their metadata is updated, and the track row gets the new
     * sort key and both links. Unlike updateAlbum, other tracks stay on the old album. The
     * property is returned even when an exception skipped setTransactionSuccessful.
     */
    @Override
    public TrackProperty updateTrack(TrackInfo newTrackInfo) {
        DatabaseWrapper db = databaseAdapter.getDatabase();
        db.beginTransaction();
        try {
            Album newAlbum = newTrackInfo.album;
            // The original album and artist are loaded by the ids carried in newTrackInfo, so
            // those ids must parse as longs; a parse failure lands in the catch.
            Album originAlbum = getAlbum(Long.parseLong(newAlbum.id));
            String originalAlbumUid = AlbumIndexTable.Helper.createAlbumUid(originAlbum.name, originAlbum.artist.name);
            String newAlbumUid = AlbumIndexTable.Helper.createAlbumUid(newAlbum.name, newAlbum.artist.name);
            String newAlbumNameSortKey = AlbumMetadataTable.Helper.createAlbumNameSortKey(AllMusicSorter.createSortKey(newAlbum.name, newAlbum.kanaName));

            long albumIndexId = Long.parseLong(originAlbum.id);
            AlbumIndexTable.Builder albumIndeBuilder = new AlbumIndexTable.Builder();
            if (!newAlbumUid.equals(originalAlbumUid)) {
                albumIndexId = getAlbumIndexByUid(newAlbumUid);
                if (albumIndexId == -1) {
                    albumIndexId = db.insertOrReplace(
                            "album_index",
                            albumIndeBuilder.albumUid(newAlbumUid).albumNameSortKey(newAlbumNameSortKey).build()
                    );
                }
            }
            newAlbum.id = String.valueOf(albumIndexId);
            updateAlbumMetadataEntry(db, albumIndexId, "album_name", newAlbum.name);
            updateAlbumMetadataEntry(db, albumIndexId, "album_kana_name", newAlbum.kanaName);
            updateAlbumMetadataEntry(db, albumIndexId, "album_artist_name", newAlbum.artist.name);
            updateAlbumMetadataEntry(db, albumIndexId, "album_artist_kana_name", newAlbum.artist.kanaName);

            Artist newArtist = newTrackInfo.artist;
            Artist originArtist = getArtist(Long.parseLong(newArtist.id));
            String originalArtistUid = ArtistIndexTable.Helper.createArtistUid(originArtist.name);
            String newArtistUid = ArtistIndexTable.Helper.createArtistUid(newArtist.name);
            String newArtistNameSortKey = ArtistMetadataTable.Helper.createArtistNameSortKey(AllMusicSorter.createSortKey(newArtist.name, newArtist.kanaName));
            long newArtistIndexId = Long.parseLong(originArtist.id);
            ArtistIndexTable.Builder artistIndeBuilder = new ArtistIndexTable.Builder();
            if (!newArtistUid.equals(originalArtistUid)) {
                newArtistIndexId = getArtistIndexByUid(newArtistUid);
                if (newArtistIndexId == -1) {
                    newArtistIndexId = db.insertOrReplace(
                            "artist_index",
                            artistIndeBuilder.artistUid(newArtistUid).artistNameSortKey(newArtistNameSortKey).build()
                    );
                }
            }
            newArtist.id = String.valueOf(newArtistIndexId);
            updateArtistMetadataEntry(db, newArtistIndexId, "artist_name", newArtist.name);
            updateArtistMetadataEntry(db, newArtistIndexId, "artist_kana_name", newArtist.kanaName);

            String trackNameIncludeKana = newTrackInfo.trackName;
            String trackKanaName = newTrackInfo.trackKanaName;
            String trackNameSortKey = MetadataTable.Helper.createTrackNameSortKey(
                    AllMusicSorter.createSortKey(trackNameIncludeKana, trackKanaName)
            );
            TrackIndexTable.Builder builder = new TrackIndexTable.Builder();
            builder.trackNameSortKey(trackNameSortKey).albumIndexId(albumIndexId).artistIndexId(newArtistIndexId);
            String whereCase = "_id = ?";
            db.update("track_index", builder.build(), whereCase, new String[]{String.valueOf(newTrackInfo.property.id)});
            updateMetadataEntry(newTrackInfo.property.id, "track_name", newTrackInfo.trackName);
            updateMetadataEntry(newTrackInfo.property.id, "track_kana_name", newTrackInfo.trackKanaName);
            // The track number is converted to text, so it is never null and is always written.
            updateMetadataEntry(newTrackInfo.property.id, "track_number", String.valueOf(newTrackInfo.trackNumber));
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
        return newTrackInfo.property;
    }

    /**
     * A single insertOrReplace of auth_status for this track, outside any transaction.
     */
    @Override
    public void updateTrackAuthStatus(TrackProperty property, int newAuthStatus) {
        updateMetadataEntry(property.id, "auth_status", String.valueOf(newAuthStatus));
    }

    /**
     * Only for video tracks: regenerates the thumbnail from the file and stores its path; a null
     * path from the cache is skipped.
     */
    @Override
    public void updateVideoCover(TrackProperty property) {
        if (!property.isVideo())
            return;

        String path = coverCache.addThumbnail(context, property.filePath.absoluteFilePath);
        updateMetadataEntry(property.id, "cover_path", path);
    }

    /**
     * Finds a track by encrypted song id and exact content authority. The inner query takes track
     * ids whose stream_encrypted_id metadata matches, and the outer one keeps those whose
     * content_authority equals the argument. Unlike the bitwise filters elsewhere, this is plain
     * equality. The id found is loaded with getTrack, and an empty id or any exception gives null.
     */
    @Nullable
    @Override
    public TrackInfo getTrack(String encryptedSongId, int contentAuthority) {
        if (TextUtil.isEmpty(encryptedSongId)) {
            return null;
        }

        DatabaseWrapper db = databaseAdapter.getDatabase();
        try {
            SQLStringBuilder builder = new SQLStringBuilder()
                    .select("track_index_id")
                    .from("metadata")
                    .where(SQLStringBuilder.Condition.IsEqual("key", "stream_encrypted_id")
                            .And(SQLStringBuilder.Condition.IsEqual("value", encryptedSongId)));

            SQLStringBuilder sqlBuilder = new SQLStringBuilder()
                    .select("track_index_id")
                    .from("tracks")
                    .where(SQLStringBuilder.Condition.In("track_index_id", builder.build())
                            .And(SQLStringBuilder.Condition.IsEqual("content_authority", contentAuthority)));
            long id = db.longForQuery(
                    sqlBuilder.build(),
                    null);
            return getTrack(id);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns pairs of section key and lazy track, in the order of getSortedTrackCursor. For
     * ADDED_DATE the key is the added date in milliseconds. Otherwise it is the character at index
     * 1 of the track name sort key, and a key shorter than two characters throws
     * StringIndexOutOfBoundsException.
     */
    @Override
    public List<Pair<String, LazyItem<? extends TrackInfo>>> getTracks(final int requireMimeType, final int requireContentAuthority, int sortType) {
        List<Pair<String, LazyItem<? extends TrackInfo>>> items = new ArrayList<>();
        TracksView.SortCursor cursor = getSortedTrackCursor(databaseAdapter, requireMimeType, requireContentAuthority, sortType);
        if (cursor == null || !cursor.moveToFirst()) {
            DatabaseUtil.close(cursor);
            return items;
        }

        do {
            String key;
            if (sortType == SortBy.ADDED_DATE)
                key = String.valueOf(cursor.getAddedDate().getTime());
            else
                key = cursor.getTrackNameSortKey().substring(1, 2);
            long position = cursor.getTrackIndexId();
            LazyItem<? extends TrackInfo> item = createLazyTrack(cursor, cursor.getPosition(), position);
            items.add(new Pair<>(key, item));
        } while (cursor.moveToNext());
        DatabaseUtil.close(cursor);
        return items;
    }

    /**
     * Looks the track up by encrypted id and exact authority, then removes it as
     * removeTrackById(long) does; null when no track matches.
     */
    @Override
    public TrackProperty removeTrackById(String encryptedSongId, int contentAuthority) {
        TrackInfo track = getTrack(encryptedSongId, contentAuthority);
        if (track != null) {
            return removeTrackById(track.property.id);
        }

        return null;
    }

    /**
     * Maps the first row of the property-by-id query to a TrackProperty; null when the id has no
     * row.
     */
    @Override
    public TrackProperty getTrackProperty(long trackIndexId) {
        DatabaseWrapper db = databaseAdapter.getDatabase();

        Cursor cursor = db.query(
                TracksView.SQL_GET_TRACK_PROPERTY_BY_ID(trackIndexId),
                null);
        TracksView.TracksCursor tracksCursor = TracksView.TracksCursor.wrap(cursor);
        TrackProperty trackProperty = null;
        if (tracksCursor != null && tracksCursor.moveToFirst()) {
            trackProperty = trackMapper.toTrackProperty(tracksCursor);
        }
        DatabaseUtil.close(tracksCursor);
        return trackProperty;
    }

    /**
     * Returns albums paired with a section key. For PLAYED_DATE the key is the last played time in
     * milliseconds, or "" when the album was never played. For ADDED_DATE it is the added time.
     * Otherwise it is the character at index 1 of the album name sort key. The date sorts also add
     * the projection that carries that date.
     */
    @Override
    public List<Pair<String, LazyItem<Album>>> getAlbums(int sortType) {
        String orderBy;
        if (sortType == SortBy.ADDED_DATE) {
            // Newest added first; ties ordered by album name sort key
            orderBy = SQLStringBuilder.Clause.Desc("added_date").toString() + ", "
                    + SQLStringBuilder.Clause.Asc("album_name_sort_key").toString();
        } else if (sortType == SortBy.PLAYED_DATE) {
            // Most recently played first; ties ordered by album name sort key
            orderBy = SQLStringBuilder.Clause.Desc("last_played_date").toString() + ", "
                    + SQLStringBuilder.Clause.Asc("album_name_sort_key").toString();
        } else {
            // Name order compares UPPER(album_name_sort_key), so letter case does not change the
            // order; the date sorts break ties on the key as stored.
            orderBy = SQLStringBuilder.Clause.Asc("UPPER(album_name_sort_key)").toString();
        }

        List<Pair<String, LazyItem<Album>>> items = new ArrayList<>();
        DatabaseWrapper db = databaseAdapter.getDatabase();
        Cursor cursor = db.query(AlbumsView.SQL_GET_ALBUMS(null, orderBy), null);
        AlbumsView.SortCursor albumCursor = AlbumsView.SortCursor.wrap(cursor);
        if (albumCursor == null || !albumCursor.moveToFirst()) {
            DatabaseUtil.close(albumCursor);
            return items;
        }
        do {
            AlbumQueryJoiner queryJoiner = AlbumQueryJoiner.createBindFromCursor(
                    context,
                    databaseAdapter,
                    albumCursor
            );
            // Base projections shared with getAlbums(where, orderBy); the date sorts add one more
            // below.
            queryJoiner.addProjection(
                    0,
                    1,
                    3,
                    5,
                    8
            );

            String key;
            if (sortType == SortBy.PLAYED_DATE) {
                Date lastPlayedDate = albumCursor.getLastPlayedDate();
                key = lastPlayedDate == null ? "" : String.valueOf(lastPlayedDate.getTime());
                queryJoiner.addProjection(7);
            } else if (sortType == SortBy.ADDED_DATE) {
                key = String.valueOf(albumCursor.getAddedDate().getTime());
                queryJoiner.addProjection(6);
            } else {
                key = albumCursor.getAlbumNameSortKey().substring(1, 2);
            }
            long albumIndexId = albumCursor.getAlbumIndexId();
            LazyDataItem<Album> item = new LazyDataItem<>(albumIndexId, queryJoiner, Album.class);
            items.add(new Pair<>(key, item));
        } while (albumCursor.moveToNext());

        DatabaseUtil.close(albumCursor);
        return items;
    }

    /**
     * Artist counterpart of getAlbums(int). PLAYED_DATE keys are the last played time in
     * milliseconds, or "" when never played, and add projection 5. ADDED_DATE keys are the added
     * time and add projection 4. Otherwise the key is the character at index 1 of the artist name
     * sort key, so a key shorter than two characters throws StringIndexOutOfBoundsException. Name
     * order uses UPPER on the sort key.
     */
    @Override
    public List<Pair<String, LazyItem<Artist>>> getArtists(int sortType) {
        DatabaseWrapper db = databaseAdapter.getDatabase();

        String orderBy;
        if (sortType == SortBy.ADDED_DATE) {
            // Newest added first; ties ordered by artist name sort key
            orderBy = SQLStringBuilder.Clause.Desc("added_date").toString() + ", "
                    + SQLStringBuilder.Clause.Asc("artist_name_sort_key").toString();
        } else if (sortType == SortBy.PLAYED_DATE) {
            // Most recently played first; ties ordered by artist name sort key
            orderBy = SQLStringBuilder.Clause.Desc("last_played_date").toString() + ", "
                    + SQLStringBuilder.Clause.Asc("artist_name_sort_key").toString();
        } else {
            orderBy = SQLStringBuilder.Clause.Asc("UPPER (artist_name_sort_key)").toString();
        }

        Cursor cursor = db.query(ArtistsView.SQL_GET_ARTISTS(null, orderBy), null);
        ArtistsView.SortCursor artistCursor = ArtistsView.SortCursor.wrap(cursor);
        List<Pair<String, LazyItem<Artist>>> items = new ArrayList<>();
        if (artistCursor == null || !artistCursor.moveToFirst()) {
            DatabaseUtil.close(artistCursor);
            return items;
        }
        do {
            ArtistQueryJoiner queryJoiner = ArtistQueryJoiner.createBindFromCursor(
                    context,
                    databaseAdapter,
                    artistCursor
            );
            queryJoiner.addProjection(
                    0,
                    1,
                    3,
                    6,
                    7
            );

            String key;
            if (sortType == SortBy.PLAYED_DATE) {
                Date lastPlayedDate = artistCursor.getLastPlayedDate();
                key = lastPlayedDate == null ? "" : String.valueOf(lastPlayedDate.getTime());
                queryJoiner.addProjection(5);
            } else if (sortType == SortBy.ADDED_DATE) {
                key = String.valueOf(artistCursor.getAddedDate().getTime());
                queryJoiner.addProjection(4);
            } else {
                key = artistCursor.getArtistNameSortKey().substring(1, 2);
            }
            long artistIndexId = artistCursor.getArtistIndexId();
            LazyDataItem<Artist> item = new LazyDataItem<>(artistIndexId, queryJoiner, Artist.class);
            items.add(new Pair<>(key, item));
        } while (artistCursor.moveToNext());
        DatabaseUtil.close(artistCursor);
        return items;
    }

    /**
     * Reads one metadata value of one track as text via stringForQueryNotThrow; callers such as
     * updateCover cast the result to String. The track id and key are built into the SQL, so no
     * arguments are passed.
     */
    @Nullable
    @Override
    public Object getExtraMetadata(long trackIndexId, String key) {
        DatabaseWrapper db = databaseAdapter.getDatabase();
        SQLStringBuilder builder = new SQLStringBuilder()
                .select("value")
                .from("metadata")
                .where(SQLStringBuilder.Condition.IsEqual("track_index_id", trackIndexId)
                        .And(SQLStringBuilder.Condition.IsEqual("key", key)));
        return db.stringForQueryNotThrow(builder.build(), null);
    }
}
