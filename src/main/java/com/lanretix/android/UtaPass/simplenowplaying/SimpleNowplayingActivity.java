/*
 * Plays one audio URL from the launch intent on a minimal now-playing screen with a seek bar, time
 * labels and a play/pause button. onCreate builds an ExoSimplePlayer, attaches playerListener and
 * starts playback; the listener swaps the button icon and starts or stops a 500 ms handler loop in
 * which progressRunnable calls refreshProgress to move the seek bar. updateDuration sets the seek
 * bar's maximum to the duration in milliseconds, and while the user drags, userSeeking keeps the
 * loop off the thumb until the seek is applied on release. Reaching the ended or idle state, or
 * the activity stopping, runs stopPlayback, which halts the loop, releases the player and finishes
 * the activity.
 */
package com.lanretix.android.UtaPass.simplenowplaying;

import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.SeekBar;

import androidx.media3.common.PlaybackException;

import com.lanretix.android.UtaPass.R;

import java.util.List;

import androidx.media3.common.AudioAttributes;
import com.lanretix.android.UtaPass.base.BaseActivity;
import com.lanretix.android.UtaPass.base.BasePresenter;
import com.lanretix.android.UtaPass.base.delegate.MvpCallback;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.DeviceInfo;
import unnamed.ExoSimplePlayer;
import javax.inject.Inject;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import org.jetbrains.annotations.Nullable;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.annotation.OptIn;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import com.lanretix.android.UtaPass.databinding.ActivitySimpleNowplayingBinding;
import com.lanretix.android.UtaPass.simplenowplaying.SimpleNowplayingPresenter;
import com.lanretix.android.UtaPass.simplenowplaying.SimpleNowplayingView;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.common.VideoSize;

/**
 * Opts the whole class in to media3 APIs marked UnstableApi.
 */
@OptIn(markerClass = UnstableApi.class)
public class SimpleNowplayingActivity extends BaseActivity implements SimpleNowplayingView, MvpCallback {
    public static final String TAG = "SimpleNowplayingActivity";
    public ActivitySimpleNowplayingBinding binding;
    /**
     * The no-argument Handler binds to the looper of the thread building the activity, the main
     * thread, so progress ticks run on the UI thread.
     */
    public Handler handler = new Handler();
    /**
     * Replaced in onCreate by the "audioSourceUrl" extra before the media item is built.
     */
    public String audioSourceUrl = "";
    /**
     * Matches the 500 ms delay that startProgressUpdates and progressRunnable pass as a literal.
     */
    public static final int PROGRESS_INTERVAL_MS = 500;
    /**
     * Null before onCreate builds it and after releasePlayer, so every method checks it before
     * use.
     */
    @Nullable
    public ExoSimplePlayer player;
    /**
     * True from touch start to touch stop on the seek bar; refreshProgress skips while it is set.
     */
    private boolean userSeeking = false;
    @Inject
    public SimpleNowplayingPresenter presenter;

    // Playing means play-when-ready while ready or buffering
    private boolean isPlaying() {
        Player currentPlayer;
        if ((currentPlayer = this.player) == null) {
            return false;
        } else {
            final int playbackState = currentPlayer.getPlaybackState();
            // For example, playWhenReady true while buffering counts as playing, so a toggle
            // pauses; in STATE_ENDED with playWhenReady true it counts as not playing, so a toggle
            // sets playWhenReady true again.
            return currentPlayer.getPlayWhenReady() && (playbackState == Player.STATE_READY || playbackState == Player.STATE_BUFFERING);
        }
    }

    private void onPlayPauseClicked(final View view) {
        this.togglePlayPause();
    }

    public final void updateDuration() {
        Player currentPlayer;
        if ((currentPlayer = this.player) == null)  {
            return;
        } else {
            // An unknown duration (negative sentinel) becomes 0, which keeps seeking blocked.
            final long duration = Math.max(0L, currentPlayer.getDuration());
            // The seek bar works in milliseconds, the same unit refreshProgress writes and
            // onStopTrackingTouch seeks with.
            this.binding.simpleNowplayingAudioSeekBar.setMax((int)duration);
            // Duration is shown in whole seconds: 185000 ms becomes 185 s, formatted as "03:05".
            this.binding.simpleNowplayingAudioTotalTime.setText(DateUtils.formatElapsedTime(duration / 1000L));
        }
    }

