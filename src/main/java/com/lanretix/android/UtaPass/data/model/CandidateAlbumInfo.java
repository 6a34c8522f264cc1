/*
 * Pairs a LazyItem album with a selection flag. Both are public, mutable and set by the
 * constructor.
 */
package com.lanretix.android.UtaPass.data.model;

import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem;

public class CandidateAlbumInfo {

    public boolean isSelected;
    public LazyItem<Album> album;

    public CandidateAlbumInfo(boolean isSelected, LazyItem<Album> album) {
        this.isSelected = isSelected;
        this.album = album;
    }
}
