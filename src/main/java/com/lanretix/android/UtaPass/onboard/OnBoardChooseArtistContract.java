/*
 * Pairs empty Presenter and View interfaces that add nothing to BasePresenter and BaseView.
 */
package com.lanretix.android.UtaPass.onboard;

import com.lanretix.android.UtaPass.base.BasePresenter;
import com.lanretix.android.UtaPass.base.BaseView;

public interface OnBoardChooseArtistContract {
    interface Presenter extends BasePresenter<View> {

    }

    interface View extends BaseView {

    }
}
