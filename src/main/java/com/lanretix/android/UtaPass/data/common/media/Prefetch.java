/*
 * Downloads upcoming stream tracks into a media cache ahead of playback, one request at a time,
 * and records each track's completion and size in a map so later checks can trust a cached file.
 * start cancels any running work, keeps cache entries already complete plus the current track's
 * file, and discards the rest. It then queues a locked event per missing track on a fresh
 * KKEventQueue. Each event builds a UtaPassStreamingRequest whose listener marks the map entry
 * complete and unlocks the event keyed by the track id's hash code. A source or network error
 * calls reset, which drops every pending event, and the map, queue and latest request are shared
 * by start, the listener and close.
 */
package com.lanretix.android.UtaPass.data.common.media;

import android.content.Context;

import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.data.common.media.prefetch.KKEventQueue;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.model.StreamAudio;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.inject.Inject;

public class Prefetch {
    /**
     * 2 * 60 * 1000 = 120000 ms, so each prefetch request times out after two minutes.
     */
    private final long FETCH_TIMEOUT = 2 * 60 * 1000;
    public static final String TAG = Prefetch.class.getSimpleName();
    public static final int PREFETCH_MAX = 2;

    private KKEventQueue eventQueue;
    private MediaCache mediaCache;
    private UtaPassStreamingRequest prefetchStreamingRequest;
    /**
     * Keyed by track id in start and isFileDownloaded, and by cache file name in startDownloadFile
     * and the listener; entries leave it only in removeDownloadedFile and close.
     */
    private Map<String, PrefetchInfo> prefetchInfoMap = new HashMap<String, PrefetchInfo>();

    @Inject
    public Prefetch(Context context) {
        mediaCache = new MediaCache(context);
    }

    public void close() {
        KKDebug.i(TAG + " close");
        reset();
        mediaCache.clear();
        prefetchInfoMap.clear();
    }

    public String getFilePath(StreamAudio streamAudio) {
        return mediaCache.getFilePath(streamAudio);
    }

    public PrefetchInfo getPrefetchInfoByTrackId(String trackId) {
        return prefetchInfoMap.get(trackId);
    }

    /**
     * True only when the cached file is a regular file, its map entry is complete, and its length
     * equals the recorded non-zero size; a 400-byte file against a recorded 1000 fails. Any
     * exception, such as a missing property, yields false.
     */
    public boolean isFileDownloaded(StreamAudio streamAudio){
        try{
            File file = mediaCache.getFileByTrack(streamAudio);
            if(file.exists() && file.isFile()){
                PrefetchInfo prefetchInfo = getPrefetchInfoByTrackId(streamAudio.property.encryptedSongId);
                if(prefetchInfo != null && prefetchInfo.isDownloadComplete && prefetchInfo.fileSize > 0 && file.length() == prefetchInfo.fileSize) {
                    return true;
                }
            }
            return false;
        }catch (Exception e){
            KKDebug.w(TAG, "isFileDownloaded: "+e.getMessage());
            return false;
        }
    }

    /**
     * prefetchCiphers is read at the same index as streamAudioList, so it must be at least as
     * long; the current track must be a StreamAudio or the cast throws.
     */
    public void start(List<StreamAudio> streamAudioList, List<Cipher> prefetchCiphers, boolean isLossless, PlaylistTrack currentPlaylistTrack) {
        KKDebug.i(TAG + " >> start FileList: " + mediaCache.getAllFilesString());
        // Stops the previous run's pending events and request before the map and cache are pruned.
        reset();

        List<String> downloadedTrackIds = new ArrayList<String>();
        List<StreamAudio> undownloadList = new ArrayList<StreamAudio>();
        List<Cipher> undownloadCiphers = new ArrayList<Cipher>();
        for (int i = 0; i < streamAudioList.size(); i++) {
            StreamAudio streamAudio = streamAudioList.get(i);
            String mapKey = getMapKeyByTrack(streamAudio);
            if (prefetchInfoMap.containsKey(mapKey)) {
                PrefetchInfo prefetchInfo = prefetchInfoMap.get(mapKey);
                // Complete entries keep their file and map entry and are not fetched again;
                // incomplete or unknown tracks are re-queued with their cipher.
                if (prefetchInfo.isDownloadComplete) {
                    downloadedTrackIds.add(mapKey);
                    continue;
                } else {
                    undownloadList.add(streamAudio);
                    undownloadCiphers.add(prefetchCiphers.get(i));
                }
            } else {
                undownloadList.add(streamAudio);
                undownloadCiphers.add(prefetchCiphers.get(i));
            }
        }
        //keep the current track's file, all others not in the list will be deleted
        File currentFile = mediaCache.getFileByTrack((StreamAudio) currentPlaylistTrack.getTrack());
        if(currentFile.exists()){
            downloadedTrackIds.add(currentFile.getName());
        }

        removeDownloadedFile(downloadedTrackIds);
        startDownloadFile(undownloadList, undownloadCiphers, isLossless);
    }

