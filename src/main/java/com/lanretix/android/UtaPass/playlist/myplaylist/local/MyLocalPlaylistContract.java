/*
 * Pairs the local playlist view and presenter, adding nothing beyond BaseView and BasePresenter.
 */
package com.lanretix.android.UtaPass.playlist.myplaylist.local;

import com.lanretix.android.UtaPass.base.BasePresenter;
import com.lanretix.android.UtaPass.base.BaseView;

public interface MyLocalPlaylistContract {
    interface View extends BaseView {
    }
    interface Presenter extends BasePresenter<View> {
    }
}
