/*
 * Looks up the track record at the given index and collects the accumulated played-time flow for
 * it with the stored played time, suspending until that flow completes.
 */
package unnamed

import kotlinx.coroutines.flow.collect
import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapper

class BeforeSkipToNextDelayHandler(
    private val playlistWrapper: PlaylistWrapper,
    private val index: Int,
    private val provider: PlayBehaviorProviderImpl,
    private val playedTime: Long
) {
    suspend operator fun invoke(unit: Any?) {
        val trackRecord = playlistWrapper.getTrackWrapperAt(index)?.trackRecord
        accumulatedPlayedTimeFlowOf(provider, trackRecord, playedTime).collect()
    }
}
