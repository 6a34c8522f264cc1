package com.lanretix.android.UtaPass.view.callback;

/**
 * Item clicks and overflow clicks both pass the artist ID.
 */
public interface LocalArtistItemCallback {
    void onClickLocalArtistItem(String artistId);
    void onClickLocalArtistOverFlow(String artistId);
}
