/*
 * Coordinates playback across several interchangeable players: for each track it picks one by the
 * track's type, the content mode and the player-type preferences, and routes seek, pause, resume
 * and stop calls to that player. Every player reports back through one shared listener, which
 * copies status, buffering, position and duration into MediaManager, notifies the optional
 * Listener and updates media-session metadata. Audio focus, Wi-Fi and wake locks, and a
 * main-thread position ticker are driven from the same state. The shared state is currentPlayer,
 * currentVolume and isPausedByAudioFocus. Player-type preferences take effect only when the next
 * track of that kind is started.
 */
package com.lanretix.android.UtaPass.data.common.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.SurfaceHolder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanretix.android.UtaPass.common.event.CrashlyticsLogEvent;
import com.lanretix.android.UtaPass.common.util.ImageUtil;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.common.util.TextUtil;
import com.lanretix.android.UtaPass.common.util.image.CustomImageTarget;
import com.lanretix.android.UtaPass.common.util.image.ImageLoader;
import com.lanretix.android.UtaPass.data.R;
import com.lanretix.android.UtaPass.data.common.media.audiofocus.AudioFocusListener;
import com.lanretix.android.UtaPass.data.common.media.audiofocus.AudioFocusManager;
import com.lanretix.android.UtaPass.data.common.media.audiofocus.AudioFocusState;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.model.EqualizerInfo;
import com.lanretix.android.UtaPass.data.model.LocalAudio;
import com.lanretix.android.UtaPass.data.model.LocalVideo;
import com.lanretix.android.UtaPass.data.model.MediaContentMode;
import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.podcast.EpisodeSpoken;

import de.greenrobot.event.EventBus;

import java.net.MalformedURLException;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;

/**
 * Holds one instance of each player variant, all passed in through the constructor. Only one of
 * them is current at a time, and each keeps its own state between tracks.
 */
public class UtaPassMediaPlayer {

    private static final String TAG = UtaPassMediaPlayer.class.getSimpleName();
    /**
     * The position ticker reposts itself at this interval in milliseconds, so the position stored
     * in MediaManager trails real playback by roughly this much.
     */
    private static final int REFRESH_WAITING_TIME = 300;
    /**
     * Applied on a transient can-duck focus loss. NORMAL_VOLUME brings it back on GAIN or resume.
     */
    private static final float DUCK_VOLUME = 0.3F;
    private static final float NORMAL_VOLUME = 1.0F;

    private final Context context;
    private final MediaManager mediaManager;
    private final AudioManager audioManager;
    private final MediaSessionCompat mediaSessionCompat;
    private final Prefetch prefetch;
    private final UtaPassStreamPlayer utaPassStreamPlayer;
    private final ExoStreamPlayer exoStreamPlayer;
    private final UtaPassLocalPlayer utaPassLocalPlayer;
    private final ExoLocalPlayer exoLocalPlayer;
    private final UtaPassStreamAdPlayer streamAdPlayer;
    private final UtaPassPodcastPlayer podcastPlayer;
    /**
     * The selected variant of each family is null until the first track of that kind is started.
     * currentPlayer then points at one of these or at the ad or podcast player.
     */
    private StreamPlayer streamPlayer;
    private LocalPlayer localPlayer;
    private UtaPassPlayer currentPlayer;

    private final Handler uiHandler = new Handler(Looper.getMainLooper());
    private final AudioFocusManager audioFocusManager;
    private final WifiManager.WifiLock wifiLock;
    private final PowerManager.WakeLock wakeLock;
    /**
     * True after a transient loss while PLAYING, or after a duck. It decides whether GAIN resumes
     * playback and whether a PAUSED report keeps audio focus.
     */
    private boolean isPausedByAudioFocus = false;
    /**
     * The last clamped volume. It is applied to any player before it starts a track or is switched
     * in, so a duck carries over track changes until GAIN or resume resets it.
     */
    private float currentVolume = NORMAL_VOLUME;
    /**
     * Serializes the focus callbacks with request and abandon, so the flag update and the pause or
     * resume that depends on it happen as one step.
     */
    private final Object audioFocusLocker = new Object();
    /**
     * The use* flags hold the requested variant. The applied* flags record what the last switch
     * actually chose, and the two can differ until the next track of that kind starts.
     */
    private boolean useNewStreamPlayer = false;
    private boolean useNewLocalPlayer = false;
    private boolean appliedNewStreamPlayer = false;
    private boolean appliedNewLocalPlayer = false;
    /**
     * A single target is reused for every cover load, so its cached bitmap belongs to whichever
     * track was passed last.
     */
    private final CoverImageTarget coverImageTarget = new CoverImageTarget();
    /**
     * Kept so that a local player switched in later gets the same video display.
     */
    private SurfaceHolder surfaceHolder = null;

    @Nullable
    private Listener listener;

    /**
     * Receives image-loader callbacks for the current cover and pushes metadata into the media
     * session. It caches the last loaded bitmap so that start, clear and failure callbacks can
     * reuse it instead of falling back to the default cover.
     */
    public class CoverImageTarget extends CustomImageTarget<Bitmap> {

        @Nullable
        private TrackInfo trackInfo = null;
        @Nullable
        private Bitmap cachedBitmap = null;

        /**
         * Guards cachedBitmap between the loader callbacks and updateTrackInfo.
         */
        private final Object bitmapLocker = new Object();

