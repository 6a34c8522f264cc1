/*
 * String constants for the playlist column names, so code that builds queries and reads rows
 * spells each column the same way.
 */
package com.lanretix.android.UtaPass.data.repository.playlist.local;

public class PlaylistColumn {
	public static final String TITLE = "title";
	public static final String PLAYLIST_TYPE = "playlist_type";
	public static final String UPDATE_DATE = "update_date";
	public static final String CREATE_DATE = "create_date";
	public static final String PLAYED_TIMES = "played_times";
}
