package com.lanretix.android.UtaPass.base.nowplayingindicator;

import com.lanretix.android.UtaPass.base.BasePresenter;
import com.lanretix.android.UtaPass.base.BaseView;

import org.jetbrains.annotations.NotNull;

public interface BaseNowplayingPlaylistIndicatorContract {
    /**
     * Typing the presenter by this View ties attachView to views that take indicator updates.
     */
    interface Presenter<V extends View> extends BasePresenter<V> {
        /**
         * The playlist is picked by both storage id and type.
         */
        void syncNowplayingPlaylistIndicatorStatus(int playlistStorageId, int playlistType);

        void syncPlayButtonStatus();
    }

    interface View extends BaseView {
        /**
         * extras must be non-null but may be empty.
         */
        void updateNowplayingPlaylistIndicator(@NotNull final String playMode, final int playlistStorageId, int playlistType, @NotNull final Object... extras);
    }
}
