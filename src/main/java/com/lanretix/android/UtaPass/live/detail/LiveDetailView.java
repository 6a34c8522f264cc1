/*
 * Screen actions that the live detail presenter drives: loading, list setup, navigation, and three
 * error pages. It also inherits the now-playing playlist indicator view contract.
 */
package com.lanretix.android.UtaPass.live.detail;

import com.lanretix.android.UtaPass.base.nowplayingindicator.BaseNowplayingPlaylistIndicatorContract;

import java.util.List;

public interface LiveDetailView extends BaseNowplayingPlaylistIndicatorContract.View {

    void showLoading();

    void initDetailList(List items);

    void startEditorMadeDetailFragment(String channelId, String currentModule);

    void startNowPlaying(boolean needOpenLyrics);

    void showNoNetworkPage();

    void showServiceUnavailablePage();

    /**
     * The maintenance message is passed through for display.
     */
    void showSystemMaintenancePage(String maintenanceMessage);
}
