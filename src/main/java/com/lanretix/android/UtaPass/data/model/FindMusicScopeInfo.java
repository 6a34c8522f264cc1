/*
 * Integer scope codes from 0 for ALL through 8 for HIGH_TIER. The outer class has no members of
 * its own.
 */
package com.lanretix.android.UtaPass.data.model;

public class FindMusicScopeInfo {
    public static class Type {
        /**
         * ALL takes code 0, which shifts every other code one above its counterpart in
         * FindLocalMusicSectionInfo.Type.
         */
        public static final int ALL = 0;
        public static final int SONG = 1;
        public static final int MY_UTA = 2;
        public static final int ARTIST = 3;
        public static final int ALBUM = 4;
        public static final int VIDEO = 5;
        public static final int FLAC = 6;
        public static final int PLAYLIST = 7;
        public static final int HIGH_TIER = 8;
    }
}
