/*
 * Describes one change to playlist data as an action code, plus whichever payload fields that
 * action needs. Static factories set all of these on a fresh instance. Receivers switch on action
 * and read only the fields that factory filled, because every other field stays null. Several
 * factories send only an id, and cacheExpired sets nothing but the code.
 */
package com.lanretix.android.UtaPass.data.manager.event;

import androidx.annotation.Nullable;

import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.model.TrackInfo;

import java.util.List;

public class PlaylistUpdateEvent {
    /**
     * Both favorite-stream factories put FAVORITE_STREAM_PLAYLIST_ID into changedPlaylistId, so
     * their callers pass no id.
     */
    public static final String FAVORITE_STREAM_PLAYLIST_ID = "favorite_stream_music";
    public static final String FAVORITE_STREAM_SONG_MIX_PLAYLIST_ID = "favorite_song_mix_playlist";

    /**
     * Values for the action field, numbered 1 to 17 with no gaps. An instance made with new and no
     * factory keeps action 0, which matches none of them.
     */
    public static final int ADD_OR_UPDATE_PLAYLIST_INFO = 1;
    public static final int UPDATE_PLAYLIST_LAST_PLAYED_DATE = 2;
    public static final int UPDATE_PLAYLIST_PLAYED_TIMES = 3;
    public static final int REMOVE_PLAYLIST = 4;
    public static final int ADD_OR_UPDATE_PLAYLIST_TRACKS = 5;
    public static final int UPDATE_PLAYLIST_TRACKS_ORDER = 6;
    public static final int REMOVE_PLAYLIST_TRACKS = 7;
    public static final int REMOVE_TRACK_IN_ALL_PLAYLIST = 8;
    public static final int ADD_STREAM_PLAYLIST = 9;
    public static final int REMOVE_STREAM_PLAYLIST = 10;
    public static final int ADD_OR_UPDATE_STREAM_PLAYLIST_TRACKS = 11;
    public static final int REMOVE_STREAM_PLAYLIST_TRACKS = 12;
    public static final int UPDATE_STREAM_PLAYLIST_TRACKS_ORDER = 13;
    public static final int ADD_OR_UPDATE_FAVORITE_STREAM_PLAYLIST_TRACKS = 14;
    public static final int REMOVE_FAVORITE_STREAM_PLAYLIST_TRACKS = 15;
    public static final int CACHE_EXPIRED = 16;
    public static final int ADD_AUTOPLAY_PLAYLIST = 17;

    /**
     * Set by the factory; it decides which of the payload fields below hold data.
     */
    public int action;
    /**
     * Stays null after cacheExpired and removeTracksFromAllPlaylist, since neither of them takes a
     * single id.
     */
    public @Nullable String changedPlaylistId;
    /**
     * Set only by factories that take a track list. It holds the added, removed or reordered
     * tracks, depending on action. The caller's list reference is stored as is.
     */
    public List<PlaylistTrack> changedPlaylistTracks;
    /**
     * Filled only by the three factories that take a Playlist object.
     */
    public Playlist changedPlaylist;
    /**
     * Used, together with changedTracks, only for REMOVE_TRACK_IN_ALL_PLAYLIST.
     */
    public List<String> changedPlaylistIds;
    public List<TrackInfo> changedTracks;

    /**
     * Takes the id from the Playlist itself, so a null playlist throws NullPointerException here.
     */
    public static PlaylistUpdateEvent addOrUpdate(Playlist changedPlaylist) {
        PlaylistUpdateEvent event = new PlaylistUpdateEvent();
        event.action = ADD_OR_UPDATE_PLAYLIST_INFO;
        event.changedPlaylistId = changedPlaylist.id;
        event.changedPlaylist = changedPlaylist;
        return event;
    }

    /**
     * Same shape as addOrUpdate(Playlist) but with action 2; receivers tell these Playlist
     * factories apart only by the code.
     */
    public static PlaylistUpdateEvent updateLastPlayedDate(Playlist changedPlaylist) {
        PlaylistUpdateEvent event = new PlaylistUpdateEvent();
        event.action = UPDATE_PLAYLIST_LAST_PLAYED_DATE;
        event.changedPlaylistId = changedPlaylist.id;
        event.changedPlaylist = changedPlaylist;
        return event;
    }

