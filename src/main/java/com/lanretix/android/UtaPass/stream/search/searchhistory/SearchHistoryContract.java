/*
 * Declares empty View and Presenter types for the search history screen, with the presenter typed
 * to that View.
 */
package com.lanretix.android.UtaPass.stream.search.searchhistory;

import com.lanretix.android.UtaPass.base.BasePresenter;
import com.lanretix.android.UtaPass.base.BaseView;

public interface SearchHistoryContract {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

    }
}
