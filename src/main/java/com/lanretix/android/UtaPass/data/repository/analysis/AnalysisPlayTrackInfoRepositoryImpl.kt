/*
 * Records which module a track was played from, keyed by the track property's ID, and reads or
 * deletes those records through the local analysis store. Before saving, prepareTrack swaps a
 * stream track's property for the one held in the stream storage, so a stream track not found
 * there is skipped and nothing is written.
 */
package com.lanretix.android.UtaPass.data.repository.analysis

import com.lanretix.android.UtaPass.data.model.AnalysisPlayTrackInfo
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.data.repository.media.MediaLocalDataStore
import com.lanretix.android.UtaPass.data.repository.storage.StorageLocalDataStore

class AnalysisPlayTrackInfoRepositoryImpl(
        private val analysisPlayTracksInfoLocalDataStore: AnalysisPlayTracksInfoLocalDataStore,
        private val mediaLocalDataStore: MediaLocalDataStore,
        private val storageLocalDataStore: StorageLocalDataStore
) : AnalysisPlayTrackInfoRepository {

    override fun addPlayedTrackInfo(info: TrackInfo?, moduleName: String) {
        // A null track, a null property, or a stream track missing from media storage ends the
        // call here without writing anything.
        val property = prepareTrack(info) ?: return
        val playTrackInfo = AnalysisPlayTrackInfo(property.id , moduleName)

        analysisPlayTracksInfoLocalDataStore.setData(playTrackInfo)
    }

    override fun getPlayedTrackInfo(trackId: Long): AnalysisPlayTrackInfo {
        return analysisPlayTracksInfoLocalDataStore.getPlayTrackInfo(trackId)
    }


    fun prepareTrack(info: TrackInfo?): TrackProperty? {
        val property = info?.property

        return if (property != null && property.isStream) {
            // A track whose property is marked as stream must be a StreamAudio here, or the cast
            // throws; its stored property is then looked up by the stream storage ID and the
            // encrypted song ID.
            val streamAudio = info as StreamAudio

            val storage = storageLocalDataStore.streamStorage

            if (mediaLocalDataStore.containTrack(storage.id, streamAudio.property.encryptedSongId)) {
                mediaLocalDataStore.getTrackProperty(storage.id, streamAudio.property.encryptedSongId)
            } else {
                null
            }
        } else {
            // Non-stream tracks keep their own property, and a null property stays null.
            property
        }
    }

    override fun removeTrack(trackId: Long) {
        analysisPlayTracksInfoLocalDataStore.removeTrack(trackId)
    }
}
