/*
 * Types the presenter to the empty view interface so the activity and its presenter are matched
 * through this contract.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.addtrackstoplaylist;

import com.lanretix.android.UtaPass.base.BasePresenter;
import com.lanretix.android.UtaPass.base.BaseView;

public interface AddTracksToPlaylistContract {
    interface View2 extends BaseView {
    }

    interface Presenter extends BasePresenter<View2> {
    }
}
