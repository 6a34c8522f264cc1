/*
 * Loads an artist's local detail info through an asynchronously executed use case and publishes it
 * as a StateFlow for the UI. Error handling is reported separately, as one-shot actions on a
 * SharedFlow. loadAlbumInfo remembers the artist id, so a LocalAlbumUpdateEvent reloads the same
 * artist. As a lifecycle observer, it calls the base class's start/stop listening hooks on
 * ON_START/ON_STOP. On stop, it also cancels use cases tagged with the UI tag.
 */
package com.lanretix.android.UtaPass.detail.artist

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.lanretix.android.UtaPass.base.BaseViewModel
import com.lanretix.android.UtaPass.data.manager.event.LocalAlbumUpdateEvent
import com.lanretix.android.UtaPass.data.model.LocalArtistDetailInfo
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.domain.usecase.detail.ArtistDetailUseCase
import de.greenrobot.event.EventBus
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class ArtistDetailViewModel @Inject constructor(
    eventBus: EventBus,
    executor: UseCaseExecutor,
    private val artistDetailUseCaseProvider: Provider<ArtistDetailUseCase>
) : BaseViewModel(
    eventBus,
    executor
), LifecycleEventObserver {
    /**
     * Stays null until loadAlbumInfo receives a non-null id; while null, onEvent's reload returns
     * immediately.
     */
    private var artistId: String? = null

    // UI State
    private val _viewState = MutableStateFlow<ArtistDetailViewState>(ArtistDetailViewState.Empty)
    val viewState: StateFlow<ArtistDetailViewState> = _viewState.asStateFlow()

    // Action State
    private val _actionState = MutableSharedFlow<ArtistDetailActionState>()
    val actionState: SharedFlow<ArtistDetailActionState> = _actionState.asSharedFlow()

    /**
     * emit is a suspend call, so it is launched in viewModelScope, which is cancelled when the
     * ViewModel is cleared.
     */
    private fun emitAction(state: ArtistDetailActionState) =
        viewModelScope.launch { _actionState.emit(state) }

    sealed class ArtistDetailViewState {
        object Empty : ArtistDetailViewState()
        data class InitAlbumInfo(val localArtistDetailInfo: LocalArtistDetailInfo) :
            ArtistDetailViewState()
    }

    sealed class ArtistDetailActionState {
        object OnBack : ArtistDetailActionState()
    }

    fun loadAlbumInfo(artistId: String?) {
        // A null id leaves the stored id and the current view state unchanged.
        artistId ?: return

        this.artistId = artistId

        val useCase = artistDetailUseCaseProvider.get()

        // toLong throws NumberFormatException for a non-numeric id such as "".
        useCase.artistId = artistId.toLong()

        // Only the first result object is read and cast to LocalArtistDetailInfo; any other type
        // there throws ClassCastException.
        useCase.setOnSuccessListener { objects ->
            val localArtistDetailInfo = objects[0] as LocalArtistDetailInfo
            _viewState.value =
                ArtistDetailViewState.InitAlbumInfo(localArtistDetailInfo)
        }

        // Only a NullPointerException sends the UI back; any other error leaves the current view
        // state as it is.
        useCase.setOnErrorListener { e: Exception, _ ->
            if (e is NullPointerException) {
                emitAction(ArtistDetailActionState.OnBack)
            }
        }
        // Tagging with UI lets cancelUseCase(UI) in ON_STOP cancel this request.
        executor.asyncExecute(useCase, TAG, UI)
    }

    fun onEvent(event: LocalAlbumUpdateEvent) {
        loadAlbumInfo(artistId)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> startListenData()

            Lifecycle.Event.ON_STOP -> {
                stopListenData()
                cancelUseCase(UI)
            }

            else -> Unit
        }
    }

    companion object {
        private val TAG = ArtistDetailViewModel::class.java.simpleName
        /**
         * For example "ArtistDetailViewModel_UI".
         */
        private val UI = "${TAG}_UI"
    }
}
