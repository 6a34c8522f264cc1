/*
 * Nests int scope codes 0 to 4: ALL is 0, then track, artist, album and playlist.
 */
package com.lanretix.android.UtaPass.data.model.uidata;

public class AddTrackScopeInfo {

    public static class Type {
        public static final int ALL = 0;
        public static final int TRACK = 1;
        public static final int ARTIST = 2;
        public static final int ALBUM = 3;
        public static final int PLAYLIST = 4;
    }
}
