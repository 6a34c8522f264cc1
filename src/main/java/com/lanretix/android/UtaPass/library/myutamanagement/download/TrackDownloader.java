/*
 * Streams one track over HTTP into a local file, passing each chunk through an optional decrypt
 * cipher and then a required encrypt cipher before writing it. performDownload owns the request
 * loop: it picks the primary or fallback URL, resumes with a Range header from the raw byte count
 * already received, and maps each outcome to a DownloadResult constant. Those outcomes are end of
 * stream, a 404, other statuses, timeouts, cancellation and other errors. Progress reaches the
 * caller through TaskCallback about every 200 ms. The two work buffers and the cancel flag live on
 * the instance, so one instance serves one download at a time.
 */
package com.lanretix.android.UtaPass.library.myutamanagement.download;

import android.os.Build;
import android.os.SystemClock;
import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.lanretix.android.UtaPass.data.api.base.APIException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.RandomAccessFile;
import java.net.SocketTimeoutException;

import javax.crypto.Cipher;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import unnamed.HttpClientProvider;
import com.lanretix.android.UtaPass.common.util.IOUtil;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.data.model.StreamAudio;

public class TrackDownloader {
    public static final String TAG = "i";

    /**
     * Receives the same task object after its progress is updated, both on the throttled interval
     * and once at end of stream.
     */
    public interface TaskCallback {
        void onUpdate(DownloadItem task);
    }

    /**
     * Minimum gap between progress callbacks; also used to back-date the first update time.
     */
    public static final long PROGRESS_INTERVAL_MS = 200;
    /**
     * Pause before re-requesting after a socket timeout.
     */
    public static final long RETRY_DELAY_MS = 3000;
    public static final int BUFFER_SIZE = 65536;
    public static final long IDLE_TIMEOUT_SECONDS = 30;
    /**
     * readBuffer takes raw network bytes and decryptBuffer takes decrypted bytes; for the encrypt
     * step the two swap roles. Every call on this instance shares them.
     */
    public final byte[] readBuffer = new byte[BUFFER_SIZE];
    public final byte[] decryptBuffer = new byte[BUFFER_SIZE];


    public OkHttpClient httpClient = HttpClientProvider.getClient();

    private final IOUtil ioUtil = new IOUtil();


    /**
     * Set from another thread by cancel() and polled after each chunk. It is reset to false when
     * the cancellation becomes a Removed result, so the instance can be reused.
     */
    public volatile boolean cancelled;

    public void cancel() {
        cancelled = true;
    }

    public DownloadResult download(TaskCallback callback, DownloadItem task, Cipher decryptCipher, Cipher encryptCipher, String outputPath) throws Exception {
        return performDownload(callback, task, decryptCipher, encryptCipher, outputPath);
    }

