/*
 * Bridges the main screen to app-wide state: favorite-song changes from FavoriteSongRepository
 * become one-shot UiEvent values on actions, and player error events are exposed unchanged as
 * playerState. It also owns a Media3 MediaController bound to UtaPassService, which connect builds
 * asynchronously and keeps once its future completes on the main thread. connect and release both
 * free any earlier controller future.
 */
package com.lanretix.android.UtaPass.main

import android.content.ComponentName
import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import com.google.common.util.concurrent.ListenableFuture
import com.lanretix.android.UtaPass.UtaPassService
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongRepository
import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.data.repository.player.PlayerRepository
import com.lanretix.android.UtaPass.common.extension.launchAndCollect

/**
 * MainViewModel holds UI-level logic for the main screen.
 */
class MainViewModel @Inject constructor(
     favoriteSongRepository: FavoriteSongRepository,
 playerRepository: PlayerRepository,
) : ViewModel() {

    /**
     * Has no replay or buffer, so an event emitted while nothing collects actions is dropped, not
     * delivered later.
     */
    private val actionEvents = MutableSharedFlow<UiEvent>()
    val actions: SharedFlow<UiEvent> = actionEvents.asSharedFlow()

    private var mediaControllerFuture: ListenableFuture<MediaController>? = null

    val playerState = playerRepository.errorEventFlow

    private var mediaController: MediaController? = null

    init {
        // Collection runs for the ViewModel's lifetime; any state other than OnLikeSong maps to
        // isLike = false.
        favoriteSongRepository.songFavoriteStateChangedFlow
            .launchAndCollect(viewModelScope) {
                emitAction(UiEvent.ShowLikeSongToast(it is FavoriteSongRepository.SongFavoriteState.OnLikeSong))
            }
    }

    /**
     * emit suspends, so it is wrapped in a coroutine to let non-suspending callers fire events.
     */
    private fun emitAction(action: UiEvent) = viewModelScope.launch {
        actionEvents.emit(action)
    }


    /**
     * Runs from the listener added in connect after the future completes, so get() does not block;
     * a future cancelled by releaseFuture is skipped and a failed build is only logged.
     */
    private fun onMediaControllerReady(future: ListenableFuture<MediaController>) {
        if (!future.isCancelled) {
            try {
                mediaController = future.get()
                KKDebug.d(TAG, "MediaController created successfully")
            } catch (e: Exception) {
                KKDebug.e(TAG, "Failed to create MediaController", e)
            }
        }
    }


    fun connect(context: Context) {
        // Releasing the previous future cancels a pending build or releases a finished controller,
        // so repeated calls keep a single connection.
        mediaControllerFuture?.let { MediaController.releaseFuture(it) }
        val sessionToken = SessionToken(context, ComponentName(context, UtaPassService::class.java))
        val future = MediaController.Builder(context, sessionToken).buildAsync()
        future.addListener(
            { onMediaControllerReady(future) },
            ContextCompat.getMainExecutor(context)
        )
        mediaControllerFuture = future
    }

    fun release() {
        mediaControllerFuture?.let {
            MediaController.releaseFuture(it)
        }
        mediaController?.release()
        mediaController = null
    }


    sealed class UiEvent {
        data class ShowLikeSongToast(val isLike: Boolean) : UiEvent()
    }

    companion object {
        const val TAG = "MainViewModel"
    }
}
