/*
 * Empty View and Presenter types for the local home screen, built on the app's base view and
 * presenter.
 */
package com.lanretix.android.UtaPass.library.browse.local;

import com.lanretix.android.UtaPass.base.BasePresenter;
import com.lanretix.android.UtaPass.base.BaseView;

/**
 * LocalHome Contract
 */

public interface LocalHomeContract {
    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<LocalHomeContract.View> {

    }
}
