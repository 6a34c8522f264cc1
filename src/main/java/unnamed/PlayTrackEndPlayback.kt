/*
 * Starts playback of one track range. Callbacks first get the new position, with the current
 * playlist and index, and then the media play manager adapter plays trackRecord from startPosition
 * to endPosition.
 */
package unnamed

import kotlin.Unit

class PlayTrackEndPlayback(private val impl: UtaPassMiddlePlayerImpl, private val trackRecord: TrackInfo, private val startPosition: Long, private val endPosition: Long, private val playWhenReady: Boolean, private val indexInPlaylist: Int) : suspend (Unit) -> Unit {

    override suspend fun invoke(unit: Unit) {
        impl.notifyCallbacks { callback -> callback.onPlaybackPositionChanged(impl.currentPlaylist(), indexInPlaylist, trackRecord, startPosition, endPosition, playWhenReady, false) }
        impl.getMediaPlayManagerAdapter().playRange(trackRecord, startPosition, endPosition, playWhenReady)
    }
}
