/*
 * Declares what the play behavior's view must do: open or remove now-playing, hide the current
 * dialog, and report by name a stream playlist that has been deleted. Its presenter has one
 * action, removing one of the user's playlists from the library.
 */
package com.lanretix.android.UtaPass.common.behavior.play;

import com.lanretix.android.UtaPass.base.BasePresenter;
import com.lanretix.android.UtaPass.base.BaseView;

import org.jetbrains.annotations.NotNull;

public interface PlayBehaviorContract {
    interface View extends BaseView {
        void startNowPlaying();
        void removeNowPlaying();
        void hideCurrentDialog();
        void showMyStreamPlaylistHasBeenDeletedDialog(@NotNull String playlistName);
    }

    interface Presenter extends BasePresenter<PlayBehaviorContract.View> {
        void removeMyPlaylistFromLibrary(@NotNull final String playlistName);
    }
}
