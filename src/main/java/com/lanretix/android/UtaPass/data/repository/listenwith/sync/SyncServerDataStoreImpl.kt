/*
 * Sends the sync event over the socket client. Each playback status entity the client hands back
 * is mapped to a PlaybackStatusInfo and passed to the registered listener. Only one listener is
 * held, and setting a new one replaces the old.
 */
package com.lanretix.android.UtaPass.data.repository.listenwith.sync

import com.lanretix.android.UtaPass.data.api.base.EmitSyncListener
import com.lanretix.android.UtaPass.data.api.base.SocketIoClient
import com.lanretix.android.UtaPass.data.api.entity.io.PlaybackStatusEntity
import com.lanretix.android.UtaPass.data.mapper.SocketIoMapper

class SyncServerDataStoreImpl(
    private val socketIOClient: dagger.Lazy<SocketIoClient>,
    private val socketIOMapper: SocketIoMapper
) : SyncServerDataStore {

    private var emitSyncInfoListener: SyncServerDataStore.EmitSyncInfoListener? = null

    override fun setEmitSyncInfoListener(emitSyncInfoListener: SyncServerDataStore.EmitSyncInfoListener) {
        this.emitSyncInfoListener = emitSyncInfoListener
    }

    override fun sync() {
        socketIOClient.get().emitSyncEvent(object : EmitSyncListener {
            override fun onChannelPlaybackStatus(playbackStatusEntity: PlaybackStatusEntity) {
                // If no listener has been set yet, the entity is discarded and the mapper is not
                // called.
                emitSyncInfoListener?.onChannelPlaybackStatus(socketIOMapper.toPlaybackStatusInfo(playbackStatusEntity))
            }
        })
    }
}
