/*
 * Builds the flow that comes before track-error handling: an accumulated played-time flow for the
 * track when delayTime is positive, otherwise a single Unit.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlin.Unit

class BeforePlayTrackErrorDelay(
    private val delayTime: Long,
    private val provider: PlayBehaviorProviderImpl,
    private val trackRecord: TrackInfo
) {
    suspend operator fun Unit.invoke(): Flow<Unit> {
        return if (delayTime > 0) {
            accumulatedPlayedTimeFlowOf(provider, trackRecord, delayTime)
        } else {
            flowOf(Unit)
        }
    }
}
