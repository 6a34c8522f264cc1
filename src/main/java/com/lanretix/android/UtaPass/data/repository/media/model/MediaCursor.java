/*
 * Wraps a MediaStore audio or video cursor and looks up every column index once in the
 * constructor, so each typed getter reads the current row through a stored index. Columns that do
 * not apply to the chosen kind are set to -1. Any column the cursor lacks is also -1, since
 * getColumnIndex returns -1 for unknown names.
 */
package com.lanretix.android.UtaPass.data.repository.media.model;

import android.database.Cursor;
import android.database.CursorWrapper;
import android.provider.MediaStore;
import android.provider.MediaStore.Audio.AudioColumns;
import android.provider.MediaStore.Video.VideoColumns;

public class MediaCursor extends CursorWrapper {

	private final int ALBUM_ARTIST_NAME_INDEX;
	private final int ALBUM_ID_INDEX;
	private final int ALBUM_NAME_INDEX;
	private final int ARTIST_NAME_INDEX;
	private final int DURATION_INDEX;
	private final int FILE_ABSOLUTE_PATH_INDEX;
	private final int MIME_TYPE_INDEX;
	private final int RESOLUTION_INDEX;
	private final int TRACK_NAME_INDEX;
	private final int TRACK_NUMBER_INDEX;

	public MediaCursor(Cursor cursor, boolean isAudio) {
		super(cursor);

		FILE_ABSOLUTE_PATH_INDEX 	= getColumnIndex(MediaStore.MediaColumns.DATA);
		TRACK_NAME_INDEX          = getColumnIndex(MediaStore.MediaColumns.TITLE);
		MIME_TYPE_INDEX 	      = getColumnIndex(MediaStore.MediaColumns.MIME_TYPE);

		if(isAudio) {
			ARTIST_NAME_INDEX       = getColumnIndex(AudioColumns.ARTIST);
			ALBUM_ID_INDEX          = getColumnIndex(AudioColumns.ALBUM_ID);
			ALBUM_NAME_INDEX        = getColumnIndex(AudioColumns.ALBUM);
			// Looked up by its literal column name rather than an AudioColumns constant; the index
			// is -1 if the cursor has no such column.
			ALBUM_ARTIST_NAME_INDEX = getColumnIndex("album_artist");
			DURATION_INDEX          = getColumnIndex(AudioColumns.DURATION);

			// Getters backed by a -1 index, such as getResolution on an audio cursor, pass -1 to
			// the wrapped cursor, so only the getters for the chosen kind read a real column.
			RESOLUTION_INDEX = -1;
			TRACK_NUMBER_INDEX      = getColumnIndex(AudioColumns.TRACK);
		
		} else {
			ARTIST_NAME_INDEX       = getColumnIndex(VideoColumns.ARTIST);;
			ALBUM_ID_INDEX          = -1;
			ALBUM_NAME_INDEX        = getColumnIndex(VideoColumns.ALBUM);
			ALBUM_ARTIST_NAME_INDEX = -1;
			DURATION_INDEX          = getColumnIndex(VideoColumns.DURATION);

			RESOLUTION_INDEX        = getColumnIndex(VideoColumns.RESOLUTION);
			TRACK_NUMBER_INDEX = -1;
		}
	}

	public String getAlbumArtistName() {
		return getString(ALBUM_ARTIST_NAME_INDEX);
	}

	/**
	 * Read as a long; on a video cursor this index is -1.
	 */
	public long getAlbumId() {
		return getLong(ALBUM_ID_INDEX);
	}

	public String getAlbumName() {
		return getString(ALBUM_NAME_INDEX);
	}

	public String getArtistName() {
		return getString(ARTIST_NAME_INDEX);
	}

	public long getDuration() {
		return getLong(DURATION_INDEX);
	}

	public String getFileAbsolutePath() {
		return getString(FILE_ABSOLUTE_PATH_INDEX);
	}

	public String getMimeType() {
		return getString(MIME_TYPE_INDEX);
	}

	public String getResolution() {
		return getString(RESOLUTION_INDEX);
	}

	public String getTrackName() {
		return getString(TRACK_NAME_INDEX);
	}

	public int getTrackNumber() {
		return getInt(TRACK_NUMBER_INDEX);
	}

}
