/*
 * Payload classes posted on the EventBus. They are nested inside OnDemandEvent but do not extend
 * it.
 */
package com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong

import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.model.library.TrackProperty

sealed class OnDemandEvent {
    class DownloadSong(val trackProperty: TrackProperty)
    class DownloadSongs(val trackProperties: List<TrackProperty>)
    class DownloadSongStatusChange(val streamAudio: StreamAudio)
    class RemoveDownloadingSong(val trackProperty: TrackProperty)
}
