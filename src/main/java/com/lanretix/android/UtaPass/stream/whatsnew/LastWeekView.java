/*
 * Names the presenter's view type; it adds no members to CardListView.
 */
package com.lanretix.android.UtaPass.stream.whatsnew;

import com.lanretix.android.UtaPass.stream.cardlist.CardListView;

public interface LastWeekView extends CardListView {
}
