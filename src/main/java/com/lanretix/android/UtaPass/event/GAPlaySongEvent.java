/*
 * Carries which list or screen a song was started from, as one of six int scope codes, so a
 * listener can pick the analytics event to record when playback begins. Each static factory
 * returns a new event with one scope set, and readers use the public field directly.
 */
package com.lanretix.android.UtaPass.event;

public class GAPlaySongEvent {

    /**
     * The codes must stay distinct, because listeners switch on them; a new scope needs a value
     * not already used.
     */
    public static final int SCOPE_NONE = 0;
    public static final int SCOPE_STREAM_SONG = 1;
    public static final int SCOPE_STREAM_DETAIL_SONG = 2;
    public static final int SCOPE_LOCAL_SONG = 3;
    public static final int SCOPE_LOCAL_PLAYLIST_SONG = 4;
    public static final int SCOPE_LOCAL_PLAYLIST_DETAIL_SONG = 5;

    /**
     * Defaults to 0, the same value as SCOPE_NONE, so an event built with the plain constructor
     * means no scope.
     */
    public int scope = 0;

    public static GAPlaySongEvent playNoneEvent() {
        GAPlaySongEvent event = new GAPlaySongEvent();
        event.scope = SCOPE_NONE;
        return event;
    }

    public static GAPlaySongEvent playStreamSongEvent() {
        GAPlaySongEvent event = new GAPlaySongEvent();
        event.scope = SCOPE_STREAM_SONG;
        return event;
    }

    public static GAPlaySongEvent playStreamDetailSongEvent() {
        GAPlaySongEvent event = new GAPlaySongEvent();
        event.scope = SCOPE_STREAM_DETAIL_SONG;
        return event;
    }

    public static GAPlaySongEvent playLocalSongEvent() {
        GAPlaySongEvent event = new GAPlaySongEvent();
        event.scope = SCOPE_LOCAL_SONG;
        return event;
    }

    public static GAPlaySongEvent playLocalPlaylistSongEvent() {
        GAPlaySongEvent event = new GAPlaySongEvent();
        event.scope = SCOPE_LOCAL_PLAYLIST_SONG;
        return event;
    }

    public static GAPlaySongEvent playLocalPlaylistDetailSongEvent() {
        GAPlaySongEvent event = new GAPlaySongEvent();
        event.scope = SCOPE_LOCAL_PLAYLIST_DETAIL_SONG;
        return event;
    }
}
