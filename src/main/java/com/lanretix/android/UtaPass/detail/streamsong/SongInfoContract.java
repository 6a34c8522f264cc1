/*
 * Declares empty View and Presenter types for the song info screen, with the Presenter typed to
 * that View.
 */
package com.lanretix.android.UtaPass.detail.streamsong;

import com.lanretix.android.UtaPass.base.BasePresenter;
import com.lanretix.android.UtaPass.base.BaseView;

public interface SongInfoContract {
    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

    }
}
