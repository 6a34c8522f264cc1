/*
 * Declares how player error events are published and observed through a shared flow; the only
 * event is a track decode failure, which may carry no track.
 */
package com.lanretix.android.UtaPass.data.repository.player

import com.lanretix.android.UtaPass.data.model.TrackInfo
import kotlinx.coroutines.flow.SharedFlow

interface PlayerRepository {
    sealed class ErrorEvent {
        data class TrackDecodeError(val trackInfo: TrackInfo?) : ErrorEvent()
    }

    val errorEventFlow: SharedFlow<ErrorEvent>

    fun postErrorEvent(event: ErrorEvent)
}
