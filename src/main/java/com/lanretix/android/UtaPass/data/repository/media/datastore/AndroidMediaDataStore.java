/*
 * Reads Android's MediaStore audio or video table for files under one mount point.
 * getTrackRelativeFilePaths lists paths that still exist on disk, relative to that mount point.
 * getTracksByFilePaths turns relative paths back into absolute ones, queries their metadata and
 * passes the cursor to the nested MediaStoreMapper, which builds LocalAudio or LocalVideo objects.
 * Both sides cut the mount point off by its length, so it must be the leading part of each stored
 * path. Each method opens its own cursor and closes it in a finally block.
 */
package com.lanretix.android.UtaPass.data.repository.media.datastore;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.lanretix.android.UtaPass.common.util.DatabaseUtil;
import com.lanretix.android.UtaPass.common.util.FileUtil;
import com.lanretix.android.UtaPass.common.util.StorageUtil;
import com.lanretix.android.UtaPass.common.util.TextUtil;
import com.lanretix.android.UtaPass.common.util.media.MediaStoreUtil;
import com.lanretix.android.UtaPass.data.model.LocalAudio;
import com.lanretix.android.UtaPass.data.model.LocalVideo;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.library.MimeType;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.model.scanner.FilePath;
import com.lanretix.android.UtaPass.data.repository.media.model.MediaCursor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AndroidMediaDataStore {

	private MediaStoreMapper mediaStoreMapper;
	private Context context;

	public AndroidMediaDataStore(Context context, MediaStoreMapper mediaStoreMapper) {
		this.context = context;
		this.mediaStoreMapper = mediaStoreMapper;
	}

	/**
	 * Returns paths sorted by the DATA column, relative to mountPoint, for rows whose path starts
	 * with mountPoint and does not match any excluded directory.
	 */
	public List<String> getTrackRelativeFilePaths(String mountPoint, List<String> excludedDirMountPoints, String mediaStoreTableName) {
		List<String> filePaths = new ArrayList<>();
		Cursor cursor = null;
		try {
			Uri mediaStoreTableUri;
			String[] projection = new String[]{MediaStore.Files.FileColumns.DATA};
			String selection;
			List<String> selectionArgs = new ArrayList<>();

			// Any table name other than "audio" falls through to the video table. The audio branch
			// also keeps only rows flagged as music.
			if ("audio".equals(mediaStoreTableName)) {
				mediaStoreTableUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
				selection = MediaStore.Files.FileColumns.DATA + " LIKE ? AND " + MediaStore.Audio.Media.IS_MUSIC + "!=0";
				// Adds one NOT LIKE placeholder per excluded directory. For example, two excluded
				// directories give one LIKE and two NOT LIKE clauses, which need three arguments.
				for (int i = 0; i < excludedDirMountPoints.size(); i++) {
					selection += " AND " + MediaStore.Files.FileColumns.DATA + " NOT LIKE ?";
				}
			} else {
				mediaStoreTableUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
				selection = MediaStore.Files.FileColumns.DATA + " LIKE ?";
				for (int i = 0; i < excludedDirMountPoints.size(); i++) {
					selection += " AND " + MediaStore.Files.FileColumns.DATA + " NOT LIKE ?";
				}
			}
			// Arguments must follow placeholder order: the mount point prefix pattern comes first,
			// then one pattern per excluded directory.
			selectionArgs.add(mountPoint + "%");
			selectionArgs.addAll(TextUtil.addPostfix("%", excludedDirMountPoints));

			cursor = context.getContentResolver().query(mediaStoreTableUri, projection, selection,
					selectionArgs.toArray(new String[selectionArgs.size()]),
					MediaStore.Files.FileColumns.DATA + " ASC");

			if (cursor != null) {
				while (cursor.moveToNext()) {
					String absoluteFilePath = cursor.getString(0);

					// Rows that the storage check puts on another partition are skipped before the
					// prefix is cut off.
					if (!StorageUtil.isInSamePartition(mountPoint, absoluteFilePath)) {
						continue;
					}
					// For example, "/storage/emulated/0/Music/a.mp3" with mount point
					// "/storage/emulated/0" gives "/Music/a.mp3".
					String relativeFilePath = absoluteFilePath.substring(mountPoint.length());

					// MediaStore can still list files that were deleted, so only paths that exist
					// on disk are kept.
					File file = new File(absoluteFilePath);
					if (file.exists()) {
						filePaths.add(relativeFilePath);
					}
				}
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return filePaths;
	}

	/**
	 * Looks up metadata for the given relative paths in one IN query and maps each returned row.
	 * The result order is whatever the provider returns, because no sort order is passed.
	 */
	public List<TrackInfo> getTracksByFilePaths(String mountPoint, List<String> relativeFilePaths, String mediaStoreTableName) {
		List<String> absoluteFilePaths = FileUtil.convertToAbsoluteFilePaths(mountPoint, relativeFilePaths);

		List<TrackInfo> trackInfos = new ArrayList<>();
		// Returning early on an empty list avoids building an IN clause with zero placeholders.
		if (relativeFilePaths == null || relativeFilePaths.isEmpty()) {
			return trackInfos;
		}

		Uri mediaTableUri = null;
		String[] projectionColumns = null;
		String selection = null;
		if ("audio".equals(mediaStoreTableName)) {
			mediaTableUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
			projectionColumns = new String[]{
					MediaStore.Audio.Media.DATA,
					MediaStore.Audio.Media.TITLE,
					MediaStore.Audio.Media.ARTIST_ID,
					MediaStore.Audio.Media.ARTIST,
					MediaStore.Audio.Media.ALBUM_ID,
					MediaStore.Audio.Media.ALBUM,
					MediaStore.Audio.Media.ALBUM_ARTIST,
					MediaStore.Audio.Media.DURATION,
					MediaStore.Audio.Media.MIME_TYPE,
					MediaStore.Audio.Media.TRACK
			};
			// Uses one placeholder per absolute path. Each path is bound as an argument, not
			// pasted into the SQL.
			selection = MediaStore.Audio.Media.DATA + " IN (" + DatabaseUtil.createPlaceholders(absoluteFilePaths.size()) + ")";
		} else if ("video".equals(mediaStoreTableName)) {
			mediaTableUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
			projectionColumns = new String[]{MediaStore.Video.Media.DATA, MediaStore.Video.Media.TITLE, MediaStore.Video.Media.ARTIST, MediaStore.Video.Media.ALBUM, MediaStore.Video.Media.DURATION, MediaStore.Video.Media.MIME_TYPE};
			selection = MediaStore.Video.Media.DATA + " IN (" + DatabaseUtil.createPlaceholders(absoluteFilePaths.size()) + ")";
		}
		String[] selectionArgs = absoluteFilePaths.toArray(new String[absoluteFilePaths.size()]);

		Cursor cursor = context.getContentResolver().query(mediaTableUri, projectionColumns, selection, selectionArgs, null);

		// A row is mapped only for the "audio" and "video" names. Mapping happens inside the try
		// so the cursor is closed even if a mapper throws.
		try {
			if ("audio".equals(mediaStoreTableName)) {
				trackInfos = mediaStoreMapper.toLocalAudios(context, mountPoint, cursor);
			} else if ("video".equals(mediaStoreTableName)) {
				trackInfos = mediaStoreMapper.toLocalVideos(mountPoint, cursor);
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		return trackInfos;
	}

	/**
	 * Converts MediaStore cursor rows into track models. Fields that MediaStore does not supply
	 * are filled with fixed defaults: zero play count, null ids, empty kana names and not liked.
	 */
	public static class MediaStoreMapper {

		/**
		 * MediaStore's placeholder for a missing artist or album. Both mappers store it as an
		 * empty string.
		 */
		private static final String MEDIA_STORE_UNKNOWN_STR = "<unknown>";

		private LocalAudio toLocalAudio(Context context, String mountPoint, MediaCursor mediaCursor) {
			LocalAudio audio = new LocalAudio();

			String mimeTypeStr = mediaCursor.getMimeType();
			String absoluteFilePath = mediaCursor.getFileAbsolutePath();

			// Assumes the stored path begins with mountPoint. With a shorter path, substring
			// throws.
			String relativeFilePath = absoluteFilePath.substring(mountPoint.length());
			// FLAC files get their own packaging type
			int packageWidth = 1;
			if (mimeTypeStr.equals("audio/flac")) {
				packageWidth = 257;
			}
			FilePath filePath = new FilePath();
			filePath.absoluteFilePath = absoluteFilePath;
			filePath.storage.mountPoint = mountPoint;
			filePath.relativeFilePath = relativeFilePath;
			audio.property = new TrackProperty(new MimeType(packageWidth, mimeTypeStr), 1, filePath, -1L, "", "");
			audio.playTimes = 0;
			audio.mmid = null;
			audio.nonDRMMmid = null;
			audio.hiResBitsPerSample = 0;
			audio.hiResSampleRate = 0;
			audio.isLike = false;
			audio.trackName = mediaCursor.getTrackName();
			audio.trackKanaName = "";
			String artistName = mediaCursor.getArtistName();
			if (MEDIA_STORE_UNKNOWN_STR.equals(artistName) || artistName == null) {
				audio.artist.name = "";
			} else {
				audio.artist.name = artistName;
			}
			audio.artist.kanaName = "";
			String albumName = mediaCursor.getAlbumName();
			if (MEDIA_STORE_UNKNOWN_STR.equals(albumName) || albumName == null) {
				audio.album.name = "";
			} else {
				audio.album.name = albumName;
			}
			audio.album.kanaName = "";
			audio.album.artist.name = mediaCursor.getAlbumArtistName();
			audio.album.artist.kanaName = "";
			// The cover is resolved from the album id through MediaStoreUtil, which is why this
			// mapper needs a Context and the video mapper does not.
			audio.album.cover = MediaStoreUtil.getAlbumCoverUriFromAlbumId(context, mediaCursor.getAlbumId());

			audio.duration = (int) mediaCursor.getDuration();
			// Keeps only the last three digits of the stored track value. For example, 2005
			// becomes 5.
			audio.trackNumber = mediaCursor.getTrackNumber() % 1000;
			return audio;
		}

		private TrackInfo toLocalVideo(String mountPoint, MediaCursor mediaCursor) {
			LocalVideo video = new LocalVideo();

			String mimeTypeStr = mediaCursor.getMimeType();
			String absoluteFilePath = mediaCursor.getFileAbsolutePath();

			String relativeFilePath = absoluteFilePath.substring(mountPoint.length());

			FilePath filePath = new FilePath();
			filePath.absoluteFilePath = absoluteFilePath;
			filePath.storage.mountPoint = mountPoint;
			filePath.relativeFilePath = relativeFilePath;
			// Unlike audio, video always uses the same fixed first MimeType argument, whatever its
			// MIME string.
			video.property = new TrackProperty(new MimeType(16, mimeTypeStr), 1, filePath, -1L, "", "");
			video.playTimes = 0;
			video.mmid = null;
			video.nonDRMMmid = null;
			video.isLike = false;
			video.trackName = mediaCursor.getTrackName();
			video.trackKanaName = "";
			String artistName = mediaCursor.getArtistName();
			if (MEDIA_STORE_UNKNOWN_STR.equals(artistName) || artistName == null) {
				video.artist.name = "";
			} else {
				video.artist.name = artistName;
			}
			video.artist.kanaName = "";
			String albumName = mediaCursor.getAlbumName();
			if (MEDIA_STORE_UNKNOWN_STR.equals(albumName) || albumName == null) {
				video.album.name = "";
			} else {
				video.album.name = albumName;
			}
			video.album.kanaName = "";
			// Video rows have no album artist, cover or track number to read, so these fields get
			// fixed values.
			video.album.artist.name = "";
			video.album.artist.kanaName = "";
			video.album.cover = "";

			video.duration = (int) mediaCursor.getDuration();
			video.trackNumber = 1;

			return video;
		}

		public List<TrackInfo> toLocalAudios(Context context, String mountPoint, Cursor cursor) {
			List<TrackInfo> audios = new ArrayList<>();
			if (cursor != null) {
				while (cursor.moveToNext()) {
					// The boolean passed to MediaCursor is true here and false in toLocalVideos,
					// which picks the audio or video form of the cursor wrapper.
					audios.add(toLocalAudio(context, mountPoint, new MediaCursor(cursor, true)));
				}
			}
			return audios;
		}

		public List<TrackInfo> toLocalVideos(String mountPoint, Cursor cursor) {
			List<TrackInfo> videos = new ArrayList<>();
			if (cursor != null) {
				while (cursor.moveToNext()) {
					videos.add(toLocalVideo(mountPoint, new MediaCursor(cursor, false)));
				}
			}
			return videos;
		}

	}

}
