/*
 * Downloads one track over HTTP with OkHttp and writes it, re-encrypted, into a file at the given
 * path. It can also decrypt the incoming bytes first. download hands off to downloadAudioFile,
 * which opens the file and then loops: it requests the URL (with a Range header when resuming),
 * picks the fallback URL on a 404, and streams 64 KiB chunks through the ciphers into the file.
 * Progress goes to the Callback at most about every 200 ms. Timeouts are retried after a pause,
 * and cancelCurrentDownload sets a volatile flag that the read loop checks after each chunk.
 */
package com.lanretix.android.UtaPass.library.myutamanagement.download;

import android.os.Build;
import android.os.SystemClock;
import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.lanretix.android.UtaPass.common.util.IOUtil;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.common.util.network.OkHttpClientFactory;
import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.model.StreamAudio;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;

import javax.crypto.Cipher;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class UtaPassDownloader {

    public interface Callback {
        void onProgressChanged(UtaPassDownloadTask task);
    }

    private static final String TAG = "UtaPassDownloader";

    private static final long API_TIMEOUT = 30;
    private static final long RETRY_DELAY_TIME = 3000;
    private static final long PROGRESS_UPDATE_INTERVAL = 200;
    /**
     * Both buffers belong to the instance, so concurrent download calls on the same instance would
     * share them.
     */
    private static final int BUFFER_SIZE = 64 * 1024; // in Byte

    /**
     * Written by cancelCurrentDownload, possibly from another thread, and read inside the read
     * loop. It is reset to false whenever a UserCancel result is returned, so an earlier cancel
     * does not stop the next download.
     */
    private volatile boolean isUseCancel;

    private final byte[] buffer = new byte[BUFFER_SIZE];
    private final byte[] decryptedBuffer = new byte[BUFFER_SIZE];

    private OkHttpClient httpClient;

    private final IOUtil ioUtil = new IOUtil();

    public UtaPassDownloader() {
        httpClient = OkHttpClientFactory.createOkHttpClient();
    }

    /**
     * InputStream.skip may skip fewer bytes than asked, so this repeats until skipCount bytes are
     * consumed. It returns skipCount.
     */
    private int skipInputStream(InputStream inputStream, int skipCount) throws IOException{
        int skip = 0;

        while (skip < skipCount) {
            skip += inputStream.skip(skipCount - skip);
        }

        return skip;
    }

    private DownloadResult downloadAudioFile(
            final Callback callback,
            final UtaPassDownloadTask task,
            final Cipher decryptCipher,
            final Cipher encryptCipher,
            final String downloadFilePath) throws Exception {
        // currentDownloaded counts raw bytes received from the network over all attempts and
        // drives the Range offset. totalDownloading counts bytes after the decrypt step.
        int currentDownloaded = 0;
        int currentDownloading = 0;
        int totalDownloading = 0;
        int fileSize = 0;

        StreamAudio streamAudio = task.getStreamAudio();

        String url = streamAudio.audioSourceUrl;
        String fallbackUrl = streamAudio.fallbackAudioSourceUrl;
        // Starting one interval in the past lets the first chunk's progress event fire almost at
        // once.
        long lastEventTime = System.currentTimeMillis() - PROGRESS_UPDATE_INTERVAL;

        // Every call starts from an empty file, because currentDownloaded starts at 0 and the
        // first request has no Range header.
        new File(downloadFilePath).delete();

        RandomAccessFile cacheFile;

        try {
            cacheFile = new RandomAccessFile(downloadFilePath, "rw");

        } catch (IOException e) {
            KKDebug.e(TAG, "cacheFile IOException " + Log.getStackTraceString(e));

            if (e.getMessage() != null && e.getMessage().contains("No space left")) {
                return DownloadResult.NoSpaceLeftError.INSTANCE;

            } else {
                return DownloadResult.UnknownError.INSTANCE;
            }
        }

        task.setState(UtaPassDownloadTask.State.DOWNLOADING);

        int numPoorNetworkError = 0;

        while (true) {
            // Once isUsingFallback is set, here or beforehand on the StreamAudio, every later pass
            // of the loop, retries included, uses the fallback URL.
            url = streamAudio.isUsingFallback ? fallbackUrl : url;

            KKDebug.i(TAG, "downloading track from: " + url + ", isUsingFallback: " + streamAudio.isUsingFallback);

            int responseCode;

            InputStream inputStream;
            Response response = null;

            try {
                Request.Builder request = new Request.Builder().url(url);

                // Resuming after a timeout, e.g. with 65536 bytes already received, sends
                // "bytes=65536-".
                if (currentDownloaded != 0) {
                    request.header("Range", "bytes=" + currentDownloaded + "-");
                }

                Call call = httpClient.newCall(request.build());

                response = FirebasePerfOkHttpClient.execute(call);
                responseCode = response.code();
                inputStream = response.body().byteStream();

                if (responseCode == HttpURLConnection.HTTP_NOT_FOUND) {
                    ioUtil.closeSilently(response);
                    // A 404 on the primary URL with a non-empty fallback switches URLs and retries
                    // at once. A 404 on the fallback, or with no fallback, gives SourceNotFound.
                    if (!streamAudio.isUsingFallback && !fallbackUrl.isEmpty()) {
                        streamAudio.isUsingFallback = true;
                        continue;

                    } else {
                        ioUtil.closeSilently(cacheFile);
                        return DownloadResult.SourceNotFound.INSTANCE;
                    }

                } else if (responseCode == HttpURLConnection.HTTP_OK || responseCode == HttpURLConnection.HTTP_PARTIAL) {
                    if (currentDownloaded != 0 && responseCode == HttpURLConnection.HTTP_OK /* not support partial response */) {
                        // A 200 answer to a Range request returns the whole body, so the bytes
                        // already written are skipped.
                        skipInputStream(inputStream, currentDownloaded);
                    }

                    // The content length is read only on the first successful response. A 206
                    // resume reports only the remaining length, so it must not overwrite this.
                    if (fileSize == 0) {
                        fileSize = (int) response.body().contentLength();
                        task.setTotalSize(fileSize);

                        if (Build.MANUFACTURER.equalsIgnoreCase("sony")) {
                            // On devices whose manufacturer is "sony", the file is preallocated,
                            // 1024 bytes shorter when a decrypt cipher is given.
                            cacheFile.setLength(fileSize - (decryptCipher == null ? 0 : 1024));
                        }
                    }

                } else {
                    ioUtil.closeSilently(response);
                    ioUtil.closeSilently(cacheFile);
                    return DownloadResult.NetworkError.INSTANCE;
                }

            } catch (SocketTimeoutException e) {
                ioUtil.closeSilently(response);
                // numPoorNetworkError counts timeouts over the whole download and is never reset,
                // so the fourth timeout in either phase throws.
                if (numPoorNetworkError < 3) {
                    numPoorNetworkError++;

                    task.setState(UtaPassDownloadTask.State.WAITING_FOR_RETRY);

                    KKDebug.i(TAG, String.format("[%s] poor network, wait for retry", task.getStreamAudio().property.encryptedSongId));
                    SystemClock.sleep(RETRY_DELAY_TIME);
                    continue;

                } else {
                    ioUtil.closeSilently(cacheFile);
                    throw new APIException(-109);
                }

            } catch (InterruptedIOException e) {
                ioUtil.closeSilently(cacheFile);
                isUseCancel = false;
                return DownloadResult.UserCancel.INSTANCE;

            } catch (Exception e) {
                ioUtil.closeSilently(cacheFile);
                KKDebug.e(TAG, String.format("[%s] Download failed! %s\n%s", task.getStreamAudio().property.encryptedSongId, url, Log.getStackTraceString(e)));

                if (e.getMessage() != null && e.getMessage().contains("No space left")) {
                    return DownloadResult.NoSpaceLeftError.INSTANCE;

                } else {
                    return DownloadResult.UnknownError.INSTANCE;
                }
            }

            int totalSize = fileSize;

            try {
                while (true) {
                    // Each chunk is read into buffer. When decrypting, the plaintext goes to
                    // decryptedBuffer and is re-encrypted back into buffer. Without decryption,
                    // buffer is encrypted into decryptedBuffer.
                    currentDownloading = inputStream.read(buffer, 0, BUFFER_SIZE);

                    if (currentDownloading != -1) {
                        int read;

                        if (decryptCipher != null) {
                            read = decryptCipher.update(buffer, 0, currentDownloading, decryptedBuffer);

                        } else {
                            read = currentDownloading;
                        }

                        currentDownloaded += currentDownloading;

                        // A block cipher update can return 0 bytes while it holds back a partial
                        // block, so nothing is written until output exists.
                        if (read > 0) {
                            byte[] encryptedBuffer;
                            int encryptedLength;

                            if (decryptCipher != null) {
                                encryptedBuffer = buffer;
                                encryptedLength = encryptCipher.update(decryptedBuffer, 0, read, encryptedBuffer);

                            } else {
                                encryptedBuffer = decryptedBuffer;
                                encryptedLength = encryptCipher.update(buffer, 0, read, encryptedBuffer);
                            }

                            cacheFile.write(encryptedBuffer, 0, encryptedLength);

                            totalDownloading += read;
                            // This estimates the output size. With fileSize 1000, after 400
                            // network bytes that decrypt to 384, totalSize is 1000 - 400 + 384 =
                            // 984.
                            totalSize = fileSize - currentDownloaded + totalDownloading;
                        }

                        // This switches back from WAITING_FOR_RETRY once data flows again.
                        if (task.getState() != UtaPassDownloadTask.State.DOWNLOADING) {
                            task.setState(UtaPassDownloadTask.State.DOWNLOADING);
                        }

                        long now = System.currentTimeMillis();

                        if (now > lastEventTime + PROGRESS_UPDATE_INTERVAL) {
                            // Progress is reported in raw network bytes, matching the total size
                            // set from the content length.
                            task.setProgress(currentDownloaded);
                            callback.onProgressChanged(task);

                            KKDebug.i(TAG, String.format("[%s] download progress %d/%d", task.getStreamAudio().property.encryptedSongId, currentDownloaded, totalSize));
                            lastEventTime = now;
                        }

                        // Cancellation is seen only here, after a chunk has been written, so a
                        // blocked read or request does not notice it.
                        if (isUseCancel) {
                            cacheFile.close();
                            isUseCancel = false;
                            return DownloadResult.UserCancel.INSTANCE;

                        }
                    } else {
                        // At end of stream, a final progress event is sent no matter how recently
                        // the last one went out.
                        task.setProgress(currentDownloaded);
                        callback.onProgressChanged(task);

                        cacheFile.close();

                        KKDebug.i(TAG, String.format("[%s] download finished", task.getStreamAudio().property.encryptedSongId, currentDownloaded, totalSize));
                        return DownloadResult.Success.INSTANCE;
                    }
                }

            } catch (SocketTimeoutException e) {
                // the resumed request keeps the size adjusted so far
                fileSize = totalSize;
                ioUtil.closeSilently(response);

                if (numPoorNetworkError < 3) {
                    numPoorNetworkError++;

                    task.setState(UtaPassDownloadTask.State.WAITING_FOR_RETRY);

                    KKDebug.i(TAG, String.format("[%s] poor network, wait for retry", task.getStreamAudio().property.encryptedSongId));
                    SystemClock.sleep(RETRY_DELAY_TIME);
                    continue;

                } else {
                    ioUtil.closeSilently(cacheFile);
                    throw new APIException(-109);
                }

            } catch (InterruptedIOException e) {
                ioUtil.closeSilently(cacheFile);
                isUseCancel = false;
                return DownloadResult.UserCancel.INSTANCE;

            } catch (Exception e) {
                ioUtil.closeSilently(cacheFile);
                KKDebug.e(TAG, String.format("[%s] Download failed! %s\n%s", task.getStreamAudio().property.encryptedSongId, url, Log.getStackTraceString(e)));

                if (e.getMessage() != null && e.getMessage().contains("No space left")) {
                    return DownloadResult.NoSpaceLeftError.INSTANCE;

                } else {
                    return DownloadResult.UnknownError.INSTANCE;
                }
            }
        }
    }

    /**
     * This only sets the flag. The running download returns UserCancel after its next chunk.
     */
    public void cancelCurrentDownload() {
        isUseCancel = true;
    }

    /**
     * Blocks the calling thread for the whole download, including 3-second sleeps between timeout
     * retries.
     */
    public DownloadResult download(
            final Callback callback,
            final UtaPassDownloadTask task,
            final Cipher decryptCipher,
            final Cipher encryptCipher,
            final String downloadFilePath) throws Exception {
        return downloadAudioFile(callback, task, decryptCipher, encryptCipher, downloadFilePath);
    }
}
