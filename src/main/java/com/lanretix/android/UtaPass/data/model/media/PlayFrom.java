package com.lanretix.android.UtaPass.data.model.media;

/**
 * Where playback was started from: the page (screen) id and, for a single stream track started
 * inside a playlist, that playlist's id. The page decides the playlist type, which screens show
 * the now-playing indicator (NowplayingIndicatorUtil, MediaManager.isPlayFrom) and how resumed
 * playback rebuilds its list (PlayScopedTracksUseCase).
 * <p>
 * Page ids: -1 not set, 0 a single track (search, local or stream), 1 all tracks, 2 artist,
 * 3 album, 4 video, 5 FLAC, 6 liked local songs, 7 liked stream songs, 8 song info, 9 My Uta,
 * 10 radio song list, 11 downloaded songs. Each factory returns a new instance; all but
 * singleTrackByStreamPage leave playlistId empty.
 */
public class PlayFrom {

    public static final int PAGE_NONE = -1;
    public static final int PAGE_SINGLE_TRACK = 0;
    public static final int PAGE_ALL_TRACKS = 1;
    public static final int PAGE_ARTIST = 2;
    public static final int PAGE_ALBUM = 3;
    public static final int PAGE_VIDEO = 4;
    public static final int PAGE_FLAC = 5;
    public static final int PAGE_LIKED_SONG = 6;
    public static final int PAGE_LIKED_STREAM_SONG = 7;
    public static final int PAGE_SONG_INFO = 8;
    public static final int PAGE_MY_UTA = 9;
    public static final int PAGE_RADIO_SONG_LIST = 10;
    public static final int PAGE_DOWNLOAD_SONG = 11;

    public int page;
    public String playlistId;

    private static PlayFrom create(int page, String playlistId) {
        PlayFrom playFrom = new PlayFrom();
        playFrom.page = page;
        playFrom.playlistId = playlistId;
        return playFrom;
    }

    /** Not started from any page yet (page -1); resume falls back to all tracks for it. */
    public static PlayFrom initDefault() {
        return create(PAGE_NONE, "");
    }

    public static PlayFrom singleTrackBySearchPage() {
        return create(PAGE_SINGLE_TRACK, "");
    }

    public static PlayFrom singleTrackByLocalPage() {
        return create(PAGE_SINGLE_TRACK, "");
    }

    /** A single stream track played from the playlist with the given id (kept as given). */
    public static PlayFrom singleTrackByStreamPage(String playlistId) {
        return create(PAGE_SINGLE_TRACK, playlistId);
    }

    public static PlayFrom singleTrackBySongInfoPage() {
        return create(PAGE_SONG_INFO, "");
    }

    public static PlayFrom allTracksPage() {
        return create(PAGE_ALL_TRACKS, "");
    }

    public static PlayFrom artistPage() {
        return create(PAGE_ARTIST, "");
    }

    public static PlayFrom albumPage() {
        return create(PAGE_ALBUM, "");
    }

    public static PlayFrom videoPage() {
        return create(PAGE_VIDEO, "");
    }

    public static PlayFrom flacPage() {
        return create(PAGE_FLAC, "");
    }

    public static PlayFrom likedSongPage() {
        return create(PAGE_LIKED_SONG, "");
    }

    public static PlayFrom likedStreamSongPage() {
        return create(PAGE_LIKED_STREAM_SONG, "");
    }

    public static PlayFrom myUtaPage() {
        return create(PAGE_MY_UTA, "");
    }

    public static PlayFrom radioSongListPage() {
        return create(PAGE_RADIO_SONG_LIST, "");
    }

    public static PlayFrom downloadSongPage() {
        return create(PAGE_DOWNLOAD_SONG, "");
    }
}
