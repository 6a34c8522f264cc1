/*
 * Pairs a LazyItem artist with a selection flag. Both are public, mutable and set by the
 * constructor.
 */
package com.lanretix.android.UtaPass.data.model;

import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem;

public class CandidateArtistInfo {
    public boolean isSelected;
    public LazyItem<Artist> artist;

    public CandidateArtistInfo(boolean isSelected, LazyItem<Artist> artist) {
        this.isSelected = isSelected;
        this.artist = artist;
    }
}
