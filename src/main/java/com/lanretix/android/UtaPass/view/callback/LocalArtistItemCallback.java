package com.lanretix.android.UtaPass.view.callback;

/**
 * Item clicks pass the artist name; overflow clicks pass the artist ID instead.
 */
public interface LocalArtistItemCallback {
    void onClickLocalArtistItem(String artistName);
    void onClickLocalArtistOverFlow(String artistId);
}
