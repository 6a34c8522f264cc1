/*
 * Plays one streamed audio ad through ExoPlayer, loading its URL through an OkHttp client built
 * once per instance, and reports loading, playback, completion and error states through the base
 * player's update methods. setPlayTrackWithAutoPlay is the entry point: it stores the track,
 * rebuilds the ExoPlayer through init, starts play, and pauses at once when autoplay is off. The
 * ExoPlayer listener maps playback states to buffer statuses and turns errors into either a replay
 * or an error report followed by stop. stop and close release the ExoPlayer and clear the track,
 * so a new track must be set before playing again.
 */
package com.lanretix.android.UtaPass.data.common.media;

import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.common.util.network.OkHttpClientFactory;
import com.lanretix.android.UtaPass.data.manager.DeviceManager;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.data.model.TrackInfo;

import okhttp3.OkHttpClient;

public class UtaPassStreamAdPlayer extends UtaPassPlayer {
    private static final String TAG = "UtaPassStreamAdPlayer";

    /**
     * Null before init and after release; every control method except play checks for null before
     * using it.
     */
    private ExoPlayer player;
    private StreamAudio streamAudio;
    private OkHttpClient okHttpClient;

    /**
     * When true, an error also reports a STOPPED playback status; in either case the error status
     * is reported and stop then reports idle.
     */
    public boolean stopWhenError = false;

    public UtaPassStreamAdPlayer(
            Context context,
            AudioManager audioManager,
            DeviceManager deviceManager) {
        super(context, audioManager, deviceManager);
        this.context = context;
        // Built once here and shared by every ExoPlayer that init rebuilds for later tracks.
        okHttpClient = OkHttpClientFactory.createOkHttpClient();
    }

    @Override
    public void init() {
        super.init();

        // init runs for each new track, so any earlier instance is released first to keep one
        // ExoPlayer per object.
        if (player != null) {
            player.release();
        }
        player = new ExoPlayer.Builder(context)
                .setMediaSourceFactory(new ProgressiveMediaSource.Factory(new OkHttpDataSource.Factory(okHttpClient)))
                .build();
        player.addListener(playerListener);
    }

    @Override
    public void close() {
        release();
    }

