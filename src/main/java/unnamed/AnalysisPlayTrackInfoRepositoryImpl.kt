/*
 * Keeps per-track analysis records in a PlayTrackInfoRepository in step with module callbacks.
 * onStart deletes a track's record, onLoad reads it back, and onInstall resolves the track to a
 * content item and stores that item's numeric id with the module name. Only tracks with a
 * recognized tag go through the storage and media stores for this lookup.
 */
package unnamed

import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.repository.media.MediaLocalDataStore
import com.lanretix.android.UtaPass.data.repository.storage.StorageLocalDataStore

class AnalysisPlayTrackInfoRepositoryImpl(
        analysisPlayTracksInfoLocalDataStore: PlayTrackInfoRepository,
        mediaLocalDataStore: MediaLocalDataStore,
        storageLocalDataStore: StorageLocalDataStore
) : ModuleCallback {

    private val analysisPlayTrackInfoStore = analysisPlayTracksInfoLocalDataStore;
    private val mediaLocalDataStore = mediaLocalDataStore;
    private val storageLocalDataStore = storageLocalDataStore;

    override fun onStart(trackId: Long) {
        analysisPlayTrackInfoStore.deleteById(trackId)
    }

    override fun onLoad(trackId: Long): AnalysisPlayTrackInfo {
        return analysisPlayTrackInfoStore.findById(trackId)
    }

    /**
     * Nothing is inserted when the track or its tag is null, or when a recognized tag's song is
     * not found on the current storage.
     */
    override fun onInstall(track: TrackInfo?, moduleName: String) {
        val t = findMediaTrack(track);
        if(t == null) return;
        analysisPlayTrackInfoStore.insert(AnalysisPlayTrackInfo(t.numericId,moduleName));
    }

    private fun findMediaTrack(track: TrackInfo?): ContentItem? {
        // An unrecognized, non-null tag is itself returned as the content item. A null track or
        // null tag gives null.
        val t = track?.tag;
        if(t != null && t.isRecognized()) {
            // Recognized tracks are always stream audio; look the song up on the current storage
            track as StreamAudio
            val mountPoint = storageLocalDataStore.currentMountPoint();
            // hasSong is checked before findSong. Both use the current mount path and the tag's
            // encrypted song id.
            if(mediaLocalDataStore.hasSong(mountPoint.path,track.tag.encryptedSongId)) {
                val song = mediaLocalDataStore.findSong(mountPoint.path,track.tag.encryptedSongId)
                return song
            }
            return null;
        }
        return t
    }
}
