/*
 * Exposes detail data as a StateFlow and one-off navigation as a SharedFlow. loadTrackDetail gets
 * an action from the provider, gives it the id and a success listener, and hands it to the
 * reporter, which is the only step that runs it. The listener then publishes the LocalVideo as
 * InitDetailData. As a lifecycle observer, the model also logs when the owner stops.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import com.lanretix.android.UtaPass.data.model.LocalVideo

class VideoDetailViewModel @Inject constructor(
    private val executor: EventReporter,
    private val trackDetailUseCaseProvider: Provider<LoadMediaAction>
) : ViewModel(), LifecycleEventObserver {
    companion object {
        private val TAG = VideoDetailViewModel::class.java.simpleName
        private val TAG_UI = "${TAG}_UI"
    }

    sealed class Event {
        data class StartVideoEditDetail(val trackId: Long) : Event()
    }

    sealed class State {
        object Idle : State()
        data class InitDetailData(val localVideo: LocalVideo) : State()
    }

    private val _state = MutableStateFlow<State>(State.Idle)
    val state: StateFlow<State> = _state.asStateFlow()

    /**
     * With no replay or buffer, emit suspends until current subscribers take the event and drops
     * it when there are none.
     */
    private val events = MutableSharedFlow<Event>()
    val eventFlow: SharedFlow<Event> = events.asSharedFlow()

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_STOP -> {
                executor.reportLog(TAG_UI)
            }
            else -> {
            }
        }
    }

    fun clickFab(trackId: Long) {
        // The emit runs in viewModelScope, so it is cancelled once the ViewModel is cleared.
        viewModelScope.launch {
            events.emit(Event.StartVideoEditDetail(trackId))
        }
    }

    fun loadTrackDetail(trackId: Long) {
        val action = trackDetailUseCaseProvider.get().apply {
            pendingId = trackId
            addSuccessListener(::onLocalVideoResult)
        }
        executor.reportStop(action, TAG, TAG_UI)
    }

    private fun onLocalVideoResult(result: Array<out Any>) {
        // Expects the first result element to be a LocalVideo, and an empty array throws.
        val localVideo = (result as Array<*>)[0] as LocalVideo
        // StateFlow skips equal values, so loading a video equal to the current one does not
        // notify collectors again.
        _state.value = State.InitDetailData(localVideo)
    }
}
