/*
 * Holds what every playback engine shares: the last reported playback, player and buffer status,
 * the volume, an EqualizerManager and one optional UtaPassPlayerListener. Subclasses do the
 * loading, transport control and position tracking through the abstract methods. They call the
 * update and notify helpers, which first store the value and then forward it to the listener if
 * one is set. The equalizer reaches the engine's audio session through a callback that calls the
 * subclass's getAudioSessionId whenever it asks.
 */
package com.lanretix.android.UtaPass.data.common.media;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;

import com.lanretix.android.UtaPass.common.util.media.SystemEqualizer;
import com.lanretix.android.UtaPass.data.manager.DeviceManager;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.model.EqualizerInfo;
import com.lanretix.android.UtaPass.data.model.TrackInfo;

import java.net.MalformedURLException;

public abstract class UtaPassPlayer {
    /**
     * As a field initializer it is built before the constructor body runs, so it is already set
     * when handed to EqualizerManager.
     */
    private final EqualizerManager.Callback equalizerCallback = new EqualizerManager.Callback() {
        @Override
        public int audioSessionId() {
            return getAudioSessionId();
        }
    };

    protected Context context;

    /**
     * Full volume by default; subclasses apply the stored value to their engine.
     */
    protected float volume = 1.0f;
    protected EqualizerManager equalizerManager;

    private AudioManager audioManager;
    private DeviceManager deviceManager;

    /**
     * Each holds the last MediaManager constant set through the helpers below.
     */
    protected int playbackStatus;
    protected int playerStatus;
    protected int bufferStatus;
    protected int bufferProgress;

    /**
     * May be null; the update methods then only record state.
     */
    private UtaPassPlayerListener listener;

    public UtaPassPlayer(Context context, AudioManager audioManager, DeviceManager deviceManager) {
        this.context = context;
        this.audioManager = audioManager;
        this.deviceManager = deviceManager;

        // getSimpleName passes the runtime subclass name, not this base class name.
        equalizerManager = new EqualizerManager(
                context,
                deviceManager,
                ModelSpecificSettings.INSTANCE,
                SystemEqualizer.INSTANCE,
                equalizerCallback,
                getClass().getSimpleName()
        );
    }

    public abstract void setPlayTrackWithAutoPlay(long startPosition, TrackInfo track, boolean isAutoPlay) throws MalformedURLException;

    public abstract void pause();

    public abstract void play();

    public abstract void close();

    public abstract void stop();

    public abstract void resume();

    /**
     * playbackStatus is set to STOPPED directly, without notifying the listener, unlike the other
     * statuses reset here.
     */
    public void init() {

        equalizerManager.resetEqualizer();
        updatePlayerStatusIdle();
        playbackStatus = MediaManager.PlaybackStatus.STOPPED;
        updateBufferProgress(0);
        updateBufferStatus(MediaManager.BufferStatus.IDLE);
    }

    public abstract int getDuration();

    public abstract int getCurrentPosition();

    public abstract void seekTo(long msec);

    public void setEqualizer() {
        equalizerManager.buildEqualizer();
    }

    public void setEqualizerInfo(EqualizerInfo equalizerInfo) {
        equalizerManager.updateEqualizerInfo(equalizerInfo);
    }

    public void enableEqualizer(boolean enabled) {
        equalizerManager.enableEqualizer(enabled);
    }

    public abstract boolean isPlayingPrefetch();

    /**
     * The two start overloads differ only in the key: a track object or an encrypted song id.
     */
    public void updatePlayerStatusStart(TrackInfo playTrack) {
        playerStatus = MediaManager.PlayerStatus.AUDIO_PLAYBACK_START;
        if (listener != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable(UtaPassPlayerListener.BUNDLE_PLAY_TRACK, playTrack);
            listener.onPlayerStatusChanged(playerStatus, bundle);
        }
    }

    public void updatePlayerStatusStart(String encryptedSongId) {
        playerStatus = MediaManager.PlayerStatus.AUDIO_PLAYBACK_START;
        if (listener != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable(UtaPassPlayerListener.BUNDLE_PLAY_SONG_ID, encryptedSongId);
            listener.onPlayerStatusChanged(playerStatus, bundle);
        }
    }

