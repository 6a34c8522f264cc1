/*
 * Records whether a section offers a view-all action and of which type; type stays -1 until it is
 * set.
 */
package com.lanretix.android.UtaPass.data.model;

public class ViewAllInfo
{
    public int     type           = -1;
    public boolean isShowViewAll  = false;

    /**
     * Local search codes run from 0 to 5, stream search codes are 50, 52, 53 and 105 to 108, and
     * stream artist codes are 101 to 104. The declaration order is not numeric (PLAYLIST 53 comes
     * before ARTIST 52), and 51 is not defined.
     */
    public static class Type
    {
        public static final int SEARCH_LOCAL_SONG = 0;
        public static final int SEARCH_LOCAL_ARTIST = 1;
        public static final int SEARCH_LOCAL_ALBUM = 2;
        public static final int SEARCH_LOCAL_VIDEO = 3;
        public static final int SEARCH_LOCAL_FLAC = 4;
        public static final int SEARCH_LOCAL_PLAYLIST = 5;

        public static final int SEARCH_STREAM_AUDIO = 50;
        public static final int SEARCH_STREAM_PLAYLIST = 53;
        public static final int SEARCH_STREAM_ARTIST = 52;
        public static final int SEARCH_STREAM_ALBUM = 105;

        public static final int STREAM_ARTIST_SONG_ORDER_BY_POPULARITY = 101;
        public static final int STREAM_ARTIST_SONG_ORDER_BY_NEW_RELEASED = 102;
        public static final int STREAM_ARTIST_PLAYLIST = 103;
        public static final int STREAM_ARTIST_ALBUM = 104;

        public static final int SEARCH_STREAM_PODCAST_CHANNEL = 106;
        public static final int SEARCH_STREAM_PODCAST_EPISODE = 107;
        public static final int SEARCH_STREAM_TOP_RESULT = 108;
    }
}
