/*
 * Carries a context-menu action code as a bare int and the object the action applies to as an
 * untyped Object. The codes are plain int constants, grouped loosely by subject. They are neither
 * contiguous nor sorted by value, so nothing should rely on their ranges or their order.
 */
package com.lanretix.android.UtaPass.data.model;

public class ContextMenuInfo {
    /**
     * No value repeats anywhere in this list. Gaps such as 5, 9, 15, 18 and 31 have no code
     * assigned.
     */
    public static final int TYPE_ARTIST_INFO_BY_SONG = 0;
    public static final int TYPE_ARTIST_INFO_BY_ARTIST = 1;
    public static final int TYPE_ARTIST_INFO_BY_VIDEO = 2;

    public static final int TYPE_ALBUM_INFO_BY_SONG = 3;
    public static final int TYPE_ALBUM_INFO_BY_ALBUM = 4;

    public static final int TYPE_SHARE_SONG = 6;
    public static final int TYPE_SHARE_VIDEO = 7;
    public static final int TYPE_SHARE_FLAC = 8;

    public static final int TYPE_ADD_SONG_TO_PLAYLIST = 10;
    public static final int TYPE_ADD_ARTIST_TO_PLAYLIST = 11;
    public static final int TYPE_ADD_ALBUM_TO_PLAYLIST = 12;
    public static final int TYPE_ADD_FLAC_TO_PLAYLIST = 13;
    /**
     * The video add-to-playlist code is 30, out of sequence with its neighbours 10 to 13.
     */
    public static final int TYPE_ADD_VIDEO_TO_PLAYLIST = 30;

    public static final int TYPE_STREAM_SONG_INFO = 14;
    /**
     * The now-playing variants sit between 38 and 46, away from their base codes. For example,
     * stream song info is 14 and its now-playing form is 39.
     */
    public static final int TYPE_STREAM_SONG_INFO_NOWPLAYING = 39;

    public static final int TYPE_SONG_DETAIL = 16;
    public static final int TYPE_FLAC_DETAIL = 17;
    public static final int TYPE_SONG_DETAIL_NOWPLAYING = 42;
    public static final int TYPE_FLAC_DETAIL_NOWPLAYING = 43;
    public static final int TYPE_DELETE_SONG = 19;
    public static final int TYPE_DELETE_FLAC = 20;

    public static final int TYPE_EDIT_ARTIST_NAME = 21;
    public static final int TYPE_EDIT_ALBUM_INFO = 22;
    public static final int TYPE_DELETE_VIDEO = 24;
    public static final int TYPE_VIDEO_DETAIL = 23;
    public static final int TYPE_VIDEO_DETAIL_NOWPLAYING = 44;
    public static final int TYPE_ADD_SONG_TO_STREAM_PLAYLIST = 48;

    public static final int TYPE_VOLUME = 25;
    public static final int TYPE_EDIT_LOCAL_PLAYLIST = 26;
    public static final int TYPE_DELETE_LOCAL_PLAYLIST = 27;
    public static final int TYPE_REMOVE_TRACK_FROM_PLAYLIST = 28;

    public static final int TYPE_SLEEP_TIMER = 29;
    public static final int TYPE_FAVORITE_LOCAL_SONG = 33;
    /**
     * Remove-favorite is 32 and favorite is 33, the reverse of the order in which they are listed.
     */
    public static final int TYPE_REMOVE_FAVORITE_LOCAL_SONG = 32;
    public static final int TYPE_SORT_BY_ARTIST = 34;
    public static final int TYPE_SORT_BY_ALBUM = 35;
    public static final int TYPE_SAVE_MY_UTA = 36;
    public static final int TYPE_REMOVE_MY_UTA = 37;

    public static final int TYPE_SHARE_NOWPLAYING = 38;
    public static final int TYPE_SORT_BY_ARTIST_NOWPLAYING = 40;
    public static final int TYPE_SORT_BY_ALBUM_NOWPLAYING = 41;
    public static final int TYPE_SHOW_STREAM_ARTIST_NOWPLAYING = 45;
    public static final int TYPE_SHOW_STREAM_ALBUM_NOWPLAYING = 46;
    public static final int TYPE_REMOVE_SONG_FROM_STREAM_PLAYLIST = 47;
    public static final int TYPE_FAVORITE_STREAM_SONG = 60;
    public static final int TYPE_REMOVE_FAVORITE_STREAM_SONG = 61;
    public static final int TYPE_DOWNLOAD_STREAM_SONG = 62;
    public static final int TYPE_REMOVE_DOWNLOAD_STREAM_SONG = 63;
    public static final int TYPE_SHOW_STREAM_ARTIST = 64;
    public static final int TYPE_SHOW_STREAM_ALBUM = 65;
    public static final int TYPE_EDIT_STREAM_PLAYLIST = 66;
    public static final int TYPE_DELETE_STREAM_PLAYLIST = 67;
    public static final int TYPE_CANCEL_DOWNLOAD_STREAM_SONG = 68;
    public static final int TYPE_SOCIAL_SHARE = 69;
    public static final int TYPE_DOWNLOAD_ALL = 70;
    public static final int TYPE_DISLIKE_SONG = 71;
    public static final int TYPE_TAKE_PHOTO = 101;
    public static final int TYPE_CHOOSE_PHOTO = 102;

    /**
     * The two deprecated codes are still defined, so 201 and 202 remain in use as values.
     */
    @Deprecated
    public static final int TYPE_LIVE_VIDEO_QUALITY = 201;
    @Deprecated
    public static final int TYPE_LIVE_SHARE = 202;

    /**
     * The podcast codes and the save-from-other-place code run upward from 203.
     */
    public static final int TYPE_REMOVE_COLLECTED_PODCAST_EPISODE = 203;
    public static final int TYPE_COLLECT_PODCAST_EPISODE = 204;
    public static final int TYPE_SAVE_MY_UTA_FROM_OTHER_PLACE = 205;
    public static final int TYPE_REMOVE_COLLECTED_PODCAST_CHANNEL = 206;
    public static final int TYPE_SHOW_PODCAST_CHANNEL = 207;
    public static final int TYPE_SHOW_PODCAST_CHANNEL_NOWPLAYING = 208;
    public static final int TYPE_SHOW_PODCAST_EPISODE_NOWPLAYING = 209;

    /**
     * Untyped payload. Nothing here ties its class to the value of type.
     */
    public Object object;
    public int type;

    /**
     * Takes type first and then object, the reverse of the order in which the fields are assigned.
     */
    public ContextMenuInfo(int type, Object object) {
        this.object = object;
        this.type = type;
    }

    @Override
    public String toString() {
        // Prints only the type code, in single quotes, and leaves out the object.
        return "ContextMenuInfo{" +
                "type='" + type + '\'' +
                '}';
    }
}
