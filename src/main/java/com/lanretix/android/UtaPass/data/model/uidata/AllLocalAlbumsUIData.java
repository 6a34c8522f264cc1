/*
 * Wraps a single list of local albums, null until a caller assigns it.
 */
package com.lanretix.android.UtaPass.data.model.uidata;

import com.lanretix.android.UtaPass.data.model.LibraryLocalAlbum;

import java.util.List;

public class AllLocalAlbumsUIData {
    public List<LibraryLocalAlbum> libraryLocalAlbums;
}
