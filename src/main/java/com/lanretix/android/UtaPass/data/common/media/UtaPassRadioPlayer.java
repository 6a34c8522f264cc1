/*
 * Plays a radio station stream with ExoPlayer and reports its state through status methods
 * inherited from UtaPassPlayer. setPlayTrackWithAutoPlay stores the RadioInfo, calls init to
 * create a fresh player with the listener attached, and then calls play to build and start a media
 * source from the station URL. The listener turns player events into buffer and playback statuses.
 * stop and close release the player and drop radioInfo, so a new track must be set before playing
 * again.
 */
package com.lanretix.android.UtaPass.data.common.media;

import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.BehindLiveWindowException;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.data.manager.DeviceManager;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.radio.RadioInfo;

public class UtaPassRadioPlayer extends UtaPassPlayer {

    private static final String TAG = "UtaPassRadioPlayer";

    private ExoPlayer player;
    private RadioInfo radioInfo;

    public UtaPassRadioPlayer(Context context, AudioManager audioManager, DeviceManager deviceManager) {
        super(context, audioManager, deviceManager);
        this.context = context;
    }

    /**
     * Picks the source type from the file extension of the URL's last path segment. For example,
     * stream.m3u8 gives TYPE_HLS and an HLS source, and an extension such as .mp3 gives TYPE_OTHER
     * and an extractor source. DASH or SmoothStreaming names throw IllegalStateException, which
     * play catches.
     */
    private MediaSource buildMediaSource(Uri uri) {

        int type = Util.inferContentType(uri.getLastPathSegment());

        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context,
                Util.getUserAgent(context, "UtaPass"));

