/*
 * Pairs the search screen's View with a Presenter whose BasePresenter type argument is that View.
 */
package com.lanretix.android.UtaPass.stream.search;

import com.lanretix.android.UtaPass.base.BasePresenter;
import com.lanretix.android.UtaPass.base.BaseView;

public interface SearchContract {
    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<SearchContract.View> {
    }
}
