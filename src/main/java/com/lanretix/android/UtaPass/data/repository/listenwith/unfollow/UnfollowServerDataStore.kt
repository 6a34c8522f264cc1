/*
 * Contract for emitting dismiss and leave requests, and for the single listener that receives
 * their responses and the server's deactivate, dismiss and kickout notices.
 */
package com.lanretix.android.UtaPass.data.repository.listenwith.unfollow

import com.lanretix.android.UtaPass.data.model.ReasonInfo
import com.lanretix.android.UtaPass.data.model.ResponseInfo

interface UnfollowServerDataStore {

    fun emitDismissEvent()

    fun emitLeaveEvent()

    fun setUnfollowStatusInfoListener(unfollowStatusInfoListener: UnfollowStatusInfoListener)

    interface UnfollowStatusInfoListener {

        fun onDeactivate()

        fun onDismiss()

        fun onDismissResponse(responseInfo: ResponseInfo?)

        fun onKickout(reasonInfo: ReasonInfo?)

        fun onLeaveResponse(responseInfo: ResponseInfo?)
    }
}