    public final void stopPlayback() {
        // The tick loop is removed first so no pending refresh is left queued once the player is
        // released and nulled.
        this.stopProgressUpdates();
        Player currentPlayer;
        if ((currentPlayer = this.player) != null) {
            currentPlayer.stop();
        }

        // Called from onStop and from the ended or idle states; each call also finishes the
        // activity.
        this.releasePlayer();
        this.finish();
    }

    public final void releasePlayer() {
        Player currentPlayer;
        if ((currentPlayer = this.player) != null) {
            currentPlayer.release();
        }

        // After this, every method guarded by a null check does nothing.
        this.player = null;
    }

    public final void startProgressUpdates() {
        // Removing first leaves at most one pending tick, so repeated onIsPlayingChanged(true)
        // calls never start parallel loops.
        this.handler.removeCallbacks(this.progressRunnable);
        this.handler.postDelayed(this.progressRunnable, 500L);
    }

    public final void stopProgressUpdates() {
        this.handler.removeCallbacks(this.progressRunnable);
    }

    public SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
            // Fires for user drags and for refreshProgress alike, so the elapsed label follows the
            // thumb during a drag: 61500 ms gives 61 s, shown as "01:01".
            SimpleNowplayingActivity.this.binding.simpleNowplayingAudioPlayTime.setText(DateUtils.formatElapsedTime(progress / 1000));
        }

        @Override
        public void onStartTrackingTouch(final SeekBar seekBar) {
            SimpleNowplayingActivity.this.userSeeking = true;
        }

        @Override
        public void onStopTrackingTouch(final SeekBar seekBar) {
            SimpleNowplayingActivity.this.userSeeking = false;
            final Player playerControl = SimpleNowplayingActivity.this.player;
            // A maximum of 0 means no known duration (initUI sets 0 and updateDuration clamps
            // unknown to 0), so releasing the thumb then seeks nothing.
            if (seekBar.getMax() > 0 && playerControl != null) {
                playerControl.seekTo(seekBar.getProgress());
            }

        }
    };

    public final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            SimpleNowplayingActivity.this.refreshProgress();
            // The runnable reposts itself after every refresh; only removeCallbacks in
            // stopProgressUpdates ends the loop.
            SimpleNowplayingActivity.this.handler.postDelayed(this, 500L);
        }
    };

    /**
     * Four callbacks do work here: onIsPlayingChanged, onPlaybackStateChanged,
     * onMediaItemTransition and onMediaMetadataChanged. Each other override just calls the
     * interface default.
     */
    public final Player.Listener playerListener = new Player.Listener() {
        @Override
        public void onMaxSeekToPreviousPositionChanged(final long maxSeekToPreviousPositionMs) {
            Player.Listener.super.onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs);
        }

        @Override
        public void onPlayWhenReadyChanged(final boolean playWhenReady, final int reason) {
            Player.Listener.super.onPlayWhenReadyChanged(playWhenReady, reason);
        }

        @Override
        public void onIsPlayingChanged(final boolean isPlaying) {
            // The icon shows the action a tap will take, pause while playing and play otherwise,
            // and the progress loop runs only while playing.
            if (isPlaying) {
                SimpleNowplayingActivity.this.binding.simpleNowplayingMediaControlPlayPause.setImageResource(R.drawable.btn_player_pause);
                SimpleNowplayingActivity.this.startProgressUpdates();
            } else {
                SimpleNowplayingActivity.this.binding.simpleNowplayingMediaControlPlayPause.setImageResource(R.drawable.btn_player_play);
                SimpleNowplayingActivity.this.stopProgressUpdates();
            }

        }

        @Override
        public void onRepeatModeChanged(final int repeatMode) {
            Player.Listener.super.onRepeatModeChanged(repeatMode);
        }

        @Override
        public void onCues(final List cues) {
            Player.Listener.super.onCues(cues);
        }

        @Override
        public void onCues(final CueGroup cueGroup) {
            Player.Listener.super.onCues(cueGroup);
        }

        @Override
        public void onPlaybackParametersChanged(final PlaybackParameters playbackParameters) {
            Player.Listener.super.onPlaybackParametersChanged(playbackParameters);
        }

        @Override
        public void onPlaybackSuppressionReasonChanged(final int reason) {
            Player.Listener.super.onPlaybackSuppressionReasonChanged(reason);
        }

        @Override
        public void onLoadingChanged(final boolean isLoading) {
            Player.Listener.super.onLoadingChanged(isLoading);
        }

        @Override
        public void onPlaybackStateChanged(final int playbackState) {
            KKDebug.d("SimpleNowplayingActivity", "onPlaybackStateChanged: " + playbackState);
            // stopPlayback nulls the player and finishes, so the updateDuration call that follows
            // returns at its null check.
            if (playbackState == Player.STATE_ENDED || playbackState == Player.STATE_IDLE) {
                SimpleNowplayingActivity.this.stopPlayback();
            }

            SimpleNowplayingActivity.this.updateDuration();
        }

        @Override
        public void onShuffleModeEnabledChanged(final boolean shuffleModeEnabled) {
            Player.Listener.super.onShuffleModeEnabledChanged(shuffleModeEnabled);
        }

        @Override
        public void onDeviceVolumeChanged(final int volume, final boolean muted) {
            Player.Listener.super.onDeviceVolumeChanged(volume, muted);
        }

        @Override
        public void onVideoSizeChanged(final VideoSize videoSize) {
            Player.Listener.super.onVideoSizeChanged(videoSize);
        }

        @Override
        public void onSeekBackIncrementChanged(final long seekBackIncrementMs) {
            Player.Listener.super.onSeekBackIncrementChanged(seekBackIncrementMs);
        }

        @Override
        public void onPlaylistMetadataChanged(final MediaMetadata mediaMetadata) {
            Player.Listener.super.onPlaylistMetadataChanged(mediaMetadata);
        }

        @Override
        public void onAudioSessionIdChanged(final int audioSessionId) {
            Player.Listener.super.onAudioSessionIdChanged(audioSessionId);
        }

        @Override
        public void onRenderedFirstFrame() {
            Player.Listener.super.onRenderedFirstFrame();
        }

        @Override
        public void onDeviceInfoChanged(final DeviceInfo deviceInfo) {
            Player.Listener.super.onDeviceInfoChanged(deviceInfo);
        }

        @Override
        public void onSkipSilenceEnabledChanged(final boolean skipSilenceEnabled) {
            Player.Listener.super.onSkipSilenceEnabledChanged(skipSilenceEnabled);
        }

        @Override
        public void onMediaItemTransition(@Nullable final MediaItem mediaItem, final int reason) {
            // A new media item can have a different duration, so the maximum and the total label
            // are read again.
            SimpleNowplayingActivity.this.updateDuration();
        }

        @Override
        public void onPlayerError(PlaybackException error) {
            Player.Listener.super.onPlayerError(error);
        }

        @Override
        public void onSurfaceSizeChanged(final int width, final int height) {
            Player.Listener.super.onSurfaceSizeChanged(width, height);
        }

        @Override
        public void onPositionDiscontinuity(final int reason) {
            Player.Listener.super.onPositionDiscontinuity(reason);
        }

        @Override
        public void onPositionDiscontinuity(final Player.PositionInfo oldPosition, final Player.PositionInfo newPosition, final int reason) {
            Player.Listener.super.onPositionDiscontinuity(oldPosition, newPosition, reason);
        }

        @Override
        public void onAudioAttributesChanged(final AudioAttributes audioAttributes) {
            Player.Listener.super.onAudioAttributesChanged(audioAttributes);
        }

        @Override
        public void onTrackSelectionParametersChanged(final TrackSelectionParameters parameters) {
            Player.Listener.super.onTrackSelectionParametersChanged(parameters);
        }

        @Override
        public void onIsLoadingChanged(final boolean isLoading) {
            Player.Listener.super.onIsLoadingChanged(isLoading);
        }

        @Override
        public void onVolumeChanged(final float volume) {
            Player.Listener.super.onVolumeChanged(volume);
        }

        @Override
        public void onMetadata(final Metadata metadata) {
            Player.Listener.super.onMetadata(metadata);
        }

        @Override
        public void onTracksChanged(final Tracks tracks) {
            Player.Listener.super.onTracksChanged(tracks);
        }

        @Override
        public void onEvents(final Player player, final Player.Events events) {
            Player.Listener.super.onEvents(player, events);
        }

        @Override
        public void onPlayerStateChanged(final boolean playWhenReady, final int playbackState) {
            Player.Listener.super.onPlayerStateChanged(playWhenReady, playbackState);
        }

        @Override
        public void onMediaMetadataChanged(final MediaMetadata mediaMetadata) {
            // Metadata changes also trigger a fresh read of the duration.
            SimpleNowplayingActivity.this.updateDuration();
        }

        @Override
        public void onSeekForwardIncrementChanged(final long seekForwardIncrementMs) {
            Player.Listener.super.onSeekForwardIncrementChanged(seekForwardIncrementMs);
        }

        @Override
        public void onTimelineChanged(final Timeline timeline, final int reason) {
            Player.Listener.super.onTimelineChanged(timeline, reason);
        }

        @Override
        public void onAvailableCommandsChanged(final Player.Commands availableCommands) {
            Player.Listener.super.onAvailableCommandsChanged(availableCommands);
        }

        @Override
        public void onPlayerErrorChanged(PlaybackException error) {
            Player.Listener.super.onPlayerErrorChanged(error);
        }
    };

    public final void refreshProgress() {
        Player currentPlayer;
        // While the user drags, the loop leaves the thumb alone so it does not jump back under the
        // finger.
        if ((currentPlayer = this.player) == null || this.userSeeking)  {
            return;
        } else {
            final long positionMs = currentPlayer.getCurrentPosition();
            // Position is written in milliseconds, the unit updateDuration uses for the maximum.
            this.binding.simpleNowplayingAudioSeekBar.setProgress((int)positionMs);
        }
    }

    @Override
    public void initUI() {
        // A maximum of 0 keeps seeks blocked until updateDuration sets a real duration.
        this.binding.simpleNowplayingAudioSeekBar.setProgress(0);
        this.binding.simpleNowplayingAudioSeekBar.setMax(0);
        this.binding.simpleNowplayingAudioSeekBar.setOnSeekBarChangeListener(this.seekBarListener);
        this.binding.simpleNowplayingMediaControlPlayPause.setOnClickListener(view -> this.onPlayPauseClicked(view));
    }

    @Override
    public BasePresenter<?> getPresenter() {
        return this.presenter;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initUI, which reads its views.
        this.binding = ActivitySimpleNowplayingBinding.inflate(this.getLayoutInflater());
        this.setContentView(this.binding.getRoot());
        this.audioSourceUrl = this.getIntent().getStringExtra("audioSourceUrl");
        this.initUI();

        final ExoSimplePlayer simplePlayer = new ExoSimplePlayer(this);
        this.player = simplePlayer;
        // The listener is attached before prepare, so the first state and duration changes reach
        // it.
        simplePlayer.addListener(this.playerListener);
        simplePlayer.updateIsSeekable(true);
        simplePlayer.updateIsPauseEnabled(true);
        MediaItem mediaItem = MediaItem.fromUri(this.audioSourceUrl);
        simplePlayer.setMediaItem(mediaItem);
        simplePlayer.prepare();
        // Playback starts on its own once the player is ready.
        simplePlayer.setPlayWhenReady(true);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the screen ends playback and closes the activity rather than pausing it.
        this.stopPlayback();
    }

    public void togglePlayPause() {
        Player currentPlayer;
        if ((currentPlayer = this.player) == null) {
            return;
        } else {
            // XOR with true negates, so playing leads to pause and anything else, including
            // buffering with playWhenReady false or the ended state, requests play.
            currentPlayer.setPlayWhenReady(this.isPlaying() ^ true);
        }
    }
}
