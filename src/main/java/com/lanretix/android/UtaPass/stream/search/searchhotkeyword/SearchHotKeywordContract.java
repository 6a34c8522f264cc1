/*
 * Declares empty View and Presenter types for the hot keyword search screen, with the presenter
 * typed to that View.
 */
package com.lanretix.android.UtaPass.stream.search.searchhotkeyword;

import com.lanretix.android.UtaPass.base.BasePresenter;
import com.lanretix.android.UtaPass.base.BaseView;

public interface SearchHotKeywordContract {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<SearchHotKeywordContract.View> {

    }
}
