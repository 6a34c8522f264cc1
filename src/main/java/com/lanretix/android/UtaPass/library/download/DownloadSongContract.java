/*
 * Declares the two sides of the downloaded-songs screen as nested interfaces. Presenter takes user
 * actions: loading with an order type, re-sorting, deleting a track, opening a context menu,
 * playing from a position, and checking or closing a re-download tooltip. It reports back through
 * View calls such as showLoading, initList, showEmptyDownloadSong and the tooltip show and hide
 * methods. View also inherits now-playing indicator calls and download status callbacks, so one
 * view object receives both presenter output and download progress.
 */
package com.lanretix.android.UtaPass.library.download;

import android.util.Pair;

import com.lanretix.android.UtaPass.base.nowplayingindicator.BaseNowplayingTrackIndicatorContract;
import com.lanretix.android.UtaPass.data.model.ContextMenuInfo;
import com.lanretix.android.UtaPass.data.model.DownloadStateChecker;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.model.login.PackageType;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection;
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem;
import com.lanretix.android.UtaPass.library.myutamanagement.download.DownloadStatusListener;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DownloadSongContract {

    /**
     * Because View extends DownloadStatusListener, any implementation must also handle download
     * status events, not only the calls declared here.
     */
    public interface View extends BaseNowplayingTrackIndicatorContract.View, DownloadStatusListener {
        void showEmptyDownloadSong();

        /**
         * Each list entry pairs a String with a lazily resolved item; the remaining arguments give
         * the list the sort order, paging, network, package and download-state context it needs to
         * render rows.
         */
        void initList(@NotNull List<? extends Pair<String, LazyItem<?>>> downloadedSongs, int orderType, boolean isLoadNewPageStuck, boolean isNetworkAvailable, @NotNull PackageType packageType, long freeCount, @NotNull DownloadStateChecker downloadStateChecker);

        void showLoading();

        void onCreateBottomSheetMenu(@NotNull List<? extends ContextMenuInfo> contextMenuInfos);

        /**
         * The argument is a long even though its name matches the PackageType type that initList
         * receives.
         */
        void showReDownloadAllMyUtaTooltip(long packageType);

        void hideReDownloadAllMyUtaTooltip();

        void asDefaultSort(int orderType);

        void hideDownloadConfirmDialog();

        void startNowplaying(boolean startMiniPlayer);
    }

    /**
     * Presenter is generic on this contract's View, so the base presenter methods work with this
     * View type.
     */
    public interface Presenter extends BaseNowplayingTrackIndicatorContract.Presenter<View> {
        /**
         * trackInfo is declared nullable, so implementations must accept a null track.
         */
        void deleteTrack(@Nullable TrackInfo trackInfo);

        void loadDownloadSong(int orderType);

        void updateSortBy(int sortBy);

        void startContextMenuIntent(@NotNull TrackProperty trackProperty);

        /**
         * trackProperty may be null while source, screenName and the analytics collection are
         * required.
         */
        void playTrack(int position, @Nullable TrackProperty trackProperty, @NotNull String source, @NotNull String screenName, @NotNull AmplitudeInfoCollection amplitudeInfoCollection);

        /**
         * startListenData and stopListenData form a start/stop pair for data listening.
         */
        void startListenData();

        void stopListenData();

        void checkReDownloadAllMyUtaTooltip();

        void closeReDownloadAllMyUtaTooltip();

        void updateDownloadSongsOrder();
    }
}
