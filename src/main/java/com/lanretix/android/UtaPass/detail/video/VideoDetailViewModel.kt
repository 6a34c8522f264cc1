/*
 * Holds state for a video detail screen. loadDetailData runs a track detail use case on the
 * executor and publishes the resulting LocalVideo through viewState, and clickFab sends a one-shot
 * edit request through actionState. On ON_STOP it cancels executor work under the UI tag that
 * loads start with, so it must be added as a lifecycle observer for that cancellation to happen.
 */
package com.lanretix.android.UtaPass.detail.video

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanretix.android.UtaPass.data.model.LocalVideo
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.domain.usecase.detail.TrackDetailUseCase
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class VideoDetailViewModel @Inject constructor(
    private val executor: UseCaseExecutor,
    private val trackDetailUseCaseProvider: Provider<TrackDetailUseCase>
) : ViewModel(), LifecycleEventObserver {

    /**
     * Starts at Empty and changes only when a load succeeds; being a StateFlow, it hands the
     * latest value to each new collector.
     */
    private val _viewState =
        MutableStateFlow<VideoDetailViewState>(VideoDetailViewState.Empty)
    val viewState = _viewState.asStateFlow()

    /**
     * With no replay or buffer, an action emitted while nothing collects is dropped, not delivered
     * later.
     */
    private val _actionState =
        MutableSharedFlow<VideoDetailActionState>()
    val actionState = _actionState.asSharedFlow()

    fun clickFab(trackId: Long) {
        viewModelScope.launch {
            _actionState.emit(VideoDetailActionState.StartVideoEditDetail(trackId))
        }
    }

    fun loadDetailData(trackId: Long) {
        val trackDetailUseCase = trackDetailUseCaseProvider.get()
        trackDetailUseCase.setTrackId(trackId)
        trackDetailUseCase.setOnSuccessListener {
            // Takes the first result element and casts it, so an empty result or a non-LocalVideo
            // first element throws here.
            val localVideo = it[0] as LocalVideo
            _viewState.value = VideoDetailViewState.InitDetailData(localVideo)
        }
        executor.asyncExecute(trackDetailUseCase, TAG, UI)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_STOP -> executor.cancelUseCaseByTag(UI)
            else -> {}
        }
    }

    sealed class VideoDetailActionState {
        data class StartVideoEditDetail(val trackId: Long) : VideoDetailActionState()
    }

    sealed class VideoDetailViewState {
        object Empty : VideoDetailViewState()
        data class InitDetailData(val localVideo: LocalVideo) : VideoDetailViewState()
    }

    companion object {
        private val TAG: String = VideoDetailViewModel::class.java.simpleName
        /**
         * For this class the tag is "VideoDetailViewModel_UI", which links each load to the
         * ON_STOP cancellation.
         */
        private val UI = TAG + "_UI"
    }
}
