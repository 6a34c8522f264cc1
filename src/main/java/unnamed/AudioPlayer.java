/*
 * Base class for playback engines. Subclasses implement transport, position and duration, while
 * this class tracks buffer, playback and lifecycle state codes. It reports each change to an
 * optional PlayerStateListener in a Bundle that carries the track under "playTrack". The
 * constructor builds a PlaybackNotificationHelper, which reads the current position through
 * playerListener and so reaches the subclass's getPosition. Call setListener before playback to
 * receive events; with no listener the fields still update but nothing is reported.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import androidx.annotation.Nullable;
import com.lanretix.android.UtaPass.data.model.EqualizerInfo;

public abstract class AudioPlayer {
    public int bufferProgress;
    public int bufferStatus;
    public Context context;
    public AudioManager audioManager;
    public DeviceInfo deviceManager;
    public PlayerStateListener listener;
    public PlaybackNotificationHelper notificationManager;
    public int playbackStatus;
    // Lets the notification helper read the player's current position.
    public final PlaybackNotificationHelper.PositionSource playerListener = new PlaybackNotificationHelper.PositionSource() {
        @Override
        public int getPosition() {
            return AudioPlayer.this.getPosition();
        }
    };
    /**
     * Lifecycle code written here: 0 by reset, 3 by notifyPlayStarted, 2 by notifyPlayCompleted
     * and 5 by notifyError. getState is abstract, so each subclass decides what it reports.
     */
    public int state;
    public float volume = 1.0f;

    public AudioPlayer(Context context, AudioManager audioManager, DeviceInfo deviceManager) {
        this.context = context;
        this.audioManager = audioManager;
        this.deviceManager = deviceManager;
        // Field initializers run before the constructor body, so playerListener is already
        // non-null when it is passed to the helper. The helper also receives the concrete
        // subclass's simple name.
        this.notificationManager = new PlaybackNotificationHelper(context, deviceManager, DeviceQuirks.INSTANCE, PlaybackDefaults.INSTANCE, this.playerListener, getClass().getSimpleName());
    }

    public void setListener(PlayerStateListener listener) {
        this.listener = listener;
    }

    /**
     * Default for engines without seeking. A subclass that supports it must override this method,
     * or callers get an UnsupportedOperationException that names this player.
     */
    public void seekForward(long milliSec) {
        throw new UnsupportedOperationException("Player(" + this + ") doesn't support forward.");
    }

    public void seekRewind(long milliSec) {
        throw new UnsupportedOperationException("Player(" + this + ") doesn't support rewind.");
    }

    /**
     * Only records the value; nothing in this class applies it to the audio output.
     */
    public void setVolume(float volume) {
        this.volume = volume;
    }

    /**
     * Reports state 0 with null extras, unlike the notify methods, which always send a Bundle.
     */
    public void reset() {
        this.state = 0;
        PlayerStateListener listener = this.listener;
        if (listener != null) {
            listener.onStateChanged(0, null);
        }
    }

    /**
     * The notification helper is released first, then reset reports state 0. playbackStatus is
     * zeroed without a callback, while buffer progress and status are zeroed through their notify
     * methods, so a listener sees both drop to 0 with a null track.
     */
    public void release() {
        this.notificationManager.release();
        reset();
        this.playbackStatus = 0;
        notifyBufferProgress((TrackInfo) null, 0);
        notifyBufferStatus((TrackInfo) null, 0);
    }

    public void setNotificationEnabled(boolean toggle) {
        this.notificationManager.setEnabled(toggle);
    }

    public void updateNotification() {
        this.notificationManager.update();
    }

    public void notifyTrackPrepared(@Nullable TrackInfo track) {
        if (this.listener != null) {
            Bundle extra = new Bundle();
            extra.putSerializable("playTrack", track);
            this.listener.onTrackPrepared(extra);
        }
    }

    public void notifyVideoSize(@Nullable TrackInfo track, int orientation, float videoRatio) {
        if (this.listener != null) {
            Bundle extra = new Bundle();
            extra.putSerializable("playTrack", track);
            this.listener.onVideoSizeChanged(orientation, videoRatio, extra);
        }
    }

    public void notifyPlayStarted(@Nullable TrackInfo track) {
        this.state = 3;
        if (this.listener != null) {
            Bundle extra = new Bundle();
            extra.putSerializable("playTrack", track);
            this.listener.onStateChanged(this.state, extra);
        }
    }

    /**
     * The 0 to 100 range is only annotated, not checked. The field is stored before the callback,
     * so a listener that reads bufferProgress sees the new value.
     */
    public void notifyBufferProgress(@Nullable TrackInfo track, @IntRange(from = 0, to = 100) int bufferProgress) {
        this.bufferProgress = bufferProgress;
        if (this.listener != null) {
            Bundle extra = new Bundle();
            extra.putSerializable("playTrack", track);
            this.listener.onBufferProgressChanged(bufferProgress, extra);
        }
    }

    public void notifyBufferStatus(@Nullable TrackInfo track, int bufferStatus) {
        this.bufferStatus = bufferStatus;
        if (this.listener != null) {
            Bundle extra = new Bundle();
            extra.putSerializable("playTrack", track);
            this.listener.onBufferStatusChanged(bufferStatus, extra);
        }
    }

    public void notifyPlaybackStatus(@Nullable TrackInfo track, int playbackStatus) {
        this.playbackStatus = playbackStatus;
        if (this.listener != null) {
            Bundle extra = new Bundle();
            extra.putSerializable("playTrack", track);
            this.listener.onPlaybackStatusChanged(playbackStatus, extra);
        }
    }

    /**
     * Example: playedTime 30000, endedPositionMs 180000 and playedComplete true arrive in the
     * extras beside the track, together with state 2.
     */
    public void notifyPlayCompleted(@Nullable TrackInfo track, long playedTime, long endedPositionMs, boolean playedComplete) {
        this.state = 2;
        if (this.listener != null) {
            Bundle extra = new Bundle();
            extra.putSerializable("playTrack", track);
            extra.putLong("playedTime", playedTime);
            extra.putLong("endedPositionMs", endedPositionMs);
            extra.putBoolean("playedComplete", playedComplete);
            this.listener.onStateChanged(this.state, extra);
        }
    }

    /**
     * A caller's extras are copied only when exactly one bundle is passed; none, or two or more,
     * start from an empty Bundle, so two bundles are both dropped. Keys in the copy named
     * playTrack, errorType, playedTime or endedPositionMs are overwritten by the arguments.
     */
    public void notifyError(int errorType, @Nullable TrackInfo track, long playedTime, long endedPositionMs, Bundle... bundles) {
        this.state = 5;
        if (this.listener != null) {
            Bundle extra;
            if (bundles == null || bundles.length != 1) {
                extra = new Bundle();
            } else {
                extra = new Bundle(bundles[0]);
            }
            extra.putSerializable("playTrack", track);
            extra.putInt("errorType", errorType);
            extra.putLong("playedTime", playedTime);
            extra.putLong("endedPositionMs", endedPositionMs);
            this.listener.onStateChanged(this.state, extra);
        }
    }

    /**
     * Equalizer settings go to the notification helper; no subclass hook is called here.
     */
    public void setEqualizer(EqualizerInfo equalizerInfo) {
        this.notificationManager.setEqualizer(equalizerInfo);
    }

    public abstract int getDuration();

    public abstract int getPosition();

    public abstract int getState();

    public abstract boolean isPlaying();

    public abstract void pause();

    public abstract void play();

    public abstract void prepare(long startPosition, TrackInfo track, boolean autoPlay);

    public abstract void resume();

    public abstract void seekTo(long position);

    public abstract void skipToNext();

    public abstract void stop();
}
