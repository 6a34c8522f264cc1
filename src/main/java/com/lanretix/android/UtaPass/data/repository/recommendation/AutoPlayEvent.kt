/*
 * Auto-play playlist events: updated, update failed or playlist removed; UpdateEvent also exposes
 * one shared instance.
 */
package com.lanretix.android.UtaPass.data.repository.recommendation

sealed class AutoPlayEvent {
    companion object {
        @JvmField
        val UpdateEvent: UpdateEvent = UpdateEvent()
    }

    class UpdateEvent : AutoPlayEvent()

    object UpdateFailedEvent : AutoPlayEvent()

    object RemoveAutoPlayPlaylistEvent : AutoPlayEvent()
}