        @Override
        public void onResourceReady(Bitmap bitmap) {
            synchronized (bitmapLocker) {
                // The bitmap is cached before publishing, so a later placeholder or clear callback
                // for the same track still shows it.
                cachedBitmap = bitmap;
            }

            updateMediaMetadata(bitmap);
        }

        @Override
        public void onLoadFailed(Drawable errorDrawable) {
            synchronized (bitmapLocker) {
                // A failed load drops the cache, so the bundled default cover is shown instead of
                // an older track's art.
                cachedBitmap = null;
            }

            updateMediaMetadataWithCachedOrDefaultCover();
        }

        @Override
        public void onLoadStarted(Drawable placeholder) {
            updateMediaMetadataWithCachedOrDefaultCover();
        }

        @Override
        public void onLoadCleared(Drawable placeholder) {
            updateMediaMetadataWithCachedOrDefaultCover();
        }

        public void updateTrackInfo(TrackInfo trackInfo) {
            // This is a reference comparison. Passing the same TrackInfo object again keeps the
            // cached bitmap, so reloading metadata for the same track shows the old art while
            // loading. A different object clears it.
            if (this.trackInfo != trackInfo) {
                synchronized (bitmapLocker) {
                    cachedBitmap = null;
                }
            }
            this.trackInfo = trackInfo;
        }

        private void updateMediaMetadataWithCachedOrDefaultCover() {
            synchronized (bitmapLocker) {
                if (cachedBitmap != null) {
                    updateMediaMetadata(cachedBitmap);
                } else {
                    // Falls back to the bundled default player background when nothing is cached.
                    updateMediaMetadata(ImageUtil.getBitmapDrawable(context, R.drawable.bg_player_default));
                }
            }
        }

        private void updateMediaMetadata(Bitmap bitmap) {
            // The field is read once into a local, so the null check and the metadata call use the
            // same value.
            TrackInfo trackInfo = this.trackInfo;
            if (trackInfo != null) {
                setMediaMetadata(trackInfo, bitmap);
            }
        }
    }

