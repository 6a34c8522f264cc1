/*
 * Declares the presenter and view roles for the stream album screen, with no members of their own.
 */
package com.lanretix.android.UtaPass.stream.album;

import com.lanretix.android.UtaPass.base.BasePresenter;
import com.lanretix.android.UtaPass.base.BaseView;

public interface StreamAlbumContract {

    interface Presenter extends BasePresenter<View> {
    }

    interface View extends BaseView {

    }

}
