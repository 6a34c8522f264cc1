/*
 * View contract for top channel lists; it adds nothing to RankingListView.
 */
package com.lanretix.android.UtaPass.stream.topcharts;

public interface TopChannelView extends RankingListView {

}
