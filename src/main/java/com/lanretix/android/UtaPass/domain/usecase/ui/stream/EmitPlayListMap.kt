/*
 * Hands a finished playlist map to a flow collector and suspends until its emit returns.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.stream

import kotlinx.coroutines.flow.FlowCollector

suspend fun emitPlayListMap(
    collector: FlowCollector<Map<String, MutableList<Any>>>,
    map: Map<String, MutableList<Any>>,
) {
    collector.emit(map)
}
