/*
 * MVP contract for the now-playing playlist indicator: the presenter syncs playback and buffer
 * status, and the view updates the indicator for a playlist id.
 */
package com.lanretix.android.UtaPass.base.nowplayingindicator;

import com.lanretix.android.UtaPass.base.BasePresenter;
import com.lanretix.android.UtaPass.base.BaseView;

import org.jetbrains.annotations.NotNull;

public interface BaseNowplayingPlaylistIndicatorContract {
    interface Presenter<V extends View> extends BasePresenter<V> {
        void syncNowplayingPlaylistIndicatorStatus(int playbackStatus, int bufferStatus);

        void syncPlayButtonStatus();
    }

    interface View extends BaseView {
        /**
         * The extras varargs is non-null; callers may pass none.
         */
        void updateNowplayingPlaylistIndicator(@NotNull final String playlistId, final int playbackStatus, int bufferStatus, @NotNull final Object... extras);
    }
}
