/*
 * Holds two lists of stream audio search results: plain song matches and songs grouped by artist.
 * Both start as the same immutable empty list and are compared by value in equals and hashCode.
 */
package com.lanretix.android.UtaPass.data.model;

import java.util.Collections;
import java.util.List;

public class SearchStreamAudioSet {
    public List<StreamAudio> songs;

    {
        // The instance initializer runs before any constructor body. Both fields begin as the
        // shared immutable Collections.emptyList(), so they must be replaced rather than added to.
        songs = Collections.emptyList();

        songByArtist = songs;
    }

    /**
     * This declaration has no initializer of its own, so the value set in the block above is kept.
     */
    public List<StreamAudio> songByArtist;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SearchStreamAudioSet that = (SearchStreamAudioSet) o;

        if (songs != null ? !songs.equals(that.songs) : that.songs != null) return false;
        return songByArtist != null ? songByArtist.equals(that.songByArtist) : that.songByArtist == null;

    }

    @Override
    public int hashCode() {
        int result = songs != null ? songs.hashCode() : 0;
        result = 31 * result + (songByArtist != null ? songByArtist.hashCode() : 0);
        return result;
    }
}
