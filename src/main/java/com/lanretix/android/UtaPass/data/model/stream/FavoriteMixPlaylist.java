package com.lanretix.android.UtaPass.data.model.stream;

import com.lanretix.android.UtaPass.data.model.StreamPlaylist;

/**
 * A "favorite mix" playlist: an on-demand stream playlist made for the user from the artists they
 * chose at on-boarding (OnBoardMapper.toFavoriteMix). Shown as a card on the stream page with its
 * artist tags as subtitle; opened as an editor-made playlist by its id.
 */
public class FavoriteMixPlaylist extends StreamPlaylist {

    // 1-based position of this mix in the stream page's list, set when the list is loaded.
    private int mixIndex;

    public int getMixIndex() {
        return mixIndex;
    }

    public void setMixIndex(int mixIndex) {
        this.mixIndex = mixIndex;
    }
}
