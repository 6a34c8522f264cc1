/*
 * Loads one track's details for a song screen and turns them into observable state. loadDetailData
 * gets a fresh use case from the provider and runs it on the executor, and its success callback
 * replaces viewState. clickFab pushes a one-shot navigation event on actionState. The view model
 * has to be registered as a lifecycle observer so that ON_STOP can cancel the work tagged UI.
 */
package com.lanretix.android.UtaPass.detail.song

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lanretix.android.UtaPass.data.model.LocalAudio
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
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

class SongDetailViewModel @Inject constructor(
    private val executor: UseCaseExecutor,
    private val trackDetailUseCaseProvider: Provider<TrackDetailUseCase>
): ViewModel(), LifecycleEventObserver {

    /**
     * Holds Empty until the first successful load; StateFlow skips a value equal to the current
     * one, so reloading an equal LocalAudio emits nothing new.
     */
    private val _viewState = MutableStateFlow<SongDetailViewState>(SongDetailViewState.Empty)
    val viewState: StateFlow<SongDetailViewState> = _viewState.asStateFlow()

    /**
     * Has no replay or buffer, so an event emitted while nothing collects is dropped rather than
     * delivered later.
     */
    private val _actionState = MutableSharedFlow<SongDetailActionState>()
    val actionState: SharedFlow<SongDetailActionState> = _actionState.asSharedFlow()

    fun loadDetailData(trackId: Long) {
        // A new instance per call keeps an earlier request's track id and listener from being
        // reused.
        val trackDetailUseCase = trackDetailUseCaseProvider.get()
        trackDetailUseCase.setTrackId(trackId)
        trackDetailUseCase.setOnSuccessListener { data ->
            val trackDetailData: LocalAudio = data[0] as LocalAudio
            _viewState.value =
                SongDetailViewState.InitDetailData(
                    localAudio = trackDetailData
                )
        }
        // Passes UI as a tag, which is the tag that onStateChanged cancels on ON_STOP.
        executor.asyncExecute(trackDetailUseCase, TAG, UI)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when(event){
            Lifecycle.Event.ON_STOP -> {
                // Other lifecycle events leave running work alone.
                executor.cancelUseCaseByTag(UI)
            }else -> {}
        }
    }

    fun clickFab(trackId: Long) {
        // Runs in viewModelScope because emit can suspend while collectors receive the event.
        viewModelScope.launch {
            _actionState.emit(
                SongDetailActionState.StartSongEditDetail(
                    trackId = trackId
                )
            )
        }
    }

    sealed class SongDetailActionState {
        data class StartSongEditDetail(
            val trackId: Long
        ) : SongDetailActionState()
    }

    sealed class SongDetailViewState {
        object Empty : SongDetailViewState()
        data class InitDetailData(val localAudio: LocalAudio) : SongDetailViewState()
    }

    companion object{
        private val TAG: String = SongDetailViewModel::class.java.simpleName
        private val UI: String = "${TAG}_UI"
    }
}
