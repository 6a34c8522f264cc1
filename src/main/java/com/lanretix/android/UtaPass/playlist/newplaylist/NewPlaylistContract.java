/*
 * Pairs the new playlist screen's View and Presenter types; neither adds members to its base
 * interface.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist;

import com.lanretix.android.UtaPass.base.BasePresenter;
import com.lanretix.android.UtaPass.base.BaseView;

public interface NewPlaylistContract {
    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<NewPlaylistContract.View> {
    }
}
