package com.lanretix.android.UtaPass.data.model;

/**
 * The temporary playlist a VR (360-degree) live program is played from (MediaContentMode.VR); PlaylistWrapperBuilder gives it the
 * live playlist wrapper instead of the stream or local one.
 */
public class TempVrPlaylist extends Playlist {
}
