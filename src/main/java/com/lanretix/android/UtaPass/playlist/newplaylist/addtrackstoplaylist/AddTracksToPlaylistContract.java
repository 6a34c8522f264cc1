package com.lanretix.android.UtaPass.playlist.newplaylist.addtrackstoplaylist;

import unnamed.BaseCollection;
import unnamed.BaseModel;

/**
 * Pairs this screen's view and presenter types; neither interface adds members of its own.
 */
public interface AddTracksToPlaylistContract {
    interface View2 extends BaseModel {
    }

    interface Presenter extends BaseCollection<View2> {
    }
}
