/*
 * Event object describing a change to a playlist or to favourites, built through static factories.
 * Each factory creates an empty event, sets type to one of the int codes, and fills only the
 * fields that kind of change needs. That is playlistId for one playlist, playlist when a full
 * Playlist is given, tracks for affected tracks, or playlistIds and removedTracks for deletions
 * across several playlists. Fields a factory does not set stay null, so receivers must branch on
 * type before reading them.
 */
package unnamed;

import java.util.List;
import androidx.annotation.Nullable;
import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.model.TrackInfo;

public class PlaylistChangeEvent {
    /**
     * Type codes held in type. The factories assign the same numbers as literals, so a renumbered
     * constant must also be changed in the matching factory.
     */
    public static final int FAVORITES_CLEARED = 16;
    public static final String FAVORITE_SONG_MIX_PLAYLIST_ID = "favorite_song_mix_playlist";
    /**
     * Used as playlistId by the two favourite-track factories, which write the literal string
     * rather than this constant.
     */
    public static final String FAVORITE_STREAM_MUSIC_ID = "favorite_stream_music";
    public static final int FAVORITE_TRACKS_ADDED = 14;
    public static final int FAVORITE_TRACKS_REMOVED = 15;
    public static final int PLAYLIST_REMOVED = 9;
    public static final int PLAYLIST_ARTWORK_CHANGED = 11;
    public static final int PLAYLIST_CHANGED = 1;
    public static final int PLAYLIST_CREATED = 2;
    public static final int PLAYLIST_DELETED = 4;
    public static final int PLAYLIST_RENAMED = 10;
    public static final int PLAYLIST_TRACKS_ADDED = 5;
    public static final int PLAYLIST_TRACKS_DELETED = 8;
    public static final int PLAYLIST_TRACKS_MOVED = 12;
    public static final int PLAYLIST_TRACKS_REMOVED = 7;
    public static final int PLAYLIST_TRACKS_REORDERED = 6;
    public static final int PLAYLIST_TRACKS_REPLACED = 17;
    public static final int PLAYLIST_TRACKS_SHUFFLED = 13;
    public static final int PLAYLIST_UPDATED = 3;
    /**
     * Null for events built from playlistIds and for favourites-cleared events.
     */
    @Nullable
    public String playlistId;
    /**
     * Only set by ofPlaylistTracksDeleted, together with removedTracks.
     */
    public List<String> playlistIds;
    public Playlist playlist;
    public List<TrackInfo> removedTracks;
    /**
     * One of the type codes. It stays 0, which no constant uses, only if an event is made with the
     * plain constructor and never assigned.
     */
    public int type;
    /**
     * Tracks affected by the change; depending on type they are the added, removed, moved,
     * reordered, shuffled or replacement tracks.
     */
    public List<PlaylistTrack> tracks;

    /**
     * Favourite changes use the fixed favorite_stream_music id as playlistId and list the added
     * tracks in tracks.
     */
    public static PlaylistChangeEvent ofFavoriteTracksAdded(final List<PlaylistTrack> newTracks) {
        PlaylistChangeEvent event = new PlaylistChangeEvent();
        event.type = 14;
        event.playlistId = "favorite_stream_music";
        event.tracks = newTracks;
        return event;
    }

    /**
     * Removed favourites go into tracks, not removedTracks, unlike ofPlaylistTracksDeleted.
     */
    public static PlaylistChangeEvent ofFavoriteTracksRemoved(final List<PlaylistTrack> removedTracks) {
        PlaylistChangeEvent event = new PlaylistChangeEvent();
        event.type = 15;
        event.playlistId = "favorite_stream_music";
        event.tracks = removedTracks;
        return event;
    }

    /**
     * Carries only the type; playlistId and tracks stay null.
     */
    public static PlaylistChangeEvent ofFavoritesCleared() {
        PlaylistChangeEvent event = new PlaylistChangeEvent();
        event.type = 16;
        return event;
    }

    /**
     * Covers several playlists at once. The list of any TrackInfo subtype is stored through an
     * unchecked cast to List<TrackInfo>, so the event holds the caller's list rather than a copy.
     */
    public static <T extends TrackInfo> PlaylistChangeEvent ofPlaylistTracksDeleted(
            final List<String> playlistIds,
            final List<T> removedTracks
    ) {
        PlaylistChangeEvent event = new PlaylistChangeEvent();
        event.type = 8;
        event.playlistIds = playlistIds;
        event.removedTracks = (List<TrackInfo>) (List) removedTracks;
        return event;
    }

    /**
     * Reads playlist.id, so a null playlist throws NullPointerException before any event is
     * returned.
     */
    public static PlaylistChangeEvent ofPlaylistCreated(final Playlist playlist) {
        PlaylistChangeEvent event = new PlaylistChangeEvent();
        event.type = 2;
        event.playlistId = playlist.id;
        event.playlist = playlist;
        return event;
    }

