/*
 * Pairs empty View and Presenter interfaces, with the Presenter bound to this View through
 * BasePresenter.
 */
package com.lanretix.android.UtaPass.stream.search.searchlocal.detail;

import com.lanretix.android.UtaPass.base.BasePresenter;
import com.lanretix.android.UtaPass.base.BaseView;

public interface SearchLocalDetailContract {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

    }

}
