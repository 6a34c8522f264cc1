/*
 * Callback for leaving a channel; the reason passed to onKickout may be null.
 */
package com.lanretix.android.UtaPass.data.api.base

import com.lanretix.android.UtaPass.data.api.entity.io.ReasonEntity

interface UnfollowStatusListener {
    // Normal Unfollow
    fun onDismiss()
    // Exception
    fun onDeactivate()
    fun onKickout(reasonEntity: ReasonEntity?)
}
