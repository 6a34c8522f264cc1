/*
 * Wraps an Album in a library entry, with static factories that wrap either one album or a whole
 * list.
 */
package com.lanretix.android.UtaPass.data.model;

import java.util.ArrayList;
import java.util.List;

public class LibraryLocalAlbum {
    public Album album;

    public LibraryLocalAlbum(Album album) {
        this.album = album;
    }

    /**
     * Builds a new ArrayList in input order. An empty input gives an empty list, and a null input
     * throws NullPointerException in the loop.
     */
    public static List<LibraryLocalAlbum> from(List<Album> albumList) {
        List<LibraryLocalAlbum> libraryLocalAlbumList = new ArrayList<>();

        for (Album album : albumList) {
            libraryLocalAlbumList.add(new LibraryLocalAlbum(album));
        }

        return libraryLocalAlbumList;
    }

    public static LibraryLocalAlbum from(Album album) {
        return new LibraryLocalAlbum(album);
    }
}
