/*
 * Emits the track info held since construction once to the given collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class AfterSkipToPrevCollector(private val trackInfo: MiddlePlayerTrackInfo) {
    suspend operator fun invoke(collector: FlowCollector<MiddlePlayerTrackInfo>) {
        collector.emit(trackInfo)
    }
}
