/*
 * Publishes player error events by launching an emit coroutine on Dispatchers.IO in the injected
 * scope, which defaults to MainScope, so the caller never suspends.
 */
package com.lanretix.android.UtaPass.data.repository.player

import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class PlayerRepositoryImpl @Inject constructor(
    private val coroutineScope: CoroutineScope = MainScope()
) : PlayerRepository, CoroutineScope by coroutineScope {
    /**
     * With no replay and no extra buffer, emit suspends until every current collector has taken
     * the event, and an event posted while nothing collects is dropped.
     */
    private val _ErrorEventFlow = MutableSharedFlow<PlayerRepository.ErrorEvent>(replay = 0, extraBufferCapacity = 0, onBufferOverflow = BufferOverflow.SUSPEND)
    override val errorEventFlow: SharedFlow<PlayerRepository.ErrorEvent> = _ErrorEventFlow.asSharedFlow()

    override fun postErrorEvent(event: PlayerRepository.ErrorEvent) {
        launch (Dispatchers.IO) {
            _ErrorEventFlow.emit(event)
        }

    }
}
