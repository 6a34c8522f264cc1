/*
 * Declares what a ranking list screen must support on top of the now-playing playlist indicator
 * view. This covers receiving loaded data, opening an editor-made detail screen or the now-playing
 * screen, reporting a content description, and switching to the loading, no-network, maintenance
 * and service-unavailable pages.
 */
package com.lanretix.android.UtaPass.stream.topcharts;

import com.lanretix.android.UtaPass.base.nowplayingindicator.BaseNowplayingPlaylistIndicatorContract;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface RankingListView extends BaseNowplayingPlaylistIndicatorContract.View {
    void onDataLoaded(@NotNull List<?> data);

    void startEditorMadeDetailFragment(@NotNull String id, int imageType, @NotNull String imageUrl, @NotNull String title);

    void startNowplayingFragment(boolean dueToMediaChanged);

    @NotNull
    String getContentDescription();

    void showLoading();

    void showNoNetworkPage();

    void showSystemMaintenancePage(@NotNull String reason);

    void showServiceUnavailablePage();
}
