/*
 * Groups an empty view interface with a presenter interface typed to it, so both carry only base
 * behavior.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic;

import com.lanretix.android.UtaPass.base.BasePresenter;
import com.lanretix.android.UtaPass.base.BaseView;

public interface SelectMusicBaseContract {
    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

    }
}
