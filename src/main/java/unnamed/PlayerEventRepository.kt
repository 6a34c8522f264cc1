/*
 * Keeps the current PlaylistWrapper2 and two event streams, one for playlist events and one for
 * track events. Each post launches a separate coroutine on Dispatchers.Default in the given scope,
 * so posting never blocks the caller and the order across posts is not guaranteed. The shared
 * flows have no replay or buffer, so an event posted while nobody collects is dropped.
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
import com.lanretix.android.UtaPass.data.repository.player.PlayerRepository
import com.lanretix.android.UtaPass.common.util.KKDebug

class PlayerEventRepository @Inject constructor(
    private val scope: CoroutineScope = MainScope()
) : PlayerRepository,CoroutineScope by scope {

    private val errorEventFlow = MutableSharedFlow<TrackEvent>()
    private val eventFlow = MutableSharedFlow<PlaylistEvent>()

    private var currentPlayback: PlaylistWrapper2? = null

    override fun getWrapper(): PlaylistWrapper2? {
        return currentPlayback
    }

    override fun setWrapper(wrapper: PlaylistWrapper2?) {
        currentPlayback = wrapper
    }

    override fun postEvent(event: PlaylistEvent) {
        // Emit suspends this coroutine until every current subscriber has received the event.
        launch(Dispatchers.Default) {
            KKDebug.d("postEvent: $event")
            eventFlow.emit(event)
        }
    }

    override fun getEvents(): SharedFlow<PlaylistEvent> {
        return eventFlow.asSharedFlow()
    }

    override fun getTrackEvents(): SharedFlow<TrackEvent> {
        return errorEventFlow.asSharedFlow()
    }

    override fun postTrackEvent(event: TrackEvent) {
        launch(Dispatchers.Default) {
            errorEventFlow.emit(event)
        }
    }
}
