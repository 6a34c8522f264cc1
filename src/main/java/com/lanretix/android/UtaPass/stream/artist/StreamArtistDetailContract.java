/*
 * Defines the calls between the stream artist detail screen and its presenter. It has the same
 * callbacks as the child contract except the loading and empty-view notices. View receives loaded
 * pages, context menus, download, authorization and MyUta updates, and song-info navigation.
 * Presenter only binds the base now-playing presenter to this View.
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

public interface StreamArtistDetailContract {
    interface View extends BaseNowplayingTrackIndicatorContract.View {
        /**
         * The list is typed as Object, so one page can mix row models and the screen has to check
         * each element's type.
         */
        void onDataLoaded(@NotNull List<Object> items, boolean isFirstLoad, boolean isLastPage, boolean isLoadedAll);

        void onCreateBottomSheetMenu(@NotNull List<? extends ContextMenuInfo> contextMenuInfos);

        void updateDownloadStatus(@NotNull StreamAudio streamAudio);

        void updateUnAuthorizeStatus(@NotNull String streamId);

        /**
         * This is the only authorization callback that accepts a null streamId; implementations
         * must handle that case rather than assume an id is present.
         */
        void removeUnauthorizedSong(@Nullable String streamId);

        void showUnauthorizedSongRemoveDialog(@NotNull String streamId);

        void openStreamSongInfo(@Nullable TrackInfo trackInfo, @Nullable String parentPageContainerId,
                                @NotNull String containerTitle, @NotNull String positionTitle, int offset);

        void updateMyUtaRegisterStatus(@NotNull TrackProperty property);
    }

    interface Presenter extends BaseNowplayingTrackIndicatorContract.Presenter<View> {
    }
}