    /**
     * Action 3; like the other two Playlist factories, it reads changedPlaylist.id and stores the
     * same object.
     */
    public static PlaylistUpdateEvent updatePlayedTimes(Playlist changedPlaylist) {
        PlaylistUpdateEvent event = new PlaylistUpdateEvent();
        event.action = UPDATE_PLAYLIST_PLAYED_TIMES;
        event.changedPlaylistId = changedPlaylist.id;
        event.changedPlaylist = changedPlaylist;
        return event;
    }

    public static PlaylistUpdateEvent remove(String removedPlaylistId) {
        PlaylistUpdateEvent event = new PlaylistUpdateEvent();
        event.action = REMOVE_PLAYLIST;
        event.changedPlaylistId = removedPlaylistId;
        return event;
    }

    /**
     * Shares ADD_OR_UPDATE_PLAYLIST_INFO with the Playlist overload but leaves changedPlaylist
     * null, so receivers of that code must handle both forms.
     */
    public static PlaylistUpdateEvent addOrUpdate(String changedPlaylistId) {
        PlaylistUpdateEvent event = new PlaylistUpdateEvent();
        event.action = ADD_OR_UPDATE_PLAYLIST_INFO;
        event.changedPlaylistId = changedPlaylistId;
        return event;
    }

    /**
     * Id-only variant: changedPlaylistTracks stays null, unlike in the overload below, which
     * attaches the new tracks.
     */
    public static PlaylistUpdateEvent addPlaylistTracks(String changedPlaylistId) {
        PlaylistUpdateEvent event = new PlaylistUpdateEvent();
        event.action = ADD_OR_UPDATE_PLAYLIST_TRACKS;
        event.changedPlaylistId = changedPlaylistId;
        return event;
    }

    public static PlaylistUpdateEvent addPlaylistTracks(String changedPlaylistId, List<PlaylistTrack> newTracks) {
        PlaylistUpdateEvent event = new PlaylistUpdateEvent();
        event.action = ADD_OR_UPDATE_PLAYLIST_TRACKS;
        event.changedPlaylistId = changedPlaylistId;
        event.changedPlaylistTracks = newTracks;
        return event;
    }

    public static PlaylistUpdateEvent updatePlaylistTracksOrder(String changedPlaylistId, List<PlaylistTrack> newTracks) {
        PlaylistUpdateEvent event = new PlaylistUpdateEvent();
        event.action = UPDATE_PLAYLIST_TRACKS_ORDER;
        event.changedPlaylistId = changedPlaylistId;
        event.changedPlaylistTracks = newTracks;
        return event;
    }

    /**
     * Here the list holds the removed tracks, so for this action the shared field means the
     * opposite of the add case.
     */
    public static PlaylistUpdateEvent removePlaylistTracks(String changedPlaylistId, List<PlaylistTrack> removedTracks) {
        PlaylistUpdateEvent event = new PlaylistUpdateEvent();
        event.action = REMOVE_PLAYLIST_TRACKS;
        event.changedPlaylistId = changedPlaylistId;
        event.changedPlaylistTracks = removedTracks;
        return event;
    }

    /**
     * The unchecked cast lets a list of any TrackInfo subtype be stored as List<TrackInfo>. The
     * same list object is kept, so receivers should treat changedTracks as read-only.
     */
    @SuppressWarnings("unchecked")
    public static <T extends TrackInfo> PlaylistUpdateEvent removeTracksFromAllPlaylist(List<String> changedPlaylistIds, List<T> removedTracks) {
        PlaylistUpdateEvent event = new PlaylistUpdateEvent();
        event.action = REMOVE_TRACK_IN_ALL_PLAYLIST;
        event.changedPlaylistIds = changedPlaylistIds;
        event.changedTracks = (List<TrackInfo>) removedTracks;
        return event;
    }