    /**
     * One listener instance is shared by all six players, which the constructor registers. Each
     * callback copies the player's state into MediaManager and then notifies the Listener.
     */
    private final UtaPassPlayerListener currentPlayerListener = new UtaPassPlayerListener() {
        @Override
        public void onBufferProgressChanged(int percent) {
            mediaManager.setBufferingPercent(percent);
            // Each buffer progress update also refreshes the most seekable position with the
            // current duration.
            mediaManager.setMostSeekablePosition(getDuration());
        }

        @Override
        public void onBufferStatusChanged(int status) {
            mediaManager.setBufferStatus(status);
            notifyListenerStatusChanged(mediaManager.getCurrentPlaylistTrack(), mediaManager.getPlaybackStatus(),
                    status);
        }

        @Override
        public void onPlaybackStatusChanged(int status) {
            // PLAYING starts the position ticker. Any other status stops it.
            if (status == MediaManager.PlaybackStatus.PLAYING) {
                // If focus was lost completely and playback starts again, for example through a
                // player-driven start, focus is requested again.
                if (audioFocusManager.getAudioFocusState() == AudioFocusState.LOSS) {
                    requestAudioFocus();
                }
                // 再生開始
                uiHandler.removeCallbacks(timeInfoUpdateRunnable);
                uiHandler.post(timeInfoUpdateRunnable);
            } else {
                // Focus is kept on PAUSED while paused by audio focus, so a later GAIN can
                // resume playback. STOPPED always gives focus up.
                if (status == MediaManager.PlaybackStatus.STOPPED ||
                        (status == MediaManager.PlaybackStatus.PAUSED && !isPausedByAudioFocus)) {
                    abandonAudioFocus();
                }

                uiHandler.removeCallbacks(timeInfoUpdateRunnable);
            }

            // MediaManager is updated after the focus and ticker handling. The listener receives
            // the new status directly.
            mediaManager.setPlaybackStatus(status);
            notifyListenerStatusChanged(mediaManager.getCurrentPlaylistTrack(), status, mediaManager.getBufferStatus());
        }

        @Override
        public void onSeekComplete() {
            mediaManager.setCurrentPosition(getCurrentPosition());
            notifyListenerStatusChanged(mediaManager.getCurrentPlaylistTrack(), mediaManager.getPlaybackStatus(),
                    mediaManager.getBufferStatus());
        }

        @Override
        public void onVideoSizeChanged(int orientation, float videoRatio) {
            mediaManager.setVideoOrientation(orientation);
            EventBus.getDefault().post(new VideoSizeChangedEvent(orientation, videoRatio));
        }

        @SuppressWarnings("BooleanMethodIsAlwaysInverted")
        @Override
        public void onPlayerStatusChanged(int status, Bundle bundle) {
            // Player reports are ignored until a track has been started and a current player
            // exists.
            if (currentPlayer == null) {
                return;
            }

            if (status == MediaManager.PlayerStatus.AUDIO_PLAYBACK_START) {
                // The START bundle carries either a TrackInfo under "playTrack" or only an
                // encrypted song id, and the TrackInfo wins when both are present. With no bundle
                // nothing is recorded.
                TrackInfo track = null;

                if (bundle != null) {
                    track = (TrackInfo) bundle.get("playTrack");
                    String encryptedSongId = bundle.getString("playEncryptedSongId");
                    if (track != null) {
                        mediaManager.setPlayerStatusStart(track);
                    } else if (encryptedSongId != null) {
                        findTrackInPlaylistAndSetStart(encryptedSongId);
                    }

                    // The player's duration is stored and the metadata rebuilt here, because the
                    // player may only know the real duration once playback has started.
                    mediaManager.setPlayerDuration(getDuration());
                    updateMediaSessionMetadata();
                }
            } else if (status == MediaManager.PlayerStatus.AUDIO_PLAYBACK_COMPLETE) {
                if (bundle != null) {
                    // Records the played time, the end position and the completion flag. The final
                    // false distinguishes a normal finish from the skip paths below, which pass
                    // true.
                    mediaManager.setPlayerStatusComplete((TrackInfo) bundle
                                    .get("playTrack"),
                            bundle.getLong("playedTime"),
                            bundle.getLong("endedPositionMs"),
                            bundle.getBoolean("playedComplete"),
                            false);
                }

                mediaManager.resetMostSeekedPosition();
            } else if (status == MediaManager.PlayerStatus.AUDIO_PLAYBACK_ERROR) {
                if (bundle != null) {
                    int errorType = bundle.getInt("errorType");
                    // Both codec-error types are handled as a skip: the track is logged and then
                    // reported as complete with zero times and both flags true. Any other error
                    // type is recorded as an error, and the player is parked.
                    if (errorType == MediaManager.PlayBackErrorType.EXOPLAYER_CODEC_ERROR) {
                        TrackInfo playTrack = (TrackInfo) bundle.get("playTrack");

                        sendNewPLayerSkipPlayLog(playTrack);

                        mediaManager.setPlayerStatusComplete(playTrack, 0, 0, true, true);

                    } else if (errorType == MediaManager.PlayBackErrorType.SYSTEM_CODEC_ERROR) {
                        TrackInfo playTrack = (TrackInfo) bundle.get("playTrack");

                        int what = 0;
                        int extra = 0;

                        // The what and extra codes are only read when the current player is the
                        // UtaPassLocalPlayer instance. For any other player they stay 0.
                        if (currentPlayer == utaPassLocalPlayer) {
                            what = bundle.getInt("lp_what", 0);
                            extra = bundle.getInt("lp_extra", 0);
                        }

                        sendSkipPlayLog(playTrack, what, extra);

                        mediaManager.setPlayerStatusComplete(playTrack, 0, 0, true, true);

                    } else {
                        mediaManager.setPlayerStatusError(bundle
                                        .getInt("errorType"),
                                (TrackInfo) bundle.get("playTrack"),
                                bundle.getLong("playedTime"),
                                bundle.getLong("endedPositionMs"));

                        // Local playlist playback is paused in place, so the track can be tried
                        // again. Every other mode puts the player back to idle.
                        if (MediaContentMode.LOCAL == mediaManager.getContentMode()
                                && mediaManager.getPlaylist() != null) {
                            currentPlayer.updatePlaybackStatus(MediaManager.PlaybackStatus.PAUSED);
                        } else {
                            currentPlayer.updatePlayerStatusIdle();
                        }

                        if (currentPlayer == utaPassLocalPlayer) {
                            int what = bundle.getInt("lp_what", 0);
                            int extra = bundle.getInt("lp_extra", 0);
                            String message = String.format(Locale.US, "[LocalPlayer Error] type=%d, what=%d, extra=%d", errorType, what, extra);
                            KKDebug.e(TAG, new Exception(message));
                        }
                    }
                }

                mediaManager.resetMostSeekedPosition();

                // This is checked after the error handling above has changed state, and it reports
                // only when MediaManager still says PLAYING.
                if (bundle != null && currentPlayer == utaPassLocalPlayer && mediaManager.getPlaybackStatus() == MediaManager.PlaybackStatus.PLAYING) {
                    int what = bundle.getInt("lp_what", 0);
                    int extra = bundle.getInt("lp_extra", 0);

                    // Report a media server death during local playback
                    if (what == MediaPlayer.MEDIA_ERROR_SERVER_DIED) {
                        RuntimeException error = new RuntimeException("media server died during local media playback");
                        CrashlyticsLogEvent event = new CrashlyticsLogEvent(error);
                        event.addAdditionalInformation("lp_err_what", String.valueOf(what));
                        event.addAdditionalInformation("lp_err_extra", String.valueOf(extra));
                        EventBus.getDefault().postSticky(event);
                    }
                }
            } else if (status == MediaManager.PlayerStatus.IDLE) {
                mediaManager.setPlayerStatusIdle();
            }
        }
    };

    /**
     * Runs on the main looper and reposts itself every REFRESH_WAITING_TIME milliseconds. It stops
     * only when onPlaybackStatusChanged removes it.
     */
    private final Runnable timeInfoUpdateRunnable = new Runnable() {
        @Override
        public void run() {
            if (mediaManager.getBufferStatus() > MediaManager.BufferStatus.LOADING) {
                // Reads position only once buffer status is past LOADING. The most-seeked position
                // only ever moves forward, so seeking back never lowers it.
                int currentPosition = getCurrentPosition();
                int mostSeekPosition = mediaManager.getMostSeekedPosition();

                mediaManager.setCurrentPosition(currentPosition);
                if (currentPosition > mostSeekPosition) {
                    mediaManager.setMostSeekedPosition(currentPosition);
                }
            }

            if (uiHandler != null) {
                uiHandler.postDelayed(this, REFRESH_WAITING_TIME);
            }
        }
    };

    // static methods

