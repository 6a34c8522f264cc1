/*
 * Pairs the history song screen's view and presenter types, tying the presenter to that View
 * through BasePresenter.
 */
package com.lanretix.android.UtaPass.library.playhistory.track;

import com.lanretix.android.UtaPass.base.BasePresenter;
import com.lanretix.android.UtaPass.base.BaseView;

public interface HistorySongContract {
    interface View extends BaseView {}
    interface Presenter extends BasePresenter<View> {}
}
