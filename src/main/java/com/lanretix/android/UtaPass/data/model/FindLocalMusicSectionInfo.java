/*
 * Describes one section by an int type code taken from the nested Type constants, together with an
 * item count and a show-more flag.
 */
package com.lanretix.android.UtaPass.data.model;

public class FindLocalMusicSectionInfo {
    /**
     * Codes run from 0 to 7. They are offset by one from FindMusicScopeInfo.Type, which uses 0 for
     * ALL.
     */
    public static class Type {
        public static final int SONG = 0;
        public static final int MY_UTA = 1;
        public static final int ARTIST = 2;
        public static final int ALBUM = 3;
        public static final int VIDEO = 4;
        public static final int FLAC = 5;
        public static final int PLAYLIST = 6;
        public static final int HIGH_TIER = 7;
    }

    public int type;
    public int sourceCount;
    public boolean isShowMore;

    /**
     * The isShowSeeAll argument is stored in the isShowMore field.
     */
    public FindLocalMusicSectionInfo(int type, int sourceCount, boolean isShowSeeAll) {
        this.type = type;
        this.sourceCount = sourceCount;
        this.isShowMore = isShowSeeAll;
    }
}
