/*
 * Declares empty View and Presenter interfaces for the video detail screen, with the presenter
 * typed by this View through BasePresenter.
 */
package com.lanretix.android.UtaPass.detail.video;

import com.lanretix.android.UtaPass.base.BasePresenter;
import com.lanretix.android.UtaPass.base.BaseView;

public interface VideoDetailContract {
    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

    }
}
