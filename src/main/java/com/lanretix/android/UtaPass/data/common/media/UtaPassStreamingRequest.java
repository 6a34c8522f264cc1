/*
 * Downloads an audio stream over HTTP on a background task into a local cache file. When a Cipher
 * is given, each chunk is decrypted before it is written. Progress and the final outcome go to a
 * listener through the task callbacks. doInBackground loops over attempts: a 404 switches once to
 * the fallback URL, exceptions other than a full disk are retried after a pause until the time
 * budget runs out, and resumed attempts ask for a Range starting at the bytes already taken. When
 * starting mid-file, it keeps the leading bytes up to the first frame header, then re-requests
 * from startingByte and skips to the next frame header. The caller can pause reading with
 * requestBufferLock and releaseBufferLock, and cancel stops the loop and deletes an unfinished
 * file.
 */
package com.lanretix.android.UtaPass.data.common.media;

import android.os.SystemClock;
import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.common.util.UserTask;
import com.lanretix.android.UtaPass.common.util.network.OkHttpClientFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import javax.crypto.Cipher;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class UtaPassStreamingRequest extends UserTask<Object, Long, Void> {
    private static final String TAG = "UtaPassStreamingRequest";
    /**
     * Created by the first constructor call with the fixed timeouts below, then shared by every
     * later request.
     */
    private static OkHttpClient httpClient;

    static final long CONNECT_TIMEOUT_LONG = 20;
    static final long WRITE_TIMEOUT_LONG = 10;
    static final long READ_TIMEOUT = 60;
    static final long CALL_TIMEOUT = 90;
    static final int BUFFER_SIZE = 64 * 1024; // 64 KB
    /**
     * Holds raw network bytes, and is also fed to skipCipher only to advance the cipher;
     * decryptedBuffer receives the cipher output.
     */
    final byte[] buffer = new byte[BUFFER_SIZE];
    final byte[] decryptedBuffer = new byte[BUFFER_SIZE];
    /**
     * Milliseconds, compared against System.currentTimeMillis differences, so 180000 gives a
     * three-minute retry window.
     */
    static final long DEFAULT_FETCH_TIME = 180000;
    static final long RETRY_DELAY_TIME = 3000;
    /**
     * Number of leading bytes gathered and searched for a frame header when the download starts
     * mid-file.
     */
    static final int ID3_HEADER_SIZE = 64;

    private final String url;
    private final String fallbackUrl;
    private final String downloadFilePath;

    private boolean isNetworkError = false;
    private boolean isNoSpaceLeftError = false;
    private boolean finishedStreaming = false;
    private boolean isSourceNotFound = false;

    /**
     * Set by cancel and checked by each read loop and by the retry condition.
     */
    private Boolean interruptFlag = false;
    private UtaPassStreamingRequestListener listener;
    private Response response;
    private Call call;
    private long startingByte = 0;

    private Object bufferLock = new Object();
    /**
     * While true, checkBufferLock blocks the download thread.
     */
    private boolean needLockBuffer;

    private Boolean isUsingFallback = false;
    /**
     * True only for the attempt that switched to the fallback URL after a 404, which keeps the
     * do-while loop going.
     */
    private Boolean isRetryFallback = false;
    private long callTimeout;

    private Cipher cipher;
    private Exception errorCause = null;
    /**
     * Set once from the first positive content length, and reset to 0 on a fallback switch so the
     * fallback response sizes the file.
     */
    private long fileLength = 0;

    /**
     * Time budget in milliseconds, measured from startTime, during which failed attempts are
     * retried.
     */
    private long retryLimit;

    public UtaPassStreamingRequest(String url, String fallbackUrl, String downloadFilePath, int startingByte, Cipher cipher) {
        this(url, fallbackUrl, downloadFilePath, startingByte, cipher, DEFAULT_FETCH_TIME);
    }

    public UtaPassStreamingRequest(String url, String fallbackUrl, String downloadFilePath, int startingByte, Cipher cipher, long fetchLimit) {
        if (httpClient == null) {
            httpClient = OkHttpClientFactory.createOkHttpClient(
                    CONNECT_TIMEOUT_LONG, WRITE_TIMEOUT_LONG,
                    READ_TIMEOUT, CALL_TIMEOUT);
        }
        this.url = url;
        this.fallbackUrl = fallbackUrl;
        this.downloadFilePath = downloadFilePath;
        this.startingByte = startingByte;
        this.cipher = cipher;
        this.retryLimit = fetchLimit;
    }

    /**
     * Waits until releaseBufferLock clears the flag and notifies; an interrupt is swallowed, so
     * the wait simply resumes while the flag is still set.
     */
    private void checkBufferLock() {
        synchronized (bufferLock) {
            while (needLockBuffer) {
                try {
                    bufferLock.wait();
                } catch (InterruptedException e) {

                }
            }
        }
    }

    private void closeCacheFile(RandomAccessFile cacheFile) {
        try {
            cacheFile.close();
        } catch (Exception e) {
            KKDebug.e(TAG, "Close cacheFile stream failed!", e);
        }
    }

    /**
     * Advances the cipher by bytesToSkip bytes and discards the output, so later decryption lines
     * up with the stream position; 150000 bytes are fed as 65536, 65536 and 18928.
     */
    private void skipCipher(Cipher cipher, long bytesToSkip) {
        long bytesProcessed = 0;
        while (bytesToSkip != 0) {
            bytesProcessed = Math.min(bytesToSkip, BUFFER_SIZE);
            cipher.update(buffer, 0, (int) bytesProcessed);
            bytesToSkip -= bytesProcessed;
        }

    }

    /**
     * Repeats skip until the full count is consumed, since a single skip may skip fewer bytes than
     * asked.
     */
    private int skipInputStream(InputStream inputStream, long bytesToSkip) throws IOException {
        int bytesProcess = 0;

        while (bytesProcess < bytesToSkip) {
            bytesProcess += inputStream.skip(bytesToSkip - bytesProcess);
        }

        return bytesProcess;
    }

    // Reads byte by byte until a frame header (0xFF followed by 0xEx) is found and stores
    // its two bytes in headerBytes; returns the number of bytes consumed.
    private int skipTillFrameHeader(InputStream inputStream, byte[] headerBytes) throws Exception {
        int bytesSkipped = 0;
        byte[] bytes = new byte[1];
        byte[] decryptedBytes = new byte[1];
        boolean isFrameHeaderFound = false;

        while (!isFrameHeaderFound) {
            bytes[0] = (byte) inputStream.read();
            bytesSkipped++;

            if (cipher != null) {
                cipher.update(bytes, 0, 1, decryptedBytes);
            }
            // With a cipher, every byte read also advances the cipher, and the sync test runs on
            // the decrypted value.
            int firstByte = (cipher != null ? decryptedBytes[0] : bytes[0]) & 0xff;

            if (firstByte == 0xff) { // The first byte is a sync byte
                if (cipher != null) {
                    headerBytes[0] = decryptedBytes[0];
                } else {
                    headerBytes[0] = bytes[0];
                }
                bytes[0] = (byte) inputStream.read();
                bytesSkipped++;

                if (cipher != null) {
                    cipher.update(bytes, 0, 1, decryptedBytes);
                }
                // Masking keeps the top three bits, so 0xF1 matches (0xF1 & 0xe0 = 0xe0) and 0x91
                // does not (0x80); on a mismatch that second byte is consumed and is not retested
                // as a sync byte.
                int secondByte = (cipher != null ? decryptedBytes[0] : bytes[0]) & 0xe0;

                if (secondByte == 0xe0) { // the second byte continues the sync word
                    isFrameHeaderFound = true;
                    if (cipher != null) {
                        headerBytes[1] = decryptedBytes[0];
                    } else {
                        headerBytes[1] = bytes[0];
                    }
                }
            }
        }

        return bytesSkipped;
    }

    /**
     * Releases the buffer lock first so a blocked download thread can wake and see interruptFlag.
     * Clearing the listener suppresses any later callbacks, and the partial file is deleted unless
     * streaming had finished.
     */
    public synchronized void cancel() {
        synchronized (interruptFlag) {
            releaseBufferLock();
            listener = null;
            interruptFlag = true;
            cancel(true);
            if (!finishedStreaming) {
                File incompleteDownloadFile = new File(downloadFilePath);
                incompleteDownloadFile.delete();
            }
        }
    }

    /**
     * Stays 0 until a positive content length has been seen.
     */
    public long fileSize() {
        return fileLength;
    }

    public boolean isUsingFallback() {
        return isUsingFallback;
    }

    public void releaseBufferLock() {
        synchronized (bufferLock) {
            if (needLockBuffer) {
                needLockBuffer = false;
                bufferLock.notifyAll();
            }
        }
    }

    /**
     * Sets the flag without taking the lock; the download thread then blocks at its next
     * checkBufferLock, after the chunk in progress is written.
     */
    public void requestBufferLock() {
        needLockBuffer = true;
    }

    @Override
    public Void doInBackground(Object... args) {
        // The first task argument must be the listener.
        listener = (UtaPassStreamingRequestListener) args[0];
        this.errorCause = null;

        try {
            File downloadDir = new File(downloadFilePath).getParentFile();
            if (downloadDir != null && !downloadDir.exists()) {
                downloadDir.mkdirs();
                KKDebug.w(TAG, "Streaming request directory created: " + downloadDir.getAbsolutePath());
            }
        } catch (Exception e) {
            KKDebug.w(TAG, "Error initializing streaming request, cause: " + e.getMessage());
        }

        File incompleteDownloadFile = new File(downloadFilePath);
        // Any earlier file at this path is removed, so each run writes into a fresh file.
        incompleteDownloadFile.delete();
        RandomAccessFile cacheFile;
        try {
            cacheFile = new RandomAccessFile(downloadFilePath, "rw");
        } catch (IOException e) {
            errorCause = e;
            // A full disk is detected only by the exception message text.
            if ((e.getMessage() != null) && e.getMessage().contains("No space left")) {
                isNoSpaceLeftError = true;
            }
            KKDebug.e(TAG, "cacheFile IOException " + Log.getStackTraceString(e));
            return null;
        }

        long bytesReceived = 0;
        long startTime = System.currentTimeMillis();
        long fetchTimeLeft = retryLimit;
        long contentLength = 0;
        long id3HeaderSize = 0;
        // After a mid-file start, the gap between the stream position and bytesReceived; Range
        // requests add it back when resuming.
        long rangeOffset = 0;

        do {
            String actualURL = isUsingFallback ? fallbackUrl : url;
            KKDebug.d(TAG, "downloading track from: " + actualURL + ", isUsingFallback: " + isUsingFallback);
            // Gives a pending pause a chance to hold each new attempt before it connects.
            checkBufferLock();
            InputStream inputStream = null;

            try {
                final Request.Builder builder = new Request.Builder();
                builder.url(actualURL);

                // On a retry, resumes from the stream position reached so far.
                if (bytesReceived != 0) {
                    builder.header("Range", "bytes=" + (bytesReceived + rangeOffset) + "-");
                }

                call = httpClient.newCall(builder.build());
                response = FirebasePerfOkHttpClient.execute(call);

                int responseCode = response.code();
                inputStream = response.body().byteStream();
                KKDebug.d(TAG, "network response = " + response.toString());

                // Cleared on each attempt, so only an attempt that has just switched to the
                // fallback keeps the loop going through this flag.
                isRetryFallback = false;
                if (responseCode == 404) { // source not found
                    // A 404 on the fallback, or when no fallback exists, is final.
                    if (isUsingFallback || fallbackUrl.isEmpty()) {
                        isSourceNotFound = true;
                        isRetryFallback = false;
                        this.errorCause = new IOException("source not found");
                        break;
                    } else {
                        isRetryFallback = true;
                        isUsingFallback = true;
                        fileLength = 0;
                        startTime = System.currentTimeMillis();
                        // In a do-while, continue jumps to the loop condition, where
                        // isRetryFallback keeps the loop going; resetting startTime gives the
                        // fallback a full time budget.
                        continue;
                    }
                }

                // Any other status ends the download without a retry, because break leaves the
                // loop.
                if (responseCode != 200 && responseCode != 206) {
                    String logErrorMessage = "network error: status code = " + responseCode + ", response = " + response;
                    KKDebug.e(TAG, logErrorMessage);

                    isNetworkError = true;
                    this.errorCause = new IOException(logErrorMessage);

                    break;
                }

                // The server ignored the Range header and sent the full body, so the bytes already
                // stored are skipped.
                if (bytesReceived != 0 && responseCode == 200) {
                    skipInputStream(inputStream, bytesReceived + rangeOffset);
                }

                // Runs only while contentLength is still 0, normally on the first successful
                // response.
                if (contentLength == 0) {
                    contentLength = (int) response.body().contentLength();

                    if (startingByte != 0) {
                        ByteArrayOutputStream id3Header = new ByteArrayOutputStream();
                        long bytesRead = 0;
                        while (id3Header.size() < ID3_HEADER_SIZE) { // Read an additional 64 bytes to find the aac frame header for decryption.
                            bytesRead = inputStream.read(buffer, 0, BUFFER_SIZE);
                            if (bytesRead == -1 || interruptFlag) {
                                break;
                            }
                            long bytesWritten = bytesRead;

                            if (cipher != null) { // decrypt
                                // The decrypted output goes to decryptedBuffer, so the header
                                // search below sees plain bytes.
                                bytesWritten = cipher.update(buffer, 0, (int) bytesRead, decryptedBuffer);
                            }
                            if (bytesWritten > 0) {
                                if (cipher != null) {
                                    id3Header.write(decryptedBuffer, 0, (int) bytesRead);
                                } else {
                                    id3Header.write(buffer, 0, (int) bytesRead);
                                }
                                id3Header.flush();
                            }
                            bytesReceived += bytesRead;
                        }

                        // Keep everything before the first frame header; without a match the whole range is kept.
                        int headerOffset;
                        for (headerOffset = 0; headerOffset < ID3_HEADER_SIZE - 1; headerOffset++) {
                            if (((id3Header.toByteArray()[headerOffset] & 0xff) == 0xff) && ((id3Header.toByteArray()[headerOffset + 1] & 0xe0) == 0xe0)) {
                                break;
                            }
                        }

                        // For example, if bytes 10 and 11 are 0xFF 0xF1, headerOffset is 10 and
                        // only bytes 0 to 9 are written.
                        cacheFile.write(id3Header.toByteArray(), 0, headerOffset);
                        id3HeaderSize = headerOffset;

                        final Request.Builder additionalBuilder = new Request.Builder();
                        additionalBuilder.url(actualURL);
                        // Second request, starting at startingByte, for the part of the audio to
                        // play from.
                        additionalBuilder.header("Range", "bytes=" + startingByte + "-");

                        response.close();
                        response = FirebasePerfOkHttpClient.execute(httpClient.newCall(additionalBuilder.build()));

                        inputStream = response.body().byteStream();

                        responseCode = response.code();
                        if (responseCode == 206) { // Partial content
                            if (cipher != null) {
                                // The cipher has already consumed bytesReceived bytes; for
                                // example, after 65536 bytes with startingByte 500000, it is
                                // advanced by 434464 more.
                                skipCipher(cipher, startingByte - bytesReceived);
                            }
                            byte[] additionalHeaderBytes = new byte[2];
                            // Starting at startingByte, skips to the next frame header and writes
                            // its two bytes right after the kept leading bytes.
                            int skippedSegment = skipTillFrameHeader(inputStream, additionalHeaderBytes);
                            cacheFile.write(additionalHeaderBytes, 0, additionalHeaderBytes.length);

                            id3HeaderSize += 2;
                            bytesReceived = id3HeaderSize;
                            // Example: headerOffset 10 gives id3HeaderSize and bytesReceived 12;
                            // with 5 bytes skipped, rangeOffset = 500000 + 5 - 12 = 499993, so a
                            // resume Range of 12 + 499993 = 500005 starts just after the consumed
                            // header bytes.
                            rangeOffset = startingByte + skippedSegment - bytesReceived;

                            contentLength = (int) (response.body().contentLength());
                            contentLength -= skippedSegment;
                            // Remaining body minus the skipped bytes plus what is already in the
                            // file; a body of 3000000 gives 3000000 - 5 + 12 = 3000007.
                            contentLength += id3HeaderSize;
                        } else if (responseCode == 200) { // Range request not supported
                            publishProgress(-1L);
                            // Status 200 means the range was ignored; -1 tells the listener, and
                            // the bytes already read are skipped on the full body.
                            skipInputStream(inputStream, bytesReceived);
                        } else {
                            String logErrorMessage = "network error: status code = " + responseCode + ", response = " + response;
                            KKDebug.e(TAG, logErrorMessage);
                            isNetworkError = true;
                            this.errorCause = new IOException(logErrorMessage);

                            break;
                        }
                    }
                    if (fileLength == 0 && contentLength > 0) {
                        // With a cipher the file is sized 1024 bytes smaller than contentLength,
                        // so 3000007 becomes 2998983.
                        fileLength = contentLength - (cipher == null ? 0 : 1024);
                        // Pre-allocate the cache file
                        cacheFile.setLength(fileLength);
                        KKDebug.d(TAG, "fileSize = " + fileLength + ", contentLength = " + contentLength);
                    }
                }
                checkBufferLock();

                // Read data from input stream and write to file
                long initialContentLength = contentLength;
                // Reads until end of stream; each chunk checks the interrupt flag while holding
                // its monitor before anything is written.
                while (true) {
                    long bytesRead = inputStream.read(buffer, 0, BUFFER_SIZE);
                    if (bytesRead == -1) {
                        break;
                    }
                    synchronized (interruptFlag) {
                        if (interruptFlag) {
                            call.cancel();
                            this.errorCause = new IOException("interrupted");
                            closeCacheFile(cacheFile);
                            // Returns without setting finishedStreaming; deleting the file is left
                            // to cancel.
                            return null;
                        }
                        long bytesWritten = bytesRead;
                        if (cipher != null) {
                            bytesWritten = cipher.update(buffer, 0, (int) bytesRead, decryptedBuffer);
                        }
                        // bytesReceived counts bytes read from the network, less rangeOffset. id3HeaderSize from
                        // here on counts bytes written to the file.
                        bytesReceived += bytesRead;
                        if (bytesWritten > 0) {
                            if (cipher != null) {
                                cacheFile.write(decryptedBuffer, 0, (int) bytesWritten);
                            } else {
                                cacheFile.write(buffer, 0, (int) bytesWritten);
                            }
                            id3HeaderSize += bytesWritten;
                            // Re-estimates the total as initial minus read plus written. With 12 +
                            // 65536 read and 12 + 65536 written it stays 3000007, and it moves
                            // only when the cipher output count differs from the input.
                            contentLength = initialContentLength - bytesReceived + id3HeaderSize;
                            publishProgress(id3HeaderSize, contentLength);
                        }
                    }
                    // A pause requested during a chunk takes effect here, between chunks.
                    checkBufferLock();
                }

                finishedStreaming = true;
                // Clearing the network error ends the retry loop, so onPostExecute reports
                // completion.
                isNetworkError = false;
            } catch (Exception e) {
                KKDebug.i(TAG, "bytesReceived = "+bytesReceived+", contentLength = "+contentLength);
                KKDebug.e(TAG, "Connection to " + actualURL + " failed!", e);
                this.errorCause = e;

                // isNetworkError is cleared only on success, so the retry window is measured from
                // the first exception in a run of consecutive failures.
                if(!isNetworkError) {
                    startTime = System.currentTimeMillis();
                }

                // A full disk stops the loop at once; any other exception marks a network error
                // and waits 3 seconds before the loop condition is checked.
                if ((e.getMessage() != null) && e.getMessage().contains("No space left")) {
                    isNoSpaceLeftError = true;
                    break;
                } else {
                    isNetworkError = true;
                    SystemClock.sleep(3000);
                }
            } finally {
                // Runs on every path, including continue and break, so each response is closed
                // before the next attempt.
                if (response != null) {
                    response.close();
                }
            }

        } while((isNetworkError || isRetryFallback) && ((System.currentTimeMillis() - startTime) < fetchTimeLeft) && !interruptFlag);

        // Reached on success, on a final error, when the time budget runs out, or on interruption.
        closeCacheFile(cacheFile);

        return null;
    }

    @Override
    public synchronized void onPostExecute(Void args) {
        if (listener == null) {
            return;
        }
        if (isSourceNotFound) {
            KKDebug.e(TAG, new StreamingRequestException("source not found.", errorCause));
            listener.onSourceNotFound();
        } else if (isNoSpaceLeftError) {
            KKDebug.e(TAG, new StreamingRequestException("no space left on device", errorCause));
            listener.onNoSpaceError();
        } else if (isNetworkError) {
            KKDebug.e(TAG, new StreamingRequestException("network error", errorCause));
            listener.onNetworkError();
        } else {
            if(errorCause != null) {
                KKDebug.e(TAG, new StreamingRequestException("Download completed after retry", null));
            }
            listener.onComplete(this);
        }
    }

    @Override
    public synchronized void onProgressUpdate(Long... progress) {
        if (listener == null) {
            return;
        }
        if (progress[0] == -1) {
            KKDebug.w(TAG, "range Request Not Supported");
            listener.onRangeRequestNotSupported();
        } else {
            listener.onBytesReceived(this, progress[0], progress[1]);
        }
    }
}
