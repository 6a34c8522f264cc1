/*
 * View and presenter pair for player screens. The view is told about playback resets,
 * play-when-ready and playback-state changes, and shuffle mode. The presenter is bound to such a
 * view through BasePresenter and receives repeat-mode changes.
 */
package unnamed;

import com.lanretix.android.UtaPass.base.BasePresenter;

public interface PlayerContract {

    public static interface View extends View2 {

        public abstract void onPlaybackReset();

        public abstract void onPlaybackStateChanged(boolean playWhenReady, int playbackState);

        public abstract void setShuffleEnabled(boolean shuffleModeEnabled);

    }

    public static interface Presenter<V extends View> extends BasePresenter<V> {
        public abstract void onRepeatModeChanged(int repeatMode, boolean enabled);
    }
}
