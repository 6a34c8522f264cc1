package com.lanretix.android.UtaPass.data.model;

/**
 * LocalPlaylist class is used to store Playlist info of LocalLibrary
 */
@Deprecated
public class LocalPlaylist extends Playlist {
}
