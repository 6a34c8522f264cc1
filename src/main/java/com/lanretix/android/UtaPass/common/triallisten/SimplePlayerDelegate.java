package com.lanretix.android.UtaPass.common.triallisten;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeCommonKeyFromSearch;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection;

/**
 * Written for the missing common.triallisten.SimplePlayerDelegate (its other-version copy is
 * unnamed/TrialPlayerDelegate, with renamed members): plays the 29-second trial clip of a stream
 * song outside the main player and reports duration, position and play state to one
 * SimplePlayerDelegateListener. Only one clip plays at a time; playing another song first ends the
 * current one (its listener hears playing false). Progress is posted on the main looper.
 */
public class SimplePlayerDelegate {

    private static final String NA = "na";
    private static final int PROGRESS_INTERVAL_MS = 500;
    /**
     * Every clip is cut to end here, whatever the track length.
     */
    public static final int TRIAL_DURATION_MS = 29 * 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;
    private final SimplePlayerDelegateListener delegateListener;
    private final Object lock = new Object();

    @Nullable
    private ExoPlayer player;
    @Nullable
    private String songId;
    @Nullable
    private String streamingURL;
    private int trialDuration = TRIAL_DURATION_MS;
    private int currentPosition = 0;

    private TrackInfo trackInfo;
    private String moduleName = NA;
    private String playlistId = NA;
    private String playlistTitle = NA;
    private String playlistType = NA;
    private int trackOrder = -1;
    private String playlistNo = NA;
    private String complexModule = NA;
    private String source = NA;
    private String externalSource = NA;
    private String fromSearch = AmplitudeCommonKeyFromSearch.NO.getValue();
    private String categoryTitle = NA;

    private final Player.Listener playerListener = new Player.Listener() {
        @Override
        public void onIsPlayingChanged(boolean isPlaying) {
            notifyPlaybackState(isPlaying);
        }

        @Override
        public void onPlaybackStateChanged(int playbackState) {
            if (playbackState == Player.STATE_READY || playbackState == Player.STATE_BUFFERING) {
                startProgressUpdates();
                updateDuration();
            } else if (playbackState == Player.STATE_ENDED) {
                // The clip reached its end (or the 29-second cut): the trial is over.
                stop();
            }
        }

        @Override
        public void onPlayerError(androidx.media3.common.PlaybackException error) {
            stop();
        }
    };

    private final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            ExoPlayer p = player;
            if (p != null) {
                currentPosition = (int) p.getCurrentPosition();
                if (songId != null) {
                    delegateListener.onPositionChanged(songId, currentPosition);
                }
                handler.postDelayed(this, PROGRESS_INTERVAL_MS);
            }
        }
    };

    public SimplePlayerDelegate(Context context, SimplePlayerDelegateListener delegateListener) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.delegateListener = delegateListener;
    }

    /**
     * The song of the clip now loaded, or null when nothing is.
     */
    @Nullable
    public String getSongId() {
        return songId;
    }

    public int getDuration() {
        return trialDuration;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * True while playback is requested and the clip is ready or buffering.
     */
    public boolean isPlaying() {
        ExoPlayer p = player;
        if (p == null) {
            return false;
        }
        int state = p.getPlaybackState();
        return p.getPlayWhenReady() && (state == Player.STATE_READY || state == Player.STATE_BUFFERING);
    }

    public void play(TrackInfo trackInfo, String streamingURL, String songId, String moduleName, String playlistId,
                     String playlistTitle, String playlistType, int trackOrder, String playlistNo, String complexModule,
                     String source, String externalSource, String fromSearch, String categoryTitle) {
        // The previous song (if any) is reported as stopped before its id is replaced.
        stopProgressUpdates();
        notifyPlaybackState(false);
        releasePlayer();

        this.streamingURL = streamingURL;
        this.songId = songId;
        this.trackInfo = trackInfo;
        this.moduleName = moduleName;
        this.playlistId = playlistId;
        this.playlistTitle = playlistTitle;
        this.playlistType = playlistType;
        this.trackOrder = trackOrder;
        this.playlistNo = playlistNo;
        this.complexModule = complexModule;
        this.source = source;
        this.externalSource = externalSource;
        this.fromSearch = fromSearch;
        this.categoryTitle = categoryTitle;
        this.currentPosition = 0;
        this.trialDuration = TRIAL_DURATION_MS;

        ExoPlayer p = createPlayer();
        MediaItem mediaItem = new MediaItem.Builder()
                .setUri(Uri.parse(streamingURL))
                .setMediaId(songId)
                .setClippingConfiguration(new MediaItem.ClippingConfiguration.Builder()
                        .setEndPositionMs(TRIAL_DURATION_MS)
                        .build())
                .build();
        p.setMediaItem(mediaItem);
        p.prepare();
        p.setPlayWhenReady(true);
        notifyPlaybackState(true);
    }

    /**
     * Ends the trial: listeners hear playing false, then the player is released and the state
     * reset. Does nothing visible when no clip is loaded.
     */
    public void stop() {
        stopProgressUpdates();
        notifyPlaybackState(false);
        songId = null;
        streamingURL = null;
        currentPosition = 0;
        trialDuration = TRIAL_DURATION_MS;
        releasePlayer();
    }

    private ExoPlayer createPlayer() {
        synchronized (lock) {
            if (player == null) {
                player = new ExoPlayer.Builder(context).build();
                player.addListener(playerListener);
            }
            return player;
        }
    }

    private void releasePlayer() {
        synchronized (lock) {
            ExoPlayer p = player;
            if (p != null) {
                p.removeListener(playerListener);
                p.stop();
                p.release();
            }
            player = null;
        }
    }

    private void updateDuration() {
        ExoPlayer p = player;
        if (p == null || songId == null) {
            return;
        }
        long duration = p.getDuration();
        if (duration <= 0) {
            // Not known yet (C.TIME_UNSET); reported again on the next state change.
            return;
        }
        int clipped = (int) Math.min(duration, TRIAL_DURATION_MS);
        if (clipped != trialDuration) {
            trialDuration = clipped;
        }
        delegateListener.onDurationChanged(songId, trialDuration);
    }

    private void notifyPlaybackState(boolean playing) {
        if (delegateListener != null && songId != null) {
            delegateListener.onPlayStateChanged(trackInfo, songId, playing, playlistId, playlistTitle, playlistType,
                    trackOrder, source, categoryTitle,
                    new AmplitudeInfoCollection(moduleName, externalSource, playlistNo, complexModule, fromSearch));
        }
    }

    private void startProgressUpdates() {
        handler.removeCallbacks(progressRunnable);
        handler.postDelayed(progressRunnable, PROGRESS_INTERVAL_MS);
    }

    private void stopProgressUpdates() {
        handler.removeCallbacks(progressRunnable);
    }
}
