/*
 * Wraps one MediaPlayer on the music stream, plays one URI at a time, and keeps audio focus in
 * step with playback. startPlay resets the player and prepares the source asynchronously. The
 * prepared listener then starts playback, while seeks, completion and focus events feed back into
 * play and stop. Every state change goes through notifyPlaybackStateChanged, which records the
 * last state and forwards it to the optional callback; the seek-complete listener reads that
 * record to decide whether to resume. release must come last, since it frees the MediaPlayer and
 * detaches from the focus manager.
 */
package com.lanretix.android.UtaPass.simplenowplaying;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.annotation.NonNull;

import com.lanretix.android.UtaPass.data.common.media.audiofocus.AudioFocusListener;
import com.lanretix.android.UtaPass.data.common.media.audiofocus.AudioFocusManager;
import com.lanretix.android.UtaPass.data.common.media.audiofocus.AudioFocusState;

import java.io.IOException;

/**
 * Features:
 * 1. sync audio focus change from the {@link AudioFocusManager} to keep playing the media when it regained {@link AudioFocusState#GAIN } focus.
 * 2. give up current audio focus when player stopped playing, or {@link AudioFocusState#LOSS } focus event received.
 * 3. handle the seek complete event.
 *
 * The player which manages media playback.
 */
public class SimplePlayer
{
    private MediaPlayer mediaPlayer;
    private Context context;

    /**
     * True only between the prepared callback and the next stop.
     */
    private boolean isPrepared = false;

    /**
     * the last playback state notified to the callback.
     */
    private int playbackState;

    private SimplePlayerCallback playerCallback;

    private AudioFocusManager audioFocusManager;

    /**
     * Maps focus events onto playback: GAIN starts playing. Every kind of loss, including a
     * transient or duckable one, fully stops and resets the player instead of pausing it. A
     * becoming-noisy event is handled as a permanent LOSS.
     */
    private final AudioFocusListener audioFocusListener = new AudioFocusListener() {

        @Override
        public void onAudioFocusChange(@NonNull AudioFocusState state) {
            switch (state) {
                case GAIN:
                    play();
                    break;

                case LOSS:
                case LOSS_TRANSIENT:
                case LOSS_TRANSIENT_CAN_DUCK:
                    stop();
                    break;
            }
        }

        @Override
        public void onBecomingNoisy() {
            onAudioFocusChange(AudioFocusState.LOSS);
        }
    };

    public SimplePlayer(Context context, AudioFocusManager audioFocusManager)
    {
        this.context = context;
        createMediaPlayer();

        // initial state
        playbackState = PlaybackStateCompat.STATE_NONE;

        this.audioFocusManager = audioFocusManager;
        audioFocusManager.addListener(audioFocusListener);
    }

    private void createMediaPlayer() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        setMediaPlayerListener();
    }

    public int getCurrentPosition()  {
        return mediaPlayer.getCurrentPosition();
    }

    public long getDuration()
    {
        return mediaPlayer.getDuration();
    }

    public boolean isPrepared() {
        return isPrepared;
    }

    /**
     * Reports PAUSED and gives up focus even when nothing was playing. An IllegalStateException is
     * printed and skips the remaining steps.
     */
    public void pause() {
        try {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }

            notifyPlaybackStateChanged(PlaybackStateCompat.STATE_PAUSED);

            giveUpAudioFocus();

        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the player before asking for focus, and asks only when the manager reports LOSS. For
     * any other focus state, including a transient loss, no request is made.
     */
    public void play() {
        try {
            mediaPlayer.start();

            notifyPlaybackStateChanged(PlaybackStateCompat.STATE_PLAYING);

            tryToGetAudioFocus();

        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Seeking and stopping come before the MediaPlayer is freed, so the callback sees BUFFERING
     * and then STOPPED, and focus is abandoned. Removing the listener afterwards stops focus
     * events from reaching the released player.
     */
    public void release() {
        seekTo(0);
        stop();
        mediaPlayer.release();

        audioFocusManager.removeListener(audioFocusListener);
    }

    /**
     * The position is narrowed to int, so values above Integer.MAX_VALUE (about 24.8 days in
     * milliseconds) wrap. Reporting BUFFERING lets the seek-complete listener resume playback, so
     * a seek made while paused starts playing once it finishes.
     */
    public void seekTo(long posMs) {
        try {
            mediaPlayer.seekTo((int) posMs);
            notifyPlaybackStateChanged(PlaybackStateCompat.STATE_BUFFERING);

        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public void setPlayerCallback(SimplePlayerCallback playerCallback)
    {
        this.playerCallback = playerCallback;
    }

    /**
     * If reset throws, the old player is released and replaced by a fresh one with its listeners
     * attached. Only IOException from loading the source is caught here. Playback begins later, in
     * the prepared listener.
     */
    public void startPlay(Uri uri)
    {
        try {
            mediaPlayer.reset();
        } catch (IllegalStateException e) {
            mediaPlayer.release();
            createMediaPlayer();
        }
        try
        {
            mediaPlayer.setVolume(1, 1);
            mediaPlayer.setDataSource(context, uri);
            mediaPlayer.prepareAsync();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void stop() {
        try {
            isPrepared = false;
            mediaPlayer.stop();

            notifyPlaybackStateChanged(PlaybackStateCompat.STATE_STOPPED);

            mediaPlayer.reset();

            giveUpAudioFocus();

        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    private void giveUpAudioFocus() {
        audioFocusManager.abandonAudioFocus();
    }

    private void notifyPlaybackStateChanged(int state) {
        playbackState = state;

        if (playerCallback != null) {
            playerCallback.onPlaybackStateChanged(playbackState);
        }
    }

    private void setMediaPlayerListener() {
        // Playback starts, and PLAYING is reported, before the callback's onPrepared runs.
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                isPrepared = true;
                play();

                if (playerCallback != null) {
                    playerCallback.onPrepared();
                }
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                stop();
            }
        });

        // Playback resumes only if BUFFERING is still the last reported state. For example, seekTo
        // followed by pause leaves PAUSED, so that seek is not resumed.
        mediaPlayer.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete(MediaPlayer mp) {
                if (playbackState == PlaybackStateCompat.STATE_BUFFERING) {
                    play();
                }
            }
        });
    }

    private void tryToGetAudioFocus() {
        if (audioFocusManager.getAudioFocusState() == AudioFocusState.LOSS) {
            audioFocusManager.requestAudioFocus();
        }
    }

    public interface SimplePlayerCallback
    {
        void onPlaybackStateChanged(int state);
        void onPrepared();
    }
}
