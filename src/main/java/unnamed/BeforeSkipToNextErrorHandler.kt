/*
 * Translates errors from the skip-to-next check into behavior exceptions, always throwing and
 * never emitting. A not-allowed-to-skip reason yields a not-allowed reason with no behavior. The
 * variant that also needs a stop yields a not-allowed reason with a stop behavior. Any other
 * error, including a PlayBehaviorException with another reason, is reported as unknown with no
 * behavior. The original error is kept as the cause in every branch.
 */
package unnamed

import com.lanretix.android.UtaPass.domain.player.data.BehaviorProviderException
import com.lanretix.android.UtaPass.domain.usecase.media.PlayBehaviorException
import kotlinx.coroutines.flow.FlowCollector
import kotlin.Unit

class BeforeSkipToNextErrorHandler {

    suspend operator fun invoke(collector: FlowCollector<Unit>, cause: Throwable): Nothing {
        throw when {
            cause is PlayBehaviorException && cause.reason == PlayBehaviorException.Reason.NotAllowSeekToNext.INSTANCE -> {
                BehaviorProviderException(
                        BehaviorProviderException.Reason.NotAllow.INSTANCE,
                        BehaviorProviderException.Behavior.None.INSTANCE,
                        cause
                )
            }
            cause is PlayBehaviorException && cause.reason == PlayBehaviorException.Reason.NotAllowSeekToNextAndNeedStop.INSTANCE -> {
                BehaviorProviderException(
                        BehaviorProviderException.Reason.NotAllow.INSTANCE,
                        BehaviorProviderException.Behavior.Stop.INSTANCE,
                        cause
                )
            }
            else -> {
                BehaviorProviderException(
                        BehaviorProviderException.Reason.Unknown.INSTANCE,
                        BehaviorProviderException.Behavior.None.INSTANCE,
                        cause
                )
            }
        }
    }

}
