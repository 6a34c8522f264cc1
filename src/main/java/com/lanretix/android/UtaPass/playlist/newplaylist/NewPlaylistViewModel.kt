/*
 * Turns two outside signals into one-shot actions for NewPlaylistActivity: network status readings
 * after the first one become NetworkStatusChanged, and a PERMISSION_SETTING MainEvent becomes
 * Refresh. As a lifecycle observer it starts its data listening on ON_START and stops it on
 * ON_STOP. Actions go through a shared flow with no replay, so the activity only receives what is
 * emitted while it collects.
 */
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
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.base.BaseViewModel
import com.lanretix.android.UtaPass.event.MainEvent
import com.lanretix.android.UtaPass.data.common.NetworkInteractor
import com.lanretix.android.UtaPass.common.extension.launchAndCollect

@ActivityScope
class NewPlaylistViewModel @Inject constructor(
    executor: UseCaseExecutor,
    eventBus: EventBus,
    networkInteractor: NetworkInteractor,
) : BaseViewModel(eventBus, executor),
    LifecycleEventObserver {
    sealed class Action {
        object Refresh : Action()
        data class NetworkStatusChanged(val isConnected: Boolean) : Action()
    }

    /**
     * No buffer or replay, so emit suspends until each current collector takes the action and
     * returns at once if there is none.
     */
    private val actions = MutableSharedFlow<Action>()
    val actionFlow: SharedFlow<Action> = actions.asSharedFlow()

    init {
        // The first emission is the current state, not a change.
        networkInteractor.getNetStatusByFlow()
            .drop(1)
            .launchAndCollect(viewModelScope) { state ->
                emitAction(Action.NetworkStatusChanged(state.isConnected))
            }
    }

    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        when (event) {
            Lifecycle.Event.ON_START -> startListenData()
            Lifecycle.Event.ON_STOP -> stopListenData()
            else -> Unit
        }
    }

    /**
     * EventBus finds this method by its name and calls it on the main thread for each MainEvent
     * posted. Other event types are ignored.
     */
    fun onEventMainThread(event: MainEvent) {
        if (event.type == MainEvent.PERMISSION_SETTING) {
            emitAction(Action.Refresh)
        }
    }

    /**
     * Launches in viewModelScope so it can be called from code that does not suspend, even though
     * emit may suspend.
     */
    private fun emitAction(action: Action) =
        viewModelScope.launch {
            actions.emit(action)
        }
}
