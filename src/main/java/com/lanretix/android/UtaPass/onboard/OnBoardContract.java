/*
 * Pairs the onboarding View and Presenter types, adding no members beyond BaseView and
 * BasePresenter.
 */
package com.lanretix.android.UtaPass.onboard;

import com.lanretix.android.UtaPass.base.BaseView;
import com.lanretix.android.UtaPass.base.BasePresenter;

public interface OnBoardContract {
    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<View> {
    }
}
