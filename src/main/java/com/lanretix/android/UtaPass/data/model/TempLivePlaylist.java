package com.lanretix.android.UtaPass.data.model;

/**
 * The temporary playlist a live program is played from (MediaContentMode.Live); PlaylistWrapperBuilder gives it the
 * live playlist wrapper instead of the stream or local one.
 */
public class TempLivePlaylist extends Playlist {
}
