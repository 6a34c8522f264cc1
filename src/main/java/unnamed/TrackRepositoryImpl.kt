/*
 * Broadcasts track update events to collectors through a shared flow. Each event is posted from a
 * coroutine on the scope given at construction, which defaults to MainScope.
 */
package unnamed

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import com.lanretix.android.UtaPass.data.repository.track.TrackUpdateEvent

class TrackRepositoryImpl @Inject constructor(
    coroutineScope: CoroutineScope = MainScope(),
) : EventSource, CoroutineScope by coroutineScope {
    /**
     * With no replay or buffer, an event emitted while nobody collects is dropped, and emit
     * suspends until the current collectors take it.
     */
    private val events: MutableSharedFlow<TrackUpdateEvent> = MutableSharedFlow()
    override fun asFlow(): SharedFlow<TrackUpdateEvent> {
        return events.asSharedFlow()
    }

    override fun postTrackUpdateEvent(event: TrackUpdateEvent) {
        // Each post runs in its own IO coroutine, so the caller never suspends. Events posted
        // close together are not guaranteed to arrive in posting order.
        launch(Dispatchers.IO) {
            events.emit(event)
        }
    }
}
