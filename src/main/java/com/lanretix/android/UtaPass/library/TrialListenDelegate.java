/*
 * Plays a short preview for one list row at a time through a media service reached via
 * MediaBrowserCompat, and reports that preview's playback progress back to TrialListenAdapter.
 * trialListen clears any earlier row and marks the new row as playing. It then either sends
 * playFromUri over the existing controller, or builds and connects a browser whose onConnected
 * creates the controller, registers mediaControllerCallback and starts playback. From there the
 * callback drives a Handler loop: STATE_PLAYING schedules updatePositionRunnable every 500 ms,
 * while any other state calls onMediaBrowserStop, which clears the row, disconnects and drops the
 * controller. currentUrl and currentTrialListenIndex are shared by all these paths and tell the
 * callbacks which URL and row are current.
 */
package com.lanretix.android.UtaPass.library;

import android.content.ComponentName;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.annotation.NonNull;

import com.lanretix.android.UtaPass.simplenowplaying.UtaPassSimpleMediaService;

public class TrialListenDelegate{

    /**
     * -1 means no row has been selected yet; trialListen sets it to the adapter position, and
     * onMediaBrowserStop does not reset it.
     */
    private int currentTrialListenIndex = -1;
    private Handler positionHandler = new Handler();
    private Context context;
    private TrialListenAdapter trialListenAdapter;
    private MediaBrowserCompat mediaBrowser;
    private MediaControllerCompat mediaController;
    /**
     * URL last passed to trialListen; onMetadataChanged compares it with the session's
     * METADATA_KEY_MEDIA_URI, and onMediaBrowserStop sets it to null so that comparison is skipped
     * afterwards.
     */
    private String currentUrl = null;

    /**
     * Milliseconds between position refreshes, used both for the first delay and for each repost
     * of the runnable.
     */
    private final static int REFRESH_POSITION_TIME = 500;

    public TrialListenDelegate(Context context, TrialListenAdapter trialListenAdapter){
        this.context = context;
        this.trialListenAdapter = trialListenAdapter;
    }

    public void trialListen(String trialListenURL, final int position) {
        currentUrl = trialListenURL;

        // Stop the refresh loop and clear the previous row before switching, so the old row stops
        // showing progress.
        if (currentTrialListenIndex >= 0) {
            stopUpdatePositionRunnable();
            trialListenAdapter.clearTrialListenData(currentTrialListenIndex);
        }

        trialListenAdapter.updateTrialListenPlayState(position, true);

        // A connected browser is reused; otherwise a new one is built for the service and playback
        // waits for onConnected to supply a session token. If the browser is connected but the
        // controller is null, nothing is played.
        if (mediaBrowser != null && mediaBrowser.isConnected()) {
            if (mediaController != null) {
                mediaController.getTransportControls().playFromUri(Uri.parse(trialListenURL), null);
            }
        } else {
            final String finalTrialListenURL = trialListenURL;
            mediaBrowser = new MediaBrowserCompat(context, new ComponentName(context, UtaPassSimpleMediaService.class),
                    new MediaBrowserCompat.ConnectionCallback() {
                        @Override
                        public void onConnected() {
                            super.onConnected();
                            // Any exception while building the controller or starting playback is
                            // printed and not rethrown.
                            try {
                                mediaController = new MediaControllerCompat(context, mediaBrowser.getSessionToken());
                                mediaController.registerCallback(mediaControllerCallback);
                                mediaController.getTransportControls().playFromUri(Uri.parse(finalTrialListenURL), null);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, null);
            mediaBrowser.connect();
        }

        // Set after the play request; on the connect path onConnected runs later, so by then this
        // already holds the new row.
        currentTrialListenIndex = position;
    }

    /**
     * After this the browser is disconnected and the controller is null, so the next trialListen
     * fails the isConnected check and builds a fresh browser and controller.
     */
    public void onMediaBrowserStop() {
        currentUrl = null;
        stopUpdatePositionRunnable();
        if (trialListenAdapter != null) {
            trialListenAdapter.clearTrialListenData(currentTrialListenIndex);
        }
        if (mediaBrowser != null)
            mediaBrowser.disconnect();

        if(mediaController != null){
            mediaController.unregisterCallback(mediaControllerCallback);
            mediaController = null;
        }
    }

    /**
     * True only for the row last passed to trialListen while the browser is still connected; once
     * onMediaBrowserStop disconnects, this returns false even though the index is unchanged.
     */
    public boolean isCurrentIndexPlaying(int index){
        if(currentTrialListenIndex == index && mediaBrowser != null && mediaBrowser.isConnected()){
            return true;
        }
        return false;
    }

    private final MediaControllerCompat.Callback mediaControllerCallback = new MediaControllerCompat.Callback() {
        @Override
        public void onPlaybackStateChanged(@NonNull PlaybackStateCompat state) {
            // Only STATE_PLAYING keeps the preview alive; paused, stopped, buffering and every
            // other state go through onMediaBrowserStop.
            if (state.getState() == PlaybackStateCompat.STATE_PLAYING) {
                startUpdatePositionRunnable();
            } else {
                onMediaBrowserStop();
            }
        }

        @Override
        public void onMetadataChanged(MediaMetadataCompat metadata) {
            super.onMetadataChanged(metadata);

            MediaMetadataCompat mediaMetadata = mediaController.getMetadata();

            // Metadata whose URI differs from the requested URL ends the preview instead of
            // setting a duration; when currentUrl is null the duration is applied without the
            // check.
            if (currentUrl != null && !currentUrl.equals(mediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI))) {
                // make sure callback metadata is correct.
                onMediaBrowserStop();
                return;
            }

            // The duration in milliseconds is narrowed to int before it is given to the current
            // row.
            trialListenAdapter.updateTrialListenDuration(currentTrialListenIndex, (int) mediaMetadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION));
        }
    };

    private void startUpdatePositionRunnable() {
        // The runnable reposts itself, so removing any pending copy first keeps repeated PLAYING
        // callbacks from starting parallel loops.
        positionHandler.removeCallbacks(updatePositionRunnable);
        positionHandler.postDelayed(updatePositionRunnable, REFRESH_POSITION_TIME);
    }

    private void stopUpdatePositionRunnable() {
        positionHandler.removeCallbacks(updatePositionRunnable);
    }

    private final Runnable updatePositionRunnable = new Runnable() {
        @Override
        public void run() {
            if(mediaController != null && mediaController.getPlaybackState() != null) {
                PlaybackStateCompat playbackState = mediaController.getPlaybackState();
                long currentPosition = playbackState.getPosition();

                if (playbackState.getState() != PlaybackStateCompat.STATE_PAUSED) {
                    // Calculate the elapsed time between the last position update and now
                    // and unless paused, we can assume (delta * speed) + current position
                    // is roughly the current position.
                    int timeDelta = (int) (SystemClock.elapsedRealtime() - playbackState.getLastPositionUpdateTime());
                    // For a position of 10000 ms reported 1500 ms ago at speed 1.0, this gives
                    // 11500.
                    currentPosition += (int) timeDelta * playbackState.getPlaybackSpeed();
                }

                // only update while a trial listen item is selected
                if (currentTrialListenIndex >= 0) {
                    trialListenAdapter.updateTrialListenPosition(currentTrialListenIndex, (int) currentPosition);
                }
            }

            // Reposts itself in every case, even when there is no controller; only
            // stopUpdatePositionRunnable ends the loop.
            positionHandler.postDelayed(this, REFRESH_POSITION_TIME);
        }
    };

}