    /**
     * Stream-playlist actions 9 to 13 use their own codes, separate from the local ones, so a
     * receiver switching only on the local codes will not match them.
     */
    public static PlaylistUpdateEvent addStreamPlaylist(String changedPlaylistId) {
        PlaylistUpdateEvent event = new PlaylistUpdateEvent();
        event.action = ADD_STREAM_PLAYLIST;
        event.changedPlaylistId = changedPlaylistId;
        return event;
    }

    public static PlaylistUpdateEvent removeStreamPlaylist(String changedPlaylistId) {
        PlaylistUpdateEvent event = new PlaylistUpdateEvent();
        event.action = REMOVE_STREAM_PLAYLIST;
        event.changedPlaylistId = changedPlaylistId;
        return event;
    }

    /**
     * The list holds the new tracks for the stream playlist.
     */
    public static PlaylistUpdateEvent addStreamPlaylistTracks(String changedPlaylistId, List<PlaylistTrack> newTracks) {
        PlaylistUpdateEvent event = new PlaylistUpdateEvent();
        event.action = ADD_OR_UPDATE_STREAM_PLAYLIST_TRACKS;
        event.changedPlaylistId = changedPlaylistId;
        event.changedPlaylistTracks = newTracks;
        return event;
    }

    /**
     * The list holds the tracks removed from the stream playlist.
     */
    public static PlaylistUpdateEvent removeStreamPlaylistTracks(String changedPlaylistId, List<PlaylistTrack> removedTracks) {
        PlaylistUpdateEvent event = new PlaylistUpdateEvent();
        event.action = REMOVE_STREAM_PLAYLIST_TRACKS;
        event.changedPlaylistId = changedPlaylistId;
        event.changedPlaylistTracks = removedTracks;
        return event;
    }

    public static PlaylistUpdateEvent updateStreamPlaylistTracksOrder(String changedPlaylistId, List<PlaylistTrack> newTracks) {
        PlaylistUpdateEvent event = new PlaylistUpdateEvent();
        event.action = UPDATE_STREAM_PLAYLIST_TRACKS_ORDER;
        event.changedPlaylistId = changedPlaylistId;
        event.changedPlaylistTracks = newTracks;
        return event;
    }

    /**
     * Uses FAVORITE_STREAM_PLAYLIST_ID as the id, so a receiver keyed on ids files these tracks
     * under that fixed playlist.
     */
    public static PlaylistUpdateEvent addFavoriteStreamPlaylistTracks(List<PlaylistTrack> newTracks) {
        PlaylistUpdateEvent event = new PlaylistUpdateEvent();
        event.action = ADD_OR_UPDATE_FAVORITE_STREAM_PLAYLIST_TRACKS;
        event.changedPlaylistId = FAVORITE_STREAM_PLAYLIST_ID;
        event.changedPlaylistTracks = newTracks;
        return event;
    }

    /**
     * Same fixed id as the add case, with the removed tracks in the list.
     */
    public static PlaylistUpdateEvent removeFavoriteStreamPlaylistTracks(List<PlaylistTrack> removedTracks) {
        PlaylistUpdateEvent event = new PlaylistUpdateEvent();
        event.action = REMOVE_FAVORITE_STREAM_PLAYLIST_TRACKS;
        event.changedPlaylistId = FAVORITE_STREAM_PLAYLIST_ID;
        event.changedPlaylistTracks = removedTracks;
        return event;
    }

    /**
     * Sets only action; every id and list field stays null, so the event tells receivers nothing
     * beyond the code itself.
     */
    public static PlaylistUpdateEvent cacheExpired() {
        PlaylistUpdateEvent event = new PlaylistUpdateEvent();
        event.action = CACHE_EXPIRED;
        return event;
    }

    /**
     * Action 17 carries both a playlist id and its track list, like the stream track factories.
     */
    public static PlaylistUpdateEvent addAutoPlayPlaylist(String changedPlaylistId, List<PlaylistTrack> newTracks) {
        PlaylistUpdateEvent event = new PlaylistUpdateEvent();
        event.action = ADD_AUTOPLAY_PLAYLIST;
        event.changedPlaylistId = changedPlaylistId;
        event.changedPlaylistTracks = newTracks;
        return event;
    }
}