    public static PlaylistChangeEvent ofPlaylistDeleted(final String playlistId) {
        PlaylistChangeEvent event = new PlaylistChangeEvent();
        event.type = 4;
        event.playlistId = playlistId;
        return event;
    }

    public static PlaylistChangeEvent ofPlaylistChanged(final String playlistId) {
        PlaylistChangeEvent event = new PlaylistChangeEvent();
        event.type = 1;
        event.playlistId = playlistId;
        return event;
    }

    /**
     * Unlike the String overload, which sends only the id, this version also attaches the Playlist
     * object itself.
     */
    public static PlaylistChangeEvent ofPlaylistChanged(final Playlist playlist) {
        PlaylistChangeEvent event = new PlaylistChangeEvent();
        event.type = 1;
        event.playlistId = playlist.id;
        event.playlist = playlist;
        return event;
    }

    public static PlaylistChangeEvent ofPlaylistArtworkChanged(
            final String playlistId,
            final List<PlaylistTrack> newTracks
    ) {
        PlaylistChangeEvent event = new PlaylistChangeEvent();
        event.type = 11;
        event.playlistId = playlistId;
        event.tracks = newTracks;
        return event;
    }

    public static PlaylistChangeEvent ofPlaylistRenamed(final String playlistId) {
        PlaylistChangeEvent event = new PlaylistChangeEvent();
        event.type = 10;
        event.playlistId = playlistId;
        return event;
    }

    public static PlaylistChangeEvent ofPlaylistTracksAdded(final String playlistId, final List<PlaylistTrack> newTracks) {
        PlaylistChangeEvent event = new PlaylistChangeEvent();
        event.type = 5;
        event.playlistId = playlistId;
        event.tracks = newTracks;
        return event;
    }

    public static PlaylistChangeEvent ofPlaylistTracksCleared(final String playlistId) {
        PlaylistChangeEvent event = new PlaylistChangeEvent();
        event.type = 5;
        event.playlistId = playlistId;
        return event;
    }

    public static PlaylistChangeEvent ofPlaylistTracksMoved(
            final String playlistId,
            final List<PlaylistTrack> removedTracks
    ) {
        PlaylistChangeEvent event = new PlaylistChangeEvent();
        event.type = 12;
        event.playlistId = playlistId;
        event.tracks = removedTracks;
        return event;
    }

    public static PlaylistChangeEvent ofPlaylistTracksRemoved(
            final String playlistId,
            final List<PlaylistTrack> removedTracks
    ) {
        PlaylistChangeEvent event = new PlaylistChangeEvent();
        event.type = 7;
        event.playlistId = playlistId;
        event.tracks = removedTracks;
        return event;
    }

    /**
     * A separate code from ofPlaylistDeleted (type 4); both carry only playlistId.
     */
    public static PlaylistChangeEvent ofPlaylistRemoved(final String playlistId) {
        PlaylistChangeEvent event = new PlaylistChangeEvent();
        event.type = 9;
        event.playlistId = playlistId;
        return event;
    }

    /**
     * Reordered, shuffled and replaced events share this shape: playlistId plus the resulting
     * track list, told apart only by type 6, 13 or 17.
     */
    public static PlaylistChangeEvent ofPlaylistTracksReordered(
            final String playlistId,
            final List<PlaylistTrack> newTracks
    ) {
        PlaylistChangeEvent event = new PlaylistChangeEvent();
        event.type = 6;
        event.playlistId = playlistId;
        event.tracks = newTracks;
        return event;
    }

    public static PlaylistChangeEvent ofPlaylistTracksShuffled(
            final String playlistId,
            final List<PlaylistTrack> newTracks
    ) {
        PlaylistChangeEvent event = new PlaylistChangeEvent();
        event.type = 13;
        event.playlistId = playlistId;
        event.tracks = newTracks;
        return event;
    }

    public static PlaylistChangeEvent ofPlaylistTracksReplaced(
            final String playlistId,
            final List<PlaylistTrack> newTracks
    ) {
        PlaylistChangeEvent event = new PlaylistChangeEvent();
        event.type = 17;
        event.playlistId = playlistId;
        event.tracks = newTracks;
        return event;
    }

    /**
     * Like the Playlist overload of ofPlaylistChanged but with type 3, so receivers can tell an
     * update from a general change.
     */
    public static PlaylistChangeEvent ofPlaylistUpdated(final Playlist playlist) {
        PlaylistChangeEvent event = new PlaylistChangeEvent();
        event.type = 3;
        event.playlistId = playlist.id;
        event.playlist = playlist;
        return event;
    }
}
