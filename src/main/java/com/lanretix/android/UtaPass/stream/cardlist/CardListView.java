/*
 * Declares the screen operations a card list presenter can drive on top of the now-playing
 * playlist indicator view. These are error and loading pages, delivering loaded data, and opening
 * editor-made detail or now-playing screens.
 */
package com.lanretix.android.UtaPass.stream.cardlist;

import com.lanretix.android.UtaPass.base.nowplayingindicator.BaseNowplayingPlaylistIndicatorContract;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface CardListView extends BaseNowplayingPlaylistIndicatorContract.View {
    void showServiceUnavailablePage();

    @NotNull
    String getContentDescription();

    void showSystemMaintenancePage(@NotNull String message);

    void showNoNetworkPage();

    /**
     * Takes a wildcard list, so an implementation receives items of any element type and has to
     * cast them itself.
     */
    void onDataLoaded(@NotNull List<?> model);

    void showLoading();

    void startEditorMadeDetailFragment(
            @NotNull final String displayPosition,
            final int listType,
            @NotNull final String folderName
    );

    void startNowplayingFragment(final boolean doPlay);
}
