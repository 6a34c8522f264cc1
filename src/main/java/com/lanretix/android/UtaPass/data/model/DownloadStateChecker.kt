/*
 * Classifies a song's download state against three snapshots fixed at construction: downloaded
 * IDs, queued IDs and the one song in progress. getDownloadSongState returns the state for an ID,
 * and setDownloadSongState writes the same result into a StreamAudio, keyed by its
 * property.encryptedSongId.
 */
package com.lanretix.android.UtaPass.data.model

class DownloadStateChecker constructor(
    private val downloadedSongIds: List<String>,
    private val waitToDownloadSongIds: List<String>,
    private val downloadingSong: String
) {
    /**
     * Checks run in this order, so an ID present in both lists reports DOWNLOADED.
     */
    fun getDownloadSongState(encryptedSongId: String): StreamAudio.DownloadStatus = when {
        downloadedSongIds.contains(encryptedSongId) -> StreamAudio.DownloadStatus.DOWNLOADED
        waitToDownloadSongIds.contains(encryptedSongId) ->  StreamAudio.DownloadStatus.WAIT_DOWNLOAD
        downloadingSong == encryptedSongId -> StreamAudio.DownloadStatus.DOWNLOADING
        else -> StreamAudio.DownloadStatus.NOT_DOWNLOAD
    }

    /**
     * Repeats the checks above, so both must change together.
     */
    fun setDownloadSongState(streamAudio: StreamAudio) {
        streamAudio.downloadStatus = when {
            downloadedSongIds.contains(streamAudio.property.encryptedSongId) -> StreamAudio.DownloadStatus.DOWNLOADED
            waitToDownloadSongIds.contains(streamAudio.property.encryptedSongId) ->  StreamAudio.DownloadStatus.WAIT_DOWNLOAD
            downloadingSong == streamAudio.property.encryptedSongId -> StreamAudio.DownloadStatus.DOWNLOADING
            else -> StreamAudio.DownloadStatus.NOT_DOWNLOAD
        }
    }
}
