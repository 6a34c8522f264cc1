/*
 * Pairs a LazyItem playlist with a selection flag. Both are public, mutable and set by the
 * constructor.
 */
package com.lanretix.android.UtaPass.data.model;

import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem;

public class CandidatePlaylistInfo {

    public boolean isSelected;
    public LazyItem<Playlist> playlist;

    public CandidatePlaylistInfo(boolean isSelected, LazyItem<Playlist> playlist) {
        this.isSelected = isSelected;
        this.playlist = playlist;
    }
}
