/*
 * Pairs the delete-file View and Presenter types; neither adds anything to BaseView or
 * BasePresenter.
 */
package com.lanretix.android.UtaPass.common.behavior.deletefile;

import com.lanretix.android.UtaPass.base.BasePresenter;
import com.lanretix.android.UtaPass.base.BaseView;

public interface DeleteExternalFileContract {
    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<View> {
    }
}
