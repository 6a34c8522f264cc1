/*
 * Pairs an Artist with album and song counts, an album id and a various-artists flag, all stored
 * in public fields by the constructor.
 */
package com.lanretix.android.UtaPass.data.model;

public class LibraryLocalArtist {
    public Artist artist;
    public long albumsNumber;
    public String albumId;
    public long songsNumber;
    public boolean isVariousArtist;

    public LibraryLocalArtist(Artist artist, long albumsNumber, String albumId, long songsNumber, boolean isVariousArtist) {
        this.artist = artist;
        this.albumsNumber = albumsNumber;
        this.albumId = albumId;
        this.songsNumber = songsNumber;
        this.isVariousArtist = isVariousArtist;
    }
}
