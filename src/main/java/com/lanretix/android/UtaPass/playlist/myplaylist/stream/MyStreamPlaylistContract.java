/*
 * Pairs an empty presenter interface and view interface for the my-stream-playlist screen, each
 * adding nothing to its base type.
 */
package com.lanretix.android.UtaPass.playlist.myplaylist.stream;

import com.lanretix.android.UtaPass.base.BasePresenter;
import com.lanretix.android.UtaPass.base.BaseView;

public interface MyStreamPlaylistContract {

    interface Presenter extends BasePresenter<View> {

    }

    interface View extends BaseView {

    }
}
