/*
 * Pairs the my-playlist view and presenter; the view takes only the base view calls and adds none.
 */
package com.lanretix.android.UtaPass.playlist.myplaylist;

import com.lanretix.android.UtaPass.base.BasePresenter;
import com.lanretix.android.UtaPass.base.BaseView;

public interface MyPlaylistContract {
    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<View> {
    }
}
