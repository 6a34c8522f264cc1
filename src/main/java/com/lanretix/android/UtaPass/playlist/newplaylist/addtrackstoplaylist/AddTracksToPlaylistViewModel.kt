/*
 * Turns a chosen destination playlist into either a stream flow (placeType 7) or a local flow (any
 * placeType except -1), for both selecting and adding tracks. Each public method gets a fresh use
 * case from its Provider, fills in its fields, attaches callbacks from the companion and passes it
 * to the shared executor. The callbacks report results by emitting PlaylistAction values on a
 * shared flow, while loaded list data replaces the ViewState in a StateFlow. On the stream side,
 * selectStreamMusic runs only after the enablement check succeeds.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.addtrackstoplaylist

import androidx.lifecycle.viewModelScope
import com.lanretix.android.UtaPass.domain.usecase.createplaylist.AddPlaylistException
import com.lanretix.android.UtaPass.domain.usecase.createplaylist.IsCreateMyStreamPlaylistEnabledUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import com.lanretix.android.UtaPass.di.scope.ActivityScope
import com.lanretix.android.UtaPass.domain.usecase.createplaylist.AddMyLocalPlaylistTrackUseCase
import com.lanretix.android.UtaPass.domain.usecase.createplaylist.AddMyStreamPlaylistTrackListUseCase
import com.lanretix.android.UtaPass.base.BaseViewModel
import com.lanretix.android.UtaPass.data.model.StreamAudio
import de.greenrobot.event.EventBus
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.domain.usecase.ui.playlist.AddTracksToLocalLocalPlaylistUIDataUseCase
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.select.UpdateSelectStreamMusicUseCase
import javax.inject.Provider
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.select.UpdateSelectLocalMusicUseCase
import com.lanretix.android.UtaPass.domain.usecase.ui.playlist.AddTracksToStreamPlaylistUIDataUseCase

/**
 * add tracks to my stream playlist and local playlist
 */
