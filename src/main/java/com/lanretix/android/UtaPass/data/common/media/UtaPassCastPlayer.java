/*
 * Plays audio on a Cast receiver through the UtaPassPlayer interface. Each command looks up the
 * RemoteMediaClient of the current connected CastSession. Starting a track is not loaded here; it
 * is posted as a CastActionEvent on the EventBus. Receiver state comes back through
 * RemoteMediaClientListener, which turns player states and metadata into the inherited
 * updateBufferStatus, updatePlaybackStatus and updatePlayerStatus calls. Track start, stop,
 * session resume and next are posted to mainThreadHandler, so they run in posting order on that
 * handler's thread. Status only flows back after setPlayTrackWithAutoPlay or sessionResume has
 * registered the listener.
 */
package com.lanretix.android.UtaPass.data.common.media;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;

import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.gson.Gson;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.data.cast.MediaInfoCustomData;
import com.lanretix.android.UtaPass.data.cast.event.CastActionEvent;
import com.lanretix.android.UtaPass.data.manager.DeviceManager;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.data.model.TrackInfo;

import de.greenrobot.event.EventBus;

public class UtaPassCastPlayer extends UtaPassPlayer {
    private static final String TAG = "UtaPassCastPlayer";
    /**
     * Stays null when Play services are unavailable, which makes every client lookup return null
     * and every control a no-op.
     */
    private CastContext castContext;
    private Handler mainThreadHandler;
    /**
     * A single instance is reused, so removeListener in the register step can find and drop the
     * earlier registration.
     */
    private RemoteMediaClientListener remoteMediaClientListener = new RemoteMediaClientListener();

    public UtaPassCastPlayer(Context context, Handler mainThreadHandler, AudioManager audioManager, DeviceManager deviceManager) {
        super(context, audioManager, deviceManager);
        this.mainThreadHandler = mainThreadHandler;

        if (deviceManager.isPlayServicesAvailable()) {
            castContext = CastContext.getSharedInstance(context);
        }
    }

    /**
     * Returns null when there is no CastContext, no current session, or the session is not
     * connected; every caller checks for null.
     */
    private RemoteMediaClient getRemoteMediaClient() {
        if (castContext == null) {
            return null;
        }

        CastSession castSession = castContext.getSessionManager().getCurrentCastSession();

        if (castSession != null && castSession.isConnected()) {
            return castSession.getRemoteMediaClient();
        } else {
            KKDebug.w(TAG, "Trying to get a RemoteMediaClient but no CastSession is started.");
            return null;
        }
    }

    private void castMedia(StreamAudio streamAudio, boolean autoPlay) {
        EventBus.getDefault().post(CastActionEvent.play(streamAudio, autoPlay));
    }

