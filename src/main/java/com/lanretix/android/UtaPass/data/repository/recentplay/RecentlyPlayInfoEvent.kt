/*
 * Defines the single update signal for recently played data.
 */
package com.lanretix.android.UtaPass.data.repository.recentplay

sealed class RecentlyPlayInfoEvent {
    object Update : RecentlyPlayInfoEvent()
}