    private void release() {
        streamAudio = null;
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    public void play() {
        // Requires streamAudio and player to have been set by setPlayTrackWithAutoPlay beforehand.
        Uri audioSourceUri = Uri.parse(streamAudio.audioSourceUrl);
        KKDebug.i(TAG + " ready to play: " + audioSourceUri);

        // LOADING with progress 0 is reported before preparing; the listener replaces it with
        // BUFFERING or LOADED as ExoPlayer advances.
        updatePlayerStatusStart(streamAudio);

        updateBufferStatus(MediaManager.BufferStatus.LOADING);
        updateBufferProgress(0);

        MediaItem mediaItem = null;
        try {
            mediaItem = MediaItem.fromUri(audioSourceUri);

            // 在调用prepare之前调用setVolume
            setVolume(volume);

            // Clearing first leaves only this ad in the playlist, even when play is entered again
            // from the error listener.
            player.clearMediaItems();
            player.addMediaItem(mediaItem);
            player.prepare();
            player.setPlayWhenReady(true);

            // PLAYING is reported as soon as playWhenReady is set, before any audio has buffered.
            updatePlaybackStatus(MediaManager.PlaybackStatus.PLAYING);
        } catch (IllegalStateException e) {
            e.printStackTrace();
            updatePlayerStatusError(MediaManager.PlayBackErrorType.SYSTEM_PLAYER_ERROR, streamAudio, getCurrentPosition(), getCurrentPosition());
            updatePlaybackStatusStop();
            stop();
        }

    }

    @Override
    public void pause() {
        KKDebug.i(TAG + " pause:" + isPlaying());
        if (player == null) {
            return;
        }
        // Turning off playWhenReady keeps the prepared media and position, so resume continues
        // from the same spot.
        player.setPlayWhenReady(false);
        updatePlaybackStatus(MediaManager.PlaybackStatus.PAUSED);
    }

    @Override
    public void resume() {
        KKDebug.i(TAG + " resume: " + isPlaying());
        // isPlaying reads playWhenReady rather than actual output, so a player that is still
        // buffering already counts as playing and resume does nothing.
        if (player != null && !isPlaying()) {
            player.setPlayWhenReady(true);
            updatePlaybackStatus(MediaManager.PlaybackStatus.PLAYING);
        }
    }

    @Override
    public void stop() {
        KKDebug.i(TAG + "stop");
        if (player != null) {
            // The ExoPlayer is stopped before idle is reported and before release drops both the
            // player and the track.
            player.stop();
        }
        updatePlayerStatusIdle();
        release();
    }

    @Override
    public int getCurrentPosition() {
        // ExoPlayer reports milliseconds as a long; the value is narrowed to int for the base
        // class.
        return player == null ? 0 : (int) player.getCurrentPosition();
    }

    @Override
    public int getDuration() {
        return player == null ? 0 : streamAudio.duration;
    }

    @Override
    public void seekTo(long msec) {
    }

    @Override
    public void setVolume(float volume) {
        super.setVolume(volume);
        if (player != null) {
            player.setVolume(volume);
        }
    }

    @Override
    public void setPlayTrackWithAutoPlay(long startPosition, TrackInfo trackInfo, boolean isAutoPlay) {
        // Only StreamAudio tracks are accepted; any other TrackInfo fails this cast.
        this.streamAudio = (StreamAudio) trackInfo;
        init();
        play();
        // With autoplay off the ad is still prepared and started, then paused, so observers see
        // PLAYING followed by PAUSED.
        if (!isAutoPlay) {
            pause();
        }
    }

    @Override
    public int getAudioSessionId() {
        return 0;
    }

    @Override
    public boolean isPlayingPrefetch() {
        return false;
    }

    private boolean isPlaying() {
        if (player == null) {
            return false;
        }
        return player.getPlayWhenReady();
    }

    private void updatePlaybackStatusStop() {
        if (stopWhenError) {
            updatePlaybackStatus(MediaManager.PlaybackStatus.STOPPED);
        }
    }

    private final Player.Listener playerListener = new Player.Listener() {

        @Override
        public void onPlaybackStateChanged(int playbackState) {
            KKDebug.i(TAG, "playbackState:" + playbackState);

            switch (playbackState) {
                case Player.STATE_IDLE:
                    updateBufferStatus(MediaManager.BufferStatus.IDLE);
                    break;

                case Player.STATE_READY:
                    updateBufferStatus(MediaManager.BufferStatus.LOADED);
                    break;

                case Player.STATE_BUFFERING:
                    updateBufferStatus(MediaManager.BufferStatus.BUFFERING);
                    break;

                case Player.STATE_ENDED:
                    updateBufferStatus(MediaManager.BufferStatus.IDLE);
                    // Completion uses ExoPlayer's own duration for both position and duration, not
                    // the duration stored in streamAudio.
                    updatePlayerStatusComplete(streamAudio,
                            player.getDuration(),
                            player.getDuration(),
                            true);
                    break;

                default:
                    break;
            }
        }

        @Override
        public void onPlayerError(PlaybackException error) {
            KKDebug.i(TAG + " onPlayerError: " + error.toString());

            // Falling behind the live window is recovered by calling play, which rebuilds the
            // playlist from the stored URL; any other error ends the session through stop.
            if (error.errorCode == PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW) {
                play();
            } else {
                updatePlayerStatusError(MediaManager.PlayBackErrorType.SYSTEM_PLAYER_ERROR, streamAudio, getCurrentPosition(), getCurrentPosition());
                updatePlaybackStatusStop();
                stop();
            }

        }

    };
}