        switch (type) {
            case C.TYPE_HLS:
                return new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri));
            case C.TYPE_OTHER:
                return new ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
            default:
                throw new IllegalStateException("Unsupported type: " + type);
        }
    }

    /**
     * Afterwards player and radioInfo are null, so getCurrentPosition and getDuration return 0,
     * and pause needs init again.
     */
    private void release() {
        radioInfo = null;

        if (player != null) {
            player.release();
            player = null;
        }
    }

    // implement function from UtaPassPlayer
    @Override
    public void init() {
        super.init();

        // Releases an earlier instance so it is not left open when init runs again.
        if (player != null) {
            player.release();
        }

        player = ExoPlayerFactory.newSimpleInstance(context);
        player.addListener(playerEventListener);
    }

    @Override
    public void play() {

        // Needs radioInfo set and init already run. The start, loading and zero-progress statuses
        // go out before the source is built, so they are sent even when the type proves
        // unsupported.
        Uri uri = Uri.parse(radioInfo.getRadioStation().getStreamingUrl());
        KKDebug.i(TAG + " ready to play: " + uri);

        updatePlayerStatusStart(radioInfo);

        updateBufferStatus(MediaManager.BufferStatus.LOADING);
        updateBufferProgress(0);

        MediaSource mediaSource = null;

        try {
            mediaSource = buildMediaSource(uri);
        } catch (IllegalStateException e) {
            e.printStackTrace();
            // The error is reported before stop, while radioInfo and player are still set; stop
            // then releases the player and leaves it null.
            updatePlayerStatusError(MediaManager.PlayBackErrorType.SYSTEM_PLAYER_ERROR, radioInfo, getCurrentPosition());
            updatePlaybackStatus(MediaManager.PlaybackStatus.STOPPED);
            stop();
            return;
        }

        player.prepare(mediaSource);
        player.setPlayWhenReady(true);

        updatePlaybackStatus(MediaManager.PlaybackStatus.PLAYING);
    }

    @Override
    public void resume() {

        KKDebug.i(TAG + " resume: " + isPlaying());

        // isPlaying only reads playWhenReady, so a paused stream is prepared again with a new
        // media source rather than continued.
        if (!isPlaying()) {
            play();
        }
    }

    @Override
    public void stop() {
        KKDebug.i(TAG + "stop");

        if (player != null) {
            // Completion is reported only if playback had been requested, using the wall-clock
            // position from getCurrentPosition.
            if (isPlaying()) {
                updatePlayerStatusComplete(radioInfo, getCurrentPosition(), false);
            }

            player.stop();
        }

        updatePlayerStatusIdle();
        release();
    }

    @Override
    public void pause() {
        KKDebug.i(TAG + " pause:" + isPlaying());

        // Only clears playWhenReady, so the prepared source stays loaded; a null player here
        // throws NullPointerException.
        player.setPlayWhenReady(false);
        updatePlaybackStatus(MediaManager.PlaybackStatus.PAUSED);
    }

    @Override
    public void seekTo(long msec) {

    }

    @Override
    public void setVolume(float leftVolume) {

        // Volume applies only when the player is a SimpleExoPlayer; otherwise, and when player is
        // null, the call does nothing.
        if (player instanceof SimpleExoPlayer) {
            ((SimpleExoPlayer) player).setVolume(leftVolume);
        }
    }

    private boolean isPlaying() {
        return player.getPlayWhenReady();
    }

    @Override
    public void close() {
        release();
    }

    @Override
    public int getCurrentPosition() {
        if (player == null) {
            return 0;
        }

        // Position is wall-clock time since the program start, which is given in seconds: a start
        // of 100 and a clock of 190,000 ms give 90,000. The int cast wraps once the gap passes
        // Integer.MAX_VALUE ms, about 24.8 days.
        return (int)(System.currentTimeMillis() - (radioInfo.getRadioProgram().getStartTime() * 1000L));
    }

    @Override
    public int getDuration() {
        if (player == null) {
            return 0;
        }

        return radioInfo.duration;
    }

    @Override
    public int getAudioSessionId() {
        return 0;
    }

    @Override
    public void setPlayTrackWithAutoPlay(long positionInListInMain, TrackInfo trackInfo, boolean isAutoPlay) {
        // Throws ClassCastException unless trackInfo is a RadioInfo.
        radioInfo = (RadioInfo) trackInfo;
        init();
        play();

        // Without autoplay, playback starts and is paused at once, so PLAYING is followed by
        // PAUSED. The null check covers the case where play called stop on an unsupported stream.
        if (!isAutoPlay && player != null) {
            pause();
        }
    }

    @Override
    public boolean isPlayingPrefetch() {
        return false;
    }

    private final Player.Listener playerEventListener = new Player.Listener() {
        public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        }

        @Override
        public void onLoadingChanged(boolean isLoading) {
            KKDebug.i(TAG, "onLoadingChanged:" + isLoading);
        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            KKDebug.i(TAG, "playWhenReady:" + playWhenReady + " playbackState:" + playbackState);

            // Maps each ExoPlayer state to a buffer status; only STATE_ENDED also reports
            // completion and stopped playback.
            switch (playbackState) {
                case Player.STATE_BUFFERING:
                    updateBufferStatus(MediaManager.BufferStatus.BUFFERING);
                    break;

                case Player.STATE_ENDED:
                    updateBufferStatus(MediaManager.BufferStatus.IDLE);
                    updatePlayerStatusComplete(radioInfo, player.getDuration(), true);
                    updatePlaybackStatus(MediaManager.PlaybackStatus.STOPPED);
                    break;

                case Player.STATE_IDLE:
                    updateBufferStatus(MediaManager.BufferStatus.IDLE);
                    break;

                case Player.STATE_READY:
                    updateBufferStatus(MediaManager.BufferStatus.LOADED);
                    break;
            }
        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

        }

        @Override
        public void onRepeatModeChanged(int repeatMode) {

        }

        @Override
        public void onPlayerError(PlaybackException playbackException) {
            ExoPlaybackException error = (ExoPlaybackException) playbackException;

            KKDebug.i(TAG + " onPlayerError: " + error.toString());

            // Fell behind the live window: restart the stream instead of failing
            if (error.type == ExoPlaybackException.TYPE_SOURCE && error.getSourceException() instanceof BehindLiveWindowException) {
                // play prepares a new source on the same player and sends the start and loading
                // statuses again.
                play();
            } else {
                updatePlayerStatusError(MediaManager.PlayBackErrorType.SYSTEM_PLAYER_ERROR, radioInfo, getCurrentPosition());
                updatePlaybackStatus(MediaManager.PlaybackStatus.STOPPED);
                stop();
            }
        }
    };
}