@ActivityScope
class AddTracksToPlaylistViewModel @Inject constructor(
    eventBus: EventBus,
    executor: UseCaseExecutor,
    val loginRepository: LoginRepository,
    val addTracksToLocalPlaylistUIDataUseCaseProvider: Provider<AddTracksToLocalLocalPlaylistUIDataUseCase>,
    val addTracksToStreamPlaylistUIDataUseCaseProvider: Provider<AddTracksToStreamPlaylistUIDataUseCase>,
    val addLocalPlaylistTrackUseCaseProvider: Provider<AddMyLocalPlaylistTrackUseCase>,
    val addStreamPlaylistTrackListUseCaseProvider: Provider<AddMyStreamPlaylistTrackListUseCase>,
    val addSelectLocalMusicUseCaseProvider: Provider<UpdateSelectLocalMusicUseCase>,
    val addSelectStreamMusicUseCaseProvider: Provider<UpdateSelectStreamMusicUseCase>,
    val isCreateMyStreamPlaylistEnabledUseCaseProvider: Provider<IsCreateMyStreamPlaylistEnabledUseCase>
) : BaseViewModel(eventBus, executor) {

    /**
     * These callbacks are extensions with the view model as receiver, so they can call emitAction
     * and write to the private mutableUiState. Most of them ignore the args passed by the use
     * case.
     */
    companion object {
        private val TAG = AddTracksToPlaylistViewModel::class.java.simpleName
        /**
         * This extra tag is passed to the executor only by loadUiData, next to TAG.
         */
        private val TAG_UI = "${TAG}_UI"

        private fun AddTracksToPlaylistViewModel.onLocalTrackAdded(args: Array<Any?>) {
            emitAction(PlaylistAction.Completed)
        }

        /**
         * Only an AddPlaylistException produces an action. Any other exception is ignored and not
         * logged.
         */
        private fun AddTracksToPlaylistViewModel.onLocalTrackAddError(e: Exception, args: Array<Any?>) {
            when (e) {
                is AddPlaylistException -> emitAction(PlaylistAction.ShowAddPlaylistError)
            }
        }

        /**
         * This emits the same Completed action as the local path, so a collector cannot tell which
         * path finished.
         */
        private fun AddTracksToPlaylistViewModel.onStreamTrackAdded(args: Array<Any?>) {
            emitAction(PlaylistAction.Completed)
        }

        @Suppress("UNUSED_PARAMETER")
        private fun AddTracksToPlaylistViewModel.onMyStreamPlaylistEnabled(
            musicItem: StreamAudio,
            args: Array<Any?>
        ) {
            selectStreamMusic(musicItem)
        }

        /**
         * A playlist-limit error carries its limit into the dialog action. Every other error is
         * only logged, so the UI gets no action for it.
         */
        private fun AddTracksToPlaylistViewModel.onMyStreamPlaylistCheckError(e: Exception, args: Array<Any?>) {
            when (e) {
                is IsCreateMyStreamPlaylistEnabledUseCase.Error.ReachMyPlaylistLimit ->
                    emitAction(PlaylistAction.ShowMyPlaylistLimitDialog(e.myPlaylistLimit))
                else -> KKDebug.e(e.message)
            }
        }

        private fun AddTracksToPlaylistViewModel.onLocalMusicSelected(args: Array<Any?>) {
            emitAction(PlaylistAction.ShowSelectMusicError)
        }

        private fun AddTracksToPlaylistViewModel.onStreamMusicSelected(args: Array<Any?>) {
            emitAction(PlaylistAction.ShowSelectStreamMusicError)
        }

        /**
         * This assumes the first result argument is a List. Empty args throws an index exception,
         * and a non-List value throws ClassCastException. Element types are not checked because of
         * erasure.
         */
        private fun AddTracksToPlaylistViewModel.onUiDataLoaded(args: Array<Any?>) {
            @Suppress("UNCHECKED_CAST")
            mutableUiState.value = ViewState.InitList(args[0] as List<Any>)
        }
    }

    /**
     * The state stays Initial until loadUiData succeeds. Because it is a StateFlow, late
     * collectors still receive the latest list.
     */
    private val mutableUiState = MutableStateFlow<ViewState>(ViewState.Initial)
    val uiState: StateFlow<ViewState> = mutableUiState.asStateFlow()
    /**
     * This flow has no replay and no buffer. An action emitted while nothing collects is lost, and
     * emit suspends until the current collectors take the value.
     */
    private val actionChannel = MutableSharedFlow<PlaylistAction>()
    val actions = actionChannel.asSharedFlow()

    /**
     * placeType 0, 4 and 5 add a single track, 2 an artist and 3 an album. itemId must parse
     * as a Long, or toLong throws NumberFormatException before the use case runs.
     */
    fun addTrackToLocalPlaylist(playlistId: String, placeType: Int, itemId: String) {
        val useCase = addLocalPlaylistTrackUseCaseProvider.get()
        // The when has no else branch. Any other placeType leaves scopeType and the ids unset, and
        // the use case still runs with only playlistId.
        when (placeType) {
            0, 4, 5 -> {
                useCase.scopeType = 1
                useCase.trackId = itemId.toLong()
            }
            2 -> {
                useCase.scopeType = 2
                useCase.artistId = itemId.toLong()
            }
            3 -> {
                useCase.scopeType = 3
                useCase.albumId = itemId.toLong()
            }
        }
        useCase.playlistId = playlistId
        useCase.setOnSuccessListener { args -> onLocalTrackAdded(args) }
        useCase.setOnErrorListener { e, args -> onLocalTrackAddError(e, args) }
        executor.asyncExecute(useCase, TAG)
    }

    fun addTrackToStreamPlaylist(
        playlistId: String,
        musicItem: StreamAudio
    ) {
        // The use case takes a list, so the single item is wrapped as a one-element list.
        val musicItems = mutableListOf(musicItem)
        val useCase = addStreamPlaylistTrackListUseCaseProvider.get()
        useCase.playlistId = playlistId
        useCase.trackList = musicItems
        useCase.setOnSuccessListener { args -> onStreamTrackAdded(args) }
        // No error listener and no tag are set here, unlike the local path. A failure therefore
        // emits no action.
        executor.asyncExecute(useCase)
    }

    fun checkMyStreamPlaylistEnabled(
        currentCount: Int,
        musicItem: StreamAudio
    ) {
        val useCase = isCreateMyStreamPlaylistEnabledUseCaseProvider.get()
        // The current playlist count is what the use case checks against the limit.
        // ReachMyPlaylistLimit comes back through the error listener.
        useCase.setCurrentPlaylistCount(currentCount)
        useCase.setOnSuccessListener { args -> onMyStreamPlaylistEnabled(musicItem, args) }
        useCase.setOnErrorListener { e, args -> onMyStreamPlaylistCheckError(e, args) }
        executor.asyncExecute(useCase, TAG)
    }

    fun selectLocalMusic(placeType: Int, itemId: String) {
        val useCase = addSelectLocalMusicUseCaseProvider.get()
        // This uses the same placeType mapping as addTrackToLocalPlaylist. Other values set no id
        // before the use case runs.
        when (placeType) {
            0, 4, 5 -> {
                useCase.setUpdateTrackId(itemId.toLong())
            }
            2 -> {
                useCase.setUpdateArtistId(itemId.toLong(), null)
            }
            3 -> {
                useCase.setUpdateAlbumId(itemId.toLong(), null)
            }
        }
        useCase.setOnSuccessListener { args -> onLocalMusicSelected(args) }
        executor.asyncExecute(useCase, TAG)
    }

    /**
     * placeType 7 goes to the stream enablement check and does nothing when musicItem is null. A
     * placeType of -1 or a null itemId is ignored. For example, placeType 3 with itemId "42"
     * selects album 42.
     */
    fun onPlaylistSelected(
        placeType: Int,
        itemId: String?,
        musicItem: StreamAudio?,
        currentSongCount: Int
    ) {
        // stream playlist
        if (7 == placeType) {
            musicItem?.let {
                checkMyStreamPlaylistEnabled(currentSongCount, it)
            }
        } else if (placeType != -1 && itemId != null) {
            selectLocalMusic(placeType, itemId)
        }
    }

    fun selectStreamMusic(musicItem: StreamAudio) {
        // The selection use case takes a list, so the item is sent as a one-element list.
        val musicItems = ArrayList<StreamAudio>().apply {
            add(musicItem)
        }
        val useCase = addSelectStreamMusicUseCaseProvider.get()
        useCase.isItemSelected = true
        useCase.selectStreamItems = musicItems
        useCase.setOnSuccessListener { args -> onStreamMusicSelected(args) }
        executor.asyncExecute(useCase, TAG)
    }

    /**
     * Each emission runs in its own coroutine in viewModelScope, so pending emissions are
     * cancelled when the view model is cleared. The returned Job lets a caller wait for or cancel
     * one emission.
     */
    fun emitAction(action: PlaylistAction) = viewModelScope.launch {
        actionChannel.emit(action)
    }

    fun loadUiData(placeType: Int) {
        // placeType 7 picks the stream UI-data use case and any other value picks the local one.
        // Both report through onUiDataLoaded.
        val useCase = if (7 == placeType) {
            addTracksToStreamPlaylistUIDataUseCaseProvider.get()
        } else {
            addTracksToLocalPlaylistUIDataUseCaseProvider.get()
        }
        useCase.setOnSuccessListener { args -> onUiDataLoaded(args) }
        // Both tags are passed here, unlike the other calls, which pass TAG or none.
        executor.asyncExecute(useCase, TAG, TAG_UI)
    }

    fun addTracksToPlaylist(
        id: String?,
        placeType: Int,
        itemId: String?,
        musicItem: StreamAudio?,
        currentSongCount: Int
    ) {
        // A null playlist id makes the whole call do nothing, with no action emitted.
        if (id != null) {
            // stream playlist
            if (7 == placeType) {
                // The song limit is read from loginRepository on each call rather than cached.
                val maxSongCount = loginRepository.myStreamPlaylistSongLimit
                // The dialog appears once the count reaches or passes the limit. With a limit of 100,
                // 100 songs shows it, and 99 adds the track.
                if (currentSongCount >= maxSongCount) {
                    emitAction(PlaylistAction.ShowMyPlaylistSongLimitDialog(maxSongCount))
                } else {
                    // A null musicItem below the limit is ignored silently.
                    musicItem?.let { addTrackToStreamPlaylist(id, it) }
                }
            } else if (placeType != -1 && itemId != null) {
                addTrackToLocalPlaylist(id, placeType, itemId)
            }
        }
    }

    /**
     * These are the one-off events emitted through actions. The data classes carry the limit the
     * dialog should show.
     */
    sealed class PlaylistAction {
        object ShowAddPlaylistError : PlaylistAction()
        object ShowSelectMusicError : PlaylistAction()
        object ShowSelectStreamMusicError : PlaylistAction()
        object Completed : PlaylistAction()
        data class ShowMyPlaylistLimitDialog(val playlistLimit: Int) : PlaylistAction()
        data class ShowMyPlaylistSongLimitDialog(val songLimit: Int) : PlaylistAction()
    }

    /**
     * Initial is the starting value. InitList holds the untyped rows delivered by whichever
     * UI-data use case loadUiData picked.
     */
    sealed class ViewState {
        object Initial : ViewState()
        data class InitList(val list: List<Any>) : ViewState()
    }
}
