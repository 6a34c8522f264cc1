package com.lanretix.android.UtaPass.view.callback;

/**
 * Item clicks pass the album name; overflow clicks pass the album ID instead.
 */
public interface LocalAlbumItemCallback {
    void onClickLocalAlbumItem(String albumName);
    void onClickLocalAlbumOverFlow(String albumId);
}
