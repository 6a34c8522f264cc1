/*
 * Broadcasts track update events to collectors through a shared flow. Each post launches an emit
 * on the IO dispatcher within the supplied scope, which defaults to MainScope.
 */
package com.lanretix.android.UtaPass.data.repository.track

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class TrackRepositoryImpl @Inject constructor(
    coroutineScope: CoroutineScope = MainScope(),
) : TrackRepository, CoroutineScope by coroutineScope {
    /**
     * Has no replay and no buffer: events posted while nothing collects are lost, and emit
     * suspends until every collector has taken the event.
     */
    private val _trackUpdateEvent = MutableSharedFlow<TrackUpdateEvent>()

    override fun trackUpdateEvent(): SharedFlow<TrackUpdateEvent> = _trackUpdateEvent.asSharedFlow()

    override fun postTrackUpdateEvent(event: TrackUpdateEvent) {
        launch(Dispatchers.IO) {
            _trackUpdateEvent.emit(event)
        }
    }
}
