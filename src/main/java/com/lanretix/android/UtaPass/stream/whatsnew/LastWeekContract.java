/*
 * Pairs a card-list view with its presenter for the last-week screen, typing the presenter to that
 * view.
 */
package com.lanretix.android.UtaPass.stream.whatsnew;

import com.lanretix.android.UtaPass.base.BasePresenter;
import com.lanretix.android.UtaPass.stream.cardlist.CardListView;

public interface LastWeekContract {
    interface View extends CardListView {}

    interface Presenter extends BasePresenter<View> {}
}
