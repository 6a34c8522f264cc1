/*
 * Describes a section header through a type code and an item count. type stays -1 until one of the
 * Type codes is assigned. Local search codes run from 0 to 5; stream codes start at 50, with 52
 * not defined.
 */
package com.lanretix.android.UtaPass.data.model;

public class SimpleHeaderInfo {
    public int    type = -1;
    public int    count = 0;

    /**
     * Plain int constants rather than an enum, so a header's type can be any int, including values
     * not listed here.
     */
    public static class Type {
        // Local
        public static final int  SEARCH_LOCAL_SONG        = 0;
        public static final int  SEARCH_LOCAL_ARTIST      = 1;
        public static final int  SEARCH_LOCAL_ALBUM       = 2;
        public static final int  SEARCH_LOCAL_VIDEO       = 3;
        public static final int  SEARCH_LOCAL_FLAC        = 4;
        public static final int  SEARCH_LOCAL_PLAYLIST    = 5;

        // Stream
        public static final int SEARCH_STREAM_PLAYLIST = 50;
        public static final int SEARCH_STREAM_RELATED_PLAYLIST = 51;
        public static final int SEARCH_STREAM_AUDIO = 53;
        public static final int SEARCH_STREAM_ARTIST = 54;
        public static final int SEARCH_STREAM_ALBUM = 55;
        public static final int SEARCH_ARTIST_POPULARITY = 56;

        // Stream podcast
        public static final int SEARCH_STREAM_PODCAST_CHANNEL = 57;
        public static final int SEARCH_STREAM_PODCAST_EPISODE = 58;
    }
}
