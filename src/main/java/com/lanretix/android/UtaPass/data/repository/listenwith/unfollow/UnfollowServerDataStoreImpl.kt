/*
 * Connects the socket client to one UnfollowStatusInfoListener. It registers itself with the
 * client during construction, so deactivate, dismiss and kickout events from the server are
 * forwarded, with the kickout reason entity mapped first. Each emit call passes a new callback
 * that maps the response entity and forwards it as a dismiss or leave response.
 */
package com.lanretix.android.UtaPass.data.repository.listenwith.unfollow

import com.lanretix.android.UtaPass.data.api.base.EmitResponseListener
import com.lanretix.android.UtaPass.data.api.base.SocketIoClient
import com.lanretix.android.UtaPass.data.api.base.UnfollowStatusListener
import com.lanretix.android.UtaPass.data.api.entity.io.ReasonEntity
import com.lanretix.android.UtaPass.data.api.entity.io.ResponseEntity
import com.lanretix.android.UtaPass.data.mapper.SocketIoMapper

class UnfollowServerDataStoreImpl(
    private val socketIOClient: dagger.Lazy<SocketIoClient>,
    private val socketIOMapper: SocketIoMapper
) : UnfollowServerDataStore,
    UnfollowStatusListener {

    private var unfollowStatusInfoListener: UnfollowServerDataStore.UnfollowStatusInfoListener? =
        null

    init {
        // Runs in the constructor, so creating this store resolves the lazy socket client straight
        // away.
        socketIOClient.get().setUnfollowStatusListener(this)
    }

    override fun emitDismissEvent() {
        socketIOClient.get().emitDismissEvent(object : EmitResponseListener {
            override fun onChannelResponse(responseEntity: ResponseEntity) {
                // Responses or events that arrive before setUnfollowStatusInfoListener is called
                // are dropped, because every forward is a null-safe call on this field.
                unfollowStatusInfoListener?.onDismissResponse(
                    socketIOMapper.toResponseInfo(responseEntity)
                )
            }
        })
    }

    override fun emitLeaveEvent() {
        socketIOClient.get().emitLeaveEvent(object : EmitResponseListener {
            override fun onChannelResponse(responseEntity: ResponseEntity) {
                unfollowStatusInfoListener?.onLeaveResponse(
                    socketIOMapper.toResponseInfo(responseEntity)
                )
            }
        })
    }

    // Socket event for deactivate
    override fun onDeactivate() {
        unfollowStatusInfoListener?.onDeactivate()
    }

    // Socket event for dismiss
    override fun onDismiss() {
        unfollowStatusInfoListener?.onDismiss()
    }

    // Socket event for kickout
    override fun onKickout(reasonEntity: ReasonEntity?) {
        // The reason entity may be null and is passed to the mapper unchanged.
        unfollowStatusInfoListener?.onKickout(socketIOMapper.toReasonInfo(reasonEntity))
    }

    override fun setUnfollowStatusInfoListener(unfollowStatusInfoListener: UnfollowServerDataStore.UnfollowStatusInfoListener) {
        this.unfollowStatusInfoListener = unfollowStatusInfoListener
    }
}
