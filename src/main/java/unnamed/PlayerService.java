/*
 * Event-bus subscriber that routes playback events to the media player and the middle player.
 * Under the greenrobot EventBus naming rules, onEvent methods run on the posting thread and
 * onEventMainThread methods run on the main thread. Playback-start events stop the middle player
 * for non-local content, update and reset events go to the media player, callback events receive
 * the current item only while playback is loading, and display events set or clear the player's
 * display.
 */
package unnamed;

import de.greenrobot.event.EventBus;
import javax.inject.Inject;
import com.lanretix.android.UtaPass.data.api.socketio.SocketIoClientImpl.PlaybackEvent;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.interactor.Interactor;

public class PlayerService extends Interactor {

    public final static String TAG = "vq";

    public final MediaPlayer mediaPlayer;
    public final MiddlePlayer2 middlePlayer;
    public final MediaManager mediaManager;

    @Inject
    public PlayerService(
            EventBus eventBus,
            UseCaseExecutor executor2,
            MediaPlayer mediaPlayer,
            MiddlePlayer2 middlePlayer,
            MediaManager mediaManager) {

        super(eventBus, executor2);

        this.mediaPlayer = mediaPlayer;
        this.middlePlayer = middlePlayer;
        this.mediaManager = mediaManager;
    }

    @Override
    public void destroy() {
        // Base cleanup runs first, then the middle player is stopped so it does not keep playing
        // after the service is gone.
        super.destroy();
        middlePlayer.stop();
    }

    public void onEvent(PlaybackEvent event) {
        if (event.isStarting()) {
            PlayMode3 mode = mediaManager.getContentMode();
            // Only LOCAL content mode keeps the middle player running when playback starts.
            if (PlayMode3.LOCAL != mode) {
                middlePlayer.stop();
            }
        }
    }

    /**
     * synchronized on the service, so an update and a reset never run at the same time.
     */
    public synchronized void onEventMainThread(Event3.Update event) {
        mediaPlayer.update(event.value);
    }

    public synchronized void onEventMainThread(Event3.Reset event) {
        mediaPlayer.reset();
    }

    public void onEvent(CallbackEvent event) {
        if (mediaManager.isPlaybackLoading()) {
            // The callback gets the current item only while playback is loading; otherwise it is
            // delivered null.
            CallbackDispatcher.deliver(event.callback, mediaPlayer.getCurrentItem());
        } else {
            CallbackDispatcher.deliver(event.callback, null);
        }
    }

    public void onEventMainThread(AudioActionEvent event) {
        if (AudioActionEvent.SET_DISPLAY_ACTION.equals(event.name)) {
            mediaPlayer.setDisplay(event.display);
        } else if (AudioActionEvent.REMOVE_DISPLAY_ACTION.equals(event.name)) {
            // A remove action clears the display; action names other than the two checked are
            // ignored.
            mediaPlayer.setDisplay(null);
        }
    }
}