    @SuppressWarnings("SameParameterValue")
    public static String getNiceCurrentPosition(long millis) {

        // Minutes and seconds come from total seconds, and hours are not capped. For example,
        // 3,725,000 ms gives 1 hour, 3725 / 60 % 60 = 2 minutes and 5 seconds, so "01:02:05".
        // 65,000 ms gives "01:05".
        long hours = TimeUnit.MILLISECONDS.toHours(millis);
        long minutes = TimeUnit.MILLISECONDS.toSeconds(millis) / 60 % 60;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60;

        String niceTime;
        if (hours == 0) {
            niceTime = String.format(Locale.US, "%02d:%02d",
                    minutes, seconds);
        } else {
            niceTime = String.format(Locale.US, "%02d:%02d:%02d",
                    hours, minutes, seconds);
        }

        return niceTime;
    }

    /**
     * Registers the shared player listener on all six players and the focus listener on the focus
     * manager. It creates both locks and hands the session token to MediaManager.
     */
    public UtaPassMediaPlayer(Context context, MediaManager mediaManager, AudioManager audioManager,
                              MediaSessionCompat mediaSessionCompat, Prefetch prefetch,
                              UtaPassStreamPlayer utaPassStreamPlayer, ExoStreamPlayer exoStreamPlayer,
                              UtaPassLocalPlayer utaPassLocalPlayer, ExoLocalPlayer exoLocalPlayer,
                              UtaPassStreamAdPlayer streamAdPlayer, UtaPassPodcastPlayer podcastPlayer,
                              AudioFocusManager audioFocusManager) {
        this.context = context;
        this.mediaManager = mediaManager;
        this.audioManager = audioManager;
        this.mediaSessionCompat = mediaSessionCompat;
        this.prefetch = prefetch;
        this.utaPassStreamPlayer = utaPassStreamPlayer;
        this.exoStreamPlayer = exoStreamPlayer;
        this.utaPassLocalPlayer = utaPassLocalPlayer;
        this.exoLocalPlayer = exoLocalPlayer;
        this.streamAdPlayer = streamAdPlayer;
        this.podcastPlayer = podcastPlayer;
        this.audioFocusManager = audioFocusManager;

        utaPassStreamPlayer.setListener(currentPlayerListener);
        exoStreamPlayer.setListener(currentPlayerListener);
        utaPassLocalPlayer.setListener(currentPlayerListener);
        exoLocalPlayer.setListener(currentPlayerListener);
        streamAdPlayer.setListener(currentPlayerListener);
        podcastPlayer.setListener(currentPlayerListener);

        audioFocusManager.addListener(audioFocusListener);

        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        wifiLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL, "UTAPASS_WIFI_LOCK");
        // Reference counting is off for both locks, so repeated requireLock calls don't stack and
        // a single release frees the lock.
        wifiLock.setReferenceCounted(false);

        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "UTAPASS:WAKE_LOCK");
        wakeLock.setReferenceCounted(false);

        mediaManager.setMediaSessionToken(mediaSessionCompat.getSessionToken());
    }

    public void setEqualizer(EqualizerInfo information) {
        // The equalizer settings go to all four stream and local variants, so switching variants
        // keeps them. The ad and podcast players are not given them here.
        exoStreamPlayer.setEqualizerInfo(information);
        exoStreamPlayer.setEqualizer();
        utaPassStreamPlayer.setEqualizerInfo(information);
        utaPassStreamPlayer.setEqualizer();
        exoLocalPlayer.setEqualizerInfo(information);
        exoLocalPlayer.setEqualizer();
        utaPassLocalPlayer.setEqualizerInfo(information);
        utaPassLocalPlayer.setEqualizer();
    }

    public void close() {
        // Closes the four music variants and the prefetcher, then releases the media session.
        exoStreamPlayer.close();
        utaPassStreamPlayer.close();

        exoLocalPlayer.close();
        utaPassLocalPlayer.close();

        prefetch.close();

        if (mediaSessionCompat != null) {
            mediaSessionCompat.release();
        }
    }

    public void seekTo(int msec) {
        if (currentPlayer != null) {
            currentPlayer.seekTo(msec);
        }
    }

    public int getDuration() {
        if (currentPlayer != null) {
            return currentPlayer.getDuration();
        }

        return 0;
    }

    private int getCurrentPosition() {
        if (currentPlayer != null) {
            return currentPlayer.getCurrentPosition();
        }

        return 0;
    }

    private void notifyListenerStatusChanged(@Nullable PlaylistTrack currentPlaylistTrack, int playbackStatus,
                                             int bufferStatus) {
        // Does nothing when no Listener is set. The track passed on is null when there is no
        // current playlist track.
        if (listener == null) {
            return;
        }

        TrackInfo track = null;
        if (currentPlaylistTrack != null) {
            track = currentPlaylistTrack.getTrack();
        }

        listener.onStatusChanged(track, playbackStatus, bufferStatus);
    }

    // Pushes the given statuses to the listener, which updates the media session.
    public void updateMediaSessionPlaybackStatus(int playbackStatus, int bufferStatus) {
        // Uses the current playlist track from MediaManager with the caller's statuses rather than
        // the stored ones.
        notifyListenerStatusChanged(mediaManager.getCurrentPlaylistTrack(), playbackStatus, bufferStatus);
    }

    public boolean isPlayingPrefetch() {
        if (currentPlayer != null) {
            // Returns false when no track has been started.
            return currentPlayer.isPlayingPrefetch();
        }

        return false;
    }

    public void setStreamPlayerType(boolean useNewPlayer) {
        // Only records the preference. switchStreamPlayerIfNeed applies it when the next stream
        // track starts.
        this.useNewStreamPlayer = useNewPlayer;
    }

    public void setLocalPlayerType(boolean useNewPlayer) {
        this.useNewLocalPlayer = useNewPlayer;
    }

    public boolean getAppliedStreamPlayerType() {
        // Reports the variant used for the last stream track. It is false before any stream track
        // has started.
        return appliedNewStreamPlayer;
    }

    public boolean getAppliedLocalPlayerType() {
        return appliedNewLocalPlayer;
    }

    public void setPlayTrackWithAutoPlay(int currentSeek, TrackInfo track, Cipher cipher, boolean isAutoPlay) throws MalformedURLException {
        // Autoplay acquires the locks (the Wi-Fi lock only for streams), while a manual start
        // releases them.
        if (isAutoPlay) {
            requireLock(mediaManager.isPlayingStream());
        } else {
            releaseLock();
        }

        // The old player is stopped before currentPlayer is reassigned. Otherwise it would keep
        // playing when the new track goes to a different player.
        if (mediaManager.isPlaying() || mediaManager.isPaused()) {
            mediaManager.init();

            if (currentPlayer != null) {
                currentPlayer.stop();
            }
        }

        // Local audio or video goes to the local variant, episodes go to the podcast player,
        // StreamAudio in STREAM_AD mode goes to the ad player, and everything else goes to the
        // stream variant. The switch runs before setCipher so the cipher reaches the newly chosen
        // variant.
        if (track instanceof LocalAudio || track instanceof LocalVideo) {
            // Stop prefetch on non stream audio playback, except for local ads.
            if (!mediaManager.isPlayingLocalAd()) {
                stopPrefetch();
            }

            switchLocalPlayerIfNeed();
            localPlayer.setCipher(cipher);
            currentPlayer = localPlayer;
        } else if (track instanceof EpisodeSpoken) {
            stopPrefetch();
            currentPlayer = podcastPlayer;
        } else {
            // Both conditions are required, so a StreamAudio outside ad mode, or a non-stream
            // track in ad mode, goes to the stream variant.
            if (track instanceof StreamAudio &&
                    MediaContentMode.STREAM_AD == mediaManager.getContentMode()) {
                currentPlayer = streamAdPlayer;
            } else {
                switchStreamPlayerIfNeed();
                streamPlayer.setCipher(cipher);
                currentPlayer = streamPlayer;
            }
        }

        // MediaManager is seeded with the start position and the track's own duration. The
        // player's duration replaces it later, on AUDIO_PLAYBACK_START.
        mediaManager.setCurrentPosition(currentSeek);
        mediaManager.setPlayerDuration(track.duration);
        mediaManager.setAutoPlayMode(isAutoPlay);

        // The stored volume is applied before the track starts, so a ducked level persists into
        // the new track.
        currentPlayer.setVolume(currentVolume);
        currentPlayer.setPlayTrackWithAutoPlay(currentSeek, track, isAutoPlay);

        updateMediaSessionMetadata();
    }

    public void pause(boolean abandonAudioFocus) {
        // The focus-loss path passes false, so focus is kept and a later GAIN can resume. The
        // locks are always released, but the player is paused only if MediaManager isn't stopped.
        if (abandonAudioFocus) {
            abandonAudioFocus();
        }

        releaseLock();
        if (!mediaManager.isStopped()) {
            if (currentPlayer != null) {
                currentPlayer.pause();
            }
        }
    }

    public void resume() {
        // Acts only from the paused state. requestAudioFocus also clears isPausedByAudioFocus, and
        // the volume reset undoes any duck.
        if (mediaManager.isPaused() && currentPlayer != null) {

            requestAudioFocus();
            requireLock(mediaManager.isPlayingStream());

            currentPlayer.resume();
            setVolume(NORMAL_VOLUME);
        }
    }

    public void rewind(long milliSecond) {
        if (currentPlayer != null) {
            currentPlayer.rewind(milliSecond);
        }
    }

    public void forward(long milliSecond) {
        if (currentPlayer != null) {
            currentPlayer.forward(milliSecond);
        }
    }

    @Nullable
    public MediaSessionCompat getMediaSession() {
        return mediaSessionCompat;
    }

    public void releaseLock() {
        // Each lock is released only if held, so repeated calls do nothing.
        if (wifiLock.isHeld()) {
            wifiLock.release();
        }

        if (wakeLock.isHeld()) {
            KKDebug.i(TAG, "wakelock released");
            wakeLock.release();
        }
    }

    public void requireLock(boolean isNetworkRequired) {
        ConnectivityManager connectiveManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The Wi-Fi lock is taken only when the network is needed and Wi-Fi is connected. The wake
        // lock is always taken. For example, local playback on Wi-Fi takes only the wake lock.
        NetworkInfo wifiInfo = connectiveManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (wifiInfo != null && wifiInfo.isConnected() && isNetworkRequired) {
            if (!wifiLock.isHeld()) {
                wifiLock.acquire();
            }
        }

        if (!wakeLock.isHeld()) {
            KKDebug.i(TAG, "wakelock acquired");
            wakeLock.acquire();
        }
    }

    public void setListener(@Nullable Listener listener) {
        // The current state is pushed at once so a new Listener starts in sync. Passing null stops
        // notifications.
        this.listener = listener;
        notifyListenerStatusChanged(mediaManager.getCurrentPlaylistTrack(), mediaManager.getPlaybackStatus(),
                mediaManager.getBufferStatus());
    }

    /**
     * Ad modes use a bundled ad image and set metadata immediately. Stream audio and episodes
     * build a medium-size cover URL, and other tracks pass album.cover straight to the loader. In
     * the loader cases the metadata arrives through the CoverImageTarget callbacks.
     */
    public void updateMediaSessionMetadata() {
        PlaylistTrack currentPlaylistTrack = mediaManager.getCurrentPlaylistTrack();
        if (currentPlaylistTrack == null) {
            KKDebug.d(TAG, "updateMediaSessionMetadata: currentPlaylistTrack is null");
            return;
        }

        TrackInfo track = currentPlaylistTrack.getTrack();
        if (track == null) {
            return;
        }

        KKDebug.d(TAG, "updateMediaSessionMetadata: trackName=" + track.trackName);

        if (MediaContentMode.STREAM_AD == mediaManager.getContentMode() ||
                MediaContentMode.LOCAL_AD == mediaManager.getContentMode()) {
            Bitmap coverBitmap = ImageUtil.getBitmapDrawable(context, R.drawable.img_smartpass_ad_lockscreen);
            setMediaMetadata(track, coverBitmap);
        } else if (track instanceof StreamAudio ||
                track instanceof EpisodeSpoken) {
            String coverUrl = ImageUtil.getStreamAlbumCoverURL(track.album.cover,
                    ImageUtil.StreamCoverSize.MEDIUM);

            coverImageTarget.updateTrackInfo(track);
            ImageLoader.setImageAsBitmapIntoCustomImageTarget(context, coverImageTarget, coverUrl, null);
        } else {
            coverImageTarget.updateTrackInfo(track);
            ImageLoader.setImageAsBitmapIntoCustomImageTarget(context, coverImageTarget, track.album.cover, null);
        }
    }

    public void updateAudioEffectControlSession() {
        // The equalizer is re-enabled only while MediaManager reports playing.
        if (mediaManager.isPlaying()) {
            currentPlayer.enableEqualizer(true);
        }
    }

    // Methods

    private void findTrackInPlaylistAndSetStart(String encryptedSongId) {
        // A linear scan takes the first StreamAudio whose encrypted song id matches. The current
        // track is set before the metadata is rebuilt, because the metadata is read from it. With
        // no match, nothing changes.
        Playlist playlist = mediaManager.getPlaylist();
        for (int i = 0; i < playlist.tracks.size(); i++) {
            PlaylistTrack playlistTrack = playlist.tracks.get(i);
            TrackInfo track = playlistTrack.getTrack();

            if (track instanceof StreamAudio) {
                StreamAudio streamAudio = (StreamAudio) track;
                if (streamAudio.property.encryptedSongId.equals(encryptedSongId)) {
                    mediaManager.setCurrentPlaylistTrack(playlistTrack);
                    updateMediaSessionMetadata();
                    mediaManager.setPlayerStatusStart(track);
                    break;
                }
            }
        }
    }

    private void onAudioFocusLoss(boolean isTransientLoss) {
        synchronized (audioFocusLocker) {
            KKDebug.d(TAG, "onAudioFocusLoss");

            // The flag is true only for a transient loss during PLAYING. pause(false) keeps focus,
            // so a GAIN can resume later. After a permanent loss the flag is false, so the
            // resulting PAUSED report abandons focus.
            isPausedByAudioFocus = isTransientLoss && mediaManager.getPlaybackStatus() == MediaManager.PlaybackStatus.PLAYING;
            pause(false);
        }
    }

    private void onAudioFocusGain() {
        synchronized (audioFocusLocker) {
            KKDebug.d(TAG, "onAudioFocusGain: isPausedByAudioFocus=" + isPausedByAudioFocus);
            // After a duck, GAIN restores the volume here, and resume does nothing because
            // playback was never paused. After a transient pause it resumes playback. The flag is
            // cleared either way.
            if (isPausedByAudioFocus) {
                setVolume(NORMAL_VOLUME);
                resume();
            }

            isPausedByAudioFocus = false;
        }
    }

    private void onAudioFocusCanDuck() {
        synchronized (audioFocusLocker) {
            KKDebug.d(TAG, "onAudioFocusCanDuck");

            // The flag is set even though playback continues, so that the next GAIN restores full
            // volume.
            isPausedByAudioFocus = true;
            setVolume(DUCK_VOLUME);
        }
    }

    private void requestAudioFocus() {
        synchronized (audioFocusLocker) {
            // Requesting focus clears the flag, so a pause from this point on gives focus up
            // again.
            isPausedByAudioFocus = false;
            audioFocusManager.requestAudioFocus();
        }
    }

    private void abandonAudioFocus() {
        synchronized (audioFocusLocker) {
            // Abandoning focus also clears the flag, so a later GAIN will not resume playback.
            isPausedByAudioFocus = false;
            audioFocusManager.abandonAudioFocus();
        }
    }

    /**
     * Builds a message by track kind and logs it as an exception. StreamAudio adds its playback
     * types and fallback flag, and the others add the content id.
     */
    private void sendNewPLayerSkipPlayLog(TrackInfo track) {
        if (track == null) {
            String message = String.format(Locale.US, "[New Player Error][Skip] Cause can not decode audio file, Track(null)");
            KKDebug.e(TAG, new Exception(message));
        } else if (track instanceof StreamAudio) {
            StreamAudio streamAudio = (StreamAudio) track;
            String message = String.format(Locale.US, "[New Player Error][Skip] Cause can not decode audio file, StreamAudio(Name=%s, encryptedSongId=%s, PlayBackType=%d, isFallback=%s, PlayBackType=%d)",
                    track.trackName,
                    track.property.encryptedSongId,
                    streamAudio.playBackType,
                    streamAudio.isUsingFallback,
                    streamAudio.fallbackPlayBackType);
            KKDebug.e(TAG, new Exception(message));
        } else if (track instanceof LocalAudio) {
            String message = String.format(Locale.US, "[New Player Error][Skip] Cause can not decode audio file, LocalAudio(name=%s, encryptedSongId=%s, contentId=%s)",
                    track.trackName,
                    track.property.encryptedSongId,
                    track.property.contentId);
            KKDebug.e(TAG, new Exception(message));
        } else {
            String message = String.format(Locale.US, "[New Player Error][Skip] Cause can not decode audio file, Track(name=%s, encryptedSongId=%s, contentId=%s)",
                    track.trackName,
                    track.property.encryptedSongId,
                    track.property.contentId);
            KKDebug.e(TAG, new Exception(message));
        }
    }

    /**
     * Same message shapes as the new-player variant, but only the LocalAudio form carries the
     * player's what and extra codes.
     */
    private void sendSkipPlayLog(TrackInfo track, int what, int extra) {
        if (track == null) {
            String message = String.format(Locale.US, "[Player Error][Skip] Cause can not decode audio file, Track(null)");
            KKDebug.e(TAG, new Exception(message));
        } else if (track instanceof StreamAudio) {
            StreamAudio streamAudio = (StreamAudio) track;
            String message = String.format(Locale.US, "[Player Error][Skip] Cause can not decode audio file, StreamAudio(Name=%s, encryptedSongId=%s, PlayBackType=%d, isFallback=%s, PlayBackType=%d)",
                    track.trackName,
                    track.property.encryptedSongId,
                    streamAudio.playBackType,
                    streamAudio.isUsingFallback,
                    streamAudio.fallbackPlayBackType);
            KKDebug.e(TAG, new Exception(message));
        } else if (track instanceof LocalAudio) {
            String message = String.format(Locale.US, "[Player Error][Skip] Cause can not decode audio file, LocalAudio(name=%s, encryptedSongId=%s, contentId=%s), Player(what=%d, extra=%d)",
                    track.trackName,
                    track.property.encryptedSongId,
                    track.property.contentId,
                    what,
                    extra);
            KKDebug.e(TAG, new Exception(message));
        } else {
            String message = String.format(Locale.US, "[Player Error][Skip] Cause can not decode audio file, Track(name=%s, encryptedSongId=%s, contentId=%s)",
                    track.trackName,
                    track.property.encryptedSongId,
                    track.property.contentId);
            KKDebug.e(TAG, new Exception(message));
        }
    }

    private void setMediaMetadata(TrackInfo track, Bitmap albumCoverBitmap) {
        long trackDuration = track.duration;
        long playerDuration = getDuration();

        KKDebug.d(TAG, String.format(Locale.getDefault(),
                "setMediaMetadata: track name=\"%s\", player duration=%d, track duration=%d",
                track.trackName,
                playerDuration,
                trackDuration));

        // Non-podcast players always use the track's duration. The podcast player's reported
        // duration is preferred when positive: 0 before it knows falls back to the track value,
        // and 1,800,000 once reported is used.
        long metadataDuration = !(currentPlayer instanceof UtaPassPodcastPlayer)
                ? trackDuration : playerDuration > 0 ? playerDuration : trackDuration;

        MediaMetadataCompat.Builder mediaMetadataCompatBuilder = new MediaMetadataCompat.Builder();
        mediaMetadataCompatBuilder.putString(MediaMetadataCompat.METADATA_KEY_TITLE, track.trackName);
        mediaMetadataCompatBuilder.putString(MediaMetadataCompat.METADATA_KEY_ARTIST, track.artist.name);
        // The album artist falls back to the track artist when the album's artist name is empty.
        mediaMetadataCompatBuilder.putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ARTIST,
                !TextUtil.isEmpty(track.album.artist.name) ? track.album.artist.name : track.artist.name);
        mediaMetadataCompatBuilder.putString(MediaMetadataCompat.METADATA_KEY_ALBUM, track.album.name);
        mediaMetadataCompatBuilder.putLong(MediaMetadataCompat.METADATA_KEY_DURATION, metadataDuration);
        mediaMetadataCompatBuilder.putLong(MediaMetadataCompat.METADATA_KEY_TRACK_NUMBER, track.trackNumber);

        // With a null bitmap the metadata is still set, just without album art.
        if (albumCoverBitmap != null) {
            mediaMetadataCompatBuilder.putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, albumCoverBitmap);
        }

        mediaSessionCompat.setMetadata(mediaMetadataCompatBuilder.build());
    }

    private void setVolume(float volume) {
        // The volume is clamped to 0..1, so 1.5 becomes 1.0 and -0.2 becomes 0. It is stored even
        // when no player is current, for the next one to pick up.
        if (volume > NORMAL_VOLUME) {
            volume = NORMAL_VOLUME;
        } else if (volume < 0) {
            volume = 0;
        }

        currentVolume = volume;

        if (currentPlayer != null) {
            currentPlayer.setVolume(volume);
        }
    }

    private void switchStreamPlayerIfNeed() {
        if (useNewStreamPlayer) {
            // The outgoing variant is stopped before it is replaced so two streams never play
            // together, and the incoming one gets the stored volume. The applied flag is updated
            // even when no switch happens.
            if (streamPlayer != exoStreamPlayer) {
                if (streamPlayer != null) {
                    streamPlayer.stop();
                }

                exoStreamPlayer.setVolume(currentVolume);
                streamPlayer = exoStreamPlayer;
                KKDebug.d(TAG, "switchStreamPlayer: use KarutaStreamPlayer");
            }
            appliedNewStreamPlayer = true;
        } else {
            if (streamPlayer != utaPassStreamPlayer) {
                if (streamPlayer != null) {
                    streamPlayer.stop();
                }

                utaPassStreamPlayer.setVolume(currentVolume);
                streamPlayer = utaPassStreamPlayer;
                KKDebug.d(TAG, "switchStreamPlayer: use UtaPassStreamPlayer");
            }
            appliedNewStreamPlayer = false;
        }
    }

    private void switchLocalPlayerIfNeed() {
        if (useNewLocalPlayer) {
            // Like the stream switch, but the video surface is also moved: the outgoing variant is
            // detached with null and the incoming one gets the saved holder.
            if (localPlayer != exoLocalPlayer) {
                if (localPlayer != null) {
                    localPlayer.stop();
                    localPlayer.setVideoDisplay(null);
                }

                exoLocalPlayer.setVideoDisplay(surfaceHolder);
                exoLocalPlayer.setVolume(currentVolume);
                localPlayer = exoLocalPlayer;
                KKDebug.d(TAG, "switchLocalPlayer: use KarutaLocalPlayer");
            }

            appliedNewLocalPlayer = true;
        } else {
            if (localPlayer != utaPassLocalPlayer) {
                if (localPlayer != null) {
                    localPlayer.stop();
                    localPlayer.setVideoDisplay(null);
                }

                utaPassLocalPlayer.setVideoDisplay(surfaceHolder);
                utaPassLocalPlayer.setVolume(currentVolume);
                localPlayer = utaPassLocalPlayer;
                KKDebug.d(TAG, "switchLocalPlayer: use UtaPassLocalPlayer");
            }

            appliedNewLocalPlayer = false;
        }
    }

    private final AudioFocusListener audioFocusListener = new AudioFocusListener() {

        @Override
        public void onAudioFocusChange(@NonNull AudioFocusState focusState) {
            KKDebug.d(TAG, "onAudioFocusChange: " + focusState);
            // Maps each focus state to a handler. Any state without a case is ignored.
            switch (focusState) {
                case LOSS:
                    onAudioFocusLoss(false);
                    break;
                case LOSS_TRANSIENT:
                    onAudioFocusLoss(true);
                    break;
                case LOSS_TRANSIENT_CAN_DUCK:
                    onAudioFocusCanDuck();
                    break;
                case GAIN:
                    onAudioFocusGain();
                    break;
            }
        }

        @Override
        public void onBecomingNoisy() {
            KKDebug.d(TAG, "onBecomingNoisy");
            // Becoming noisy is handled as a permanent loss, so playback pauses and a later GAIN
            // does not resume it.
            onAudioFocusLoss(false);
        }
    };

    // Inner Classes

    public interface Listener {

        /**
         * Receives the current track (null when there is none), the playback status and the buffer
         * status after each change and once on registration.
         */
        void onStatusChanged(@Nullable TrackInfo track, int playbackStatus, int bufferStatus);
    }

    // Setter & Getter

    public Integer getCurrentAudioSessionId() {
        // The return is boxed so that null can mean there is no current player.
        if (currentPlayer != null) {
            return currentPlayer.getAudioSessionId();
        }
        return null;
    }

    public void setVideoDisplay(SurfaceHolder holder) {
        // The holder is stored for future switches and forwarded only to whichever local variant
        // is currently selected.
        surfaceHolder = holder;
        if (localPlayer == exoLocalPlayer) {
            exoLocalPlayer.setVideoDisplay(holder);
        } else if (localPlayer == utaPassLocalPlayer){
            utaPassLocalPlayer.setVideoDisplay(holder);
        }
    }

    public void startPrefetch(List<StreamAudio> playlistTracks, List<Cipher> ciphers, boolean isHighQuality) {
        // The current playlist track from MediaManager is passed along with the tracks to fetch.
        prefetch.start(playlistTracks, ciphers, isHighQuality, mediaManager.getCurrentPlaylistTrack());
    }

    public void stopPrefetch() {
        // Also called when a local, non-ad or podcast track starts.
        prefetch.close();
    }

    public boolean isPrefetchStreamAudio(StreamAudio track) {
        return prefetch.isFileDownloaded(track);
    }

    public PrefetchInfo getPrefetchInfoByTrackId(String trackId) {
        return prefetch.getPrefetchInfoByTrackId(trackId);
    }

    public void stop() {
        // Status 0 runs through the shared listener before the player is stopped, which stops the
        // ticker, updates MediaManager and notifies the Listener. Focus is abandoned last.
        releaseLock();
        currentPlayerListener.onPlaybackStatusChanged(0);
        if (currentPlayer != null) {
            currentPlayer.stop();
        }

        abandonAudioFocus();
    }
}
