/*
 * Plays a streamed or prefetched track by keeping it in a local file, reading compressed samples
 * with MediaExtractor, decoding them with MediaCodec and writing 16-bit stereo PCM to an
 * AudioTrack on a dedicated looper thread. setPlayTrackWithAutoPlay resets state and calls play,
 * which either uses a prefetched file that is already complete or starts a streaming request whose
 * listener tracks download progress and calls start once enough bytes exist. start builds the
 * extractor, codec and track under bufferLock and sends message 1 to the audio thread, whose loop
 * decodes while audioTrackPlaying holds and waits whenever the downloaded lead is too short.
 * Buffer and completion status changes are posted as runnables to a main-thread handler. init must
 * run first, since messages are dropped until the audio thread has created audioHandler.
 */
package com.lanretix.android.UtaPass.data.common.media;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.lanretix.android.UtaPass.common.util.FileUtil;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.common.util.media.VolumeNormalization;
import com.lanretix.android.UtaPass.data.manager.DeviceManager;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.model.AudioInfo;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.data.model.TrackInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Locale;

import javax.crypto.Cipher;

public class UtaPassStreamPlayer extends StreamPlayer {
    private final static String TAG = "UtaPassStreamPlayer";

    /*
     * Min buffer size type
     * No offset:   0 ~ MIN_BUFFER_SIZE
     * Has offset:  bitrateSize * Seek offset Second
     * */
    private final long FILE_SIZE_128K_PER_SECOND = 16;
    /**
     * Both values are used as bytes per millisecond of audio: 320 kbit/s is 40,000 bytes/s, or 40
     * bytes/ms, and 128 kbit/s gives 16. Dividing a byte count by them yields a position in ms,
     * e.g. 400,000 bytes at 40 is 10,000 ms.
     */
    private final long FILE_SIZE_320K_PER_SECOND = 40;

    /**
     * Bytes that must be downloaded before playback starts at position 0. At their own rates both
     * cover the same length: 204,800 / 40 and 81,920 / 16 are each 5,120 ms.
     */
    private final long MIN_128K_BUFFER_SIZE = 80 * 1024;
    private final long MIN_320K_BUFFER_SIZE = 200 * 1024;
    private final int DEFAULT_SAMPLE_RATE = 44100;
    /**
     * start rejects tracks whose sample rate is above this with an IOException.
     */
    private final int MAX_SUPPORTED_SAMPLE_RATE = 48000;
    /**
     * 20,000 bytes of silence written by the decode loop is 20,000 / (2 channels * 2 bytes) =
     * 5,000 frames, matching this count; it is removed from the head position in the latency
     * estimate when blankPieceWritten is false.
     */
    private final int NUM_BLANK_FRAME_TO_PREVENT_BURST = 5000;
    private final int CHANNEL_FORMAT = AudioFormat.CHANNEL_OUT_STEREO;
    private final int ENCODING_FORMAT = AudioFormat.ENCODING_PCM_16BIT;
    /**
     * These must agree with CHANNEL_FORMAT and ENCODING_FORMAT, since
     * calculateAudioTrackBufferSize multiplies them to size the track buffer.
     */
    private final int CHANNEL_COUNT = 2;
    private final int BYTES_PER_SAMPLE = 2;

    /**
     * Current track; initStatus sets it to null, and most public methods read it without a null
     * check.
     */
    private AudioInfo audioInfo;
    /**
     * The codec and extractor are created in start and released and nulled in release; the
     * AudioTrack is released but stays referenced, so start builds a new one when the old one
     * reports STATE_UNINITIALIZED.
     */
    private MediaCodec mediaCodec;
    private MediaExtractor mediaExtractor;
    private AudioTrack audioTrack;
    /**
     * Milliseconds between the decoded position and what is heard; subtracted in
     * getCurrentPosition and never negative.
     */
    private int audioTrackLatency = 0;
    /**
     * Created on the audio thread in audioTask.run, so it stays null until the thread started by
     * init has run.
     */
    private Handler audioHandler;
    private Cipher cipher;

    /**
     * Downloaded bytes required before startPlay fires; chosen by calculatorMinBufferSize or set
     * to the content length.
     */
    private long minBufferSize = MIN_128K_BUFFER_SIZE;
    /**
     * Furthest position in ms covered by downloaded bytes; seekTo clamps to it and
     * checkBufferEnough measures the lead from it.
     */
    private long mostSeekablePosition = 0;
    /**
     * Furthest position in ms reached by playing or seeking, reported through
     * getMostPlayedPosition.
     */
    private long mostSeekedPosition = 0;
    /**
     * Requested start in ms; multiplied by 1000 before being handed to start, whose extractor
     * works in microseconds.
     */
    private long startPosition = 0;
    /**
     * Total byte length of the audio file; getDuration derives the duration from it for playback
     * types 2 and 4.
     */
    private long fileLength = 0;

    /**
     * Held in microseconds as read from MediaExtractor.getSampleTime; getCurrentPosition divides
     * it by 1000.
     */
    private long pausedPosition = 0;
    /**
     * volatile because release clears it outside bufferLock while the audio thread tests it in its
     * loop condition.
     */
    private volatile boolean audioTrackPlaying = false;
    private boolean needToDetermineAudioTrackLatency = false;
    private boolean needToWriteBlankPiece = false;
    private boolean blankPieceWritten = false;
    private boolean bufferEnough = false;
    private boolean minBufferCompleted = false;
    /**
     * Partially streamed file that play, stop and close delete; left null for prefetched files so
     * they are kept.
     */
    private File streamFile = null;

