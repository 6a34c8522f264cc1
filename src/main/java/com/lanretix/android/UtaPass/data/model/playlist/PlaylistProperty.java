package com.lanretix.android.UtaPass.data.model.playlist;

import com.lanretix.android.UtaPass.data.model.Playlist;

/**
 * The identity of a playlist without its tracks: its id and playlist type. Used as the first tag
 * of lazily loaded playlist items and to tell which playlist is playing.
 */
public class PlaylistProperty {

    /** Playlist type of a temporary stream playlist (songs played outside any saved playlist). */
    public static final int TYPE_TEMP_STREAM = 10;

    public String id;
    public int playlistType;

    public PlaylistProperty(String id, int playlistType) {
        this.id = id;
        this.playlistType = playlistType;
    }

    public PlaylistProperty(Playlist playlist) {
        this(playlist.getPlaylistId(), playlist.getPlaylistType());
    }

    public boolean isTempStreamPlaylist() {
        return playlistType == TYPE_TEMP_STREAM;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PlaylistProperty)) return false;
        PlaylistProperty that = (PlaylistProperty) o;
        return playlistType == that.playlistType && (id != null ? id.equals(that.id) : that.id == null);
    }

    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        return 31 * result + playlistType;
    }

    @Override
    public String toString() {
        return "PlaylistProperty{id=" + id + ", playlistType=" + playlistType + "}";
    }
}
