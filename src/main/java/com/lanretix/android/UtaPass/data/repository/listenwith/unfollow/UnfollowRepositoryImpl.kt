/*
 * Reacts to socket events that end following and to the response to a leave request. Every ending
 * path runs the same teardown: it disconnects the connect-status store, clears the follow cache
 * and posts a status update event. Two flags record why following ended, either a DJ dismissal or
 * another device through deactivate or kickout. Each flag stays set until its own reset method is
 * called.
 */
package com.lanretix.android.UtaPass.data.repository.listenwith.unfollow

import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.data.model.ReasonInfo
import com.lanretix.android.UtaPass.data.model.ResponseInfo
import com.lanretix.android.UtaPass.data.repository.listenwith.MyBoxErrorEvent
import com.lanretix.android.UtaPass.data.repository.listenwith.MyBoxUpdateEvent
import com.lanretix.android.UtaPass.data.repository.listenwith.connectStatus.ConnectStatusServerDataStore
import com.lanretix.android.UtaPass.data.repository.listenwith.follow.FollowLocalDataStore

import de.greenrobot.event.EventBus

class UnfollowRepositoryImpl(
    private val unfollowServerDataStore: dagger.Lazy<UnfollowServerDataStore>,
    private val followLocalDataStore: FollowLocalDataStore,
    private val connectStatusServerDataStore: dagger.Lazy<ConnectStatusServerDataStore>,
    private val eventBus: EventBus
) : UnfollowRepository,
    UnfollowServerDataStore.UnfollowStatusInfoListener {

    /**
     * Set only by onDismiss and cleared only by resetStopByDjTag.
     */
    private var isStopByDJFlag: Boolean = false
    private var isStopByOtherDevice: Boolean = false

    init {
        unfollowServerDataStore.get().setUnfollowStatusInfoListener(this)
    }

    private fun updateToUnfollowStatus() {
        connectStatusServerDataStore.get().disconnect()
        followLocalDataStore.clear()

        // Each event handler sets its flag before calling this, so subscribers that react to the
        // event can already read the reason.
        eventBus.post(MyBoxUpdateEvent.statusUpdate())
    }

    // Socket event for deactivate
    override fun onDeactivate() {
        isStopByOtherDevice = true
        updateToUnfollowStatus()
    }

    // Socket event for dismiss
    override fun onDismiss() {
        isStopByDJFlag = true
        updateToUnfollowStatus()
    }

    // Socket ResponseEvent with dismiss
    override fun onDismissResponse(responseInfo: ResponseInfo?) {
        // A null responseInfo gives a null type and takes the error branch. That branch only logs
        // and posts the unknown-error event; no teardown is done here.
        if (responseInfo?.type == "OK") {
            KKDebug.i("Dismiss ResponseType.OK")
        } else {
            KKDebug.i("Dismiss ResponseType:${responseInfo?.type} message:${responseInfo?.message}")
            eventBus.post(MyBoxErrorEvent(MyBoxErrorEvent.ACTION_UNFOLLOW, MyBoxErrorEvent.ERROR_UNKNOWN_ERROR))
        }
    }

    // Socket event for kickout
    override fun onKickout(reasonInfo: ReasonInfo?) {
        isStopByOtherDevice = true
        updateToUnfollowStatus()
    }

    override fun isStopByDJ() = isStopByDJFlag
    override fun isStopByOtherDevice() = isStopByOtherDevice
    /**
     * Any leave response ends following, whatever it contains, and sets neither flag, so a
     * voluntary leave reads as neither a DJ stop nor an other-device stop.
     */
    override fun onLeaveResponse(responseInfo: ResponseInfo?) {
        updateToUnfollowStatus()
    }

    override fun resetStopByDjTag() {
        isStopByDJFlag = false
    }

    override fun resetStopByOtherDeviceTag() {
        isStopByOtherDevice = false
    }

    override fun unfollow() {
        unfollowServerDataStore.get().emitLeaveEvent()
    }
}
