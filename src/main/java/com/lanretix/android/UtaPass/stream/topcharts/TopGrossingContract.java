/*
 * Pairs the top-grossing view, a RankingListView, with a presenter bound to that view type.
 */
package com.lanretix.android.UtaPass.stream.topcharts;

import com.lanretix.android.UtaPass.base.BasePresenter;

public interface TopGrossingContract {
    interface View extends RankingListView {

    }

    interface Presenter extends BasePresenter<View> {

    }
}