    /**
     * Runs on each metadata update. It first marks the player idle, then reads the receiver's
     * media custom data as JSON. It parses that into MediaInfoCustomData and reports its id as the
     * started track. Any exception during lookup or parsing is printed, and the status stays idle.
     */
    private void updatePlaybackInfo() {
        try {
            updatePlayerStatusIdle();

            RemoteMediaClient remoteMediaClient = getRemoteMediaClient();
            String customDataJson = remoteMediaClient.getMediaInfo().getCustomData().toString();
            MediaInfoCustomData mediaInfoCustomData = new Gson().fromJson(customDataJson, MediaInfoCustomData.class);
            KKDebug.i(TAG, String.format("currently casting [%s] %s", mediaInfoCustomData.id, mediaInfoCustomData.name));
            updatePlayerStatusStart(mediaInfoCustomData.id);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes before adding, so repeated calls from track start and session resume leave a single
     * registration on the current client.
     */
    private void registerRemoteMediaClientListener() {
        RemoteMediaClient remoteMediaClient = getRemoteMediaClient();

        if (remoteMediaClient != null) {
            unregisterRemoteMediaClientListener();
            remoteMediaClient.addListener(remoteMediaClientListener);
        }
    }

    private void unregisterRemoteMediaClientListener() {
        RemoteMediaClient remoteMediaClient = getRemoteMediaClient();

        if (remoteMediaClient != null) {
            remoteMediaClient.removeListener(remoteMediaClientListener);
        }
    }

    @Override
    public void play() {

    }

    @Override
    public int getAudioSessionId() {
        return 0;
    }

    @Override
    public int getCurrentPosition() {
        RemoteMediaClient remoteMediaClient = getRemoteMediaClient();
        // Reports 0 while no session is connected; the same holds for getDuration.
        if(remoteMediaClient == null) return 0;

        long approximateStreamPosition = remoteMediaClient.getApproximateStreamPosition();
        return (int) approximateStreamPosition;
    }

    @Override
    public int getDuration() {
        RemoteMediaClient remoteMediaClient = getRemoteMediaClient();
        if(remoteMediaClient == null) return 0;

        long streamDuration = remoteMediaClient.getStreamDuration();
        return (int) streamDuration;
    }

    @Override
    public boolean isPlayingPrefetch() {
        return false;
    }

    @Override
    public void pause() {
        RemoteMediaClient remoteMediaClient = getRemoteMediaClient();

        if (remoteMediaClient != null) {
            remoteMediaClient.pause();
            KKDebug.i(TAG, "control - pause");
        }
    }

    @Override
    public void resume() {
        RemoteMediaClient remoteMediaClient = getRemoteMediaClient();

        if (remoteMediaClient != null) {
            remoteMediaClient.play();
            KKDebug.i(TAG, "control - play");
        }
    }

    @Override
    public void seekTo(long msec) {

    }

    /**
     * Work is posted to the handler in this order: set idle, register the listener, then post the
     * play event. trackInfo must be a StreamAudio; otherwise the cast inside the runnable throws
     * ClassCastException on the handler's thread.
     */
    @Override
    public void setPlayTrackWithAutoPlay(long startPosition, final TrackInfo trackInfo, final boolean autoPlay) {
        mainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                updatePlayerStatusIdle();

                registerRemoteMediaClientListener();

                castMedia((StreamAudio) trackInfo, autoPlay);
            }
        });
    }

    @Override
    public void setVolume(float leftVolume) {

    }

    @Override
    public void stop() {
        // The splash event is posted and the listener removed even when no client exists, so the
        // UI switch does not depend on a live session.
        mainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                RemoteMediaClient remoteMediaClient = getRemoteMediaClient();

                if (remoteMediaClient != null) {
                    remoteMediaClient.stop();
                    KKDebug.i(TAG, "control - stop");
                }

                EventBus.getDefault().post(CastActionEvent.showSplash());
                unregisterRemoteMediaClientListener();
            }
        });
    }

    @Override
    public void close() {
        // close() only delegates, so it is asynchronous like stop().
        stop();
    }

    /**
     * Re-attaches to a session that is already casting. It registers the listener and marks the
     * buffer loaded even without a client. With a client, it reports the playlist track as started
     * with PLAYING or PAUSED. Any state other than PLAYING counts as paused; for example,
     * BUFFERING reports PAUSED.
     */
    public void sessionResume(final PlaylistTrack playlistTrack) {
        mainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                RemoteMediaClient remoteMediaClient = getRemoteMediaClient();

                registerRemoteMediaClientListener();

                updateBufferStatus(MediaManager.BufferStatus.LOADED);

                if (remoteMediaClient != null) {
                    if (remoteMediaClient.getPlayerState() == MediaStatus.PLAYER_STATE_PLAYING) {
                        updatePlayerStatusStart(playlistTrack.getTrack());
                        updatePlaybackStatus(MediaManager.PlaybackStatus.PLAYING);
                        KKDebug.i(TAG, "resume - playing");
                    }
                    else {
                        updatePlayerStatusStart(playlistTrack.getTrack());
                        updatePlaybackStatus(MediaManager.PlaybackStatus.PAUSED);
                        KKDebug.i(TAG, "resume - pause");
                    }
                }
            }
        });
    }

    public void next() {
        mainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                RemoteMediaClient remoteMediaClient = getRemoteMediaClient();

                if (remoteMediaClient != null) {
                    // Advances the receiver's queue with no custom data.
                    remoteMediaClient.queueNext(null);
                    KKDebug.i(TAG, "control - next");
                }
            }
        });
    }

    /**
     * Receives callbacks from the RemoteMediaClient; it is an inner class because it reads the
     * outer player's client and status methods.
     */
    public class RemoteMediaClientListener implements RemoteMediaClient.Listener {

        @Override
        public void onStatusUpdated() {
            RemoteMediaClient remoteMediaClient = getRemoteMediaClient();
            if (remoteMediaClient == null) return;

            KKDebug.i(TAG, "onStatusUpdated(" + remoteMediaClient.getPlayerState() + ")");
            int playerState = remoteMediaClient.getPlayerState();

            // PLAYING sets loaded and playing, PAUSED sets paused, and BUFFERING sets buffer
            // waiting. Idle and other states change nothing.
            switch (playerState) {
                case MediaStatus.PLAYER_STATE_PLAYING:
                    updateBufferStatus(MediaManager.BufferStatus.LOADED);
                    updatePlaybackStatus(MediaManager.PlaybackStatus.PLAYING);
                    break;
                case MediaStatus.PLAYER_STATE_PAUSED:
                    updatePlaybackStatus(MediaManager.PlaybackStatus.PAUSED);
                    break;
                case MediaStatus.PLAYER_STATE_BUFFERING:
                    updateBufferStatus(MediaManager.BufferStatus.BUFFER_WAITING);
                    break;
            }
        }

        @Override
        public void onMetadataUpdated() {
            updatePlaybackInfo();
        }

        /**
         * Queue, preload, request and ad-break callbacks do not affect player state here.
         */
        @Override
        public void onQueueStatusUpdated() {
        }

        @Override
        public void onPreloadStatusUpdated() {
        }

        @Override
        public void onSendingRemoteMediaRequest() {
        }

        @Override
        public void onAdBreakStatusUpdated() {

        }
    }
}
