/*
 * Logs the error's full stack trace and emits nothing to the collector.
 */
package com.lanretix.android.UtaPass.podcast.channel

import com.lanretix.android.UtaPass.common.util.KKDebug
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Unit>.logCollectEpisodeError(e: Throwable) {
    KKDebug.e(e.stackTraceToString())
}
