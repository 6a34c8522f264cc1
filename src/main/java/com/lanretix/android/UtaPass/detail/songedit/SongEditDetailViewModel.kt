/*
 * Loads a track into an edit form and saves the user's changes. loadDetailData fetches the track
 * through a fresh use case and publishes it on viewState. saveData runs an edit use case whose
 * success emits OnBack on actionState. Registering the view model as a lifecycle observer lets
 * ON_STOP cancel the load tagged UI.
 */
package com.lanretix.android.UtaPass.detail.songedit

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lanretix.android.UtaPass.data.model.LocalAudio
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.domain.usecase.detail.EditTrackInfoUseCase
import com.lanretix.android.UtaPass.domain.usecase.detail.TrackDetailUseCase

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SongEditDetailViewModel @Inject constructor(
    private val executor: UseCaseExecutor,
    private val trackDetailUseCaseProvider: Provider<TrackDetailUseCase>,
    private val editSongInfoUseCaseProvider: Provider<EditTrackInfoUseCase>
): ViewModel(), LifecycleEventObserver {

    /**
     * Stays Empty until a load succeeds; an equal InitDetailData set twice is not re-emitted.
     */
    private val _viewState = MutableStateFlow<SongEditDetailViewState>(SongEditDetailViewState.Empty)
    val viewState: StateFlow<SongEditDetailViewState> = _viewState.asStateFlow()

    /**
     * Has no replay, so an OnBack emitted while no collector is active is lost.
     */
    private val _actionState = MutableSharedFlow<SongEditDetailActionState>()
    val actionState: SharedFlow<SongEditDetailActionState> = _actionState.asSharedFlow()

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when(event){
            // Only work started with the UI tag is named here, and saveData does not pass that
            // tag.
            Lifecycle.Event.ON_STOP -> executor.cancelUseCaseByTag(UI)
            else -> {}
        }
    }

    fun loadDetailData(trackId: Long) {
        val trackDetailUseCase = trackDetailUseCaseProvider.get()
        trackDetailUseCase.setTrackId(trackId)
        trackDetailUseCase.setOnSuccessListener { data ->
            val trackDetailData: LocalAudio = data[0] as? LocalAudio ?: return@setOnSuccessListener
            _viewState.value =
                SongEditDetailViewState.InitDetailData(
                    localAudio = trackDetailData
                )
        }
        executor.asyncExecute(trackDetailUseCase, TAG, UI)
    }

    fun saveData(localAudio: LocalAudio) {
        // A fresh instance per save gives each call its own track info and success listener.
        val editTrackInfoUseCase = editSongInfoUseCaseProvider.get()
        editTrackInfoUseCase.setNewTrackInfo(localAudio)
        editTrackInfoUseCase.setOnSuccessListener {
            emitAction(SongEditDetailActionState.OnBack)
        }
        // Passes only TAG, so the ON_STOP cancellation in onStateChanged does not name this save.
        executor.asyncExecute(editTrackInfoUseCase, TAG)

    }

    /**
     * Launches in viewModelScope so the suspending emit can be called from the use case's plain
     * success callback.
     */
    private fun emitAction(state: SongEditDetailActionState) = viewModelScope.launch {
        _actionState.emit(state)
    }

    sealed class SongEditDetailViewState {
        object Empty : SongEditDetailViewState()
        data class InitDetailData(val localAudio: LocalAudio) : SongEditDetailViewState()
    }

    sealed class SongEditDetailActionState {
        object OnBack : SongEditDetailActionState()
    }

    companion object{
        private val TAG: String = SongEditDetailViewModel::class.java.simpleName
        private val UI: String = "${TAG}_UI"
    }
}
