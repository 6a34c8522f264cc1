/*
 * Plays a clipped trial of one streamed track at a time and reports playback to an AnalyticsSink.
 * play stops and releases any current player, stores the track's reporting fields, builds a fresh
 * player and prepares a media item clipped at TRIAL_DURATION_MS. Player state changes drive a
 * handler loop that reports the position every PROGRESS_INTERVAL_MS while the player is ready or
 * buffering. Any other state calls stopPlayback, which reports a stop, resets the track state and
 * releases the player. Creation and release of the player share the lock.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection;
import androidx.media3.common.util.UnstableApi;
import com.lanretix.android.UtaPass.simplenowplaying.SimplePlayer;
import com.lanretix.android.UtaPass.common.util.KKDebug;

@UnstableApi(markerClass = OptInMarker.class)
public class TrialPlayerDelegate {

    public static final String TAG = "SimplePlayerDelegate";
    public static final int PROGRESS_INTERVAL_MS = 500; // Update every half second
    public static final int TRIAL_DURATION_MS = 29 * 1000; // 29 seconds
    /**
     * Created with the no-argument constructor, so it binds to the Looper of the thread that
     * constructs this delegate, and that thread needs one.
     */
    public final Handler handler = new Handler();
    public final AnalyticsSink delegateListener;
    public final Context context; // Needed to create player instances
    /**
     * Null when nothing is playing; replaced on each play call and cleared by releasePlayer.
     */
    public ExoSimplePlayer player;
    public String songId = null;
    public String streamingURL=null;
    /**
     * Reset to TRIAL_DURATION_MS on stop and overwritten with the player's duration by
     * updateMetadata.
     */
    public int trialDuration = TRIAL_DURATION_MS;
    public int currentPosition = 0;
    public String moduleName = "na";
    public TrackInfo trackInfo;
    public String playlistId = "na";
    public String playlistTitle = "na";
    public String playlistType = "na";
    public String playlistNo = "na";
    public String complexModule = "na";
    public String source = "na";
    public String externalSource = "na";
    public String fromSearch = SortOrder.NO.getValue();
    public String categoryTitle = "na";
    public int trackOrder = -1;
    public final Object lock = new Object();

    // Listener to track playback state and the trial duration of the current media
    public final PlayerEngine.PlayerEngineListener playerListener = new PlayerEngine.PlayerEngineListener() {

        @Override
        public void onIsPlayingChanged(boolean value) {
            // Every isPlaying change is reported as an analytics event for the current song.
            notifyPlaybackState(value);
        }

        @Override
        public void onPlaybackStateChanged(int value) {
            KKDebug.d(TAG, "onPlaybackStateChanged: " + value);
            // 3 is ready, 2 is buffering
            if (value == 3 || value == 2) {
                // startProgressUpdates clears any pending run first, so repeated ready or
                // buffering states never stack loops.
                startProgressUpdates();
            } else {
                // Any other state, such as idle or ended, stops and releases the player.
                stopPlayback();
            }
            // Runs after the branch above, so after stopPlayback the player is null and
            // updateMetadata returns at its first check.
            updateMetadata();
        }

        public final void updateMetadata() {
            ExoSimplePlayer p = player;
            if (p == null) return;
            MediaItem mediaItem = p.getCurrentMediaItem();
            if (mediaItem == null) {
                KKDebug.d(TAG, "onMediaMetadataChanged: mediaItem is null");
                return;
            }
            MediaItem.LocalConfiguration localConfiguration = mediaItem.localConfiguration;
            if (null == localConfiguration) {
                KKDebug.d(TAG, "onMediaMetadataChanged: localConfiguration is null");
                return;
            }
            // A current item whose URI differs from the requested streamingURL stops playback
            // instead of reporting its duration.
            if (streamingURL != null && !streamingURL.equals(localConfiguration.uri.toString())) {
                stopPlayback();
                return;
            }
            long duration = p.getDuration();
            // The clip set in preparePlayer ends at TRIAL_DURATION_MS, so this is the clipped
            // length; the cast narrows the long.
            trialDuration = (int) duration;
            KKDebug.d(TAG, "onMetadataChanged: currentTrialListenDuration: " + trialDuration);
            delegateListener.onStatusChanged(songId, trialDuration);
        }
    };
    public final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            SimplePlayer p = player;
            if (p != null) {
                long playerPosition = p.getCurrentPosition();
                currentPosition = (int) playerPosition;
                if (songId != null && delegateListener != null) {
                    // Sends the polled position through onFailure, but only while a song id is
                    // set.
                    delegateListener.onFailure(songId, (int) currentPosition);
                }
            }
            // Reschedules itself even when the player is null, so the loop continues until
            // stopProgressUpdates removes it.
            handler.postDelayed(this, PROGRESS_INTERVAL_MS);
        }
    };

    public TrialPlayerDelegate(Context context, AnalyticsSink delegateListener) {
        this.context = context;
        this.delegateListener = delegateListener;
    }

    public final ExoSimplePlayer createPlayer(Context context, PlayerEngine.PlayerEngineListener playerEngineListener) {
        synchronized (lock) {
            // Returns the existing player when one is set; play releases first, so from there a
            // new player is always built and the listener attached.
            if (player == null) {
                player = new ExoSimplePlayer(context);
                player.addListener(playerEngineListener);
            }
        }
        return player;
    }

    public int getCurrentPositionMs() {
        return currentPosition;
    }

    public int getTrialDurationMs() {
        return trialDuration;
    }

    public String getSongIdValue() {
        return songId;
    }

    public boolean isPlaying() {
        SimplePlayer p = player;
        if (p == null) {
            return false;
        }
        boolean playWhenReady = p.getPlayWhenReady();
        int state = p.getPlaybackState();
        // Counts as playing only when playback is requested and the state is ready or buffering;
        // paused or ended gives false.
        return playWhenReady && (state == 3 || state == 2);
    }

    public final void notifyPlaybackState(boolean playing) {
        // Skipped when no song id is set, so events go out only between play and stopPlayback.
        if (delegateListener != null && songId != null) {
            delegateListener.reportEvent(
                    trackInfo, songId, playing, playlistId, playlistTitle, playlistType, trackOrder, source, categoryTitle,
                    new AmplitudeInfoCollection(moduleName, externalSource, playlistNo, complexModule, fromSearch)
            );
        }
    }

    public void play(
            TrackInfo trackInfo, String streamingURL, String songId,
            String moduleName, String playlistId, String playlistTitle, String playlistType, int trackOrder,
            String playlistNo, String complexModule,
            String source, String externalSource, String fromSearch, String categoryTitle
    ) {
        this.streamingURL = streamingURL;
        // Stops the old loop and reports a stop for the previous song while songId still holds it,
        // before any field is overwritten.
        stopProgressUpdates();
        notifyPlaybackState(false);
        releasePlayer();
        player = createPlayer(context, playerListener);
        this.songId = songId;
        this.moduleName = moduleName;
        this.trackInfo = trackInfo;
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
        // Prepares only after songId is stored, because preparePlayer uses it as the media id.
        preparePlayer(player, streamingURL);
        // This start event carries the new song's fields.
        notifyPlaybackState(true);
    }

    public final void releasePlayer() {
        synchronized (lock) {
            SimplePlayer p = this.player;
            if (p != null) {
                // Stops, detaches the listener and releases under the lock, so createPlayer cannot
                // install a player during the release.
                p.stop();
                p.removeListener(playerListener);
                p.release();
            }
            this.player = null;
        }
    }

    @UnstableApi(markerClass = OptInMarker.class)
    public final void preparePlayer(ExoSimplePlayer player, String streamingURL) {
        MediaItem mediaItem = MediaItem.fromUri(streamingURL);
        // Clips the item to end at TRIAL_DURATION_MS, 29000 ms, and tags it with the current song
        // id.
        MediaItem item = mediaItem.buildUpon().setMediaId(songId).setClippingConfiguration(
                        mediaItem.clippingConfiguration.buildUpon().setEndPositionMs(TRIAL_DURATION_MS).build())
                .build();
        player.updateIsSeekable(false);
        player.updateIsPauseEnabled(false);
        player.setMediaItem(item);
        player.prepare();
        // Starting playback here is what triggers the state listener that drives progress updates.
        player.setPlayWhenReady(true);
    }

    public final void startProgressUpdates() {
        // Start periodic updates of the progress and listener
        handler.removeCallbacks(progressRunnable);
        // Removing first keeps at most one pending run; the first report comes after one interval,
        // not immediately.
        handler.postDelayed(progressRunnable, PROGRESS_INTERVAL_MS);
    }

    public void stopPlayback() {
        stopProgressUpdates();
        // Reports the stop before songId is cleared, since notifyPlaybackState skips a null song
        // id.
        notifyPlaybackState(false);
        // Reset state
        songId = null;
        // Clearing streamingURL disables the URI check in updateMetadata until the next play.
        streamingURL = null;
        currentPosition = 0;
        trialDuration = TRIAL_DURATION_MS;
        // Release player resources
        releasePlayer();
    }

    public final void stopProgressUpdates() {
        // Stop the periodic progress updates
        handler.removeCallbacks(progressRunnable);
    }
}
