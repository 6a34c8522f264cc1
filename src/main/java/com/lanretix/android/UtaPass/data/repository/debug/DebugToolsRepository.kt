/*
 * Defines the debug-tool settings the app reads and changes, plus a shared flow that announces
 * changes as events.
 */
package com.lanretix.android.UtaPass.data.repository.debug

import com.lanretix.android.UtaPass.data.model.DebugHighTierUserStatus

import kotlinx.coroutines.flow.SharedFlow

interface DebugToolsRepository {
    /**
     * Sealed, so a when over Event is exhaustive once it handles ForceCrashWhenErrorChanged.
     */
    sealed class Event {
        data class ForceCrashWhenErrorChanged(val isEnabled: Boolean) : Event()
    }

    fun getHighTierUserStatus(): DebugHighTierUserStatus
    fun setHighTierUserStatus(highTierUserStatus: DebugHighTierUserStatus)

    fun isMonkeyMode(): Boolean
    fun setMonkeyMode(monkeyMode: Boolean)

    fun getForceCrashWhenError(): Boolean
    fun setForceCrashWhenError(forceCrashWhenError: Boolean)
    fun getChangedEventFlow(): SharedFlow<Event>

    fun getApiEnvironment(): Int
    fun setApiEnvironment(apiEnvironment: Int)
}
