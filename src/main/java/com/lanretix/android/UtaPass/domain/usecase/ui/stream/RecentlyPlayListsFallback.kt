/*
 * Recovery handler that replaces a failed recently-played list with one empty list.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.stream

import kotlinx.coroutines.flow.FlowCollector

class RecentlyPlayListsFallback {
    suspend operator fun invoke(collector: FlowCollector<List<Any>>, e: Throwable) =
        collector.emit(emptyList())
}
