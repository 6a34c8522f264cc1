/*
 * Pairs an empty View type with a Presenter bound through BasePresenter to that View.
 */
package com.lanretix.android.UtaPass.home;

import com.lanretix.android.UtaPass.base.BasePresenter;
import com.lanretix.android.UtaPass.base.BaseView;

public interface HomeContract {
    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<View> {
    }
}
