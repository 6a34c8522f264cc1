/*
 * Defines the calls between the stream artist child screen and its presenter. View holds the
 * callbacks that send the screen its loaded pages, loading and empty states, context menus,
 * download and authorization updates, song-info navigation and MyUta registration state. Presenter
 * adds no methods of its own and only fixes the base now-playing presenter to this View type.
 */
package com.lanretix.android.UtaPass.stream.artist;

import com.lanretix.android.UtaPass.base.nowplayingindicator.BaseNowplayingTrackIndicatorContract;
import com.lanretix.android.UtaPass.data.model.ContextMenuInfo;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface StreamArtistChildContract {
    interface View extends BaseNowplayingTrackIndicatorContract.View {
        /**
         * Items are typed as Object, so one page can mix different row models and the screen has
         * to check each element's type before it draws a row.
         */
        void onDataLoaded(@NotNull List<Object> items, boolean isFirstLoad, boolean isLastPage,
                          boolean isLoadedAll);

        void onDataLoading();

        void onCreateBottomSheetMenu(@NotNull List<? extends ContextMenuInfo> contextMenuInfos);

        void updateDownloadStatus(@NotNull StreamAudio streamAudio);

        void showEmptyView();

        void updateUnAuthorizeStatus(@NotNull String streamId);

        /**
         * Unlike the other authorization callbacks, this one accepts a null streamId, so
         * implementations must handle that case.
         */
        void removeUnauthorizedSong(@Nullable String streamId);

        void showUnauthorizedSongRemoveDialog(@NotNull String streamId);

        /**
         * Both trackInfo and parentPageContainerId may be null, but the two titles may not; offset
         * is passed through unchanged.
         */
        void openStreamSongInfo(@Nullable TrackInfo trackInfo, @Nullable String parentPageContainerId,
                                @NotNull String containerTitle, @NotNull String positionTitle, int offset);

        void updateMyUtaRegisterStatus(@NotNull TrackProperty property);
    }

    interface Presenter extends BaseNowplayingTrackIndicatorContract.Presenter<View> {
    }
}
