/*
 * Converts any error raised before a seek into a behavior exception with a not-allowed reason and
 * no behavior, keeping the original error as its cause.
 */
package unnamed

import com.lanretix.android.UtaPass.domain.player.data.BehaviorProviderException
import kotlinx.coroutines.flow.FlowCollector
import kotlin.Unit

class BeforeSeekToErrorHandler {

    suspend operator fun invoke(collector: FlowCollector<Unit>, cause: Throwable): Nothing {
        throw BehaviorProviderException(
                BehaviorProviderException.Reason.NotAllow.INSTANCE,
                BehaviorProviderException.Behavior.None.INSTANCE,
                cause
        )
    }

}
