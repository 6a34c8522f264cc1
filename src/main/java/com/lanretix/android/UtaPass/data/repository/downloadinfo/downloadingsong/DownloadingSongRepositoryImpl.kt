/*
 * Tracks download state in memory and keeps the persisted queue in step with it. One encrypted id
 * marks the song now downloading, with "" meaning none, and a map holds the waiting songs. Each
 * change posts a DownloadSongStatusChange carrying a StreamAudio with the new status. A song is
 * queued by putWaitDownloadSongs, moved out of the map by setSongToDownloading, and ended by
 * completeDownloadingSong, which deletes its persisted row. removeDownloadingSongStatus resets the
 * status and leaves that row in place.
 */
package com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong

import androidx.annotation.WorkerThread

import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.data.repository.downloadinfo.all.DownloadSongListLocalDataStore

import de.greenrobot.event.EventBus

class DownloadingSongRepositoryImpl(
    private val eventBus: EventBus,
    private val downloadSongListLocalDataStore: DownloadSongListLocalDataStore
) : DownloadingSongRepository {

    /**
     * Keys are encrypted song ids, so queuing the same id twice keeps only the later
     * TrackProperty.
     */
    private val waitDownloadSongMaps: MutableMap<String, TrackProperty> = mutableMapOf()
    private var downloadingSongEncryptedId = ""


    override fun setSongToDownloading(trackProperty: TrackProperty) {
        val encryptedSongId = trackProperty.encryptedSongId
        // Only one song is held here, so each call replaces the previous id without posting any
        // event for it.
        downloadingSongEncryptedId = encryptedSongId
        trackProperty.let { song ->
            val streamAudio = song.toStreamAudio()
            streamAudio.downloadStatus = StreamAudio.DownloadStatus.DOWNLOADING
            eventBus.post(OnDemandEvent.DownloadSongStatusChange(streamAudio))
        }

        // Removing the id here stops a song from being both downloading and waiting; its persisted
        // row is kept.
        waitDownloadSongMaps.remove(trackProperty.encryptedSongId)
    }

    override fun isSongDownloading(trackProperty: TrackProperty): Boolean {
        return downloadingSongEncryptedId == trackProperty.encryptedSongId
    }


    override fun isSongWaitToDownload(trackProperty: TrackProperty): Boolean {
        return waitDownloadSongMaps.contains(trackProperty.encryptedSongId)
    }

    override fun completeDownloadingSong(trackProperty: TrackProperty) {
        // This clears the current id even when the given track is a different song.
        downloadingSongEncryptedId = ""
        trackProperty.let { song ->
            val streamAudio = song.toStreamAudio()
            streamAudio.downloadStatus = StreamAudio.DownloadStatus.DOWNLOADED
            eventBus.post(OnDemandEvent.DownloadSongStatusChange(streamAudio))
        }
        // Deletes the song from both the waiting map and the persisted queue.
        removeDownloadingSong(trackProperty.encryptedSongId)
    }

    @WorkerThread
    override fun removeDownloadingSong(encryptedId: String) {
        waitDownloadSongMaps.remove(encryptedId)
        downloadSongListLocalDataStore.delete(encryptedId)
    }

    override fun removeDownloadingSongStatus(trackProperty: TrackProperty) {
        // The current id is cleared only when it matches, so resetting a waiting song leaves the
        // active download alone.
        if (trackProperty.encryptedSongId == downloadingSongEncryptedId) {
            downloadingSongEncryptedId = ""
        }

        trackProperty.let { song ->
            val streamAudio = song.toStreamAudio()
            streamAudio.downloadStatus = StreamAudio.DownloadStatus.NOT_DOWNLOAD
            eventBus.post(OnDemandEvent.DownloadSongStatusChange(streamAudio))
        }

        // Only the in-memory entry is dropped; the persisted row stays, so restoreDownloadSongs
        // still returns this song.
        waitDownloadSongMaps.remove(trackProperty.encryptedSongId)
    }

    @WorkerThread
    override fun putWaitDownloadSongs(trackProperties: List<TrackProperty>) {
        // The list is persisted before the map is updated and before any event is posted.
        downloadSongListLocalDataStore.put(trackProperties)

        val streamAudios = ArrayList<StreamAudio>(trackProperties.size)
        trackProperties.forEach {
            waitDownloadSongMaps[it.encryptedSongId] = it
            val streamAudio = it.toStreamAudio()
            streamAudio.downloadStatus = StreamAudio.DownloadStatus.WAIT_DOWNLOAD
            streamAudios.add(streamAudio)
        }
        // Events are posted only after every id is in the map, so a subscriber that calls
        // isSongWaitToDownload sees the whole batch.
        streamAudios.forEach {
            eventBus.post(OnDemandEvent.DownloadSongStatusChange(it))
        }
    }

    @WorkerThread
    override fun restoreDownloadSongs(): List<TrackProperty> {
        // Returns the persisted rows without putting them back into the waiting map.
        return downloadSongListLocalDataStore.get()
    }

    @WorkerThread
    override fun hasRemainDownloadSongs(): Boolean {
        return downloadSongListLocalDataStore.count() > 0
    }

    override fun getDownloadingSong(): String {
        return downloadingSongEncryptedId
    }

    override fun getWaitDownloadSongIdList(): List<String> {
        return waitDownloadSongMaps.keys.toList()
    }

    @WorkerThread
    override fun removeAllDownloadSongsRecord() {
        // Only waiting songs get a NOT_DOWNLOAD event; the downloading id is neither reset nor
        // announced.
        waitDownloadSongMaps.values.forEach {
            val streamAudio = it.toStreamAudio()
            streamAudio.downloadStatus = StreamAudio.DownloadStatus.NOT_DOWNLOAD
            eventBus.post(OnDemandEvent.DownloadSongStatusChange(streamAudio))
        }
        waitDownloadSongMaps.clear()
        downloadSongListLocalDataStore.clear()
    }
}
