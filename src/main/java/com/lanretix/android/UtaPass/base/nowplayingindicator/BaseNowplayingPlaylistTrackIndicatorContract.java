/*
 * MVP contract for marking the now-playing track in a playlist: the presenter syncs state, and the
 * view receives the matching PlaylistTrack.
 */
package com.lanretix.android.UtaPass.base.nowplayingindicator;

import com.lanretix.android.UtaPass.base.BasePresenter;
import com.lanretix.android.UtaPass.base.BaseView;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;

import org.jetbrains.annotations.Nullable;

public interface BaseNowplayingPlaylistTrackIndicatorContract {


    interface Presenter<V extends View> extends BasePresenter<V> {
        void syncNowplayingPlaylistTrackIndicatorStatus();
    }

    interface View extends BaseView {

        /**
         * playlistTrack is nullable, so every implementation must handle null.
         */
        void updateNowplayingPlaylistTrackIndicator(@Nullable final PlaylistTrack playlistTrack);

    }
}
