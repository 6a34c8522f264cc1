package com.lanretix.android.UtaPass.playlist.newplaylist;

import unnamed.BaseCollection;
import unnamed.BaseModel;

/**
 * Pairs the view and presenter types for the new playlist screen. Neither adds members.
 */
public interface NewPlaylistContract {
    interface View extends BaseModel {
    }

    interface Presenter extends BaseCollection<NewPlaylistContract.View> {
    }
}
