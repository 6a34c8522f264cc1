/*
 * Holds the song edit detail screen's state. Loading a track moves uiState from Loading to
 * InitDetailData, and a successful song-info edit sends a one-off Confirm action through the
 * actions flow. Each load takes a fresh use case from its Provider, sets its input and success
 * callback, then passes it to executor.reportStop. The view model also observes a lifecycle and
 * calls executor.reportLog when that lifecycle stops.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlin.Unit

class SongEditDetailViewModel @Inject constructor(
    private val executor: EventReporter,
    private val trackDetailUseCaseProvider: Provider<LoadMediaAction>,
    private val editSongInfoUseCaseProvider: Provider<EditSongInfoUseCase>
) : ViewModel(), LifecycleEventObserver {

    companion object {
        private val TAG = SongEditDetailViewModel::class.java.simpleName
        private val UI_TAG = "${TAG}_UI"
    }

    private val mutableUiState: MutableStateFlow<UiState> = MutableStateFlow(UiState.Loading)
    val uiState: StateFlow<UiState> = mutableUiState.asStateFlow()

    /**
     * Has no replay or buffer: an action emitted while nothing collects is dropped, and emit
     * suspends until the active collectors take it.
     */
    private val mutableActions: MutableSharedFlow<UiAction> = MutableSharedFlow()
    val actions: SharedFlow<UiAction> = mutableActions.asSharedFlow()

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_STOP -> {
                executor.reportLog(UI_TAG)
            }
            else -> Unit
        }
    }

    /**
     * emit is a suspending call, so it is launched in viewModelScope and cancelled along with the
     * view model.
     */
    private fun emitAction(action: UiAction): Job = viewModelScope.launch {
        mutableActions.emit(action)
    }

    fun loadTrackDetail(id: Long) = trackDetailUseCaseProvider.get().run {
        pendingId = id
        // Only a TrackItem2 in the first argument updates the state; any other value leaves it at
        // Loading or at the previous detail.
        success { args ->
            val track = args[0]
            if (track is TrackItem2) mutableUiState.value = UiState.InitDetailData(track)
        }
        // The id and callback are set first so they are in place before the use case is handed to
        // executor.
        executor.reportStop(this, TAG, UI_TAG)
    }

    fun loadEditSongInfo(localAudio: TrackItem2) = editSongInfoUseCaseProvider.get().run {
        this.localAudio = localAudio
        success {
            emitAction(UiAction.Confirm)
        }
        executor.reportStop(this, TAG)
    }

    sealed class UiAction {
        object Confirm : UiAction()
    }

    sealed class UiState {
        object Loading : UiState()
        data class InitDetailData(val localAudio: TrackItem2) : UiState()
    }
}
