/*
 * Downloads one track over HTTP into a local cache file, running each chunk through an optional
 * media cipher and then a keep cipher before writing it. downloadAudioFile loops on requests.
 * After a socket timeout it marks the task WAITING_FOR_RETRY, sleeps, and resumes with a Range
 * header from the bytes already received, while other failures map to a DownloadResult. The
 * Callback is told of progress at most once per 200 ms while reading, plus once at the end. The
 * two byte buffers are instance fields, so concurrent downloads on one instance would share them.
 */
package com.lanretix.android.UtaPass.library.myutamanagement.download;

import android.os.Build;
import android.os.SystemClock;
import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.lanretix.android.UtaPass.common.util.IOUtil;
import com.lanretix.android.UtaPass.common.util.KKDebug;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class MyUtaDownloader {
	interface Callback {
		/**
		 * Invoked synchronously on the thread running download, inside the read loop.
		 */
		void onProgressChanged(MyUtaDownloadTask downloadTask);
	}

	private static final String TAG = "MyUtaDownloader";

	/**
	 * Values are milliseconds for the interval and delay, and bytes for the buffer.
	 */
	private static final long PROGRESS_UPDATE_INTERVAL = 200L;
	private static final int BUFFER_SIZE = 65536;
	private static final long RETRY_DELAY_TIME = 3000;

	private final byte[] buffer = new byte[BUFFER_SIZE];
	/**
	 * buffer and decryptedBuffer swap roles depending on whether a media cipher is given; see the
	 * write step below.
	 */
	private final byte[] decryptedBuffer = new byte[BUFFER_SIZE];

	private OkHttpClient httpClient;

	private final IOUtil ioUtil = new IOUtil();

	public MyUtaDownloader() {
		// A read that stalls past 5 seconds raises SocketTimeoutException, which sends the
		// download into the retry path rather than failing it.
		httpClient = new OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS).readTimeout(5, TimeUnit.SECONDS).build();
	}

	public DownloadResult download(Callback callback, MyUtaDownloadTask task, Cipher mediaCipher, Cipher keepCipher, String trackCacheFilePath) throws InterruptedException {
		return downloadAudioFile(callback, task, mediaCipher, keepCipher, trackCacheFilePath);
	}

	private DownloadResult downloadAudioFile(Callback callback, MyUtaDownloadTask task, Cipher mediaCipher, Cipher keepCipher, String trackCacheFilePath) throws InterruptedException {
		String songUrl = task.getStreamAudio().audioSourceUrl;
		RandomAccessFile cacheFile;
		int totalSize;
		int buffSize;
		int audioSizeRead;
		int predictFileSize;
		// Starting one interval in the past lets the first chunk report progress at once.
		long lastTimeUpdateUI = System.currentTimeMillis() - PROGRESS_UPDATE_INTERVAL;

		// Removing any old file makes the new file start empty, so writes begin at offset 0.
		new File(trackCacheFilePath).delete();

		try {
			cacheFile = new RandomAccessFile(trackCacheFilePath, "rw");
		}
		catch (IOException e) {
			KKDebug.e(TAG, "cacheFile IOException " + Log.getStackTraceString(e));
			if (e.getMessage() != null && e.getMessage().contains("No space left")) {

				return DownloadResult.NO_SPACE_LEFT_ERROR;
			}
			else {
				return DownloadResult.UNKNOWN_ERROR;
			}
		}

		KKDebug.i(TAG, "downloading track from: " + songUrl);

		task.setState(MyUtaDownloadTask.State.DOWNLOADING);

		// buffSize counts raw bytes received from the server and doubles as the resume offset.
		// audioSizeRead counts bytes that came out of the media cipher. predictFileSize estimates
		// the final size of the written output.
		totalSize = buffSize = audioSizeRead = predictFileSize = 0;
		while (true) {
			try {
				Request.Builder requestBuilder = new Request.Builder();
				requestBuilder.url(songUrl);
				if (buffSize != 0) {
					// For example, after 100000 bytes the header is "bytes=100000-".
					requestBuilder.header("Range", "bytes=" + buffSize + "-");
				}
				Response response = FirebasePerfOkHttpClient.execute(httpClient.newCall(requestBuilder.build()));
				int responseCode = response.code();

				InputStream audioStream = response.body().byteStream();
				if (responseCode != HttpURLConnection.HTTP_OK && responseCode != HttpURLConnection.HTTP_PARTIAL) {
					response.close();
					ioUtil.closeSilently(cacheFile);
					return DownloadResult.NETWORK_ERROR;
				}
				else {
					// Server ignored the range request, skip the bytes already written
					if (buffSize != 0 && responseCode == HttpURLConnection.HTTP_OK) {
						skipInputStream(audioStream, buffSize);
					}
					// Create a file with the track size
					if (totalSize == 0) {
						// Only the first response sets the total. On a retry totalSize is nonzero,
						// so a 206 body's shorter length does not replace it.
						totalSize = (int) response.body().contentLength();
						predictFileSize = totalSize;
						task.setTotalSize(totalSize);

						// Preallocate the cache file on Sony devices running Marshmallow or later
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.MANUFACTURER.toLowerCase().equals("sony")) {
							// With a media cipher the preallocated length is 1024 bytes less than
							// the content length.
							cacheFile.setLength(totalSize - (mediaCipher == null ? 0 : 1024));
						}
					}

					predictFileSize = totalSize;

					int count;
					while ((count = audioStream.read(buffer, 0, BUFFER_SIZE)) != -1) {
						int decryptedBytes;
						if (mediaCipher != null) {
							// A block cipher may hold back a partial block, so decryptedBytes can
							// be smaller than count or even 0.
							decryptedBytes = mediaCipher.update(buffer, 0, count, decryptedBuffer);
						}
						else {
							decryptedBytes = count;
						}
						buffSize += count;

						if (decryptedBytes > 0) {
							if (mediaCipher != null) {
								// With a media cipher, decrypted data is re-encrypted by
								// keepCipher back into buffer. Without one, the raw bytes go
								// through keepCipher into decryptedBuffer. Either way,
								// keepCipher's returned count is what gets written.
								cacheFile.write(buffer, 0, keepCipher.update(decryptedBuffer, 0, decryptedBytes, buffer));
							}
							else {
								cacheFile.write(decryptedBuffer, 0, keepCipher.update(buffer, 0, decryptedBytes, decryptedBuffer));
							}
							audioSizeRead += decryptedBytes;
							// Example: totalSize 1000, buffSize 600, audioSizeRead 590 gives a
							// predicted size of 990.
							predictFileSize = audioSizeRead + (totalSize - buffSize);
						}

						// Back to downloading state after a retry
						if (task.getState() != MyUtaDownloadTask.State.DOWNLOADING) {
							task.setState(MyUtaDownloadTask.State.DOWNLOADING);
						}
						long now = System.currentTimeMillis();
						if (now > lastTimeUpdateUI + PROGRESS_UPDATE_INTERVAL) {
							task.setProgress(buffSize);
							callback.onProgressChanged(task);
							KKDebug.i(TAG, String.format("[%s] download progress %d/%d", task.getStreamAudio().property.encryptedSongId, buffSize, predictFileSize));
							lastTimeUpdateUI = now;
						}
					}
					task.setProgress(buffSize);
					callback.onProgressChanged(task);
					cacheFile.close();
					KKDebug.i(TAG, String.format("[%s] download finished", task.getStreamAudio().property.encryptedSongId, buffSize, predictFileSize));

					return DownloadResult.SUCCESS;
				}
			}
			catch (SocketTimeoutException e) {
				// Keep the predicted size for the next attempt
				totalSize = predictFileSize;
				// poor network, retry after delay time
				task.setState(MyUtaDownloadTask.State.WAITING_FOR_RETRY);
				// Control returns to the top of the outer loop and keeps buffSize, so the next
				// request resumes from there. This repeats until an outcome other than a timeout.
				KKDebug.i(TAG, String.format("[%s] poor network, wait for retry", task.getStreamAudio().property.encryptedSongId));

				// retry after a delay time with sleep
				SystemClock.sleep(RETRY_DELAY_TIME);
			}
			catch (InterruptedIOException e) {
				// SocketTimeoutException is a subclass of InterruptedIOException, so its catch
				// must come first; any other interruption is reported as a user cancel.
				ioUtil.closeSilently(cacheFile);
				return DownloadResult.USER_CANCEL;
			}
			catch (Exception e) {
				KKDebug.e(TAG, String.format("[%s] Download failed! %s\n%s", task.getStreamAudio().property.encryptedSongId, songUrl, Log.getStackTraceString(e)));
				ioUtil.closeSilently(cacheFile);
				// Full storage is told apart from other failures only by the exception message
				// text.
				if (e.getMessage() != null && e.getMessage().contains("No space left")) {

					return DownloadResult.NO_SPACE_LEFT_ERROR;
				}
				else {
					return DownloadResult.UNKNOWN_ERROR;
				}
			}
		}
	}

	/**
	 * skip may skip fewer bytes than requested, so the loop repeats until the full count has been
	 * consumed, then returns that total.
	 */
	private int skipInputStream(InputStream inputStream, int skipBytes) throws IOException {
		int totalSkipSize = 0;
		while (totalSkipSize < skipBytes) {
			totalSkipSize += inputStream.skip(skipBytes - totalSkipSize);
		}
		return totalSkipSize;
	}
}
