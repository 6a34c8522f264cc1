/*
 * Builds one TrackInfo for a single track by combining up to five sources: the track-index row,
 * the per-track metadata key/value rows, the album and artist metadata rows, and a media-store row
 * found by absolute file path. A caller first fixes the track with setParams (createBindFromCursor
 * does this), then adds field ids with addProjection, then calls joinQueries. Each source is
 * queried lazily on first use and cached in a field, and the projection set decides which columns
 * are fetched and which TrackInfo fields are filled. The row's content authority and mime type
 * pick the concrete TrackInfo subtype and the source of each field. joinQueries releases the
 * cached cursors and maps in its finally block, but the projection set stays.
 */
package com.lanretix.android.UtaPass.data.repository.media.query;

import android.content.Context;

import com.lanretix.android.UtaPass.common.util.DatabaseUtil;
import com.lanretix.android.UtaPass.common.util.ImageUtil;
import com.lanretix.android.UtaPass.common.util.TextUtil;
import com.lanretix.android.UtaPass.common.util.media.MediaStoreUtil;
import com.lanretix.android.UtaPass.common.util.query.DataQuery;
import com.lanretix.android.UtaPass.common.util.query.DataQueryJoiner;
import com.lanretix.android.UtaPass.data.db.DatabaseAdapter;
import com.lanretix.android.UtaPass.data.db.internal.model.AlbumMetadataTable;
import com.lanretix.android.UtaPass.data.db.internal.model.ArtistMetadataTable;
import com.lanretix.android.UtaPass.data.db.internal.model.MetadataTable;
import com.lanretix.android.UtaPass.data.db.internal.model.TrackIndexTable;
import com.lanretix.android.UtaPass.data.db.internal.model.TracksView;
import com.lanretix.android.UtaPass.data.extensions.ContentAuthorityExt;
import com.lanretix.android.UtaPass.data.model.LocalAudio;
import com.lanretix.android.UtaPass.data.model.LocalVideo;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.library.MimeType;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.model.scanner.FilePath;
import com.lanretix.android.UtaPass.data.repository.login.last.CheckDownloadedTracksLicenseQuery;
import com.lanretix.android.UtaPass.data.repository.media.event.VideoThumbnailEvent;
import com.lanretix.android.UtaPass.data.repository.media.model.MediaCursor;
import com.lanretix.android.UtaPass.data.repository.media.query.database.DatabaseAlbumMetadataQuery;
import com.lanretix.android.UtaPass.data.repository.media.query.database.DatabaseArtistMetadataQuery;
import com.lanretix.android.UtaPass.data.repository.media.query.database.DatabaseMetadataQuery;
import com.lanretix.android.UtaPass.data.repository.media.query.database.DatabaseTrackQuery;
import com.lanretix.android.UtaPass.data.repository.media.query.mediastore.MediaStoreTrackQuery;

