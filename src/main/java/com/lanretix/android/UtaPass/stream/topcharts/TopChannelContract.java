/*
 * Pairs a top channel View, which adds nothing to RankingListView, with a Presenter bound to that
 * View type.
 */
package com.lanretix.android.UtaPass.stream.topcharts;

import com.lanretix.android.UtaPass.base.BasePresenter;

public interface TopChannelContract {

    interface View extends RankingListView {
    }

    interface Presenter extends BasePresenter<View> {
    }
}
