/*
 * Backs a video edit screen. loadDetailData fills viewState with the track's LocalVideo, and
 * saveData hands an edited LocalVideo to an edit use case, emitting OnBack on actionState once
 * that succeeds. Both use cases run on the shared executor. Only the load carries the UI tag that
 * onStateChanged cancels on ON_STOP; the save is started without it.
 */
package com.lanretix.android.UtaPass.detail.videoedit

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanretix.android.UtaPass.data.model.LocalVideo
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.domain.usecase.detail.EditTrackInfoUseCase
import com.lanretix.android.UtaPass.domain.usecase.detail.TrackDetailUseCase
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class VideoEditDetailViewModel @Inject constructor(
    private val executor: UseCaseExecutor,
    private val trackDetailUseCaseProvider: Provider<TrackDetailUseCase>,
    private val editTrackInfoUseCaseProvider: Provider<EditTrackInfoUseCase>
) : ViewModel(), LifecycleEventObserver {

    private val _viewState =
        MutableStateFlow<VideoEditDetailViewState>(VideoEditDetailViewState.Empty)
    val viewState = _viewState.asStateFlow()

    /**
     * With no replay, OnBack is lost if no collector is active when the save finishes.
     */
    private val _actionState =
        MutableSharedFlow<VideoEditDetailActionState>()
    val actionState = _actionState.asSharedFlow()

    fun loadDetailData(trackId: Long) {
        val trackDetailUseCase = trackDetailUseCaseProvider.get()
        trackDetailUseCase.setTrackId(trackId)
        trackDetailUseCase.setOnSuccessListener {
            // An empty result, or a first element that is not a LocalVideo, throws here.
            val localVideo = it[0] as LocalVideo
            _viewState.value = VideoEditDetailViewState.InitDetailData(localVideo)
        }
        executor.asyncExecute(trackDetailUseCase, TAG, UI)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_STOP -> executor.cancelUseCaseByTag(UI)
            else -> {}
        }
    }

    fun saveData(localVideo: LocalVideo) {
        val editTrackInfoUseCase = editTrackInfoUseCaseProvider.get()
        editTrackInfoUseCase.setNewTrackInfo(localVideo)
        editTrackInfoUseCase.setOnSuccessListener {
            // The success listener is a plain callback, so the suspending emit goes through
            // viewModelScope. After the ViewModel is cleared, that scope is cancelled and the
            // launch does not run.
            viewModelScope.launch {
                _actionState.emit(VideoEditDetailActionState.OnBack)
            }
        }
        // Only TAG is passed here, unlike loadDetailData, which also passes UI.
        executor.asyncExecute(editTrackInfoUseCase, TAG)
    }

    sealed class VideoEditDetailViewState {
        object Empty : VideoEditDetailViewState()
        data class InitDetailData(val localVideo: LocalVideo) : VideoEditDetailViewState()
    }

    sealed class VideoEditDetailActionState {
        object OnBack : VideoEditDetailActionState()
    }

    companion object {
        private val TAG: String = VideoEditDetailViewModel::class.java.simpleName
        /**
         * For this class the tag is "VideoEditDetailViewModel_UI".
         */
        private val UI = TAG + "_UI"
    }
}
