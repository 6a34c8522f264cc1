/*
 * Decides from the player status and an optional player state whether media counts as loading.
 */
package com.lanretix.android.UtaPass.nowplaying

import com.lanretix.android.UtaPass.data.manager.MediaManagerDelegate

private suspend fun isMediaLoading(
    playerStatus: MediaManagerDelegate.PlayerStatus,
    playerState: Int?
): Boolean {
    // Only PlaybackStart can count as loading, and a null state then also gives false.
    if (playerStatus !is MediaManagerDelegate.PlayerStatus.PlaybackStart) return false
    // Loading while the player state is 1, 2 or 3
    return playerState == 1
            || playerState == 2
            || playerState == 3
}
