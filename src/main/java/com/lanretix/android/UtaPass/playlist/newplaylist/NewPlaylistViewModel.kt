package com.lanretix.android.UtaPass.playlist.newplaylist

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import com.lanretix.android.UtaPass.di.scope.ActivityScope
import de.greenrobot.event.EventBus
import unnamed.AppExecutor
import com.lanretix.android.UtaPass.base.BaseViewModel
import unnamed.MessageEvent
import unnamed.NetworkInteractor
import com.lanretix.android.UtaPass.common.extension.launchAndCollect

@ActivityScope
class NewPlaylistViewModel @Inject constructor(
    executor: AppExecutor,
    eventBus: EventBus,
    networkInteractor: NetworkInteractor,
) : BaseViewModel(eventBus, executor),
    LifecycleEventObserver {
    sealed class Action {
        object Refresh : Action()
        data class NetworkStatusChanged(val isConnected: Boolean) : Action()
    }

    /**
     * With no replay or buffer, an action emitted while nothing collects is dropped.
     */
    private val actions = MutableSharedFlow<Action>()
    val actionFlow: SharedFlow<Action> = actions.asSharedFlow()

    init {
        // The first emission is the current state, not a change.
        networkInteractor.connectionState
            .drop(1)
            .launchAndCollect(viewModelScope) { state ->
                emitAction(Action.NetworkStatusChanged(state.isConnected()))
            }
    }

    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        when (event) {
            Lifecycle.Event.ON_START -> updateEventBusRegistration()
            Lifecycle.Event.ON_STOP -> updateEventBusRegistration()
            else -> Unit
        }
    }

    fun onEventMainThread(event: MessageEvent) {
        // Any other message type is ignored.
        if (event.type == 10) {
            emitAction(Action.Refresh)
        }
    }

    /**
     * emit waits until the collector receives the action, so each emit runs in its own coroutine
     * and callers return at once.
     */
    private fun emitAction(action: Action) =
        viewModelScope.launch {
            actions.emit(action)
        }
}
