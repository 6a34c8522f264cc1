/*
 * Plays local audio and video files through an Android MediaPlayer and turns its callbacks into
 * status, buffer, seek and video-size events through the inherited helpers.
 * setPlayTrackWithAutoPlay resets the player through init. It then either sets the data source and
 * calls prepareAsync, or, for premium tracks once a cipher has been set, posts the file path to a
 * DecryptionHandler on its own HandlerThread. That handler writes a decrypted copy to a cache file
 * and calls back into onFileDecrpyted, which prepares from the copy. onPrepared then seeks and
 * either starts or stays paused. The isPrepared, isError, completeSent and mostSeekedPosition
 * fields carry per-track state between these callbacks.
 */
package com.lanretix.android.UtaPass.data.common.media;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.SurfaceHolder;

import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.data.common.constants.DirConstants;
import com.lanretix.android.UtaPass.data.manager.DeviceManager;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.model.LocalVideo;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.scanner.FilePath;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;

/**
 * The instance is registered as all six MediaPlayer listeners by fullListenerSetup, so every
 * callback below arrives on this object.
 */
public class UtaPassLocalPlayer extends LocalPlayer implements
        MediaPlayer.OnSeekCompleteListener,
        MediaPlayer.OnCompletionListener,
        MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnErrorListener,
        MediaPlayer.OnVideoSizeChangedListener,
        MediaPlayer.OnPreparedListener {
    private static final String TAG = "UtaPassLocalPlayer";

    /**
     * Keys of the Bundle built by onPlayError; UtaPassPlayer.updatePlayerStatusError copies that
     * Bundle, so listeners find these keys next to the standard ones.
     */
    public static final String KEY_ERROR_WHAT = "lp_what";
    public static final String KEY_ERROR_EXTRA = "lp_extra";

    public static final int MEDIA_ERROR_SYSTEM = MediaPlayer.MEDIA_ERROR_SYSTEM;
    /**
     * MEDIA_ERROR_KARUTA is the "what" value for failures raised by this class rather than by
     * MediaPlayer; the -9000 and -9001 codes go into "extra" to tell a full disk during decryption
     * from other failures.
     */
    public static final int MEDIA_ERROR_KARUTA = -9999;
    public static final int MEDIA_ERROR_KARUTA_OTHER = -9000;
    public static final int MEDIA_ERROR_KARUTA_NO_SPACE_LEFT = -9001;
    /**
     * Chooses whether onPrepared starts playback or leaves the track paused at its start position.
     */
    private boolean isAutoPlay = false;

    /**
     * False from loading a track until onPrepared. seekTo ignores requests while it is false, and
     * onCompletion reports a completion without preparation as an error.
     */
    private boolean isPrepared = false;

    private MediaPlayer mediaPlayer;

    /**
     * Set by onPlayError and cleared for each new track, so a completion callback after a failure
     * is not reported as a finished track.
     */
    private boolean isError = false;

    /**
     * Offset in milliseconds that onPrepared seeks to once the track is ready.
     */
    private long startPosition;

    private AudioManager audioManager;

    /**
     * Stays null until setCipher is called; while it is null, premium tracks are played straight
     * from their file path.
     */
    private Cipher cipher;

    private TrackInfo trackInfo;

    private DecryptionHandler decryptionHandler;
    // completion is sent only once per track
    private boolean completeSent = true;
    /**
     * Furthest position reached by seeking or playing. It is seeded with the start position, so a
     * track started at 60000 ms counts at least 60000 ms as played.
     */
    private long mostSeekedPosition = 0;

    /**
     * Decryption runs on a dedicated HandlerThread so the caller is not blocked while a file is
     * decrypted; the handler keeps only a weak link back to this player.
     */
    public UtaPassLocalPlayer(Context context, AudioManager audioManager, DeviceManager deviceManager) {
        super(context, audioManager, deviceManager);
        this.audioManager = audioManager;
        HandlerThread thread = new HandlerThread("MyUtaDecryptionHandler");
        thread.start();
        decryptionHandler = new DecryptionHandler(thread.getLooper());
        decryptionHandler.setPlayer(this);
        mediaPlayer = createMediaPlayer();
    }

    private MediaPlayer createMediaPlayer(){
        return new MediaPlayer();
    }

    /**
     * A newly created MediaPlayer has no listeners, so this must run again whenever the instance
     * is replaced, as onError does.
     */
    private void fullListenerSetup(){
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnSeekCompleteListener(this);
        mediaPlayer.setOnBufferingUpdateListener(this);
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnVideoSizeChangedListener(this);
    }

    /** Called from the OnErrorListener. */
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // The equalizer is turned off even for errors from a previous, already replaced
        // MediaPlayer.
        enableEqualizer(false);
        // Callbacks from a replaced instance are ignored; returning false lets that instance raise
        // onCompletion, which the same identity check also ignores.
        if (mp != mediaPlayer) return false;
        KKDebug.e(TAG, String.format(Locale.US, "onError, what=%d, extra=%d", what, extra));

        // After the media server dies the current instance is unusable, so it is released and
        // replaced, listeners are registered again, and reset leaves it idle for the next
        // setDataSource.
        if (what == MediaPlayer.MEDIA_ERROR_SERVER_DIED) {
            mediaPlayer.release();
            mediaPlayer = createMediaPlayer();
            fullListenerSetup();
            mediaPlayer.reset();
        }

        // MEDIA_ERROR_UNKNOWN with a system extra, or any unsupported-format extra, is reported as
        // error type -6; everything else, for example server-died, becomes -1.
        if ((what == MediaPlayer.MEDIA_ERROR_UNKNOWN && extra == MediaPlayer.MEDIA_ERROR_SYSTEM)
                || extra == MediaPlayer.MEDIA_ERROR_UNSUPPORTED) {
            onPlayError(-6, what, extra);
        } else {
            onPlayError(-1, what, extra);
        }

        // Returning true marks the error as handled, so MediaPlayer does not follow it with
        // onCompletion.
        return true;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (mp != mediaPlayer) return;

        // A completion before preparation, or one with a non-positive duration, is reported as a
        // -6 error instead of a finished track.
        if (!isError) {
            if (isPrepared && mp.getDuration() > 0) {
                updatePlayerStatusComplete(trackInfo, getMostPlayedPosition(), getCurrentPosition(), true);
            } else {
                onPlayError(-6, 0, 0);
            }
        }

        enableEqualizer(false);
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
        // seekTo also notifies right after issuing a seek, so the listener receives both
        // notifications.
        notifySeekComplete();
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        if (mp != mediaPlayer) return;
        // Only exactly 100 counts as loaded; 99 still reports BUFFERING.
        if (percent == 100) updateBufferStatus(MediaManager.BufferStatus.LOADED);
        else updateBufferStatus(MediaManager.BufferStatus.BUFFERING);

        updateBufferProgress(percent);
    }

    /** Called from the OnPreparedListener. */
    @Override
    public void onPrepared(MediaPlayer mp) {
        // Must be set before seeking, because seekTo returns early while isPrepared is false.
        isPrepared = true;
        updateBufferProgress(100);
        updateBufferStatus(MediaManager.BufferStatus.LOADED);
        if (isAutoPlay) {
            // With auto-play, a start position of 0 skips the seek; the paused branch always
            // seeks, which notifies the listener even at 0.
            if(startPosition != 0) seekTo(startPosition);
            play();
        } else {
            seekTo(startPosition);
            updatePlaybackStatus(MediaManager.PlaybackStatus.PAUSED);
        }
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        // The resolution string is written only for LocalVideo tracks with positive dimensions,
        // for example "1280x720".
        if (trackInfo instanceof LocalVideo && width > 0 && height > 0) {
            ((LocalVideo) trackInfo).resolution = String.format("%dx%d", width, height);
        }
        // 2: landscape, 1: portrait
        int orientation = width >= height ? 2 : 1;
        // For 1280x720 the orientation is 2 and the ratio is about 1.78; a square frame counts as
        // landscape, and a zero dimension falls back to 1.8.
        float videoRatio = width != 0 && height != 0 ? (float) width / height : 1.8f;
        notifyVideoSizeChanged(orientation, videoRatio);
    }

    @Override
    public void setVolume(float volume) {
        super.setVolume(volume);
        // The base class keeps the value so that setPlayTrackWithAutoPlay can apply it again to
        // the next track.
        mediaPlayer.setVolume(volume, volume);
    }

    @Override
    public synchronized void setPlayTrackWithAutoPlay(long startPosition, TrackInfo track, boolean isAutoPlay) {
        KKDebug.i(TAG, "SET " + track.toString());
        // init resets the MediaPlayer to its idle state, which setDataSource requires, and clears
        // trackInfo, so the per-track fields below must be set after it.
        init();

        // Arms the one-time completion report for this track.
        completeSent = false;
        mostSeekedPosition = startPosition;

        isPrepared = false;

        this.startPosition = startPosition;
        this.trackInfo = track;
        this.isAutoPlay = isAutoPlay;

        isError = false;

        updatePlayerStatusStart(track);
        updateBufferStatus(MediaManager.BufferStatus.LOADING);
        updateBufferProgress(0);
        updateBufferStatus(MediaManager.BufferStatus.BUFFERING);

        // Applies the stored volume again after the reset done by init.
        setVolume(volume);

        // With a cipher present, premium tracks are decrypted first. The method returns here, and
        // preparation continues in onFileDecrpyted on the decryption thread. The handler reads
        // only msg.obj.
        if (track.property.isAbovePremiumUser() && cipher != null) {
            decryptionHandler.sendMessage(decryptionHandler.obtainMessage(0, track.property.filePath.absoluteFilePath));
            return;
        }

        try {
            FilePath filePath = trackInfo.property.filePath;
            // A non-zero raw id selects a bundled resource; its offset and length pick the track
            // out of the packaged file, and the descriptor is closed once MediaPlayer has it.
            if (filePath.localAdRawId != 0) {
                AssetFileDescriptor descriptor = context.getResources().openRawResourceFd(trackInfo.property.filePath.localAdRawId);
                mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
                descriptor.close();
            } else {
                mediaPlayer.setDataSource(filePath.absoluteFilePath);
            }
            // Must run after the data source is set and before prepareAsync.
            setLPA();

            // Decides per track, before preparation, whether the equalizer must stay off.
            equalizerManager.setShouldKeepEqualizerDisabled(ModelSpecificSettings.shouldDisableEqualizerForTrack(trackInfo));
            mediaPlayer.prepareAsync();
        } catch (IOException | IllegalStateException ex) {
            KKDebug.e(TAG, ": start Exception " + Log.getStackTraceString(ex));
            onPlayError(MEDIA_ERROR_KARUTA_OTHER);
        }
    }

    @Override
    public void setVideoDisplay(SurfaceHolder surfaceHolder) {
        mediaPlayer.setDisplay(surfaceHolder);
    }

    @Override
    public void pause() {
        try {
            // PAUSED is reported even when the player was not playing.
            if (this.mediaPlayer.isPlaying()) this.mediaPlayer.pause();
            updatePlaybackStatus(MediaManager.PlaybackStatus.PAUSED);
            enableEqualizer(false);
        } catch (IllegalStateException e) {
            KKDebug.w(TAG, "pause Exception " + Log.getStackTraceString(e));
            onPlayError(MEDIA_ERROR_KARUTA_OTHER);
        }
    }

    @Override
    public void play() {
        try {
            KKDebug.i(TAG, ": start at position " + startPosition);
            // The equalizer is turned on before start so playback begins with it applied.
            enableEqualizer(true);
            mediaPlayer.start();
            updatePlaybackStatus(MediaManager.PlaybackStatus.PLAYING);
        } catch (IllegalStateException e) {
            KKDebug.w(TAG, ": start Exception " + Log.getStackTraceString(e));
            onPlayError(MEDIA_ERROR_KARUTA_OTHER);
        }
    }

    @Override
    public void stop() {
        try {
            // Reports a stopped, not finished, track while the position can still be read; this
            // does nothing if completion was already sent for this track.
            updatePlayerStatusComplete(trackInfo, getMostPlayedPosition(), getCurrentPosition(), false);

            mediaPlayer.stop();
            enableEqualizer(false);
            // reset returns the player to idle so the next track can set a data source.
            mediaPlayer.reset();
            updatePlayerStatusIdle();
        } catch (IllegalStateException e) {
            KKDebug.w(TAG, "stop Exception " + Log.getStackTraceString(e));
            onPlayError(MEDIA_ERROR_KARUTA_OTHER);
        }
    }

    @Override
    public void resume() {
        try {
            enableEqualizer(true);
            // The buffer status goes LOADING then LOADED around start, even though no data is
            // loaded here.
            updateBufferStatus(MediaManager.BufferStatus.LOADING);
            mediaPlayer.start();
            updateBufferStatus(MediaManager.BufferStatus.LOADED);
            updatePlaybackStatus(MediaManager.PlaybackStatus.PLAYING);
        } catch (IllegalStateException e) {
            KKDebug.w(TAG, "resume Exception " + Log.getStackTraceString(e));
            onPlayError(MEDIA_ERROR_KARUTA_OTHER);
        }
    }

    @Override
    public void init() {
        // The base init sets playbackStatus to STOPPED, so getCurrentPosition returns 0 until
        // playback status changes.
        super.init();

        mediaPlayer.setLooping(false);
        startPosition = 0;

        mostSeekedPosition = 0;

        trackInfo = null; // default, in case of seekbar
        fullListenerSetup();
        mediaPlayer.reset();
    }

    @Override
    public int getDuration() {
        // The duration comes from the track metadata, not from MediaPlayer, and is 0 when no track
        // is set.
        return trackInfo != null ? trackInfo.duration : 0;
    }

    @Override
    public int getCurrentPosition() {
        // Returns 0 while STOPPED instead of asking MediaPlayer.
        return playbackStatus != MediaManager.PlaybackStatus.STOPPED ? mediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public void seekTo(long msec) {
        // Requests made while loading or decrypting are dropped; onPrepared applies startPosition
        // instead.
        if (!isPrepared) return;
        // Captured before the jump so that the position played up to the seek still counts.
        long semt = getCurrentPosition();

        updateBufferStatus(MediaManager.BufferStatus.BUFFERING);
        try {
            mediaPlayer.seekTo((int) msec);
        } catch (IllegalStateException e) {
            KKDebug.w(TAG, "seekTo Exception " + Log.getStackTraceString(e));
            onPlayError(MEDIA_ERROR_KARUTA_OTHER);
        }
        // LOADED is reported as soon as the seek is issued, without waiting for onSeekComplete.
        updateBufferStatus(MediaManager.BufferStatus.LOADED);

        // keep the furthest position even when seeking backward
        long seekedPosition = Math.max(mostSeekedPosition, msec);
        // Example: mostSeekedPosition 30000, position before the seek 45000, seek to 10000:
        // max(30000, 10000) is 30000, then max(30000, 45000) stores 45000.
        mostSeekedPosition = Math.max(seekedPosition, semt);
        notifySeekComplete();
    }

    /**
     * Synchronized with setPlayTrackWithAutoPlay. A decryption result that no longer matches the
     * current track's path is dropped, because another track was set meanwhile.
     */
    private synchronized void onFileDecrpyted(String encrytedFilePath, String localFilePath) {
        if (!encrytedFilePath.equals(trackInfo.property.filePath.absoluteFilePath)) return;
        try {
            // The player was already reset by init when the track was set, so it accepts a new
            // data source here.
            mediaPlayer.setDataSource(localFilePath);
            setLPA();
            mediaPlayer.prepareAsync();
        } catch (IOException | IllegalStateException e) {
            KKDebug.w(TAG, ": onFileDecrpyted Exception " + Log.getStackTraceString(e));
            onPlayError(MEDIA_ERROR_KARUTA_OTHER);
        }
    }

    private void onPlayError(int extra) {
        // Errors raised by this class use error type -1 and "what" MEDIA_ERROR_KARUTA.
        onPlayError(-1, MEDIA_ERROR_KARUTA, extra);
    }

    private void onPlayError(int errorType, int what, int extra) {
        // Set first so that a later onCompletion for this track does not report a finished track.
        isError = true;
        updateBufferStatus(MediaManager.BufferStatus.IDLE);
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_ERROR_WHAT, what);
        bundle.putInt(KEY_ERROR_EXTRA, extra);
        // The Bundle is merged by the base class into the Bundle the listener receives.
        updatePlayerStatusError(errorType, trackInfo, getMostPlayedPosition(), getCurrentPosition(), bundle);
    }

    @Override
    public void close() {
        // After release the MediaPlayer cannot be used again. Quitting the looper stops pending
        // decryption messages from being handled.
        enableEqualizer(false);
        mediaPlayer.release();
        decryptionHandler.getLooper().quit();
        // Deletes the single decoded cache file so no decrypted copy remains on disk.
        File dir = new File(DirConstants.getDownloadSongDirPath(context));
        if (dir.isDirectory() && dir.exists()) {
            File file = new File(DirConstants.getDownloadSongFileDecodedCachePath(context));
            if (file.exists() && file.delete()) {
                KKDebug.d(TAG, "Cache file deleted");
            } else {
                KKDebug.d(TAG, "Cache file not found");
            }
        } else {
            KKDebug.d(TAG, "Cache dir not found");
        }
    }

    @Override
    public boolean isPlayingPrefetch() {
        return false;
    }

    @Override
    public int getAudioSessionId() {
        // EqualizerManager reads this through the base class callback to attach to the current
        // session.
        return mediaPlayer.getAudioSessionId();
    }

    /**
     * Read by DecryptionHandler on its own thread.
     */
    public Cipher getCipher() {
        return cipher;
    }

    public Context getContext() {
        return context;
    }

    /**
     * When the model-specific setting asks for it, enables offload mode by calling a
     * setParameter(int, int) method found by reflection. Any lookup or call failure is logged and
     * ignored, so playback goes ahead without it.
     */
    private void setLPA() {
        if (mediaPlayer == null) {
            return;
        }

        //SHARPのLPA機能のAPIを利用
        if (ModelSpecificSettings.shouldUseSharpOffloadMode()) {
            //LPA機能（Offload Mode）をon 0:off 1:on
            final int CPASEG_SET_OFFLOAD_MODE = 900;
            final int m_send_arg1 = CPASEG_SET_OFFLOAD_MODE;
            final int m_send_arg2 = 1;
            boolean result;
            Method methodObj;

            try {
                // getMethod finds only public methods, including inherited ones, and throws when
                // none match.
                methodObj = mediaPlayer.getClass().getMethod("setParameter", int.class, int.class);
            } catch (Exception e) {
                KKDebug.i(TAG, "Exception :getMethod(setParameter) ");
                return;
            }

            if (methodObj == null) {
                KKDebug.i(TAG, "not found 'setParameter()' ");
                return;
            }

            try {
                // Arguments are the offload-mode key and 1 for on, as noted above.
                result = (Boolean) methodObj.invoke(mediaPlayer, m_send_arg1, m_send_arg2);
            } catch (Exception e) {
                KKDebug.i(TAG, "Exception:setParameter() ");
                return;
            }
            KKDebug.i(TAG, "setParameter() result=" + result);
        }
    }

    @Override
    public void updatePlayerStatusComplete(TrackInfo playTrack, long playedTime, long endedPositionMs,
                                           boolean playedComplete) {
        // One-shot gate: the first of stop or natural completion after a track is set is reported.
        // completeSent starts true, so nothing is sent before the first track is set.
        if (!completeSent) {
            completeSent = true;
            super.updatePlayerStatusComplete(playTrack, playedTime, endedPositionMs, playedComplete);
        }
    }

    @Override
    public void updatePlayerStatusError(int errorType, TrackInfo playTrack, long playedTime, long endedPositionMs,
                                        Bundle... extra) {
        super.updatePlayerStatusError(errorType, playTrack, playedTime, endedPositionMs, extra);

        // Errors other than codec errors also force the playback status to PAUSED; codec errors
        // leave it as it was.
        if (errorType != MediaManager.PlayBackErrorType.SYSTEM_CODEC_ERROR) updatePlaybackStatus(MediaManager.PlaybackStatus.PAUSED);
    }

    /**
     * Example: position 45000 with mostSeekedPosition 60000 returns 60000; position 70000 returns
     * 70000.
     */
    private long getMostPlayedPosition() {

        long currentPosition = getCurrentPosition();
        if (currentPosition > mostSeekedPosition) {
            return currentPosition;
        }
        return mostSeekedPosition;
    }

    /**
     * Runs on the HandlerThread created by the constructor; the weak reference keeps a queued
     * message from holding on to the player.
     */
    public static class DecryptionHandler extends Handler {
        /**
         * 2 << 15 is 65536 bytes per read.
         */
        private static final int BUFFER_SIZE = 2 << 15;
        private WeakReference<UtaPassLocalPlayer> playerRef;

        public DecryptionHandler(Looper looper) {
            super(looper);
        }

        public void setPlayer(UtaPassLocalPlayer player) {
            playerRef = new WeakReference<>(player);
        }

        @Override
        public void handleMessage(Message msg) {
            // If the player has been collected or the cipher is cleared, the message is dropped
            // without any report.
            UtaPassLocalPlayer player = playerRef.get();
            if (player == null) return;

            Cipher cipher = player.getCipher();
            if (cipher == null) return;

            String outputDir = DirConstants.getDownloadSongDirPath(player.getContext());
            String localMediaPath = DirConstants.getDownloadSongFileDecodedCachePath(player.getContext());
            // The encrypted file path posted by setPlayTrackWithAutoPlay.
            String encrytedFilePath = (String) msg.obj;

            try {
                createOutputDirIfNeed(outputDir);
                decrypt(encrytedFilePath, localMediaPath, cipher);

                // Called on the decryption thread; onFileDecrpyted is synchronized with
                // setPlayTrackWithAutoPlay.
                handleFileDecrypted(player, encrytedFilePath, localMediaPath);
            } catch (Exception e) {
                KKDebug.e(TAG, "Decryption failed: " + Log.getStackTraceString(e));

                // A full disk is recognised only from the exception message text; every other
                // failure is reported as MEDIA_ERROR_KARUTA_OTHER.
                if (e.getMessage() != null && e.getMessage().contains("No space left")) {
                    handlePlayError(player, MEDIA_ERROR_KARUTA_NO_SPACE_LEFT);
                } else {
                    handlePlayError(player, MEDIA_ERROR_KARUTA_OTHER);
                }
            }
        }

        private void createOutputDirIfNeed(String outputDir) {
            File dir = new File(outputDir);
            if (!dir.exists() && dir.mkdirs()) {
                KKDebug.d(TAG, "Output dir created");
            } else {
                KKDebug.d(TAG, "Output dir already exists");
            }
        }

        private void decrypt(String src, String dest, Cipher cipher) throws IOException {
            // All tracks share one cache path, so the previous decoded file is removed and each
            // decryption replaces the last.
            new File(dest).delete();

            byte[] inputBuffer = new byte[BUFFER_SIZE];
            try (CipherInputStream cis = new CipherInputStream(new FileInputStream(src), cipher);
                 FileOutputStream fos = new FileOutputStream(dest)) {
                int bytesRead;
                // Copies through the cipher stream until read returns -1; try-with-resources
                // closes both streams even when a read fails.
                while ((bytesRead = cis.read(inputBuffer, 0, BUFFER_SIZE)) != -1) {
                    fos.write(inputBuffer, 0, bytesRead);
                }
            }
        }
    }

    /**
     * Static bridges let the nested handler reach the player's private callbacks; both run on the
     * decryption thread.
     */
    public static void handleFileDecrypted(UtaPassLocalPlayer player, String encrytedFilePath, String localFilePath) {
        player.onFileDecrpyted(encrytedFilePath, localFilePath);
    }

    public static void handlePlayError(UtaPassLocalPlayer player, int extra) {
        player.onPlayError(extra);
    }

    @Override
    public void setCipher(Cipher cipher) {
        // Affects only tracks set after this call; setting null sends premium tracks straight to
        // MediaPlayer.
        this.cipher = cipher;
    }
}
