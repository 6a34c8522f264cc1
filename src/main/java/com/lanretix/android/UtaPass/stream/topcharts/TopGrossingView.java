/*
 * Declares no members of its own; the screen's whole view contract is inherited from
 * RankingListView.
 */
package com.lanretix.android.UtaPass.stream.topcharts;

public interface TopGrossingView extends RankingListView {

}