    /**
     * decryptCipher may be null, in which case raw bytes go straight to encryption. encryptCipher
     * must not be null because every chunk passes through it. A fourth socket timeout in one call
     * throws APIException; other failures come back as result constants.
     */
    public final DownloadResult performDownload(TaskCallback callback, DownloadItem task, Cipher decryptCipher, Cipher encryptCipher, String outputPath) throws Exception {
        RandomAccessFile fileWriter;
        InputStream stream;
        long elapsedRealtime;
        int bytesRead = 0;
        int downloadedPosition = 0;
        int outputSize = 0;
        Request request;
        Response response;
        int outputBytes;
        byte[] cipherInput;
        byte[] cipherOutput;
        int attemptCount = 0;
        StreamAudio audio = task.getStreamAudio();
        String m3u8 = audio.url;
        String mp3 = audio.fallbackUrl;
        long cycle = PROGRESS_INTERVAL_MS;
        // Back-dated by one interval, so the first chunk read after the clock advances reports
        // progress at once.
        long lastUpdateTime = System.currentTimeMillis() - cycle;

        File literal = new File(outputPath);

        // Any earlier file is discarded; resuming happens only within this call, from its
        // in-memory counters.
        literal.delete();

        try {
            fileWriter = new RandomAccessFile(outputPath, "rw");
        } catch (IOException e) {
            KKDebug.e(TAG, "cacheFile IOException " + Log.getStackTraceString(e));
            // An open failure whose message mentions running out of space yields Completed; any
            // other open failure yields Idle.
            if (e.getMessage() != null && e.getMessage().contains("No space left")) {
                return DownloadResult.Completed.INSTANCE;
            }
            return DownloadResult.Idle.INSTANCE;
        }

        task.setState(DownloadItem.DownloadState.DOWNLOADING);

        String url;
        while (true) {
            // Chosen on every pass, so once a 404 sets isUsingFallback on the shared StreamAudio,
            // later retries stay on the fallback URL.
            url = audio.isUsingFallback ? mp3 : m3u8;
            KKDebug.i(TAG, "downloading track from: " + url + ", isUsingFallback: " + audio.isUsingFallback);
            response = null;
            try {
                request = new Request.Builder().url(url)
                        .build();

                // resume from the bytes already received
                if (downloadedPosition != 0) {
                    // downloadedPosition counts raw bytes received, not decrypted ones, so it
                    // matches the server's offsets; a timeout after 131072 bytes sends Range
                    // bytes=131072-.
                    request = new Request.Builder().url(url)
                            .header("Range", "bytes=" + downloadedPosition + "-")
                            .build();
                }

                response = FirebasePerfOkHttpClient.execute(httpClient.newCall(request));
                int httpCode = response.code();
                stream = response.body().byteStream();

                if (httpCode == 404) {
                    // A 404 on the primary URL switches to a non-empty fallback and restarts the
                    // loop, and the finally block still closes this response. A 404 on the
                    // fallback, or with no fallback, closes the file and returns Paused.
                    if (!audio.isUsingFallback && !mp3.isEmpty()) {
                        audio.isUsingFallback = true;
                        continue;
                    } else {
                        ioUtil.closeSilently(fileWriter);
                        return DownloadResult.Paused.INSTANCE;
                    }
                }
                if (httpCode == 200 || httpCode == 206) {
                    // the server ignored the range, so skip what was already received
                    if (downloadedPosition != 0 && httpCode == 200) {
                        skipBytes(stream, downloadedPosition);
                    }

                    // Only the first successful response sets the total. After a timeout,
                    // bytesRead already holds expectedSize, so a 206's shorter Content-Length does
                    // not replace it.
                    if (bytesRead == 0) {
                        bytesRead = (int) response.body().contentLength();
                        task.setTotalSize(bytesRead);
                        // The file is pre-sized to the reported length only on Sony devices, minus
                        // 1024 when decrypting.
                        if (Build.MANUFACTURER.equalsIgnoreCase("sony")) {
                            fileWriter.setLength(bytesRead - (decryptCipher == null ? 0 : 1024));
                        }
                    }

                    // total size corrected by the bytes the decryption did not output
                    int expectedSize = bytesRead;
                    while (true) {
                        try {
                            int readResult = stream.read(readBuffer, 0, BUFFER_SIZE);
                            if (readResult != -1) {
                                if (decryptCipher != null) {
                                    // The cipher may emit fewer bytes than it consumed, or none,
                                    // while it holds back a partial block.
                                    outputBytes = decryptCipher.update(readBuffer, 0, readResult, decryptBuffer);
                                } else {
                                    outputBytes = readResult;
                                }

                                downloadedPosition += readResult;

                                // The encrypt step reads from whichever buffer holds plaintext and
                                // writes ciphertext into the other, so no extra array is needed.
                                // The file receives exactly the byte count that encrypt returns.
                                if (outputBytes > 0) {
                                    if (decryptCipher != null) {
                                        cipherOutput = decryptBuffer;
                                        cipherInput = readBuffer;
                                    } else {
                                        cipherOutput = readBuffer;
                                        cipherInput = decryptBuffer;
                                    }
                                    fileWriter.write(cipherInput, 0, encryptCipher.update(cipherOutput, 0, outputBytes, cipherInput));
                                    outputSize += outputBytes;
                                    // Example: bytesRead 1000, downloadedPosition 600 and
                                    // outputSize 584 give 1000 - 600 + 584 = 984.
                                    expectedSize = bytesRead - downloadedPosition + outputSize;
                                }

                                // Restores DOWNLOADING after a retry left the task in
                                // WAITING_FOR_RETRY.
                                if (task.getState() != DownloadItem.DownloadState.DOWNLOADING) {
                                    task.setState(DownloadItem.DownloadState.DOWNLOADING);
                                }


                                elapsedRealtime = System.currentTimeMillis();
                                if (elapsedRealtime > lastUpdateTime + cycle) {
                                    lastUpdateTime = elapsedRealtime;
                                    task.updateProgress(downloadedPosition);
                                    callback.onUpdate(task);
                                    KKDebug.i(TAG, String.format("[%s] download progress %d/%d", task.getStreamAudio().track.id, downloadedPosition, expectedSize));
                                }

                                // Closes the file and throws InterruptedIOException, which the
                                // outer catch turns into Removed.
                                if (cancelled) {
                                    fileWriter.close();
                                    throw new InterruptedIOException();
                                }
                            } else {
                                // At end of stream, progress is reported once more regardless of
                                // the throttle, and the file is closed before Queued is returned.
                                task.updateProgress(downloadedPosition);
                                callback.onUpdate(task);
                                fileWriter.close();
                                KKDebug.i(TAG, String.format("[%s] download finished", task.getStreamAudio().track.id, downloadedPosition, expectedSize));
                                return DownloadResult.Queued.INSTANCE;
                            }
                        } catch (SocketTimeoutException e) {
                            // Keeps bytesRead nonzero and corrected, so the resumed request does
                            // not read Content-Length again.
                            bytesRead = expectedSize;
                            throw e;
                        }


                    }
                } else {
                    // Any status other than 200, 206 or 404 closes the file and returns Canceled.
                    ioUtil.closeSilently(fileWriter);
                    return DownloadResult.Canceled.INSTANCE;
                }

            } catch (SocketTimeoutException e) {
                // attemptCount is never reset, so a download gets three retries in total rather
                // than three per stall. After each wait, the loop re-requests from
                // downloadedPosition.
                if (attemptCount < 3) {
                    attemptCount++;
                    task.setState(DownloadItem.DownloadState.WAITING_FOR_RETRY);
                    KKDebug.i(TAG, String.format("[%s] poor network, wait for retry", task.getStreamAudio().track.id));
                    SystemClock.sleep(RETRY_DELAY_MS);
                } else {
                    ioUtil.closeSilently(fileWriter);
                    throw new APIException(-109);
                }
            } catch (InterruptedIOException e) {
                // Clearing the flag lets this instance start another download.
                cancelled = false;
                return DownloadResult.Removed.INSTANCE;
            } catch (Exception e) {
                KKDebug.e(TAG, String.format("[%s] Download failed! %s\n%s", task.getStreamAudio().track.id, url, Log.getStackTraceString(e)));
                ioUtil.closeSilently(fileWriter);
                // Same space check as the open failure: Completed when the message mentions no
                // space left, otherwise Idle.
                if (e.getMessage() != null && e.getMessage().contains("No space left")) {
                    return DownloadResult.Completed.INSTANCE;
                }
                return DownloadResult.Idle.INSTANCE;
            } finally {
                // Runs on every pass, including the 404 continue and the retry path, so each
                // response is closed before the next request.
                if (response != null) {
                    response.close();
                }
            }
        }
    }

    /**
     * Loops because skip may skip fewer bytes than asked. It is called when a server answers a
     * Range request with 200 and the full body.
     */
    public final int skipBytes(InputStream stream, int totalToSkip) throws IOException {
        int totalSkipped = 0;
        while (totalSkipped < totalToSkip) {
            long newSkipped = stream.skip(totalToSkip - totalSkipped);
            totalSkipped += (int) newSkipped;
        }
        return totalSkipped;
    }
}