    private Prefetch prefetch;
    private UtaPassStreamingRequest streamingRequest;

    /**
     * Guards the codec, extractor and track between start, release and the decode loop, which
     * holds it for each iteration.
     */
    private final Object bufferLock = new Object();
    /**
     * Status runnables run on the main looper so listeners are updated from the UI thread.
     */
    private Handler uiHandler = new Handler(Looper.getMainLooper());

    /**
     * Makes the fallback check run only on the first download callback of a track; initStatus
     * clears it.
     */
    private boolean isCheckedUsingFallback = false;

    private final UtaPassStreamingRequestListener streamingRequestListener = new UtaPassStreamingRequestListener() {
        @Override
        public void onBytesReceived(UtaPassStreamingRequest request, long downloadLength, long contentLendth) {
            // Only the first callback of a track sets the length, since initStatus resets it to 0.
            if (fileLength <= 0) {
                fileLength = contentLendth;
            }

            checkUsingFallback(request);

            // Integer percentage of the download, e.g. 1,500,000 of 6,000,000 bytes gives 25.
            int progress = (int) ((downloadLength * 100) / contentLendth);
            // A partial download keeps a 3,000 ms safety margin, clamped at 0: 400,000 bytes at 40
            // bytes/ms is 10,000 ms, so seeking stops at 7,000. A full download exposes the whole
            // length.
            if (downloadLength == contentLendth) {
                mostSeekablePosition = Math.max(downloadLength / getBitrateSize(audioInfo), 0);
            } else {
                mostSeekablePosition = Math.max(downloadLength / getBitrateSize(audioInfo) - 3000, 0);
            }

            // Above API 23 the threshold becomes the full content length, so playback starts only
            // once the whole file is present; on older levels the computed threshold stays.
            if (minBufferSize != contentLendth) {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                    minBufferSize = contentLendth;
                }
            }

            // minBufferCompleted makes startPlay run once per track, either here or at the end of
            // the download.
            if (!minBufferCompleted && downloadLength >= minBufferSize) {
                startPlay();
            }

            if (!bufferEnough) {
                checkBufferEnough();
            }

            // Progress is reported only when the percentage changes.
            if (progress != bufferProgress) {
                updateBufferProgress(progress);
            }

            bufferProgress = progress;

            // Once the download is complete the track counts as fully buffered, and a pending
            // buffering switch is cancelled so it cannot overwrite LOADED.
            if (downloadLength == contentLendth) {
                bufferEnough = true;
                uiHandler.removeCallbacks(bufferingSwitchRunnable);
                updateBufferStatus(MediaManager.BufferStatus.LOADED);
                if (!minBufferCompleted) {
                    startPlay();
                }
            }
        }

        @Override
        public void onNetworkError() {
            // Each error callback reports the failure with the furthest and current positions,
            // marks playback STOPPED and tears down the track through stop.
            updatePlayerStatusError(MediaManager.PlayBackErrorType.NETWORK_ERROR, audioInfo, getMostPlayedPosition(), getCurrentPosition());
            updatePlaybackStatus(MediaManager.PlaybackStatus.STOPPED);
            stop();
        }

        @Override
        public void onNoSpaceError() {
            updatePlayerStatusError(MediaManager.PlayBackErrorType.NO_SPACE_ERROR, audioInfo, getMostPlayedPosition(), getCurrentPosition());
            updatePlaybackStatus(MediaManager.PlaybackStatus.STOPPED);
            stop();
        }

        @Override
        public void onSourceNotFound() {
            KKDebug.i("UtaPassStreamPlayer", "Fetch fallback audio file failed");
            updatePlayerStatusError(MediaManager.PlayBackErrorType.NOT_FOUND_ERROR, audioInfo, getMostPlayedPosition(), getCurrentPosition());
            updatePlaybackStatus(MediaManager.PlaybackStatus.STOPPED);
            stop();
        }

        // Copies the request's fallback flag into the track; when a fallback source is used, its
        // playback type replaces the original one and the start threshold is recomputed, since
        // both thresholds and byte rates depend on the type.
        private void checkUsingFallback(UtaPassStreamingRequest request) {
            if (isCheckedUsingFallback) {
                return;
            }
            StreamAudio audio = (StreamAudio) audioInfo;
            if (request != null) {
                audio.isUsingFallback = request.isUsingFallback();
            }
            if (audio.isUsingFallback) {
                audio.playBackType = audio.fallbackPlayBackType;
                calculatorMinBufferSize(audio, startPosition);
            }
            isCheckedUsingFallback = true;
        }