import de.greenrobot.event.EventBus;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TrackQueryJoiner extends DataQueryJoiner<TrackInfo>
{
	/**
	 * Field ids accepted by addProjection. joinQueries fills a field only when its id is in the
	 * projection set, and the lazy getters use the same ids to choose which columns to fetch.
	 */
	public static final int TRACK_NAME = 2;
	public static final int TRACK_KANA_NAME = 3;
	public static final int ARTIST_ID = 4;
	public static final int ARTIST_NAME = 5;
	public static final int ARTIST_KANA_NAME = 6;
	public static final int ALBUM_ID = 7;
	public static final int ALBUM_NAME = 8;
	public static final int ALBUM_KANA_NAME = 9;
	public static final int ALBUM_ARTIST_NAME = 10;
	public static final int ALBUM_ARTIST_KANA_NAME = 11;
	public static final int DURATION = 14;
	public static final int TRACK_NUMBER = 15;
	public static final int HIGH_RES_BITS_PER_SAMPLE = 16;
	public static final int HIGH_RES_SAMPLE_RATE = 17;
	public static final int COVER = 18;
	public static final int ADDED_DATE = 19;
	public static final int RESOLUTION = 21;
	public static final int IS_LIKE = 22;
	public static final int LAST_PLAYED_DATE = 23;
	public static final int AUTH_STATUS = 24;
	public static final int IS_DISLIKE = 25;
	public static final int STREAM_IS_VARIOUS_ARTIST = 26;

	/**
	 * Used only to resolve a media-store album cover Uri when the metadata has a has_cover key.
	 */
	private Context context;

	private MediaStoreTrackQuery mediaStoreTrackQuery;
	private DatabaseTrackQuery trackQuery;
	private DatabaseMetadataQuery metadataQuery;
	private DatabaseAlbumMetadataQuery albumMetadataQuery;
	private DatabaseArtistMetadataQuery artistMetadataQuery;

	private CheckDownloadedTracksLicenseQuery checkDownloadedTracksLicenseQuery;

	/**
	 * Set by setParams. The track-index and metadata lookups key on the id, and the media-store
	 * lookup keys on the path.
	 */
	private long trackIndexId;
	private String trackFileAbsolutePath;

	/**
	 * Requested field ids. Being a HashSet, duplicates collapse. clear does not reset it, so ids
	 * added before one join still apply to the next.
	 */
	private Set<Integer> projection = new HashSet<>();

	/**
	 * Lazy caches, null until their getter first runs. Each getter checks for null, so a source is
	 * queried at most once per join until clear runs.
	 */
	private MediaCursor mediaCursor;
	private TrackIndexTable.Cursor trackIndexCursor;
	private Map<String, String> metadataMap;
	private Map<String, String> albumMetadataMap;
	private Map<String, String> artistMetadataMap;

	/**
	 * Private, so callers go through create, which builds every sub-query over the same
	 * DatabaseAdapter.
	 */
	private TrackQueryJoiner(Context context,
							MediaStoreTrackQuery mediaStoreTrackQuery,
							DatabaseTrackQuery trackQuery,
							DatabaseMetadataQuery metadataQuery,
							DatabaseAlbumMetadataQuery albumMetadataQuery,
							DatabaseArtistMetadataQuery artistMetadataQuery,
							CheckDownloadedTracksLicenseQuery checkDownloadedTracksLicenseQuery)
	{
		this.context = context;
		this.mediaStoreTrackQuery = mediaStoreTrackQuery;
		this.trackQuery = trackQuery;
		this.metadataQuery = metadataQuery;
		this.albumMetadataQuery = albumMetadataQuery;
		this.artistMetadataQuery = artistMetadataQuery;

		this.checkDownloadedTracksLicenseQuery = checkDownloadedTracksLicenseQuery;
	}

	/**
	 * Closes both cursors and drops the three maps so the next join queries every source again.
	 * The maps are emptied before being nulled.
	 */
	private void clear()
	{
		DatabaseUtil.close(mediaCursor);
		mediaCursor = null;

		DatabaseUtil.close(trackIndexCursor);
		trackIndexCursor = null;

		if (metadataMap != null)
		{
			metadataMap.clear();
		}
		metadataMap = null;

		if (albumMetadataMap != null)
		{
			albumMetadataMap.clear();
		}
		albumMetadataMap = null;

		if (artistMetadataMap != null)
		{
			artistMetadataMap.clear();
		}
		artistMetadataMap = null;
	}

	/**
	 * No track is set here. setParams must run before joinQueries, or the lookups use id 0 and a
	 * null path.
	 */
	public static TrackQueryJoiner create(Context context, DatabaseAdapter databaseAdapter)
	{
		return new TrackQueryJoiner(context,
				new MediaStoreTrackQuery(context),
				new DatabaseTrackQuery(databaseAdapter),
				new DatabaseMetadataQuery(databaseAdapter),
				new DatabaseAlbumMetadataQuery(databaseAdapter),
				new DatabaseArtistMetadataQuery(databaseAdapter),
				new CheckDownloadedTracksLicenseQuery(databaseAdapter));
	}

	public static TrackQueryJoiner createBindFromCursor(Context context, DatabaseAdapter databaseAdapter, TracksView.TracksCursor cursor)
	{
		TrackQueryJoiner joiner = TrackQueryJoiner.create(context, databaseAdapter);
		// The absolute path is the mount point concatenated directly with the track reference,
		// with no separator added. For example, "/mnt/sd/" plus "Music/a.mp3" gives
		// "/mnt/sd/Music/a.mp3", so a separator must already be in one of the two parts.
		joiner.setParams(cursor.getTrackIndexId(), cursor.getMountPoint().concat(cursor.getTrackReference()));
		return joiner;
	}

	/**
	 * Reads album_index_id from the track-index cursor. getTrackIndexCursor fetches that column
	 * only when an album field id was requested, and joinQueries calls this method only in those
	 * album branches. The cursor is closed as soon as its rows are copied into the map.
	 */
	private Map<String, String> getAlbumMetadataMap() throws DatabaseEntryNotFoundException
	{
		if (albumMetadataMap == null)
		{
			long albumIndexId = getTrackIndexCursor().getAlbumIndexId();
			albumMetadataQuery.setAlbumIndexId(albumIndexId);
			AlbumMetadataTable.Cursor albumMetadataCursor = albumMetadataQuery.getQueryResult();
			albumMetadataMap = AlbumMetadataTable.Helper.toMap(albumMetadataCursor);
			albumMetadataCursor.close();
		}
		return albumMetadataMap;
	}

	/**
	 * Same pattern as the album map, using artist_index_id. That column is fetched only when
	 * ARTIST_ID, ARTIST_NAME or ARTIST_KANA_NAME is requested.
	 */
	private Map<String, String> getArtistMetadataMap() throws DatabaseEntryNotFoundException
	{
		if (artistMetadataMap == null)
		{
			long artistIndexId = getTrackIndexCursor().getArtistIndexId();
			artistMetadataQuery.setArtistIndexId(artistIndexId);
			ArtistMetadataTable.Cursor artistMetadataCursor = artistMetadataQuery.getQueryResult();
			artistMetadataMap = ArtistMetadataTable.Helper.toMap(artistMetadataCursor);
			artistMetadataCursor.close();
		}
		return artistMetadataMap;
	}

	/**
	 * Media-store projections 1 and 4 are always added, and the others are added per requested
	 * field. The content type comes from the track-index mime type id: id 1 is tested first, then
	 * 16, and any other id throws IllegalStateException. An empty result throws
	 * DatabaseEntryNotFoundException. Because the track-index cursor is read here, that query also
	 * runs first if it has not already.
	 */
	private MediaCursor getMediaCursor() throws DatabaseEntryNotFoundException
	{
		if (mediaCursor == null)
		{
			mediaStoreTrackQuery.addProjection(1);
			mediaStoreTrackQuery.addProjection(4);

			if (projection.contains(TRACK_NAME))
			{
				mediaStoreTrackQuery.addProjection(2);
			}

			if (projection.contains(DURATION))
			{
				mediaStoreTrackQuery.addProjection(5);
			}

			if (projection.contains(COVER))
			{
				mediaStoreTrackQuery.addProjection(3);
			}

			if (projection.contains(RESOLUTION))
			{
				mediaStoreTrackQuery.addProjection(6);
			}

			int mimeTypeId = getTrackIndexCursor().getMimeType();
			if (MimeType.is(mimeTypeId, 1))
			{
				mediaStoreTrackQuery.setContentType(1);
			}
			else if (MimeType.is(mimeTypeId, 16))
			{
				mediaStoreTrackQuery.setContentType(2);
			}
			else
			{
				throw new IllegalStateException("Invalid mime type.");
			}

			mediaStoreTrackQuery.setFileAbsolutePath(getTrackFileAbsolutePath());

			mediaCursor = mediaStoreTrackQuery.getQueryResult();

			// moveToFirst positions the cached cursor on its row, so later getters read that row
			// without moving it again.
			if (!mediaCursor.moveToFirst())
			{
				throw new DatabaseEntryNotFoundException("Failed to get the track from the media store.");
			}
		}

		return mediaCursor;
	}

	/**
	 * Keyed only by the track index id, so unlike the other getters it needs no track-index row
	 * and declares no checked exception. The map may lack any key, which is why callers mostly
	 * test containsKey before reading.
	 */
	private Map<String, String> getMetadataMap()
	{
		if (metadataMap == null)
		{
			metadataQuery.setTrackIndexId(getTrackIndexId());
			MetadataTable.Cursor metadataCursor = metadataQuery.getQueryResult();
			metadataMap = MetadataTable.Helper.toMap(metadataCursor);
			metadataCursor.close();
		}
		return metadataMap;
	}

	/**
	 * The five columns added unconditionally are the ones joinQueries reads for every track.
	 * Columns are chosen only once, when the cursor is first built, so addProjection must run
	 * before the first lookup in a join. An empty result throws DatabaseEntryNotFoundException.
	 */
	private TrackIndexTable.Cursor getTrackIndexCursor() throws DatabaseEntryNotFoundException
	{
		if (trackIndexCursor == null)
		{
			trackQuery.addProjection("_id");
			trackQuery.addProjection("mime_type");
			trackQuery.addProjection("content_authority");
			trackQuery.addProjection("track_reference");
			trackQuery.addProjection("storage_uid");

			// The artist and album index columns are fetched only for the id and name fields,
			// because joinQueries, getArtistMetadataMap and getAlbumMetadataMap read them from this cursor.
			if (projection.contains(ARTIST_ID) || projection.contains(ARTIST_NAME) || projection.contains(ARTIST_KANA_NAME))
			{
				trackQuery.addProjection("artist_index_id");
			}

			if (projection.contains(ALBUM_ID) || projection.contains(ALBUM_NAME) || projection.contains(ALBUM_KANA_NAME) ||
					projection.contains(ALBUM_ARTIST_NAME) || projection.contains(ALBUM_ARTIST_KANA_NAME))
			{
				trackQuery.addProjection("album_index_id");
			}

			if (projection.contains(ADDED_DATE))
			{
				trackQuery.addProjection("added_date");
			}

			if (projection.contains(LAST_PLAYED_DATE))
			{
				trackQuery.addProjection("last_played_date");
			}

			// The id comes from setParams; a projection alone does not select a row.
			trackQuery.setTrackIndexId(getTrackIndexId());

			trackIndexCursor = trackQuery.getQueryResult();

			if (!trackIndexCursor.moveToFirst())
			{
				throw new DatabaseEntryNotFoundException("Failed to get the track from the database.");
			}
		}

		return trackIndexCursor;
	}

	/**
	 * A null varargs array is ignored; otherwise the ids are merged into the set.
	 */
	public void addProjection(Integer... projections)
	{
		if (projections == null)
		{
			return;
		}

		Collections.addAll(projection, projections);
	}

	public String getTrackFileAbsolutePath()
	{
		return trackFileAbsolutePath;
	}

	public long getTrackIndexId()
	{
		return trackIndexId;
	}

	public void setParams(long trackIndexId,
						String trackFileAbsolutePath)
	{
		this.trackIndexId = trackIndexId;
		this.trackFileAbsolutePath = trackFileAbsolutePath;
	}

	/**
	 * Reads the content authority and mime type first, because they choose the subtype. Stream
	 * authorities allow only audio (StreamAudio); other authorities give LocalAudio or LocalVideo.
	 * Any other mime type throws IllegalStateException. Each later block runs only for a requested
	 * id, and the sources it reads are fetched lazily, so a field set that needs no media-store
	 * data never queries the media store.
	 */
	@Override
	public TrackInfo joinQueries(List<DataQuery> queries) throws Exception
	{
		final TrackInfo trackInfo;

		try
		{
			int contentAuthority = getTrackIndexCursor().getContentAuthority();
			MimeType mimeType = new MimeType(getTrackIndexCursor().getMimeType());

			if (ContentAuthorityExt.isStream(contentAuthority))
			{
				if (mimeType.isAudio())
				{
					trackInfo = new StreamAudio();
				}
				else
				{
					throw new IllegalStateException("Unknown mime type.");
				}
			}
			else
			{
				if (mimeType.isAudio())
				{
					trackInfo = new LocalAudio();
				}
				else if (mimeType.isVideo())
				{
					trackInfo = new LocalVideo();
				}
				else
				{
					throw new IllegalStateException("Unknown mime type.");
				}
			}

			// Mime type string.
			{
				// For a non-DRM track, the authority decides where the string comes from: stream
				// tracks leave it unset, authorities 65536, 16 and 268435456 use the metadata map,
				// and every other authority queries the media store. DRM tracks always use the
				// metadata map.
				if (!mimeType.isDRM())
				{
					if (ContentAuthorityExt.isStream(contentAuthority)) {
						// Nothing to set for stream tracks.
					} else if (contentAuthority == 65536 ||
							contentAuthority == 16 ||
							contentAuthority == 268435456) {
						// These authorities keep the mime type string in the metadata.
						mimeType.mimeTypeString = getMetadataMap().get("mime_type_string");
					} else {
						mimeType.mimeTypeString = getMediaCursor().getMimeType();
					}
				}
				else
				{
					mimeType.mimeTypeString = getMetadataMap().get("mime_type_string");
				}
			}

			// Track property.
			{
				FilePath mRef = new FilePath();
				mRef.relativeFilePath = getTrackIndexCursor().getTrackReference();
				mRef.absoluteFilePath = getTrackFileAbsolutePath();
				mRef.storage.id = getTrackIndexCursor().getStorageUid();
				// Built for every track, whatever the projection, so the metadata map is always
				// loaded and the stream id keys are read even for local tracks.
				trackInfo.property = new TrackProperty(mimeType,
						contentAuthority,
						mRef,
						getTrackIndexId(),getMetadataMap().get(
								"stream_encrypted_id"),
						getMetadataMap().get(
								"stream_content_id"));
			}

			// A track_name key in the metadata wins. DRM tracks and authority 16 still read the
			// metadata map without that key, so they never reach the media store; only the
			// remaining tracks fall back to the media-store title.
			if (projection.contains(TRACK_NAME))
			{
				if (getMetadataMap().containsKey("track_name"))
				{
					trackInfo.trackName = getMetadataMap().get("track_name");
				}
				else if (mimeType.isDRM())
				{
					trackInfo.trackName = getMetadataMap().get("track_name");
				}
				else if (contentAuthority == 16)
				{
					trackInfo.trackName = getMetadataMap().get("track_name");
				}
				else
				{
					trackInfo.trackName = getMediaCursor().getTrackName();
				}
			}

			// Both branches without a track_kana_name key give an empty string, so stream and
			// local tracks behave the same here.
			if (projection.contains(TRACK_KANA_NAME))
			{
				if (getMetadataMap().containsKey("track_kana_name"))
				{
					trackInfo.trackKanaName = getMetadataMap().get("track_kana_name");
				}
				else if (ContentAuthorityExt.isStream(contentAuthority))
				{
					trackInfo.trackKanaName = "";
				}
				else
				{
					trackInfo.trackKanaName = "";
				}
			}

			// Local tracks use the numeric artist index id as text (42 becomes "42"). Stream
			// tracks use the stream_artist_id metadata value.
			if (projection.contains(ARTIST_ID))
			{
				if (ContentAuthorityExt.isStream(contentAuthority))
				{
					trackInfo.artist.id = getMetadataMap().get("stream_artist_id");
				}
				else
				{
					trackInfo.artist.id = String.valueOf(getTrackIndexCursor().getArtistIndexId());
				}
			}

			// For local tracks, an artist map without artist_name leaves artist.name at whatever
			// value the new TrackInfo already holds.
			if (projection.contains(ARTIST_NAME))
			{
				if (ContentAuthorityExt.isStream(contentAuthority))
				{
					trackInfo.artist.name = getMetadataMap().get("stream_artist_name");
				}
				else
				{
					if (getArtistMetadataMap().containsKey("artist_name"))
					{
						trackInfo.artist.name = getArtistMetadataMap().get("artist_name");
					}
				}
			}

			if (projection.contains(ARTIST_KANA_NAME))
			{
				if (ContentAuthorityExt.isStream(contentAuthority))
				{
					trackInfo.artist.kanaName = "";
				}
				else
				{
					trackInfo.artist.kanaName = getArtistMetadataMap().get("artist_kana_name");
				}
			}

			// Mirrors the artist id: the album index id as text for local tracks, stream_album_id
			// for stream tracks.
			if (projection.contains(ALBUM_ID))
			{
				if (ContentAuthorityExt.isStream(contentAuthority))
				{
					trackInfo.album.id = getMetadataMap().get("stream_album_id");
				}
				else
				{
					trackInfo.album.id = String.valueOf(getTrackIndexCursor().getAlbumIndexId());
				}
			}

			if (projection.contains(ALBUM_NAME))
			{
				if (ContentAuthorityExt.isStream(contentAuthority))
				{
					trackInfo.album.name = getMetadataMap().get("stream_album_name");
				}
				else
				{
					if (getAlbumMetadataMap().containsKey("album_name"))
					{
						trackInfo.album.name = getAlbumMetadataMap().get("album_name");
					}
				}
			}

			if (projection.contains(ALBUM_KANA_NAME))
			{
				if (ContentAuthorityExt.isStream(contentAuthority))
				{
					trackInfo.album.kanaName = "";
				}
				else
				{
					trackInfo.album.kanaName = getAlbumMetadataMap().get("album_kana_name");
				}
			}

			// Stream tracks get an empty album artist name. Local tracks keep the existing value
			// when the album map has no album_artist_name key.
			if (projection.contains(ALBUM_ARTIST_NAME))
			{
				if (ContentAuthorityExt.isStream(contentAuthority))
				{
					trackInfo.album.artist.name = "";
				}
				else
				{
					if (getAlbumMetadataMap().containsKey("album_artist_name"))
					{
						trackInfo.album.artist.name = getAlbumMetadataMap().get("album_artist_name");
					}
				}
			}

			if (projection.contains(ALBUM_ARTIST_KANA_NAME))
			{
				if (ContentAuthorityExt.isStream(contentAuthority))
				{
					trackInfo.album.artist.kanaName = "";
				}
				else
				{
					trackInfo.album.artist.kanaName = getAlbumMetadataMap().get("album_artist_kana_name");
				}
			}

			// The order of checks matters: a metadata duration is parsed first, and a non-numeric
			// value makes Integer.valueOf throw NumberFormatException, which propagates after
			// clear. Stream tracks without the key get 0. DRM tracks and authority 16 still read
			// the metadata map. Only other tracks use the media-store duration, narrowed from long
			// to int.
			if (projection.contains(DURATION))
			{
				if (getMetadataMap().containsKey("duration"))
				{
					trackInfo.duration = Integer.valueOf(getMetadataMap().get("duration"));
				}
				else if (ContentAuthorityExt.isStream(contentAuthority))
				{
					trackInfo.duration = 0;
				}
				else if (mimeType.isDRM())
				{
					trackInfo.duration = Integer.valueOf(getMetadataMap().get("duration"));
				}
				else if (contentAuthority == 16)
				{
					trackInfo.duration = Integer.valueOf(getMetadataMap().get("duration"));
				}
				else
				{
					trackInfo.duration = (int) getMediaCursor().getDuration();
				}
			}

			// A missing track_number gives -1.
			if (projection.contains(TRACK_NUMBER))
			{
				if (getMetadataMap().containsKey("track_number"))
				{
					trackInfo.trackNumber = Integer.valueOf(getMetadataMap().get("track_number"));
				}
				else
				{
					trackInfo.trackNumber = -1;
				}
			}

			// Applied only when the instance is a LocalAudio; a missing key gives 0. The same
			// guard is repeated for the sample rate below.
			if (mimeType.isAudio() && trackInfo instanceof LocalAudio)
			{
				if (projection.contains(HIGH_RES_BITS_PER_SAMPLE))
				{
					if (getMetadataMap().containsKey("high_res_bits_per_sample"))
					{
						((LocalAudio) trackInfo).hiResBitsPerSample = Integer.valueOf(getMetadataMap().get("high_res_bits_per_sample"));
					}
					else
					{
						((LocalAudio) trackInfo).hiResBitsPerSample = 0;
					}
				}
			}

			if (mimeType.isAudio() && trackInfo instanceof LocalAudio)
			{
				if (projection.contains(HIGH_RES_SAMPLE_RATE))
				{
					if (getMetadataMap().containsKey("high_res_sample_rate"))
					{
						((LocalAudio) trackInfo).hiResSampleRate = Integer.valueOf(getMetadataMap().get("high_res_sample_rate"));
					}
					else
					{
						((LocalAudio) trackInfo).hiResSampleRate = 0;
					}
				}
			}

			// The sources are tried in order: cover_path, cover_url, then a media-store album
			// cover when a has_cover key is present (only the key's presence is checked, not its
			// value). A video outside authority 16 with none of these keeps its current cover and
			// only posts a VideoThumbnailEvent; any other track gets an empty string.
			if (projection.contains(COVER))
			{
				if (getMetadataMap().containsKey("cover_path"))
				{
					trackInfo.album.cover = getMetadataMap().get("cover_path");

					// For a video, a non-empty cover_path whose image measures at most 1 pixel in
					// either dimension (for example 1x1) is dropped, and a thumbnail event is
					// posted instead.
					if (mimeType.isVideo() &&
							hasVideoThumbnail(trackInfo.album.cover) &&
							isInvalidCover(trackInfo.album.cover))
					{
						trackInfo.album.cover = null;
						EventBus.getDefault().post(new VideoThumbnailEvent(trackInfo.property));
					}
				}
				else if (getMetadataMap().containsKey("cover_url"))
				{
					trackInfo.album.cover = getMetadataMap().get("cover_url");
				}
				else if (getMetadataMap().containsKey("has_cover"))
				{
					trackInfo.album.cover = MediaStoreUtil.getAlbumCoverUriFromAlbumId(context, getMediaCursor().getAlbumId());
				}
				else if (mimeType.isVideo() && contentAuthority != 16)
				{
					EventBus.getDefault().post(new VideoThumbnailEvent(trackInfo.property));
				}
				else
				{
					trackInfo.album.cover = "";
				}
			}

			if (projection.contains(ADDED_DATE))
			{
				trackInfo.addedDate = getTrackIndexCursor().getAddedDate();
			}

			// Only a LocalVideo gets a resolution. Non-DRM videos outside authority 16 read it
			// from the media store; DRM videos and authority 16 read the metadata map.
			if (mimeType.isVideo() && trackInfo instanceof LocalVideo)
			{
				if (projection.contains(RESOLUTION))
				{
					if (!mimeType.isDRM())
					{
						if (contentAuthority != 16)
						{
							((LocalVideo) trackInfo).resolution = getMediaCursor().getResolution();
						}
						else
						{
							((LocalVideo) trackInfo).resolution = getMetadataMap().get("resolution");
						}
					}
					else
					{
						((LocalVideo) trackInfo).resolution = getMetadataMap().get("resolution");
					}
				}
			}

			// like_status is parsed as an integer: 1 marks a like and -1 a dislike (next block),
			// so "0" leaves both false. A non-audio track is never liked or disliked.
			if (projection.contains(IS_LIKE))
			{
				if (mimeType.isAudio())
				{
					if (getMetadataMap().containsKey("like_status"))
					{
						trackInfo.isLike = Integer.valueOf(getMetadataMap().get("like_status")) == 1;
					}
					else
					{
						trackInfo.isLike = false;
					}
				}
				else
				{
					trackInfo.isLike = false;
				}
			}

			if (projection.contains(IS_DISLIKE))
			{
				if (mimeType.isAudio())
				{
					if (getMetadataMap().containsKey("like_status"))
					{
						trackInfo.isDislike = Integer.valueOf(getMetadataMap().get("like_status")) == -1;
					}
					else
					{
						trackInfo.isDislike = false;
					}
				}
				else
				{
					trackInfo.isDislike = false;
				}
			}

			if (projection.contains(LAST_PLAYED_DATE))
			{
				trackInfo.lastPlayedDate = getTrackIndexCursor().getLastPlayedDate();
			}

			// Only authorities 65536 and 268435456 read an auth status. The metadata value is
			// applied if present, then overwritten with -2 whenever the license query returns
			// true. Every other authority gets 0.
			if (projection.contains(AUTH_STATUS))
			{
				if (contentAuthority == 65536 ||
						contentAuthority == 268435456)
				{
					if (getMetadataMap().containsKey("auth_status"))
					{
						trackInfo.authStatus = Integer.valueOf(getMetadataMap().get("auth_status"));
					}

					// The license query gets no track id or path from this joiner before it runs.
					if (checkDownloadedTracksLicenseQuery.getQueryResult())
					{
						trackInfo.authStatus = -2;
					}
				}
				else
				{
					trackInfo.authStatus = 0;
				}
			}

			if (projection.contains(STREAM_IS_VARIOUS_ARTIST))
			{
				if (mimeType.isAudio())
				{
					if (getMetadataMap().containsKey("stream_is_various_artist"))
					{
						// Boolean.valueOf yields true only for the text "true" in any letter case,
						// so a stored "1" gives false.
						trackInfo.artist.isVariousArtists = Boolean.valueOf(getMetadataMap().get("stream_is_various_artist"));
					}
					else
					{
						trackInfo.artist.isVariousArtists = false;
					}
				}
				else
				{
					trackInfo.artist.isVariousArtists = false;
				}
			}
			return trackInfo;
		}
		catch (Exception e)
		{
			throw e;
		}
		finally
		{
			// Runs after both a normal return and a rethrown exception, so the cursors opened
			// during this join are closed either way.
			clear();
		}
	}

	/**
	 * Any non-empty cover string counts as a thumbnail to check.
	 */
	private boolean hasVideoThumbnail(String coverUri)
	{
		return TextUtil.isNotEmpty(coverUri);
	}

	/**
	 * Reads the first two entries of the size array from ImageUtil.getImageSize and treats the
	 * cover as invalid when either is 1 or less.
	 */
	private boolean isInvalidCover(String cover)
	{
		int[] size = ImageUtil.getImageSize(cover);
		return size[0] <= 1 || size[1] <= 1;
	}
}