    private String getMapKeyByTrack(StreamAudio sAudio) {
        return sAudio.property.encryptedSongId;
    }

    private void removeDownloadedFile(List<String> downloadedTrackIds) {
        mediaCache.deleteFileWithFilter(downloadedTrackIds);

        // Keys are copied to an array first because removing from the map while iterating its key
        // set would throw ConcurrentModificationException.
        Object[] keys = prefetchInfoMap.keySet().toArray();
        for (int i = 0; i < keys.length; i++) {
            Object key = keys[i];
            if (downloadedTrackIds.contains(key) == false) {
                prefetchInfoMap.remove(key);
                KKDebug.i(TAG + " >> delete prefetchInfo: " + key);
            }
        }
    }

    private void reset() {
        // Both stay null until the first start, and close may run before that.
        if (eventQueue != null) {
            eventQueue.clearPendingEvents();
            eventQueue.unlockAllEvents();
        }
        if (prefetchStreamingRequest != null) {
            prefetchStreamingRequest.cancel();
        }
    }

    private void startDownloadFile(List<StreamAudio> streamAudioList, List<Cipher> ciphers, boolean isLossless) {
        eventQueue = new KKEventQueue();

        for (int i = 0; i < streamAudioList.size(); i++) {
            final StreamAudio streamAudio = streamAudioList.get(i);
            final Cipher cipher = ciphers.get(i);

            PrefetchInfo prefetchInfo = new PrefetchInfo(streamAudio);

            String key = mediaCache.getFileName(streamAudio);
            // The entry exists, incomplete, as soon as the track is queued, so a later start
            // re-queues it until onComplete marks it done.
            prefetchInfoMap.put(key, prefetchInfo);

            // Each event is locked under the hash of the track id; onComplete unlocks that same
            // key.
            eventQueue.addCallerThreadEventWithLock(() -> {
                // The field holds only the latest request, which is the one reset cancels.
                prefetchStreamingRequest = new UtaPassStreamingRequest(
                        streamAudio.audioSourceUrl,
                        streamAudio.fallbackAudioSourceUrl,
                        mediaCache.getFilePath(streamAudio),
                        0,
                        cipher,
                        FETCH_TIMEOUT);
                prefetchStreamingRequest.execute(new PrefetchStreamingRequestListener(streamAudio));
            }, streamAudio.property.encryptedSongId.hashCode());
        }

        eventQueue.start();
    }

    public class PrefetchStreamingRequestListener extends UtaPassStreamingRequestListener {
        private StreamAudio streamAudio;
        public PrefetchStreamingRequestListener(StreamAudio streamAudio) {
            this.streamAudio = streamAudio;
        }

        @Override
        public void onComplete(UtaPassStreamingRequest request) {
            String fileName = mediaCache.getFileName(streamAudio);
            PrefetchInfo prefetchInfo = prefetchInfoMap.get(fileName);
            if(prefetchInfo != null){
                prefetchInfo.isDownloadComplete = true;
                prefetchInfo.streamAudio.isUsingFallback = request.isUsingFallback();
                prefetchInfo.fileSize = request.fileSize();
                KKDebug.i(TAG + " >> download Finish: " + prefetchInfo.streamAudio.property.encryptedSongId + ", isUsingFallback: " + prefetchInfo.streamAudio.isUsingFallback + ", fileSize: " + prefetchInfo.fileSize);
            }
            KKDebug.i(TAG + " >> downloaded tracks: " + mediaCache.getAllFilesString());

            eventQueue.unlockEvent(streamAudio.property.encryptedSongId.hashCode());
        }

        @Override
        public void onSourceNotFound() {
            KKDebug.i(TAG + " >> streamingRequest.onSourceNotFound: " + streamAudio.property.encryptedSongId);
            // Drops every pending prefetch and cancels the request, so the remaining tracks wait
            // for the next start.
            reset();
        }

        @Override
        public void onNetworkError() {
            KKDebug.i(TAG + " >> streamingRequest.onNetworkError: " + streamAudio.property.encryptedSongId);
            reset();
        }
    }
}
