/*
 * View type for ThisWeekPresenterImpl; it adds nothing to CardListView.
 */
package com.lanretix.android.UtaPass.stream.whatsnew;

import com.lanretix.android.UtaPass.stream.cardlist.CardListView;

public interface ThisWeekView extends CardListView {
}
