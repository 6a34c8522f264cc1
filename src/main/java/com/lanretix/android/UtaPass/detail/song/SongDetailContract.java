/*
 * Empty view and presenter contracts for song detail; they add nothing beyond BaseView and
 * BasePresenter.
 */
package com.lanretix.android.UtaPass.detail.song;

import com.lanretix.android.UtaPass.base.BasePresenter;
import com.lanretix.android.UtaPass.base.BaseView;

public interface SongDetailContract {

    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<View> {
    }
}