        // Called when the threshold is met or the file completes. While PLAYING it builds the
        // pipeline at startPosition converted to microseconds; while PAUSED it only positions the
        // track so a later resume starts there.
        private void startPlay() {
            if (audioInfo instanceof StreamAudio) {
                StreamAudio audio = (StreamAudio) audioInfo;
                KKDebug.d(TAG, String.format(Locale.getDefault(),
                     "[PlayAudio][Streaming] isUsingFallback: %b, PlayBackType: %d, MinBufferSiz: %d",
                     audio.isUsingFallback, audioInfo.playBackType, minBufferSize));
            }

            // A file that is already fully loaded keeps LOADED instead of going back to BUFFERING.
            if (bufferStatus != MediaManager.BufferStatus.LOADED) {
                updateBufferStatus(MediaManager.BufferStatus.BUFFERING);
            }
            minBufferCompleted = true;
            if (playbackStatus == MediaManager.PlaybackStatus.PLAYING) {
                start(audioInfo, startPosition * 1000);
            } else if (playbackStatus == MediaManager.PlaybackStatus.PAUSED) {
                if (startPosition > 0) {
                    seekTo(startPosition);
                }
            }

            updatePlayerStatusStart(audioInfo);
        }
    };
    /**
     * Switches between BUFFERING and BUFFER_WAITING according to bufferEnough; checkBufferEnough
     * posts it after every check.
     */
    private final Runnable bufferingSwitchRunnable = new Runnable() {
        @Override
        public void run() {
            if (!bufferEnough && bufferStatus == MediaManager.BufferStatus.BUFFERING) {
                updateBufferStatus(MediaManager.BufferStatus.BUFFER_WAITING);
            }
            if (bufferEnough && bufferStatus == MediaManager.BufferStatus.BUFFER_WAITING) {
                updateBufferStatus(MediaManager.BufferStatus.BUFFERING);
            }
        }
    };

    /**
     * Posted by the decode loop when a fully loaded track reaches its end, reporting completion at
     * the full duration.
     */
    private final Runnable bufferingCompleteRunnable = new Runnable() {
        @Override
        public void run() {
            updateBufferStatus(MediaManager.BufferStatus.IDLE);
            updatePlayerStatusComplete(audioInfo, audioInfo.duration, audioInfo.duration, true);
        }
    };

    private final Runnable bufferingLoadedRunnable = new Runnable() {
        @Override
        public void run() {
            updateBufferStatus(MediaManager.BufferStatus.LOADED);
        }
    };
    /**
     * Body of the thread started by init. It owns a looper whose handler receives 0 to quit and 1
     * to run the decode loop, which blocks this thread until playback stops or the stream ends.
     */
    private final Runnable audioTask = new Runnable() {
        private Looper mLooper = null;
        // Set once the extractor has no more samples; ends the decode loop.
        private Boolean isEOS = false;

        private class PlaybackHandler extends Handler {
            public PlaybackHandler() {
                super();
            }

            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        handleStopState();
                        break;
                    case 1:
                        // A fresh start clears the end flag and asks for a new latency estimate
                        // before entering the loop.
                        isEOS = false;
                        needToDetermineAudioTrackLatency = true;
                        handlePlayingStatus();
                        break;
                    default:
                }
            }
        }

        // Quitting the looper lets Looper.loop return, so run ends and the audio thread finishes.
        private void handleStopState() {
            if (mLooper != null) {
                mLooper.quit();
                mLooper = null;
            }
        }

        /**
         * handle input buffer
         */
        private void processInputBuffer(int bufferIndex) {
            // Reads the next compressed sample into the codec's input buffer and advances the
            // extractor. A negative size means no samples are left, so an empty end-of-stream
            // buffer is queued and isEOS stops the loop.
            ByteBuffer inputBuffer = mediaCodec.getInputBuffer(bufferIndex);
            int sampleSize = mediaExtractor.readSampleData(inputBuffer, 0);
            if (sampleSize >= 0) {
                mediaCodec.queueInputBuffer(bufferIndex, 0, sampleSize, mediaExtractor.getSampleTime(), MediaCodec.BUFFER_FLAG_SYNC_FRAME);
                mediaExtractor.advance();
            } else {
                mediaCodec.queueInputBuffer(bufferIndex, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                isEOS = true;
            }
        }

        /**
         * handle output buffer
         */
        private void processOutputBuffer(MediaCodec.BufferInfo info, int bufferIndex) {
            // WRITE_BLOCKING makes the loop wait for room in the track, so decoding is paced by
            // playback. Latency, estimated once per start, is extractor time minus startPosition
            // minus played time minus pausedPosition in ms. Example: extractor at 12,000 ms, start
            // 0, head 44,100 frames at 44,100 Hz (1,000 ms), paused at 10,000 ms gives 1,000 ms.
            ByteBuffer outputBuffer = mediaCodec.getOutputBuffer(bufferIndex);
            if ((info.size > 0) && (outputBuffer != null)) {
                // got valid output
                audioTrack.write(outputBuffer, info.size, AudioTrack.WRITE_BLOCKING);
                if (needToDetermineAudioTrackLatency && audioTrack.getPlaybackHeadPosition() > 0) {
                    // Determine latency by checking audios played on device
                    needToDetermineAudioTrackLatency = false;
                    int offset = NUM_BLANK_FRAME_TO_PREVENT_BURST;
                    if (blankPieceWritten) {
                        offset = 0;
                    }
                    int audioTrackLatencyInMillis = (int) (
                            (mediaExtractor.getSampleTime() / 1000) - startPosition -
                                    (int) ((float) (audioTrack.getPlaybackHeadPosition() - offset) / audioTrack.getSampleRate() * 1000) -
                                    (pausedPosition / 1000));
                    audioTrackLatency = Math.max(0, audioTrackLatencyInMillis);
                }
            }
            // The output buffer goes back to the codec without rendering, since no surface was
            // configured.
            mediaCodec.releaseOutputBuffer(bufferIndex, false);
        }

        /**
         * handle playing status
         */
        private void handlePlayingStatus() {
            // continue inside a do-while jumps to the loop condition, so a cleared
            // audioTrackPlaying ends the loop. When the buffered lead is short it sleeps 300 ms
            // while still holding bufferLock, so start or release can wait that long.
            do {
                synchronized (bufferLock) {
                    if (!audioTrackPlaying) {
                        continue;
                    }
                    checkBufferEnough();
                    if (!bufferEnough) {
                        try {
                            Thread.sleep(300);
                        } catch (Exception e) {
                        }
                    } else {
                        // Runs once after each start: 20,000 bytes of zeros, or 5,000 frames, are
                        // written in 500-byte chunks before any decoded audio, each pass
                        // subtracting the bytes the track accepted.
                        if (needToWriteBlankPiece) {
                            needToWriteBlankPiece = false;
                            // Write 20000 bytes of silence before the decoded audio
                            long totalBlankPieceSizeLeftToWrite = 20000;
                            byte[] blankPiece = new byte[500];
                            for (int i = 0; i < blankPiece.length; i++) {
                                blankPiece[i] = 0;
                            }

                            while (totalBlankPieceSizeLeftToWrite > 0) {
                                if (audioTrack != null) {
                                    int currentBlankPieceSizeToWrite = (totalBlankPieceSizeLeftToWrite >= blankPiece.length) ? blankPiece.length : (int) totalBlankPieceSizeLeftToWrite;
                                    totalBlankPieceSizeLeftToWrite -= audioTrack.write(blankPiece, 0, currentBlankPieceSizeToWrite);
                                }
                            }

                        } else {
                            // Playing forward moves the furthest reached position, which is
                            // reported on stop or error.
                            if (mostSeekedPosition < getCurrentPosition()) {
                                mostSeekedPosition = getCurrentPosition();
                            }

                            // Waits up to 3 ms for a free input buffer and polls output without
                            // waiting, so each pass feeds at most one sample and drains at most
                            // one buffer.
                            int inputBufferId = mediaCodec.dequeueInputBuffer(3000);
                            if (inputBufferId >= 0) {
                                processInputBuffer(inputBufferId);
                            }

                            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
                            int outputBufferId = mediaCodec.dequeueOutputBuffer(info, 0);
                            if (outputBufferId >= 0) {
                                processOutputBuffer(info, outputBufferId);
                                // Once the download is complete, LOADED is posted after the
                                // latency delay; the earlier post is removed first so only one
                                // stays pending.
                                if (bufferProgress >= 100 && bufferStatus < MediaManager.BufferStatus.LOADED) {
                                    uiHandler.removeCallbacks(bufferingLoadedRunnable);
                                    uiHandler.postDelayed(bufferingLoadedRunnable, audioTrackLatency);
                                }
                            }
                        }
                    }
                }
            } while (audioTrackPlaying && !isEOS);

            // Completion is reported only when the file was fully loaded and the extractor ran
            // out; a loop ended by release skips it.
            if (bufferStatus == MediaManager.BufferStatus.LOADED && isEOS) {
                mostSeekedPosition = audioInfo.duration;
                KKDebug.i(TAG + " onComplete");
                uiHandler.post(bufferingCompleteRunnable);
            }

            try {
                stopCurrentAudioTrack();
            } catch (IllegalStateException e) {
                KKDebug.e(TAG + " end.exception: " + Log.getStackTraceString(e));
            }
        }

        @SuppressLint("HandlerLeak")
        @Override
        public void run() {
            // The looper must be prepared on this thread before PlaybackHandler is built, so the
            // handler attaches to it.
            Looper.prepare();
            mLooper = Looper.myLooper();
            audioHandler = new PlaybackHandler();
            Looper.loop();
        }
    };

    public UtaPassStreamPlayer(Context context, AudioManager audioManager, DeviceManager deviceManager, Prefetch prefetch) {
        super(context, audioManager, deviceManager);
        this.prefetch = prefetch;
    }

    /**
     * init current play audio status
     */
    private void initStatus() {

        minBufferSize = 1000;
        mostSeekedPosition = 0;
        mostSeekablePosition = 0;

        pausedPosition = 0;
        startPosition = 0;

        updateBufferProgress(0);
        updateBufferStatus(MediaManager.BufferStatus.IDLE);

        minBufferCompleted = false;

        audioInfo = null;

        fileLength = 0;

        isCheckedUsingFallback = false;

        updatePlayerStatusIdle();
    }

    /**
     * From the start the threshold depends on the type; when seeking it covers startPosition plus
     * 1,000 ms, capped at the duration. Example: start 30,000 ms, duration 200,000 ms, type 0
     * gives 31,000 * 40 = 1,240,000 bytes.
     */
    private void calculatorMinBufferSize(StreamAudio audio, long startPosition) {
        if (startPosition == 0) {
            minBufferSize = audio.playBackType == 0 ? MIN_320K_BUFFER_SIZE : MIN_128K_BUFFER_SIZE;
        } else {
            // Seek play back check total duration
            minBufferSize = Math.min(startPosition + 1000, audio.duration) * getBitrateSize(audio);
        }
    }

    /**
     * Hysteresis on the lead between seekable and current position: enough stays true while the
     * lead is above 1,000 ms but needs more than 6,000 ms to become true. With a 5,000 ms lead the
     * flag keeps its previous value. A LOADED file always counts as enough.
     */
    private void checkBufferEnough() {
        if (bufferStatus != MediaManager.BufferStatus.LOADED) {
            if (bufferEnough && (mostSeekablePosition - getCurrentPosition() > 1000) ||
                    !bufferEnough && (mostSeekablePosition - getCurrentPosition() > 6000)) {
                bufferEnough = true;
            } else {
                bufferEnough = false;
            }

            uiHandler.removeCallbacks(bufferingSwitchRunnable);
            uiHandler.post(bufferingSwitchRunnable);
        } else {
            bufferEnough = true;
        }
    }

    /**
     * Stream mode with a one-second buffer, so PCM is pushed by the decode loop as it is produced.
     */
    private AudioTrack createAudioTrack(int sr) throws IllegalStateException {
        int bufferSize = calculateAudioTrackBufferSize(sr);
        return new AudioTrack(AudioManager.STREAM_MUSIC, sr, CHANNEL_FORMAT,
                ENCODING_FORMAT, bufferSize, AudioTrack.MODE_STREAM);
    }

    /**
     * Creates a decoder for the track's MIME type, configured with no surface, no crypto and no
     * flags, and starts it.
     */
    private MediaCodec createMediaCodec(MediaFormat mediaFormat) throws Exception {
        String mediaType = mediaFormat.getString(MediaFormat.KEY_MIME);
        MediaCodec mediaCodec = MediaCodec.createDecoderByType(mediaType);
        mediaCodec.configure(mediaFormat, null, null, 0);
        mediaCodec.start();
        return mediaCodec;
    }

    /**
     * Opens the local file through a descriptor; on failure the extractor is released before
     * rethrowing, and the stream is always closed. Track 0 is used as the audio track, and a start
     * position in microseconds seeks to the nearest sync sample.
     */
    private MediaExtractor createMediaExtractor(AudioInfo audioInfo, long startPosition) throws IOException {
        FileInputStream fis = new FileInputStream(audioInfo.property.filePath.absoluteFilePath);
        MediaExtractor mediaExtractor = new MediaExtractor();
        try {
            mediaExtractor.setDataSource(fis.getFD());
        } catch (IOException | RuntimeException e) {
            mediaExtractor.release();
            throw e;
        } finally {
            fis.close();
        }
        mediaExtractor.selectTrack(0);
        if (startPosition > 0) {
            mediaExtractor.seekTo(startPosition, MediaExtractor.SEEK_TO_CLOSEST_SYNC);
        }
        return mediaExtractor;
    }

    /**
     * Returns -1 when the format has no bit rate; the value is only logged.
     */
    private int getBitRate(MediaFormat mediaFormat) {
        int result = -1;
        try {
            result = mediaFormat.getInteger(MediaFormat.KEY_BIT_RATE);
        } catch (Exception e) {
            // do nothing...
        }
        return result;
    }

    /**
     * Types 0 and 1 use 40 bytes/ms; any other type, or no track, uses 16.
     */
    private long getBitrateSize(AudioInfo audioInfo) {
        return audioInfo != null && (audioInfo.playBackType == 1 ||
                audioInfo.playBackType == 0) ?
                FILE_SIZE_320K_PER_SECOND :
                FILE_SIZE_128K_PER_SECOND;
    }

    /**
     * Past LOADING this is the larger of the current and furthest-seeked positions in ms; before
     * that it is 0.
     */
    private long getMostPlayedPosition() {
        if (bufferStatus > MediaManager.BufferStatus.LOADING) {
            long currentPosition = getCurrentPosition();

            return (currentPosition > mostSeekedPosition) ? currentPosition : mostSeekedPosition;
        }

        return 0;
    }

    /**
     * Returns -1 when the format lacks a sample rate, which start rejects.
     */
    private int getSampleRate(MediaFormat mediaFormat) {
        int result = -1;
        try {
            result = mediaFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE);
        } catch (Exception e) {
            // do nothing...
        }
        return result;
    }

    /**
     * Reads the local file to compute a normalized volume for the playback type over a byte length
     * derived from the duration, closing the stream in either case.
     */
    private void normalizedVolume(AudioInfo audioInfo) throws IOException {
        FileInputStream fis = new FileInputStream(audioInfo.property.filePath.absoluteFilePath);
        try {
            audioInfo.normalizedVolume = VolumeNormalization.getVolume(fis, audioInfo.playBackType,
                    (int) (audioInfo.duration * 1.4080000000000001 / 8.0));
            KKDebug.i("UtaPassStreamPlayer setVolume: " + audioInfo.normalizedVolume);
        } finally {
            fis.close();
        }
    }

    /**
     * Unlike startPlay this tests playerStatus, which play sets to AUDIO_PLAYBACK_START, to decide
     * whether to start decoding at startPosition; otherwise a paused track is only positioned.
     */
    private void onPrefetchPrepared() {
        KKDebug.i("UtaPassStreamPlayer onPrefetchPrepared");
        if (playerStatus == MediaManager.PlayerStatus.AUDIO_PLAYBACK_START) {
            start(audioInfo, startPosition * 1000);
        } else if (playbackStatus == MediaManager.PlaybackStatus.PAUSED) {
            if (startPosition > 0) {
                seekTo(startPosition);
            }
        }

        updatePlayerStatusStart(audioInfo);
    }

    /**
     * A prefetched file is already complete, so progress is 100, the status is LOADED and every
     * position up to the duration is seekable.
     */
    private void playPrefetchAudio() {
        if (audioInfo instanceof StreamAudio) {
            StreamAudio audio = (StreamAudio) audioInfo;
            KKDebug.d(TAG, String.format(Locale.getDefault(),
                    "[PlayAudio][Prefetch] isUsingFallback: %b, PlayBackType: %d",
                    audio.isUsingFallback, audioInfo.playBackType));
        }

        updateBufferProgress(100);
        updateBufferStatus(MediaManager.BufferStatus.LOADED);
        mostSeekablePosition = getDuration();

        onPrefetchPrepared();
    }

    /**
     * Sets the start threshold first, then downloads from the main or fallback URL to the track's
     * file path, decrypting with the stored cipher; the listener drives playback from there.
     */
    private void playStreamAudio(StreamAudio audio, long startPosition) {
        updateBufferProgress(0);

        calculatorMinBufferSize(audio, startPosition);

        streamingRequest = new UtaPassStreamingRequest(audio.audioSourceUrl, audio.fallbackAudioSourceUrl, audio.property.filePath.absoluteFilePath, 0, cipher);

        streamingRequest.execute(streamingRequestListener);
    }

    /**
     * The flag is cleared before taking bufferLock so the decode loop stops after its current pass
     * and frees the lock. Pausing and flushing drop queued PCM before the track is stopped and
     * released; the codec and extractor are released and nulled, so resuming needs a new start.
     */
    private void release() {
        audioTrackPlaying = false;
        synchronized (bufferLock) {
            audioTrackPlaying = false;
            needToDetermineAudioTrackLatency = true;
            if ((audioTrack != null) && (audioTrack.getState() != AudioTrack.STATE_UNINITIALIZED)) {
                try {
                    audioTrack.pause();
                } catch (IllegalStateException e) {
                    KKDebug.e(TAG + " pause Exception: " + Log.getStackTraceString(e));
                }
            }
            if (audioTrack != null) {
                audioTrack.flush();
            }
            try {
                stopCurrentAudioTrack();
            } catch (IllegalStateException e) {
                KKDebug.e(TAG + " release Exception: " + Log.getStackTraceString(e));
            }
            if (mediaCodec != null) {
                mediaCodec.release();
                mediaCodec = null;
            }
            if (mediaExtractor != null) {
                mediaExtractor.release();
                mediaExtractor = null;
            }
            if (audioTrack != null) {
                audioTrack.release();
            }
        }
    }

    /**
     * Messages sent before the audio thread has created its handler are dropped.
     */
    private void sendAudioHandlerMessage(int message) {
        if (audioHandler == null) {
            return;
        }

        Message msg = new Message();
        msg.what = message;
        audioHandler.sendMessage(msg);
    }

    /**
     * Under bufferLock: normalize volume, open the extractor at a position in microseconds, check
     * the sample rate, reuse or rebuild the track, apply volume, create the codec, then play and
     * send message 1. A codec failure reports a codec error and releases resources without
     * changing playback status; an IOException or IllegalStateException stops the track.
     */
    private void start(AudioInfo audio, long startPosition) {
        try {
            synchronized (bufferLock) {
                // normalized volume
                normalizedVolume(audio);

                mediaExtractor = createMediaExtractor(audio, startPosition);
                MediaFormat mediaFormat = mediaExtractor.getTrackFormat(0);

                int sampleRate = getSampleRate(mediaFormat);
                if (sampleRate <= 0) {
                    throw new IOException("Cause track sample rate is invalid");
                }
                if (sampleRate > MAX_SUPPORTED_SAMPLE_RATE) {
                    throw new IOException("Cause track sample rate (" + sampleRate + ") is not supported");
                }
                int bitRate = getBitRate(mediaFormat);

                if (audio instanceof StreamAudio) {
                    StreamAudio streamAudio = (StreamAudio) audio;
                    KKDebug.d(TAG, String.format(Locale.getDefault(),
                         "[StartPlay] track=%s(%s), isUsingFallback=%b, sample rate=%d, bit rate=%d",
                         audio.trackName, audio.property.encryptedSongId,
                         streamAudio.isUsingFallback, sampleRate, bitRate));
                }

                // An existing track is reused only if it matches the sample rate and is still
                // initialized.
                if (audioTrack == null) {
                    audioTrack = createAudioTrack(sampleRate);
                } else if (audioTrack.getSampleRate() != sampleRate ||
                        audioTrack.getState() == AudioTrack.STATE_UNINITIALIZED) {
                    try {
                        stopCurrentAudioTrack();
                    } catch (IllegalStateException e) {
                        KKDebug.e(TAG + " stop Exception: " + Log.getStackTraceString(e));
                    }
                    audioTrack.release();
                    audioTrack = createAudioTrack(sampleRate);
                }
                setVolume(volume);
                try {
                    mediaCodec = createMediaCodec(mediaFormat);
                } catch (Exception e) {
                    KKDebug.d(TAG, "createMediaCodec Exception: " + Log.getStackTraceString(e));
                    updatePlayerStatusError(MediaManager.PlayBackErrorType.SYSTEM_CODEC_ERROR, audio, getCurrentPosition(), getCurrentPosition());
                    release();
                    enableEqualizer(false);
                    return;
                }
                // The loop writes silence before the first decoded buffer; blankPieceWritten makes
                // the latency offset 0.
                needToWriteBlankPiece = true;
                blankPieceWritten = true;
                enableEqualizer(true);
                if (audioTrack != null) {
                    audioTrack.play();
                }
                // Set before message 1 is sent so the decode loop does not end on its first check.
                audioTrackPlaying = true;

                sendAudioHandlerMessage(1);
            }
        } catch (IOException | IllegalStateException e) {
            KKDebug.w(TAG + " start Exception: " + Log.getStackTraceString(e));
            updatePlayerStatusError(MediaManager.PlayBackErrorType.SYSTEM_PLAYER_ERROR, audio, getCurrentPosition(), getCurrentPosition());
            updatePlaybackStatus(MediaManager.PlaybackStatus.STOPPED);
            stop();
        }
    }

    /**
     * Stops only an initialized track that is not already stopped; AudioTrack.stop can still throw
     * IllegalStateException, which callers catch.
     */
    private void stopCurrentAudioTrack() throws IllegalStateException {
        if (audioTrack != null && audioTrack.getState() != AudioTrack.STATE_UNINITIALIZED) {
            if (audioTrack.getPlayState() != AudioTrack.PLAYSTATE_STOPPED) {
                audioTrack.stop();
            }
        }
    }

    /**
     * @param sr audio Sample Rate, examples: 44100Hz, 48000Hz
     * @return bufferSize in "Bytes", which corresponds to second:
     * current value corresponds to minimum allowance of 1 sec delay
     */
    private int calculateAudioTrackBufferSize(int sr) {
        // One second of 16-bit stereo PCM: 44,100 * 2 * 2 = 176,400 bytes, or 192,000 at 48,000
        // Hz.
        return sr * CHANNEL_COUNT * BYTES_PER_SAMPLE;
    }

    /**
     * Cancels any download, releases the pipeline, quits the audio thread's looper and deletes a
     * partially streamed file.
     */
    @Override
    public void close() {
        if (streamingRequest != null) {
            streamingRequest.cancel();
            streamingRequest = null;
        }

        release();
        sendAudioHandlerMessage(0);
        enableEqualizer(false);

        if (streamFile != null) {
            streamFile.delete();
        }
    }

    @Override
    public int getAudioSessionId() {
        // -1 when no AudioTrack has been created.
        return audioTrack != null ? audioTrack.getAudioSessionId() : -1;
    }

    /**
     * Position in ms. While playing it is extractor time minus latency, clamped at 0, e.g.
     * 15,200,000 µs with 300 ms latency gives 14,900; while paused it is pausedPosition converted;
     * otherwise 0.
     */
    @Override
    public int getCurrentPosition() {
        if (bufferStatus > MediaManager.BufferStatus.LOADING) {
            if (mediaExtractor != null && playbackStatus == MediaManager.PlaybackStatus.PLAYING) {
                int position = (int) (mediaExtractor.getSampleTime() / 1000) - audioTrackLatency;
                return position < 0 ? 0 : position;
            } else if (playbackStatus == MediaManager.PlaybackStatus.PAUSED) {
                return (int) (pausedPosition / 1000);
            }
        }
        return 0;
    }

    /**
     * For types 2 and 4 past LOADING the duration comes from the file length, e.g. 4,800,000 bytes
     * at 16 bytes/ms is 300,000 ms; other types and prefetched files use the track metadata.
     */
    @Override
    public int getDuration() {
        if (isPlayingPrefetch()) {
            return audioInfo.duration;
        }
        if (bufferStatus > MediaManager.BufferStatus.LOADING && audioInfo != null) {
            if (audioInfo.playBackType == 2 ||
                    audioInfo.playBackType == 4) {
                return (int) (fileLength / getBitrateSize(audioInfo) + 0.5);
            } else {
                return audioInfo.duration;
            }
        } else {
            return (audioInfo != null ? audioInfo.duration : 0);
        }
    }

    /**
     * Starts the audio thread; playback only works after it has created audioHandler.
     */
    @Override
    public void init() {
        new Thread(audioTask).start();
    }

    /**
     * True when the track's current file path is the prefetch path, which play assigns when a
     * prefetched copy exists.
     */
    @Override
    public boolean isPlayingPrefetch() {
        return audioInfo != null && prefetch.getFilePath((StreamAudio) audioInfo).equals(audioInfo.property.filePath.absoluteFilePath);
    }

    /**
     * The position is captured in microseconds only while actually playing past LOADING; release
     * then frees the pipeline, so resume rebuilds it from pausedPosition.
     */
    @Override
    public void pause() {
        if (mediaExtractor != null && bufferStatus > MediaManager.BufferStatus.LOADING && playbackStatus == MediaManager.PlaybackStatus.PLAYING) {
            pausedPosition = mediaExtractor.getSampleTime();
        }
        updatePlaybackStatus(MediaManager.PlaybackStatus.PAUSED);
        release();
        enableEqualizer(false);
    }

    /**
     * Cancels the previous download and deletes its file, then marks the track PLAYING and LOADING
     * before choosing a source.
     */
    @Override
    public void play() {
        boolean playHighQuality = audioInfo.playBackType == 0;

        if (audioInfo instanceof StreamAudio) {
            KKDebug.i(TAG + " ready to play: " + audioInfo.property.encryptedSongId + (playHighQuality ? " (High)" : ""));
        }

        if (streamingRequest != null) {
            streamingRequest.cancel();
            streamingRequest = null;
        }

        if (streamFile != null) {
            streamFile.delete();
        }

        uiHandler.removeCallbacks(bufferingLoadedRunnable);
        updatePlayerStatusStart(audioInfo);
        updatePlaybackStatus(MediaManager.PlaybackStatus.PLAYING);
        updateBufferStatus(MediaManager.BufferStatus.LOADING);

        // A prefetched copy replaces the file path; the fallback flag and playback type are
        // restored from its prefetch record, and fileLength is derived from the duration.
        // streamFile stays null so stop does not delete the file.
        if (prefetch.isFileDownloaded((StreamAudio) audioInfo)) {
            StreamAudio audio = (StreamAudio) audioInfo;
            audio.property.filePath.absoluteFilePath = prefetch.getFilePath(audio);

            PrefetchInfo streamingInfo = prefetch.getPrefetchInfoByTrackId(audio.property.encryptedSongId);
            if (streamingInfo != null) {
                audio.isUsingFallback = streamingInfo.isUsingFallback();
            }

            if (audio.isUsingFallback) {
                audio.playBackType = audio.fallbackPlayBackType;
            }

            fileLength = (long) audioInfo.duration * getBitrateSize(audioInfo);
            streamFile = null;
            playPrefetchAudio();
        } else {
            streamFile = new File(audioInfo.property.filePath.absoluteFilePath);
            playStreamAudio((StreamAudio) audioInfo, startPosition);
        }
    }

    /**
     * If the file is gone, for example after stop deleted it, playback restarts from scratch.
     * Otherwise the pipeline is rebuilt at pausedPosition once past LOADING; while still loading,
     * only PLAYING is set and startPlay starts decoding later.
     */
    @Override
    public void resume() {
        if (!FileUtil.isExist(audioInfo.property.filePath.absoluteFilePath)) {
            KKDebug.i(TAG, "resume failure, track name:" + audioInfo.trackName);
            play();
        } else {
            if (bufferStatus > MediaManager.BufferStatus.LOADING) {
                start(audioInfo, pausedPosition);
                if (bufferStatus == MediaManager.BufferStatus.BUFFER_WAITING) {
                    updateBufferStatus(MediaManager.BufferStatus.BUFFERING);
                }
            }
            updatePlaybackStatus(MediaManager.PlaybackStatus.PLAYING);
        }
    }

    /**
     * Clamped to the downloaded range and stored in microseconds. Example: 90,000 ms with 60,000
     * seekable gives 60,000 ms and pausedPosition 60,000,000. When paused, resume starts from it.
     */
    @Override
    public void seekTo(long msec) {
        if (bufferStatus > MediaManager.BufferStatus.LOADING) {
            msec = Math.min(msec, mostSeekablePosition);
            KKDebug.i(TAG, "seekTo: " + msec);
            pausedPosition = msec * 1000;
            mostSeekedPosition = Math.max(mostSeekedPosition, msec);
            if (mediaExtractor != null) {
                mediaExtractor.seekTo(pausedPosition, MediaExtractor.SEEK_TO_CLOSEST_SYNC);
            }

            notifySeekComplete();
        }
    }

    @Override
    public void setCipher(Cipher cipher) {
        this.cipher = cipher;
    }

    @Override
    public void setPlayTrackWithAutoPlay(long startPos, TrackInfo track, boolean isAutoPlay) {
        // initStatus clears audioInfo, so the track is assigned after the reset and before play.
        // Without auto play the track is paused right after play, so startPlay later only
        // positions it.
        initStatus();
        startPosition = startPos;
        audioInfo = (AudioInfo) track;
        play();
        if (!isAutoPlay) {
            pause();
        }
    }

    @Override
    public void setVolume(float volume) {
        // Volume is applied to the current AudioTrack as well; start calls this again after
        // creating a new track.
        super.setVolume(volume);
        if (audioTrack != null) {
            audioTrack.setVolume(volume);
        }
    }

    @Override
    public void stop() {
        // Pending buffering and completion runnables are removed so they cannot overwrite the IDLE
        // status set below.
        uiHandler.removeCallbacks(bufferingSwitchRunnable);
        uiHandler.removeCallbacks(bufferingCompleteRunnable);

        // Completion is reported with the furthest and current positions before initStatus clears
        // them.
        if (bufferStatus > MediaManager.BufferStatus.LOADING) {
            updatePlayerStatusComplete(audioInfo, getMostPlayedPosition(), getCurrentPosition(), false);
        }

        updateBufferStatus(MediaManager.BufferStatus.IDLE);

        if (streamingRequest != null) {
            streamingRequest.cancel();
            streamingRequest = null;
        }

        if (streamFile != null) {
            streamFile.delete();
        }

        release();
        enableEqualizer(false);
        initStatus();
    }
}
