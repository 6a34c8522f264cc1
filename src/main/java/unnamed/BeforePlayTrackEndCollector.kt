/*
 * Handles the end of a completed track, then emits one Unit. Incomplete playback is rejected with
 * an exception. Otherwise the ad use case handles either the track end, given the finished track
 * and its played time, or an empty playlist, chosen by whether the playlist value is empty.
 */
package unnamed

import com.lanretix.android.UtaPass.data.exception.IllegalRequestException
import com.lanretix.android.UtaPass.domain.player.data.BehaviorProviderException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapper
import kotlin.Unit

/**
 * 播完歌曲, 檢查是否該撥放廣告
 */
class BeforePlayTrackEndCollector(
    private val playComplete: Boolean,
    private val playlistWrapper: PlaylistWrapper?,
    private val provider: PlayBehaviorProviderImpl,
    private val trackRecord: TrackInfo,
    private val playedTime: Long
) {
    suspend operator fun invoke(collector: FlowCollector<Unit>) {

        if (!playComplete) {
            throw BehaviorProviderException(
                    BehaviorProviderException.Reason.Unknown.INSTANCE,
                    BehaviorProviderException.Behavior.None.INSTANCE,
                    IllegalRequestException("Not play complete")
            )
        }

        if (!ListUtils.isEmpty(playlistWrapper?.playlistValue)) {
            // Each ad flow is collected to completion before Unit is emitted, so downstream steps
            // wait on the ad handling.
            adBehaviorUseCaseOf(provider).handleTrackEnd(track = trackRecord, playedTime = playedTime).collect()
        } else {
            adBehaviorUseCaseOf(provider).handleEmptyPlaylist().collect()
        }
        collector.emit(Unit)
    }
}
