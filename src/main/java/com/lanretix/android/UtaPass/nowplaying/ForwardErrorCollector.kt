/*
 * Error handler for a Unit flow that only logs the throwable through KKDebug.e and emits nothing
 * downstream.
 */
package com.lanretix.android.UtaPass.nowplaying

import kotlinx.coroutines.flow.FlowCollector
import com.lanretix.android.UtaPass.common.util.KKDebug

class ForwardErrorCollector {
    suspend operator fun invoke(collector: FlowCollector<Unit>, error: Throwable) {
        KKDebug.e(error)
    }
}
