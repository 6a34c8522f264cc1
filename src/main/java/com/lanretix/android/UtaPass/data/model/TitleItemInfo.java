/*
 * Describes a section header row. It holds an int type code (the nested Type class lists the known
 * codes), flags for a show-more control and a top divider, and an optional update time, item count
 * and untyped extra objects. The constructor sets only the type and the two flags; callers assign
 * the remaining public fields afterwards.
 */
package com.lanretix.android.UtaPass.data.model;

public class TitleItemInfo
{
    public           int      type;
    public           boolean  isShowMore;
    public           boolean  isShowTopDivider;
    /**
     * updateTime and count keep their 0 defaults until a caller assigns them.
     */
    public           long     updateTime = 0L;
    public           int      count      = 0;
    /**
     * Untyped extras, null unless assigned; readers must know which element types to expect for a
     * given type.
     */
    public           Object[] customObj;

    public TitleItemInfo(int type, boolean isShowMore, boolean isShowTopDivider)
    {
        this.type = type;
        this.isShowMore = isShowMore;
        this.isShowTopDivider = isShowTopDivider;
    }

    /**
     * The codes are not contiguous: 3, 7, 8, 10, 21 to 24 and 30 are absent. ViewAllInfo.Type
     * numbers similarly named entries differently, for example SEARCH_STREAM_AUDIO is 11 here but
     * 50 there, so the two sets must not be mixed.
     */
    public static class Type
    {
        public static final int EMPTY               = 0;
        public static final int STREAM_PLAYLIST     = 1;
        public static final int SONG                = 2;
        public static final int TOPCHARTS           = 4;
        public static final int WHATSNEW            = 5;
        public static final int ARTISTS_MIX         = 6;
        public static final int PREMIUM_EXCLUSIVE   = 9;

        public static final int SEARCH_STREAM_AUDIO            = 11;
        public static final int SEARCH_STREAM_AUDIO_BY_ARTIST  = 12;
        public static final int SEARCH_STREAM_PLAYLIST         = 13;
        public static final int SEARCH_STREAM_ARTIST           = 14;
        public static final int SEARCH_LOCAL_SONG              = 15;
        public static final int SEARCH_LOCAL_ALBUM             = 16;
        public static final int SEARCH_LOCAL_ARTIST            = 17;
        public static final int SEARCH_LOCAL_PLAYLIST          = 18;
        public static final int SEARCH_LOCAL_VIDEO             = 19;
        public static final int SEARCH_LOCAL_FLAC              = 20;

        public static final int EDITOR_DETAIL_RELATED          = 25;
        public static final int MY_PLAYLIST                    = 26;
        public static final int LIKED_PLAYLIST_LIST_LIKED      = 27;
        public static final int SEARCH_STREAM_RELATED_PLAYLIST = 28;
        @Deprecated
        public static final int LIVE                           = 29;
        public static final int YOU_MAY_LIKE = 31;
        public static final int STREAM_ARTIST_SONG_ORDER_BY_POPULARITY = 32;
        public static final int STREAM_ARTIST_SONG_ORDER_BY_NEW_RELEASED = 33;
        public static final int STREAM_ARTIST_PLAYLIST = 34;
        public static final int STREAM_ARTIST_ALBUM = 35;
        public static final int SEARCH_STREAM_ALBUM = 36;
        public static final int SEARCH_STREAM_PODCAST_CHANNEL = 37;
        public static final int SEARCH_STREAM_PODCAST_EPISODE = 38;
        public static final int SEARCH_STREAM_TOP_RESULT = 39;
    }
}
