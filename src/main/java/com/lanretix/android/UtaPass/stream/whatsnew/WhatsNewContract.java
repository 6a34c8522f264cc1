/*
 * Pairs a base view with its presenter for the what's-new screen.
 */
package com.lanretix.android.UtaPass.stream.whatsnew;

import com.lanretix.android.UtaPass.base.BasePresenter;
import com.lanretix.android.UtaPass.base.BaseView;

public interface WhatsNewContract {
    interface View extends BaseView {}

    interface Presenter extends BasePresenter<View> {}
}
