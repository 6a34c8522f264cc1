/*
 * Implements the debug settings by delegating to the local data store, turning the stored
 * high-tier string into an enum, and announcing crash-on-error changes on a shared flow. Only
 * setForceCrashWhenError emits; every other setter just stores its value.
 */
package com.lanretix.android.UtaPass.data.repository.debug

import com.lanretix.android.UtaPass.data.model.DebugHighTierUserStatus

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class DebugToolsRepositoryImpl @Inject constructor(
    private val debugToolsLocalDataStore: DebugToolsLocalDataStore
) : DebugToolsRepository {

    private val coroutineScope = CoroutineScope(Dispatchers.Default)
    /**
     * No replay and no buffer: a collector that subscribes after an emit never sees it, and an
     * emit with no collectors is dropped.
     */
    private val _changedEventFlow = MutableSharedFlow<DebugToolsRepository.Event>()

    override fun getHighTierUserStatus(): DebugHighTierUserStatus {
        // valueOf throws IllegalArgumentException if the stored string names no constant; values
        // written by the setter are enum names and so round-trip.
        return DebugHighTierUserStatus.valueOf(debugToolsLocalDataStore.getHighTierUserStatus())
    }

    override fun setHighTierUserStatus(highTierUserStatus: DebugHighTierUserStatus) {
        debugToolsLocalDataStore.setHighTierUserStatus(highTierUserStatus)
    }

    override fun isMonkeyMode(): Boolean {
        return debugToolsLocalDataStore.isMonkeyMode()
    }

    override fun setMonkeyMode(monkeyMode: Boolean) {
        debugToolsLocalDataStore.setMonkeyMode(monkeyMode)
    }

    override fun getForceCrashWhenError(): Boolean {
        return debugToolsLocalDataStore.isForceCrashWhenError()
    }

    override fun setForceCrashWhenError(forceCrashWhenError: Boolean) {
        debugToolsLocalDataStore.setForceCrashWhenError(forceCrashWhenError)

        // The value is stored first; emitting inside a launched coroutine keeps this setter
        // non-suspending, because emit on an unbuffered flow suspends until collectors take the
        // event.
        coroutineScope.launch {
            _changedEventFlow.emit(DebugToolsRepository.Event.ForceCrashWhenErrorChanged(forceCrashWhenError))
        }
    }

    override fun getChangedEventFlow(): SharedFlow<DebugToolsRepository.Event> {
        return _changedEventFlow.asSharedFlow()
    }

    override fun getApiEnvironment(): Int {
        return debugToolsLocalDataStore.getApiEnvironment()
    }

    override fun setApiEnvironment(apiEnvironment: Int) {
        debugToolsLocalDataStore.setApiEnvironment(apiEnvironment)
    }
}
