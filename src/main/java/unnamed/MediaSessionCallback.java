/*
 * Routes media-session callbacks to the player reached through a SessionController. The pause and
 * play keys, and the h and i callbacks, toggle playback. The play-pause and headset-hook keys go
 * to the base class handling. t builds a playback request carrying a position and sends it to the
 * player.
 */
package unnamed;

import android.content.Intent;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.KeyEvent;

public final class MediaSessionCallback extends MediaSessionCompat.Callback {
    public final SessionController controller;

    public MediaSessionCallback(SessionController controller) {
        this.controller = controller;
    }

    @Override
    public final boolean onMediaButtonEvent(Intent intent) {
        // The key event is null when the intent has no key event extra; both checks below then
        // fail and the method returns true.
        KeyEvent keyEvent = (KeyEvent)intent.getParcelableExtra("android.intent.extra.KEY_EVENT");
        // 127 = KEYCODE_MEDIA_PAUSE, 126 = KEYCODE_MEDIA_PLAY
        if (keyEvent != null && (keyEvent.getKeyCode() == 127 || keyEvent.getKeyCode() == 126)) {
            // Either key toggles rather than forcing a state, and the method still goes on to
            // return true.
            SessionController.getPlayer(controller).togglePlayback();
        }

        // 85 = KEYCODE_MEDIA_PLAY_PAUSE, 79 = KEYCODE_HEADSETHOOK
        if (keyEvent != null && (keyEvent.getKeyCode() == 85 || keyEvent.getKeyCode() == 79)) {
            return super.onMediaButtonEvent(intent);
        }

        // Otherwise true, so the remaining media keys are consumed without action.
        return true;
    }

    @Override
    public final void h() {
        SessionController.getPlayer(controller).togglePlayback();
    }

    @Override
    public final void i() {
        SessionController.getPlayer(controller).togglePlayback();
    }

    @Override
    public final void t(long pos) {
        PlaybackRequest.Builder builder = new PlaybackRequest.Builder();
        builder.setPosition(pos);
        PlaybackRequest request = builder.build();

        SessionController.getPlayer(controller).sendRequest(request);
    }
}
