/*
 * Prefetches upcoming stream tracks into a file cache and records per-track progress.
 * prefetchTracks cancels pending work and splits the requested tracks into finished and still
 * needed. It then prunes cache files and PrefetchInfo entries outside the keep list and hands the
 * rest to queueDownloads, which fills a new DownloadQueue with startDownload tasks. Each download
 * reports through a PrefetchCallback, which marks its PrefetchInfo finished and releases its queue
 * entry, or cancels all pending work on a network or missing-source error.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import com.lanretix.android.UtaPass.data.common.media.PrefetchInfo;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.common.util.KKDebug;

public class StreamDownloadManager {
  public static final String TAG = "tM2";
  public static final int MAX_PARALLEL_DOWNLOADS = 2;

  public TrackCache fileCache;
  public DownloadQueue downloadQueue;
  public DownloadRequest downloadRequest;

  /**
   * Per-track state shared by the callbacks, the prefetch planner and isFileDownloaded. Entries
   * are added when a track is queued and dropped by removeUndownloaded or close.
   */
  public Map<String, PrefetchInfo> prefetchInfos = new HashMap<>();

  /**
   * 2 × 60 × 1000 = 120000 ms, the timeout handed to each DownloadRequest.
   */
  public final long timeoutMillis = 2 * 60 * 1000;
  public class PrefetchCallback extends DownloadCallback {
    public StreamAudio streamAudio;

    public PrefetchCallback(StreamAudio streamAudio) {
      this.streamAudio = streamAudio;
    }

    @Override
    public void onDownloadFinished(DownloadRequest request) {
      // Uses the cache file name, the key queueDownloads stored the entry under. If the entry is
      // gone, for example after close, only the queue entry is released.
      String fileName = fileCache.fileNameFor(streamAudio);
      PrefetchInfo info = prefetchInfos.get(fileName);
      if (info != null) {
        info.downloaded = true;
        info.streamAudio.isUsingFallback = request.isUsingFallback();
        info.fileSize = request.getFileSize();

        KKDebug.i(TAG + " >> download Finish: " + info.streamAudio.song.encryptedSongId + ", isUsingFallback: " + info.streamAudio.isUsingFallback + ", fileSize: " + info.fileSize);
      }

      KKDebug.i(TAG + " >> downloaded tracks: " + fileCache.listFileNames());

      // release the finished download from the queue
      downloadQueue.remove(streamAudio.song.encryptedSongId.hashCode());
    }

    @Override
    public void onSourceNotFound() {
      KKDebug.i(TAG + " >> streamingRequest.onSourceNotFound: " + streamAudio.song.encryptedSongId);
      // One failing track cancels the whole queue and the current request.
      cancelPendingDownloads();
    }

    @Override
    public void onNetworkError() {
      KKDebug.i(TAG + " >> streamingRequest.onNetworkError: " + streamAudio.song.encryptedSongId);
      cancelPendingDownloads();
    }
  }

  public StreamDownloadManager(Context context) {
    this.fileCache = new TrackCache(context);
  }

  public void close() {
    KKDebug.i(TAG + " close");

    cancelPendingDownloads();
    this.fileCache.clear();
    this.prefetchInfos.clear();
  }

  public String getCacheKey(StreamAudio streamAudio) {
    return fileCache.absolutePathFor(streamAudio);
  }

  public final String getTrackId(StreamAudio streamAudio) {
    return streamAudio.song.encryptedSongId;
  }

  public PrefetchInfo getPrefetchInfo(String id) {
    return prefetchInfos.get(id);
  }

  /**
   * A track counts as downloaded only when its file exists as a regular file and its PrefetchInfo
   * is finished with a positive size equal to the file length. For example, a recorded size of
   * 5000 with a 4096-byte file gives false. Any exception is logged and also gives false.
   */
  public boolean isFileDownloaded(StreamAudio streamAudio) {
    try {
      File file = fileCache.fileForAudio(streamAudio);
      if (file.exists() && file.isFile()) {
        PrefetchInfo info = getPrefetchInfo(streamAudio.song.encryptedSongId);
        boolean downloaded = info != null && info.downloaded && info.fileSize > 0 && file.length() == info.fileSize;
        return downloaded;
      } else {
        return false;
      }
    } catch (Exception e) {
      KKDebug.e(TAG, "isFileDownloaded: " + e.getMessage());
      return false;
    }
  }

  public final void startDownload(StreamAudio streamAudio, Cipher cipher) {
    String url = streamAudio.url;
    // Only the most recent request is kept in this field, and that one is what
    // cancelPendingDownloads cancels.
    downloadRequest = new DownloadRequest(url, streamAudio.fallbackUrl, fileCache.absolutePathFor(streamAudio), 0, cipher, timeoutMillis);
    downloadRequest.execute(new PrefetchCallback(streamAudio));
  }

  /**
   * The key loop walks an array copy of the key set, because removing from the map while iterating
   * its live key set would throw ConcurrentModificationException.
   */
  public final void removeUndownloaded(List<String> downloadedList) {
    this.fileCache.clearExcept(downloadedList);

    // remove undownloaded keys
    for (Object actualKey: this.prefetchInfos.keySet().toArray()) {
      if (!downloadedList.contains(actualKey)) {
        this.prefetchInfos.remove(actualKey);
        KKDebug.i(TAG + " >> delete prefetchInfo: " + actualKey);
      }
    }

  }

  public final void cancelPendingDownloads() {
    // Both fields stay null until the first queueDownloads or startDownload, so these checks let
    // the method run before any prefetch.
    if (downloadQueue != null) {
      downloadQueue.cancel();
      downloadQueue.clear();
    }
    if (downloadRequest != null) {
      downloadRequest.cancel();
    }
  }

  public void prefetchTracks(
      List<StreamAudio> prefetchTracks,
      List<Cipher> prefetchCiphers,
      boolean isHighQuality,
      PlaylistTrack curPlaylistTrack) {
    KKDebug.i(TAG + " >> start FileList: " + fileCache.listFileNames());

    /**
    **************
    * Cancel current download queue for new
    **************
    */
    cancelPendingDownloads();

    /**
     **************
     * Split needPrefetchTracks to prefetchedList and unPrefetchTrackList
     **************
     */

    List<String> downloadedList = new ArrayList<>();
    List<StreamAudio> unDownloadList = new ArrayList<>();
    // Example: with A finished, B queued but unfinished and C never seen, downloadedList becomes
    // [A] and unDownloadList becomes [B, C].
    for (StreamAudio streamAudio: prefetchTracks) {
      String trackId = getTrackId(streamAudio);

      // Has downloadingInfo
      if (prefetchInfos.containsKey(trackId)) {
        final PrefetchInfo prefetchInfo = prefetchInfos.get(trackId);

        // Not downloaded done
        if (!prefetchInfo.downloaded) {
          unDownloadList.add(streamAudio);
        }
        // download done
        else {
          downloadedList.add(trackId);
        }
      }

      // not downloaded YET.
      else {
        unDownloadList.add(streamAudio);
      }
    }

    // keep the file of the current playing track
    File currentTrackFile = fileCache.fileForAudio((StreamAudio)curPlaylistTrack.getAudio());
    // Adds the playing track's file name to the keep list even when that track is not among
    // prefetchTracks; getAudio must return a StreamAudio or the cast above throws.
    if (currentTrackFile.exists()) {
      downloadedList.add(currentTrackFile.getName());
    }

    /**
     **************
     * Remove undownloaded from cache
     **************
     */
    removeUndownloaded(downloadedList);

    /**
     **************
     * Queue the remaining tracks for download
     **************
     */
    queueDownloads(unDownloadList, prefetchCiphers, isHighQuality);
  }

  public final void queueDownloads(List<StreamAudio> unDownloadList, List<Cipher> prefetchCiphers, boolean isHighQuality) {
    downloadQueue = new DownloadQueue();

    for (int i = 0; i < unDownloadList.size(); i++) {
      final StreamAudio e = unDownloadList.get(i);
      // Ciphers are paired with tracks by position in unDownloadList, so prefetchCiphers needs at
      // least as many entries or get throws IndexOutOfBoundsException.
      final Cipher cipher = prefetchCiphers.get(i);
      final PrefetchInfo m = new PrefetchInfo(e);
      prefetchInfos.put(fileCache.fileNameFor(e), m);

      // The lambda captures this iteration's track and cipher. The hash of the encrypted song id
      // is the key PrefetchCallback later uses to remove the finished entry, so both sides must
      // keep using it.
      downloadQueue.add(() -> {
        startDownload(e, cipher);
      }, e.song.encryptedSongId.hashCode());
    }

    downloadQueue.start();
  }
}
