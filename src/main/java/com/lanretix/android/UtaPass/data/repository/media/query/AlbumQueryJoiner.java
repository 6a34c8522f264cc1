/*
 * Builds one Album for the album index id set on the joiner, filling only the fields whose
 * constants were passed to addProjection. Dates and track count come from the albums view row, and
 * names come from a key/value metadata map. The cover comes from a tracks and metadata query plus
 * a MediaStore lookup, and the total duration comes from a TracksDurationQueryJoiner. The view
 * cursor and metadata map are fetched lazily within a joinQueries call and released in its finally
 * block. The album id and projection must be set before joinQueries runs.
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
import com.lanretix.android.UtaPass.data.db.internal.model.AlbumMetadataTable;
import com.lanretix.android.UtaPass.data.db.internal.model.AlbumsView;
import com.lanretix.android.UtaPass.data.db.internal.model.TracksView;
import com.lanretix.android.UtaPass.data.mapper.LocalTrackMapper;
import com.lanretix.android.UtaPass.data.model.Album;
import com.lanretix.android.UtaPass.data.model.library.MimeType;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.repository.media.model.MediaCursor;
import com.lanretix.android.UtaPass.data.repository.media.query.database.DatabaseAlbumMetadataQuery;
import com.lanretix.android.UtaPass.data.repository.media.query.database.DatabaseAlbumQuery;
import com.lanretix.android.UtaPass.data.repository.media.query.mediastore.MediaStoreTrackQuery;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AlbumQueryJoiner extends DataQueryJoiner<Album> {

	/**
	 * These constants are keys for addProjection, not column indexes; for example,
	 * addProjection(ALBUM_NAME, COVER) fills only the name and cover and leaves every other Album
	 * field untouched.
	 */
	public static final int ID                     = 0;
	public static final int ALBUM_NAME             = 1;
	public static final int ALBUM_KANA_NAME        = 2;
	public static final int ALBUM_ARTIST_NAME      = 3;
	public static final int ALBUM_ARTIST_KANA_NAME = 4;
	public static final int COVER = 5;
	public static final int ADDED_DATE = 6;
	public static final int LAST_PLAYED_DATE = 7;
	public static final int TRACK_COUNT = 8;

	/**
	 * Total duration of all tracks that the album has
	 */
	public static final int TOTAL_DURATION = 9;

	//-----------------------------------------------------------------------------------------------------
	// Member variable
	//-----------------------------------------------------------------------------------------------------
	private DatabaseAdapter databaseAdapter;
	private Context context;
	private long albumIndexId;
	/**
	 * Built at most once per joinQueries call and shared by the four name fields, then dropped by
	 * clear.
	 */
	private Map<String, String> albumMetadataMap;
	private AlbumsView.Cursor albumCursor;
	/**
	 * A set, so adding the same constant twice has no extra effect.
	 */
	private Set<Integer> projection = new HashSet<>();
	private DatabaseAlbumQuery albumQuery;
	private DatabaseAlbumMetadataQuery albumMetadataQuery;
	private MediaStoreTrackQuery mediaStoreTrackQuery;
	private LocalTrackMapper localTrackMapper;

	//-----------------------------------------------------------------------------------------------------
	// Privates
	//-----------------------------------------------------------------------------------------------------
	private AlbumQueryJoiner(Context context, DatabaseAdapter databaseAdapter,
                             DatabaseAlbumQuery albumQuery, DatabaseAlbumMetadataQuery albumMetadataQuery,
                             MediaStoreTrackQuery mediaStoreTrackQuery, LocalTrackMapper localTrackMapper) {
		this.context = context;
		this.databaseAdapter = databaseAdapter;
        this.albumQuery = albumQuery;
        this.albumMetadataQuery = albumMetadataQuery;
		this.mediaStoreTrackQuery = mediaStoreTrackQuery;
		this.localTrackMapper = localTrackMapper;
	}

	/**
	 * Closing the cursor and nulling both caches makes the next joinQueries query afresh, which
	 * matters after setAlbumIndexId changes the id.
	 */
	private void clear() {
		DatabaseUtil.close(albumCursor);
		albumCursor = null;

		if(albumMetadataMap != null) {
			albumMetadataMap.clear();
		}
		albumMetadataMap = null;
	}

	private AlbumsView.Cursor getAlbumCursor() {
		if(albumCursor == null) {
			// Only the view columns the projection needs are requested; the name, cover and
			// duration fields come from other queries.
			if(projection.contains(ID) == true) {
                albumQuery.addProjection("album_index_id");
			}
            if(projection.contains(ADDED_DATE) == true) {
                albumQuery.addProjection("added_date");
            }
            if(projection.contains(LAST_PLAYED_DATE) == true) {
                albumQuery.addProjection("last_played_date");
            }
            if(projection.contains(TRACK_COUNT) == true) {
                albumQuery.addProjection("track_count");
            }

			// Reads the field, so the id has to be set before the first call.
			albumQuery.setAlbumIndexId(getAlbumIndexId());

			albumCursor = albumQuery.getQueryResult();

			// An empty result still stays in albumCursor, so clear closes it; the null return
			// makes joinQueries return null.
			if(albumCursor.moveToFirst()) {
				return albumCursor;

			} else {
				return null;
			}
		}

		return albumCursor;
	}

	private Map<String, String> getAlbumMetadataMap() {
		if(albumMetadataMap == null) {
            albumMetadataQuery.setAlbumIndexId(getAlbumIndexId());

            AlbumMetadataTable.Cursor cursor  = albumMetadataQuery.getQueryResult();

            albumMetadataMap = AlbumMetadataTable.Helper.toMap(cursor);
            // The cursor is only needed for the conversion, so it is closed as soon as the map
            // exists.
            cursor.close();
		}

		return albumMetadataMap;
	}

	//-----------------------------------------------------------------------------------------------------
	// Statics
	//-----------------------------------------------------------------------------------------------------
	public static AlbumQueryJoiner create(Context context, DatabaseAdapter databaseAdapter) {
		// Each joiner gets its own query objects, so query state is not shared between joiners.
		return new AlbumQueryJoiner(context, databaseAdapter, new DatabaseAlbumQuery(databaseAdapter), new DatabaseAlbumMetadataQuery(databaseAdapter), new MediaStoreTrackQuery(context), new LocalTrackMapper());
	}

	/**
	 * Copies only the album index id from the cursor's current row; the cursor is neither kept nor
	 * closed.
	 */
	public static AlbumQueryJoiner createBindFromCursor(Context context, DatabaseAdapter databaseAdapter, AlbumsView.AlbumsCursor cursor) {
		AlbumQueryJoiner joiner = create(context, databaseAdapter);
		joiner.setAlbumIndexId(cursor.getAlbumIndexId());

		return joiner;
	}

	//-----------------------------------------------------------------------------------------------------
	// Public methods
	//-----------------------------------------------------------------------------------------------------
	public void addProjection(Integer... attrs) {
		// A null array is ignored; otherwise each constant is added to the set.
		if(attrs == null) return;

		Collections.addAll(projection, attrs);
	}

	public long getAlbumIndexId() {
		return albumIndexId;
	}

	public void setAlbumIndexId(long albumIndexId) {
		this.albumIndexId = albumIndexId;
	}

	//-----------------------------------------------------------------------------------------------------
	// Privates
	//-----------------------------------------------------------------------------------------------------
	private long getTotalDuration(long albumIndexId) {
		// Reads the album's tracks from the tracks view, maps them to TrackProperty objects and
		// closes the cursor. It then returns whatever TracksDurationQueryJoiner computes for that
		// list; nothing is cached, so each call repeats the queries.
		String query = TracksView.SQL_TRACKS_BY_ALBUM_INDEX_ID(albumIndexId);

		TracksView.TracksCursor cursor = TracksView.TracksCursor.wrap(databaseAdapter.getDatabase().query(query, null));

		List<TrackProperty> trackPropertyList = localTrackMapper.toTrackProperties(cursor);
		DatabaseUtil.close(cursor);

        TracksDurationQueryJoiner joiner = TracksDurationQueryJoiner.create(context, databaseAdapter);
        joiner.setParams(trackPropertyList);

		return joiner.getQueryResult();
	}

	private String retrieveAlbumCover(DatabaseAdapter databaseAdapter, long albumIndexId) {
        // Joins metadata three times under different aliases, so has_cover, cover_path and
        // track_number each become a column, or null where a track lacks that key. The where
        // clause keeps tracks of this album that have either cover key, sorted by track_number,
        // and limit 1 keeps the first.
        String query = new SQLStringBuilder()
                .select(
                    "A.track_index_id AS track_index_id",
                    "A.mount_point AS mount_point",
                    "A.track_reference AS track_reference",
                    "A.mime_type AS mime_type",
                    "A.content_authority AS content_authority",
                    "B.value AS has_cover",
                    "C.value AS cover_path",
                    "D.value AS track_number"
                )
                .from("tracks AS A")
                .leftJoin(
                    null,
                    "metadata",
                    "B",
                    SQLStringBuilder.Clause.On(SQLStringBuilder.Condition
                            .IsColumnEqual("A.track_index_id", "B.track_index_id")
                            .And(SQLStringBuilder.Condition.IsEqual("B.key", "has_cover"))
                    )
                )
                .leftJoin(
                    null,
                    "metadata",
                    "C",
                    SQLStringBuilder.Clause.On(SQLStringBuilder.Condition
                            .IsColumnEqual("A.track_index_id", "C.track_index_id")
                            .And(SQLStringBuilder.Condition.IsEqual("C.key", "cover_path"))
                    )
                )
                .leftJoin(
                    null,
                    "metadata",
                    "D",
                    SQLStringBuilder.Clause.On(SQLStringBuilder.Condition
                            .IsColumnEqual("A.track_index_id", "D.track_index_id")
                            .And(SQLStringBuilder.Condition.IsEqual("D.key", "track_number"))
                    )
                )
                .where(SQLStringBuilder.Condition.IsEqual("A.album_index_id", albumIndexId)
                .And(
                    SQLStringBuilder.Condition.IsNotNull("has_cover").Or(SQLStringBuilder.Condition.IsNotNull("cover_path"))
                ))
                .orderBy(SQLStringBuilder.Clause.Asc("track_number"))
                .limit(1)
                .build();

		Cursor cursor = databaseAdapter.getDatabase().query(query, null);

		String albumCover = null;

		if(cursor != null) {
			if(cursor.moveToFirst()) {
				int mimeType = cursor.getInt(cursor.getColumnIndex("mime_type"));

				// MediaStore is consulted only when has_cover is non-empty; the track path is
				// mount_point and track_reference joined as they are, with no separator added.
				if(TextUtil.isNotEmpty(cursor.getString(cursor.getColumnIndex("has_cover")))) {
					String trackAbsolutePath = cursor.getString(cursor.getColumnIndex("mount_point")).concat(cursor.getString(cursor.getColumnIndex("track_reference")));

					// Any exception in this block, including the one for an unmatched mime type,
					// is caught and leaves albumCover null, so the cover_path fallback below
					// applies.
					try {
						// The mime type picks the content type passed to the MediaStore track
						// query; other mime types throw.
						if (MimeType.is(mimeType, 1)) {
                            mediaStoreTrackQuery.setContentType(1);
		
						} else if (MimeType.is(mimeType, 16)) {
                            mediaStoreTrackQuery.setContentType(2);

						} else {
							throw new IllegalStateException("Invalid mime type.");
						}

						mediaStoreTrackQuery.setFileAbsolutePath(trackAbsolutePath);
						mediaStoreTrackQuery.addProjection(3);

						MediaCursor mediaCursor = mediaStoreTrackQuery.getQueryResult();
						// Only the first matching MediaStore row is used; its album id is turned
						// into a cover URI through MediaStoreUtil.
						if (mediaCursor.moveToFirst()) {
							albumCover = MediaStoreUtil.getAlbumCoverUriFromAlbumId(context, mediaCursor.getAlbumId());
						}
						DatabaseUtil.close(mediaCursor);
					} catch (Exception e) {}
				}

				// If can not get cover from Media store. Return cover path from database
				if(TextUtil.isEmpty(albumCover)) {
					// cover_path can itself be null, so the method returns null when neither
					// source has a cover.
					albumCover = cursor.getString(cursor.getColumnIndex("cover_path"));
				}
			}
		}

		DatabaseUtil.close(cursor);

		return albumCover;
	}

	//-----------------------------------------------------------------------------------------------------
	// Overrides
	//-----------------------------------------------------------------------------------------------------
	@Override
	public Album joinQueries(List<DataQuery> queryList) throws Exception {
		Album album = new Album();

		try {
			// queryList is not read; every value comes from this joiner's own queries.
			AlbumsView.Cursor cursor = getAlbumCursor();

			if(cursor == null) {
				return null;
			}

			if(projection.contains(ID) == true) {
				// The id comes from the field, converted to a string, not from the cursor.
				album.id = String.valueOf(getAlbumIndexId());
			}
			if(projection.contains(ALBUM_NAME) == true) {
				album.name = getAlbumMetadataMap().get("album_name");
			}
			if(projection.contains(ALBUM_KANA_NAME) == true) {
				album.kanaName = getAlbumMetadataMap().get("album_kana_name");
			}
			if(projection.contains(ALBUM_ARTIST_NAME) == true) {
				album.artist.name = getAlbumMetadataMap().get("album_artist_name");
			}
			if(projection.contains(ALBUM_ARTIST_KANA_NAME) == true) {
				album.artist.kanaName = getAlbumMetadataMap().get("album_artist_kana_name");
			}

			if(projection.contains(COVER) == true) {
				// Cover and total duration run extra queries on every call; nothing from them is
				// cached.
				album.cover = retrieveAlbumCover(databaseAdapter, getAlbumIndexId());
			}

			if(projection.contains(ADDED_DATE) == true) {
				album.addedDate = cursor.getAddedDate();
			}

			if(projection.contains(LAST_PLAYED_DATE) == true) {
				album.lastPlayedDate = cursor.getLastPlayedDate();
			}

			if(projection.contains(TRACK_COUNT) == true) {
				album.trackCount = cursor.getTrackCount();
			}

			if(projection.contains(TOTAL_DURATION) == true) {
				album.totalDuration = getTotalDuration(getAlbumIndexId());
			}

		} finally {
			// Being in finally, clear runs on success, on the null return and on exceptions alike,
			// so the next call starts without a stale cursor or map.
			clear();
		}

		return album;
	}
}
