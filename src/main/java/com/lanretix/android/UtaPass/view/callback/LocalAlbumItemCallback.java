package com.lanretix.android.UtaPass.view.callback;

/**
 * Item clicks and overflow clicks both pass the album ID.
 */
public interface LocalAlbumItemCallback {
    void onClickLocalAlbumItem(String albumId);
    void onClickLocalAlbumOverFlow(String albumId);
}
