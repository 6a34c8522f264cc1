package com.lanretix.android.UtaPass.nowplaying

import kotlinx.coroutines.flow.FlowCollector
import unnamed.Logger

class ForwardErrorCollector {
    /**
     * Only logs the error and emits nothing, so the flow ends without a value.
     */
    suspend operator fun invoke(collector: FlowCollector<Unit>, error: Throwable) {
        Logger.logThrowable(error)
    }
}