    public void updatePlayerStatusIdle() {
        playerStatus = MediaManager.PlayerStatus.IDLE;
        if (listener != null) {
            listener.onPlayerStatusChanged(MediaManager.PlayerStatus.IDLE, null);
        }
    }

    /**
     * The Bundle carries the track, played time, ended position and whether playback finished,
     * under the listener interface keys.
     */
    public void updatePlayerStatusComplete(TrackInfo playTrack, long playedTime, long endedPositionMs,
                                           boolean playedComplete) {
        playerStatus = MediaManager.PlayerStatus.AUDIO_PLAYBACK_COMPLETE;
        if (listener != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable(UtaPassPlayerListener.BUNDLE_PLAY_TRACK, playTrack);
            bundle.putLong(UtaPassPlayerListener.BUNDLE_PLAYED_TIME, playedTime);
            bundle.putLong(UtaPassPlayerListener.BUNDLE_ENDED_POSITION_MS, endedPositionMs);
            bundle.putBoolean(UtaPassPlayerListener.BUNDLE_PLAY_COMPLETE, playedComplete);
            listener.onPlayerStatusChanged(playerStatus, bundle);
        }
    }

    /**
     * For players without a separate most-played position (live, radio): the played time is also
     * the ended position.
     */
    public void updatePlayerStatusComplete(TrackInfo playTrack, long playedTime, boolean playedComplete) {
        updatePlayerStatusComplete(playTrack, playedTime, playedTime, playedComplete);
    }

    /**
     * Uses the played time as the ended position too.
     */
    public void updatePlayerStatusError(int errorType, TrackInfo playTrack, long playedTime) {
        updatePlayerStatusError(errorType, playTrack, playedTime, playedTime);
    }

    public void updatePlayerStatusError(int errorType, TrackInfo playTrack, long playedTime, long endedPositionMs,
                                        Bundle... extra) {
        playerStatus = MediaManager.PlayerStatus.AUDIO_PLAYBACK_ERROR;
        if (listener != null) {
            Bundle bundle;
            // An extra Bundle is copied only when exactly one is given. Its keys stay unless
            // overwritten below, so for example lp_what from the local player reaches the
            // listener.
            if (extra != null && extra.length == 1) bundle = new Bundle(extra[0]);
            else bundle = new Bundle();

            bundle.putSerializable(UtaPassPlayerListener.BUNDLE_PLAY_TRACK, playTrack);
            bundle.putInt(UtaPassPlayerListener.BUNDLE_ERROR_TYPE, errorType);
            bundle.putLong(UtaPassPlayerListener.BUNDLE_PLAYED_TIME, playedTime);
            bundle.putLong(UtaPassPlayerListener.BUNDLE_ENDED_POSITION_MS, endedPositionMs);
            listener.onPlayerStatusChanged(playerStatus, bundle);
        }
    }

    public void updateBufferStatus(int status) {
        this.bufferStatus = status;
        if (listener != null) {
            listener.onBufferStatusChanged(status);
        }
    }

    public void updateBufferProgress(int progress) {
        bufferProgress = progress;
        if (listener != null) {
            listener.onBufferProgressChanged(progress);
        }
    }

    public void updatePlaybackStatus(int playbackStatus) {
        this.playbackStatus = playbackStatus;
        if (listener != null) {
            listener.onPlaybackStatusChanged(playbackStatus);
        }
    }

    /**
     * Only stores the value; subclasses apply it to their engine.
     */
    public void setVolume(float volume) {
        this.volume = volume;
    }

    public void notifyVideoSizeChanged(int screenOrientation, float videoRatio) {
        if (listener != null) {
            listener.onVideoSizeChanged(screenOrientation, videoRatio);
        }
    }

    public void notifySeekComplete() {

        if (listener != null) {
            listener.onSeekComplete();
        }
    }

    /**
     * Throws unless a subclass overrides it; forward behaves the same.
     */
    public void rewind(long skipMillis) {
        throw new UnsupportedOperationException("Player(" + this + ") doesn't support rewind.");
    }

    public void forward(long skipMillis) {
        throw new UnsupportedOperationException("Player(" + this + ") doesn't support forward.");
    }

    public abstract int getAudioSessionId();

    /**
     * Replaces any previous listener; null stops all notifications.
     */
    public void setListener(UtaPassPlayerListener playerListener) {
        this.listener = playerListener;
    }
}
