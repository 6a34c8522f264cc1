/*
 * Rethrows any error from fetching a track by index as a behavior exception that always asks
 * playback to stop, keeping the error as its cause. A PlayBehaviorException whose reason is
 * TrackNotFound keeps that reason. Every other error, including other PlayBehaviorException
 * reasons, is reported as unknown.
 */
package unnamed

import com.lanretix.android.UtaPass.domain.player.data.BehaviorProviderException
import com.lanretix.android.UtaPass.domain.usecase.media.PlayBehaviorException
import kotlinx.coroutines.flow.FlowCollector
import com.lanretix.android.UtaPass.data.model.TrackInfo

class GetTrackWithIndexErrorHandler {
    /**
     * Returns Nothing, so it never emits to the collector.
     */
    suspend operator fun invoke(collector: FlowCollector<TrackInfo>, cause: Throwable): Nothing {
        when {
            cause is PlayBehaviorException && cause.reason == PlayBehaviorException.Reason.TrackNotFound.INSTANCE -> {
                throw BehaviorProviderException(
                        BehaviorProviderException.Reason.TrackNotFound.INSTANCE,
                        BehaviorProviderException.Behavior.Stop.INSTANCE,
                        cause
                )
            }
            else -> {
                throw BehaviorProviderException(
                        BehaviorProviderException.Reason.Unknown.INSTANCE,
                        BehaviorProviderException.Behavior.Stop.INSTANCE,
                        cause
                )
            }
        }
    }
}
