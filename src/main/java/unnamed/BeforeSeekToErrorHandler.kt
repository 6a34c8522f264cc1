package unnamed

import com.lanretix.android.UtaPass.domain.player.data.BehaviorProviderException
import kotlinx.coroutines.flow.FlowCollector
import kotlin.Unit

class BeforeSeekToErrorHandler {

    /**
     * Any failure before a seek becomes NotAllow with behavior None, keeping the original cause.
     */
    suspend operator fun invoke(collector: FlowCollector<Unit>, cause: Throwable): Nothing {
        throw BehaviorProviderException(
                reason = BehaviorProviderException.Reason.NotAllow,
                behavior = BehaviorProviderException.Behavior.None,
                originCause = cause
        )
    }

}
