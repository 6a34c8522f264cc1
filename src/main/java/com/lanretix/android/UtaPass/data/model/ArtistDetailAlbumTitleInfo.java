/*
 * Holds a single album count, set by the constructor.
 */
package com.lanretix.android.UtaPass.data.model;

public class ArtistDetailAlbumTitleInfo {

    public int albumCount;

    public ArtistDetailAlbumTitleInfo(int albumCount) {
        this.albumCount = albumCount;
    }
}
